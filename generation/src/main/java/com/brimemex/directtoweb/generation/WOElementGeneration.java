/*
 * Writes an element into the template as a named WebObject tag. It derives a tag name, opens the
 * tag and records the element's declaration with the template. It then appends any inner content
 * and closes the tag. The other generation classes fall back to this when an element is not
 * unrolled. A component reference contributes its content element inside the tag, a dynamic group
 * contributes its children, and any other element gets an empty tag pair.
 */
package com.brimemex.directtoweb.generation;

import com.brimemex.appserver.WOContext;
import com.brimemex.appserver.WOElement;
import com.brimemex.appserver._private.WOComponentReference;
import com.brimemex.appserver._private.WODynamicGroup;
import com.brimemex.appserver._private.WOGenerationSupport;
import com.brimemex.foundation.NSDictionary;
import com.brimemex.foundation.NSLog;
import com.brimemex.foundation._NSUtilities;

public class WOElementGeneration {
	/**
	 * Casts the element to a WOElement, and appends it
	 * to the specified template in the context.
	 */
	public static void appendToTemplate(WOElement elem, DTWTemplate template, WOContext context) {
        // This check runs outside the try block, so this exception is neither logged nor rewrapped
        // below.
        if (template == null) {
            throw new RuntimeException( "<WOElementGeneration> Nil template passed for element " + elem);
        }
        try {
            NSDictionary elementAssociations = WOGenerationSupport.associationsForElement(elem);
            if (elementAssociations == null) {
                throw new RuntimeException("<WOElementGeneration>  There is no entry for element " + elem + " in the global bindings table !");
            }
            // The WebObjectTagName binding, when present, is the base for the tag name; otherwise
            // the element's short class name is used.
            String webObjectTagName = (String) elementAssociations.objectForKey("WebObjectTagName");
            String tagName;
            if (webObjectTagName != null) {
                tagName = template.newNameWithBaseName(webObjectTagName);
            } else {
                tagName = template.newNameWithBaseName(_NSUtilities.shortClassName(elem));
            }
            template.appendOpeningWebObjectTagWithName(tagName);
            template.addDeclarationForElement(elem,tagName,context);
            
            // debug/trace
            if (NSLog.debugLoggingAllowedForLevelAndGroups(3,8L)) {
                NSLog.debug.appendln("======== WOElementGeneration :" + tagName);
                NSLog.debug.appendln("++++++ element :" + elem);
            }
            // ========== Component Reference =>
            if(elem instanceof WOComponentReference) {
                // The content between a component reference's tags is generated inside this
                // WebObject tag, so it stays nested in the generated template.
                WOElement contentElement = ((WOComponentReference)elem)._contentElement;
                if (contentElement != null) {
                    template.appendElement(contentElement, context);
                }                
            } else if (elem instanceof WODynamicGroup) {
                // debug/trace
                if (NSLog.debugLoggingAllowedForLevelAndGroups(3,8L)) {
                    NSLog.debug.appendln("======== going into dynamic group");
                }
                WODynamicGroupGeneration.appendToTemplate(elem, template, context);
            }    
            // Reached for every element type, so each opened WebObject tag gets its closing tag
            // unless an exception interrupts.
            template.appendClosingWebObjectTag();
            //==== <= Component Reference
            
            
        } catch (Exception exception) {
            // Any failure inside the try, including the missing-bindings case above, is logged
            // with its stack trace and rethrown as a new RuntimeException that carries only this
            // message.
            String msg = "<WOElementGeneration> Exception occurred while generating element: " +  elem +  "\n" + exception.getMessage();
            NSLog.err.appendln(msg);
            NSLog.err.appendln("STACK TRACE:");
            NSLog.err.appendln(exception);
            throw new RuntimeException(msg);            
        }
    }

}
