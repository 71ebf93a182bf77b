package com.brimemex.directtoweb;

import com.brimemex.appserver.WOContext;

/**
 * A DirectToWeb page part whose template does its work; only the constructor is defined.
 */
public class D2WHead extends D2WComponent {

    private static final long serialVersionUID = 2062987492737642047L;

    /**
     * @param  aContext the context
     */
    public D2WHead(WOContext aContext) { super(aContext); }
}
