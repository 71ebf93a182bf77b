/*
 * Writes a conditional into a generated template. With _unroll true, condition and the optional
 * negate are evaluated now in the current component. When the outcome is true, the children are
 * inlined through WODynamicGroupGeneration; otherwise nothing is written. With _unroll false or
 * unbound, the element is handed to WOElementGeneration and written as a WebObjects tag.
 */
package com.brimemex.directtoweb.generation;

import com.brimemex.appserver.WOAssociation;
import com.brimemex.appserver.WOComponent;
import com.brimemex.appserver.WOContext;
import com.brimemex.appserver.WOElement;
import com.brimemex.appserver._private.WODynamicGroup;
import com.brimemex.appserver._private.WOGenerationSupport;

public class WOConditionalGeneration {
    public static void appendToTemplate(WOElement elem, DTWTemplate template, WOContext context) {
        WOAssociation unrollAssociation = (WOAssociation)WOGenerationSupport.associationsForElement(elem).objectForKey("_unroll");
        WOComponent component = context.component();
        if(unrollAssociation != null && unrollAssociation.booleanValueInComponent(component)) {
            WOAssociation condition = (WOAssociation)
                    WOGenerationSupport.associationsForElement(elem).objectForKey("condition");
            WOAssociation negate = (WOAssociation)
                    WOGenerationSupport.associationsForElement(elem).objectForKey("negate");
            // The condition binding is required when unrolling. If it is missing, this throws
            // NullPointerException.
            boolean conditionValue = condition.booleanValueInComponent(component);
            // An unbound negate counts as false, so the children are then inlined only when
            // condition is true.
            boolean negateValue = (negate == null) ? false : negate.booleanValueInComponent(component);
            
            // This equals conditionValue XOR negateValue. Children are inlined for true/false and
            // for false/true, and nothing is written otherwise.
            if ((conditionValue && !negateValue) 
            		|| (!conditionValue && negateValue)){ 
                // The element is cast to WODynamicGroup, and its children are appended with
                // element IDs nested under the current ID.
                WODynamicGroupGeneration.appendToTemplate((WODynamicGroup)elem, template, context);
            }

        } else {
            WOElementGeneration.appendToTemplate(elem, template, context);
        }    
    }
}
