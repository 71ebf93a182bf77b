/*
 * Query page that adds nothing and hands its context to D2WQueryPage.
 */
package com.brimemex.directtoweb;

import com.brimemex.appserver.WOContext;

public class BASQueryPage
extends D2WQueryPage
{
	public BASQueryPage(WOContext aContext) { super(aContext); }
}
