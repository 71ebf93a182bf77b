/*
 * List page that adds no behavior and passes its context straight to D2WListPage.
 */
package com.brimemex.directtoweb;

import com.brimemex.appserver.WOContext;

public class BASListPage
extends D2WListPage
{
    private static final long serialVersionUID = -1888764585540079527L;

	public BASListPage(WOContext aContext) { super(aContext); }
}
