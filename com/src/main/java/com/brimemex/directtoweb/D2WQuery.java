/*
 * Embedded component whose newPageDelegate returns the existing instance field of
 * _D2WQueryActionDelegate rather than building a new delegate per call.
 */
package com.brimemex.directtoweb;

import com.brimemex.appserver.WOContext;

public class D2WQuery extends D2WEmbeddedComponent {
    private static final long serialVersionUID = -5929553139940908717L;

    @Override
    public NextPageDelegate newPageDelegate() {
        return _D2WQueryActionDelegate.instance;
    }

    public D2WQuery(WOContext aContext) {
        super(aContext);
    }
}
