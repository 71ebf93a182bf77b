/*
 * Error page subclass that adds no behavior and only passes its context to D2WErrorPage.
 */
package com.brimemex.directtoweb;

import com.brimemex.appserver.WOContext;

public class BASErrorPage
extends D2WErrorPage
{
	private static final long serialVersionUID = -8549350337859766821L;

	public BASErrorPage(WOContext aContext) { super(aContext); }
}
