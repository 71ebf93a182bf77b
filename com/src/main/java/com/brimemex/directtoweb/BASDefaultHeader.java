/*
 * Header component that adds nothing to DefaultHeader beyond passing its context through.
 */
package com.brimemex.directtoweb;

import com.brimemex.appserver.WOContext;

public class BASDefaultHeader
extends DefaultHeader
{
    private static final long serialVersionUID = 8184192526651969417L;
	public BASDefaultHeader(WOContext aContext) { super(aContext); }
}
