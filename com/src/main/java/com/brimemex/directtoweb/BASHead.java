/*
 * Head component that forwards its context to D2WHead and adds nothing else.
 */
package com.brimemex.directtoweb;

import com.brimemex.appserver.WOContext;

public class BASHead extends D2WHead {
    private static final long serialVersionUID = 2155710769131073447L;

    public BASHead(WOContext context) {
        super(context);
    }
}
