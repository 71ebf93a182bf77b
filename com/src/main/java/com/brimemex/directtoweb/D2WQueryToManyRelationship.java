package com.brimemex.directtoweb;

import com.brimemex.appserver.WOContext;

/**
 * To many relationship query item.
 */
public class D2WQueryToManyRelationship extends D2WQueryRelationship {

    /**
     * Adds nothing; the generation replacements come from D2WQueryRelationship.
     */
    private static final long serialVersionUID = -7901757777433825984L;

    /**
     * @param  aContext the context
     */
    public D2WQueryToManyRelationship(WOContext aContext) { super(aContext); }
}
