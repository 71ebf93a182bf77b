/*
 * Range query item that keeps the lower and upper bounds of one property in the display group's
 * queryMin and queryMax dictionaries, keyed by propertyKey(). During template generation it swaps
 * the minValue and maxValue bindings for direct key paths into those same dictionaries.
 */
package com.brimemex.directtoweb;

import com.brimemex.appserver.WOAssociation;
import com.brimemex.appserver.WOContext;
import com.brimemex.directtoweb.generation.DTWTemplate;

/** 
 * Range query item base class. Shared base of D2WQueryDateRange 
 * and D2WQueryNumberRange.
 */
public class D2WQueryRangeComponent extends QueryComponent {

    private static final long serialVersionUID = 6829864979059803666L;

    /**
     * @param  aContext the context
     */
    public D2WQueryRangeComponent(WOContext aContext) { super(aContext); }
    
    /**
     * Reads the lower bound from queryMin under the current property key; setMinValue writes the
     * same slot, so both sides of the binding must see the same propertyKey().
     */
    public Object minValue() {
        return displayGroup().queryMin().valueForKey(propertyKey());
    }
    
    public void setMinValue(Object anObject) {
        displayGroup().queryMin().takeValueForKey(anObject, propertyKey());
    }
    
    public Object maxValue() {
        return displayGroup().queryMax().valueForKey(propertyKey());
    }
    
    public void setMaxValue(Object anObject) {
        displayGroup().queryMax().takeValueForKey(anObject, propertyKey());
    }

    /* (non-Javadoc)
     * @see com.brimemex.directtoweb.D2WComponent#replacementAssociationForAssociation(com.brimemex.appserver.WOAssociation, java.lang.String, com.brimemex.directtoweb.generation.DTWTemplate, com.brimemex.appserver.WOContext)
     */
    public WOAssociation replacementAssociationForAssociation( WOAssociation oldAssociation, String oldBinding, DTWTemplate aTemplate, WOContext aContext) {
        
        // For a property key of price, minValue becomes displayGroup.queryMin.price, so the
        // generated page binds straight to the dictionary instead of going through minValue().
        if (oldBinding.equals("minValue")) {
            return WOAssociation.associationWithKeyPath("displayGroup.queryMin." + propertyKey());
        }
        if (oldBinding.equals("maxValue")) {
            return WOAssociation.associationWithKeyPath("displayGroup.queryMax." + propertyKey());
        }

        return super.replacementAssociationForAssociation(oldAssociation, oldBinding, aTemplate, aContext);
    }
    
}
