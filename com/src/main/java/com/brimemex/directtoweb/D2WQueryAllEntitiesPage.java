package com.brimemex.directtoweb;

import com.brimemex.appserver.WOContext;

/**
 * A query page that offers every entity.
 */
public class D2WQueryAllEntitiesPage extends D2WQueryPage implements QueryAllPageInterface {

    private static final long serialVersionUID = -7418302637916425581L;

    /**
     * @param  aContext the context
     */
    public D2WQueryAllEntitiesPage(WOContext aContext) { super(aContext); }
}
