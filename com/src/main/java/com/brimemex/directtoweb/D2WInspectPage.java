package com.brimemex.directtoweb;

import com.brimemex.appserver.WOContext;

/**
 * A DirectToWeb page part whose template does its work; only the constructor is defined.
 */
public class D2WInspectPage extends D2WComponent {

    private static final long serialVersionUID = 5547344134402766598L;

    /**
     * @param  aContext the context
     */
    public D2WInspectPage(WOContext aContext) { super(aContext); }
}
