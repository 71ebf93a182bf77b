package com.brimemex.directtoweb;

import com.brimemex.appserver.WOContext;

/**
 * To one relationship query item.
 * 
 */
public class D2WQueryToOneRelationship extends D2WQueryRelationship {

    /**
     * Adds nothing; the generation replacements come from D2WQueryRelationship.
     */
    private static final long serialVersionUID = 1561350565399625241L;
    
    /**
     * @param  aContext the context
     */
    public D2WQueryToOneRelationship(WOContext aContext) { super(aContext); }
  
}
