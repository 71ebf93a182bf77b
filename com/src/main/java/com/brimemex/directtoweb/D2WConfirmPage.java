package com.brimemex.directtoweb;

import com.brimemex.appserver.WOContext;

/**
 * A DirectToWeb page part whose template does its work; only the constructor is defined.
 */
public class D2WConfirmPage extends D2WComponent {

    private static final long serialVersionUID = -8188332409050303205L;

    /**
     * @param  aContext the context
     */
    public D2WConfirmPage(WOContext aContext) { super(aContext); }
}
