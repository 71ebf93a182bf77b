package com.brimemex.directtoweb;

import com.brimemex.appserver.WOContext;

/**
 * Generates the strings for data operators.  Ie "<" or "greater".
 *   
 *
 */
public class D2WQueryNumberOperator extends QueryOperatorComponent {

    /**
     * Kept fixed so that serialized sessions holding this component still deserialize.
     */
    private static final long serialVersionUID = -2986525505439078258L;

    /**
     * @param  aContext the context
     */
    public D2WQueryNumberOperator (WOContext aContext) { super(aContext); }    
}
