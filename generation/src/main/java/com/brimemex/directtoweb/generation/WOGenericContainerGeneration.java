/*
 * Generates a generic container element. When its _unroll binding is true, the container is
 * written as literal HTML: opening tag, then children, then closing tag, instead of a WebObject
 * tag. Otherwise the whole element goes to WOGenericElementGeneration, which continues the
 * non-unrolled chain down to WOElementGeneration.
 */
package com.brimemex.directtoweb.generation;

import com.brimemex.appserver.WOAssociation;
import com.brimemex.appserver.WOComponent;
import com.brimemex.appserver.WOContext;
import com.brimemex.appserver.WOElement;
import com.brimemex.appserver.WOResponse;
import com.brimemex.appserver._private.WOGenerationSupport;
import com.brimemex.appserver._private.WOGenericContainer;
import com.brimemex.foundation.NSLog;

public class WOGenericContainerGeneration {
	/**
	 * Casts the element to a WOGenericContainer, and appends it
	 * to the specified template in the context.
	 */
	public static void appendToTemplate(WOElement elem, DTWTemplate template, WOContext context) {
        String elemName;
        // Trace/debug
        if(NSLog.debugLoggingAllowedForLevelAndGroups(3,8L)) {
            NSLog.debug.appendln("$$$$ WOGenericContainerGeneration " + elem);
        }
        WOAssociation unrollAssociation = (WOAssociation)WOGenerationSupport.associationsForElement(elem).objectForKey("_unroll");
        WOComponent component = context.component();
        if(unrollAssociation != null && unrollAssociation.booleanValueInComponent(component)) {
            // Trace/debug
            if(NSLog.debugLoggingAllowedForLevelAndGroups(3,8L))
                NSLog.debug.appendln("$$$$ unrolling ");

            // The element name is read before any output. A null name means no closing tag is
            // written, which matches WOGenericElementGeneration writing no opening tag in that
            // case.
            elemName = ((WOGenericContainer)elem)._elementNameInContext(context);
            // The opening tag is written as a generic element, the children
            // are unrolled as a dynamic group, then the closing tag follows.
            
            WOGenericElementGeneration.appendToTemplate(elem, template, context);
            // The container's children are appended as a dynamic group, so they get element IDs
            // starting at 0 under the container's own ID.
            WODynamicGroupGeneration.appendToTemplate(elem, template, context);
           // ========== close tag generation
            if (elemName != null) {
                // Example: with element name div, this appends </div> after the children.
                WOResponse response = template.responseForHTML();
                response.appendContentString("</");
                response.appendContentString(elemName);
                response.appendContentCharacter('>');
                if (NSLog.debugLoggingAllowedForLevelAndGroups(3,8L)) 
                    NSLog.debug.appendln("+++++++++ 5 </" + elemName + ">");
            }
            // <==========
            
        } else {
            // Trace/debug
            if (NSLog.debugLoggingAllowedForLevelAndGroups(3,8L))
                NSLog.debug.appendln("$$$$ NOT unrolling ");            
            // When not unrolled, WOGenericElementGeneration reads the same _unroll binding again
            // and passes the element on toward WOElementGeneration.
            WOGenericElementGeneration.appendToTemplate(elem, template, context);
        }        
    }
}
