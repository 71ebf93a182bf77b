package com.brimemex.directtoweb;

import com.brimemex.appserver.WOContext;

/**
 * A DirectToWeb page part whose template does its work; only the constructor is defined.
 */
public class D2WListPage extends D2WComponent {

    private static final long serialVersionUID = 7763363819613752812L;

    /**
     * @param  aContext the context
     */
    public D2WListPage(WOContext aContext) { super(aContext); }
}
