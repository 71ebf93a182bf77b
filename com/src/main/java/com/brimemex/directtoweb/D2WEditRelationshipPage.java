package com.brimemex.directtoweb;

import com.brimemex.appserver.WOContext;

/**
 * A DirectToWeb page part whose template does its work; only the constructor is defined.
 */
public class D2WEditRelationshipPage extends D2WComponent {

    private static final long serialVersionUID = -1495768359899703931L;

    /**
     * @param  aContext the context
     */
    public D2WEditRelationshipPage(WOContext aContext) { super(aContext); }
}
