/*
 * Relationship query item that, during template generation, replaces the bindings for the
 * relationship name, entity name and keyWhenRelationship with constant values read from this
 * component. Other bindings fall through to the inherited replacement.
 */
package com.brimemex.directtoweb;

import com.brimemex.appserver.WOAssociation;
import com.brimemex.appserver.WOContext;
import com.brimemex.directtoweb.generation.DTWGeneration;
import com.brimemex.directtoweb.generation.DTWTemplate;

/**
 * General relationship query item.
 */
public class D2WQueryRelationship extends QueryComponent implements DTWGeneration  {

    private static final long serialVersionUID = -721265517418139003L;

    
    /**
     * @param  aContext the context
     */
    public D2WQueryRelationship(WOContext aContext) { super(aContext); }
    
    
    /* (non-Javadoc)
     * @see com.brimemex.directtoweb.D2WComponent#replacementAssociationForAssociation(com.brimemex.appserver.WOAssociation, java.lang.String, com.brimemex.directtoweb.generation.DTWTemplate, com.brimemex.appserver.WOContext)
     */
    public WOAssociation replacementAssociationForAssociation( WOAssociation oldAssociation, String oldBinding, DTWTemplate aTemplate, WOContext aContext) {
        // Each match yields a fixed value association, so the generated template no longer
        // consults d2wContext for it; the value is captured once, when generation runs.
        if (oldBinding.equals("d2wContext.relationship.name")) {
            return WOAssociation.associationWithValue(relationship().name());
        }
        if (oldBinding.equals("d2wContext.entity.name")) {
            return WOAssociation.associationWithValue(entity().name());
        }
        if (oldBinding.equals("d2wContext.keyWhenRelationship")) {
            return WOAssociation.associationWithValue(keyWhenRelationship());
        }
        // Any other binding name is passed to the superclass unchanged.
        return super.replacementAssociationForAssociation(oldAssociation, oldBinding, aTemplate, aContext);
    }
}
