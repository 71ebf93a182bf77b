/*
 * Inspect page that only hands its context to D2WInspectPage and adds no behavior.
 */
package com.brimemex.directtoweb;

import com.brimemex.appserver.WOContext;

public class BASInspectPage
extends D2WInspectPage
{

    private static final long serialVersionUID = -4916399395022455834L;

	public BASInspectPage(WOContext aContext) { super(aContext); }

}
