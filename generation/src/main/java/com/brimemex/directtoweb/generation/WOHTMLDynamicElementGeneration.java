/*
 * Turns a dynamic HTML element into literal markup when its _unroll binding is true: an opening
 * tag with the element's own attributes, its children as a dynamic group, then the closing tag.
 * Otherwise the element becomes a WebObject tag through WOElementGeneration.
 */
package com.brimemex.directtoweb.generation;

import com.brimemex.appserver.WOAssociation;
import com.brimemex.appserver.WOComponent;
import com.brimemex.appserver.WOContext;
import com.brimemex.appserver.WOElement;
import com.brimemex.appserver.WOResponse;
import com.brimemex.appserver._private.WOGenerationSupport;
import com.brimemex.appserver._private.WOHTMLDynamicElement;
import com.brimemex.foundation.NSLog;

public class WOHTMLDynamicElementGeneration {
	public static void appendToTemplate(WOElement elem, DTWTemplate template, WOContext context) {
        // Trace/debug
        if (NSLog.debugLoggingAllowedForLevelAndGroups(3,8L)) {
            NSLog.debug.appendln("$$$$ WOHTMLDynamicElementGeneration " + elem);
        }        

        WOAssociation unrollAssociation = (WOAssociation)WOGenerationSupport.associationsForElement(elem).objectForKey("_unroll");
        WOComponent component = context.component();
        if (unrollAssociation != null && unrollAssociation.booleanValueInComponent(component)) {
            // Trace/debug
            if(NSLog.debugLoggingAllowedForLevelAndGroups(3,8L)) {
                NSLog.debug.appendln("$$$$ unrolling ");
            }
            WOHTMLDynamicElement dynamicElement = (WOHTMLDynamicElement)elem;
            // A null element name suppresses both tags, which leaves only the children in the
            // output.
            String elemName = dynamicElement.elementName();
            WOResponse response = template.responseForHTML();
            if (elemName != null) {
                response.appendContentCharacter('<');
                response._appendContentAsciiString(elemName);
                // Unlike WOGenericElementGeneration, the attributes come from the element's own
                // appendAttributesToResponse, not from the bindings dictionary.
                dynamicElement.appendAttributesToResponse(response, context);
                response.appendContentCharacter('>');
                if (NSLog.debugLoggingAllowedForLevelAndGroups(3,8L)) 
                    NSLog.debug.appendln("+++++++++ 1 <" + elemName + ">");
            }
            
            // Children are generated between the two tags so the literal markup nests them; their
            // element IDs start at 0 under this element's ID.
            WODynamicGroupGeneration.appendToTemplate(elem, template, context);
            
            if (elemName != null) {
                response._appendContentAsciiString("</");
                response._appendContentAsciiString(elemName);
                response.appendContentCharacter('>');
                 if (NSLog.debugLoggingAllowedForLevelAndGroups(3,8L)) 
                NSLog.debug.appendln("+++++++++ 2 <" + elemName + ">");
            }
            
        } else {
            // Trace/debug
            if (NSLog.debugLoggingAllowedForLevelAndGroups(3,8L)) {
                NSLog.debug.appendln("$$$$ NOT unrolling ");
            }
            WOElementGeneration.appendToTemplate(elem, template, context);
        }    
    }
}
