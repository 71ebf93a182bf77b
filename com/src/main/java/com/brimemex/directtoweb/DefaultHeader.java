package com.brimemex.directtoweb;

import com.brimemex.appserver.WOContext;

/**
 * A DirectToWeb page part whose template does its work; only the constructor is defined.
 */
public class DefaultHeader extends D2WComponent {

    private static final long serialVersionUID = 4446839615566536488L;

    /**
     * @param  aContext the context
     */
    public DefaultHeader(WOContext aContext) { super(aContext); }
}
