package com.brimemex.directtoweb;

import com.brimemex.appserver.WOContext;

/**
 * A DirectToWeb page part whose template does its work; only the constructor is defined.
 */
public class D2WPlainListPage extends D2WComponent {

    private static final long serialVersionUID = 2643256989120608943L;

    /**
     * @param  aContext the context
     */
    public D2WPlainListPage(WOContext aContext) { super(aContext); }
}
