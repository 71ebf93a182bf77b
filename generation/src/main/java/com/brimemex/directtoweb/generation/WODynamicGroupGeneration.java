package com.brimemex.directtoweb.generation;

import com.brimemex.appserver.WOContext;
import com.brimemex.appserver.WOElement;
import com.brimemex.appserver._private.WODynamicGroup;
import com.brimemex.foundation.NSArray;

public class WODynamicGroupGeneration {
	/**
	 * Casts the element to a WODynamicGroup, and appends it
	 * to the specified template in the context.
	 */
	public static void appendToTemplate(WOElement elem, DTWTemplate template, WOContext wocontext) {
        // A group with no children appends nothing and leaves the element ID untouched.
        if(((WODynamicGroup)elem).hasChildrenElements()) {
            NSArray children = ((WODynamicGroup)elem).childrenElements();
            int count = children.count();
            // Children get element ID components starting at 0.
            wocontext.appendZeroElementIDComponent();
            for(int j = 0; j < count; j++) {
                template.appendElement((WOElement)children.objectAtIndex(j), wocontext);
                // Each child gets the next index. Example: under ID 3.1, the children get 3.1.0,
                // 3.1.1, and so on.
                wocontext.incrementLastElementIDComponent();
            }
            // Removes the component added above, so siblings continue from the parent's ID.
            wocontext.deleteLastElementIDComponent();
        }
    }
}
