/*
 * Relationship-editing page that only forwards its context to D2WEditRelationshipPage and adds no
 * behavior.
 */
package com.brimemex.directtoweb;

import com.brimemex.appserver.WOContext;

public class BASEditRelationshipPage
extends D2WEditRelationshipPage
{
	private static final long serialVersionUID = 5913538797447944984L;

	public BASEditRelationshipPage(WOContext aContext) { super(aContext); }
}
