package com.brimemex.directtoweb;

import com.brimemex.appserver.WOContext;

/**
 * A DirectToWeb page part whose template does its work; only the constructor is defined.
 */
public class D2WMasterDetailPage extends D2WComponent {

    private static final long serialVersionUID = 667401160430091491L;

    /**
     * @param  aContext the context
     */
    public D2WMasterDetailPage(WOContext aContext) { super(aContext); }
}
