/*
 * Master-detail page that only forwards its context to D2WMasterDetailPage and changes no
 * behavior.
 */
package com.brimemex.directtoweb;

import com.brimemex.appserver.WOContext;

public class BASMasterDetailPage
extends D2WMasterDetailPage
{
    private static final long serialVersionUID = 5154290215455542871L;

	public BASMasterDetailPage(WOContext aContext) { super(aContext); }
}
