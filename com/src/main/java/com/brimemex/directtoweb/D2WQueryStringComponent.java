package com.brimemex.directtoweb;

import com.brimemex.appserver.WOContext;

/**
 * Text field query element.
 */
public class D2WQueryStringComponent extends QueryComponent {

    /**
     * All text-field query behaviour is inherited from QueryComponent.
     */
    private static final long serialVersionUID = -2779369484546461831L;

    /**
     * @param  aContext the context
     */
    public D2WQueryStringComponent(WOContext aContext) { super(aContext); }


}
