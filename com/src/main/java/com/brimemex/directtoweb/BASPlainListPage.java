/*
 * Plain list page subclass that passes its context to D2WPlainListPage and adds nothing.
 */
package com.brimemex.directtoweb;

import com.brimemex.appserver.WOContext;

public class BASPlainListPage
extends D2WPlainListPage
{
    private static final long serialVersionUID = 3509373662113492159L;

	public BASPlainListPage(WOContext aContext) { super(aContext); }
}
