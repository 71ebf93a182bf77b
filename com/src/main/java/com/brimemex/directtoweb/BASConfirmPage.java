/*
 * Confirm page subclass that only passes its context to D2WConfirmPage.
 */
package com.brimemex.directtoweb;

import com.brimemex.appserver.WOContext;

public class BASConfirmPage
extends D2WConfirmPage
{
    private static final long serialVersionUID = 1901767123620632355L;

	public BASConfirmPage(WOContext aContext) { super(aContext); }
}
