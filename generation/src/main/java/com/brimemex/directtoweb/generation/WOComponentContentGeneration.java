package com.brimemex.directtoweb.generation;

import com.brimemex.appserver.WOAssociation;
import com.brimemex.appserver.WOComponent;
import com.brimemex.appserver.WOContext;
import com.brimemex.appserver.WOElement;
import com.brimemex.appserver._private.WODynamicGroup;
import com.brimemex.appserver._private.WOGenerationSupport;

public class WOComponentContentGeneration {
    /**
     * Casts the element to a WOComponentContent, and appends it
     * to the specified template in the context.
     */
    public static void appendToTemplate(WOElement elem, DTWTemplate template, WOContext context) {
        // With _unroll true, the parent's content is inlined in place of this element. Otherwise
        // it is written as a WebObjects tag.
        WOAssociation unrollAssociation = (WOAssociation)WOGenerationSupport.associationsForElement(elem)
            .objectForKey("_unroll");
        WOComponent component = context.component();
        if(unrollAssociation != null && unrollAssociation.booleanValueInComponent(component)) {
            WOElement childFragment = component._childTemplate();
            // An empty child template writes nothing.
            if (childFragment != WODynamicGroup.EmptyGroup()) {
                // Note: To render the WOComponentContent we set the component to the component's parent
                // (so that the children of the WOComponentContent get rendered inside of the parent context).
                context._setCurrentComponent(component.parent());
                template.appendElement(childFragment, context);
                // This must run after the append, so that later siblings resolve bindings against
                // this component rather than its parent.
                context._setCurrentComponent(component);
            }
        } else {
            WOElementGeneration.appendToTemplate(elem, template, context);
        }
    }
}
