package com.brimemex.directtoweb;

import com.brimemex.appserver.WOContext;

/**
 * A DirectToWeb page part whose template does its work; only the constructor is defined.
 */
public class D2WErrorPage extends D2WComponent {

    private static final long serialVersionUID = -4158491373307111288L;

    /**
     * @param  aContext the context
     */
    public D2WErrorPage(WOContext aContext) { super(aContext); }
}
