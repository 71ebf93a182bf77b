package com.brimemex.directtoweb.generation;

import com.brimemex.appserver.WOComponent;
import com.brimemex.appserver.WOContext;
import com.brimemex.appserver.WOElement;
import com.brimemex.appserver._private.WOComponentReference;

public class WOComponentReferenceGeneration {
	/**
	 * Casts the element to a WOComponentReference, and appends it
	 * to the specified template in the context.
	 */
	public static void appendToTemplate(WOElement elem, DTWTemplate template, WOContext wocontext) {
        ((WOComponentReference)elem)._pushComponentInContext(wocontext);
        WOComponent component = wocontext.component();
        Boolean unroll = (Boolean)component.valueForBinding("_unroll");
        if (unroll != null && unroll.booleanValue()) {
            // We're in a component that should be unrolled:
			WOElement destComponent = component.templateWithName(((WOComponentReference)elem)._name);

            // The referenced component's template is inlined while that component is still
            // current, so its bindings resolve against it. The pop follows.
            template.appendElement(destComponent, wocontext);
            ((WOComponentReference)elem)._popComponentFromContext(wocontext);
        } else {
            ((WOComponentReference)elem)._popComponentFromContext(wocontext);
            WOElementGeneration.appendToTemplate(elem, template, wocontext);
        }
    }

}
