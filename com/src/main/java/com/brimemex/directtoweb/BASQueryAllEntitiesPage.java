/*
 * Query page for all entities that only forwards its context to its superclass.
 */
package com.brimemex.directtoweb;

import com.brimemex.appserver.WOContext;

public class BASQueryAllEntitiesPage
extends D2WQueryAllEntitiesPage
{
	public BASQueryAllEntitiesPage(WOContext aContext) { super(aContext); }
}
