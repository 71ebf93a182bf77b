package com.brimemex.directtoweb;

import com.brimemex.appserver.WOContext;

/**
 * A component that embeds a DirectToWeb page in another page; the page's delegate hands its
 * result to the embedding component's bindings.
 */
public class D2WEmbeddedComponent extends D2WComponent {

    private static final long serialVersionUID = -3283446380541536585L;

    /**
     * @param  aContext the context
     */
    public D2WEmbeddedComponent(WOContext aContext) { super(aContext); }

    /**
     * The delegate given to the embedded page; none here.
     */
    public NextPageDelegate newPageDelegate() {
        return null;
    }
}
