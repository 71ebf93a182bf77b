/*
 * Writes a generic element's opening tag as literal HTML when its _unroll binding is true. Each
 * remaining binding is evaluated against the current component and emitted as a tag attribute. It
 * writes no children and no closing tag; WOGenericContainerGeneration adds those around this call.
 * When not unrolled, it delegates to WOHTMLDynamicElementGeneration.
 */
package com.brimemex.directtoweb.generation;

import com.brimemex.appserver.WOAssociation;
import com.brimemex.appserver.WOComponent;
import com.brimemex.appserver.WOContext;
import com.brimemex.appserver.WOElement;
import com.brimemex.appserver.WOResponse;
import com.brimemex.appserver._private.WOGenerationSupport;
import com.brimemex.appserver._private.WOGenericElement;
import com.brimemex.appserver._private.WOHTMLDynamicElement;
import com.brimemex.foundation.NSArray;
import com.brimemex.foundation.NSDictionary;
import com.brimemex.foundation.NSLog;

import java.util.Enumeration;

public class WOGenericElementGeneration {
	public static void appendToTemplate(WOElement elem, DTWTemplate template, WOContext context) {
        NSDictionary associations = WOGenerationSupport.associationsForElement(elem);
        WOAssociation unrollAssociation = (WOAssociation)associations.objectForKey("_unroll");
        WOComponent component = context.component();
        
        //  Trace/debug
        if (NSLog.debugLoggingAllowedForLevelAndGroups(3,8L)) {
            NSLog.debug.appendln("$$$$ WOGenericElementGeneration " + elem);
        }
        
        if(unrollAssociation != null && unrollAssociation.booleanValueInComponent(component)) {
            // Trace/debug
            if (NSLog.debugLoggingAllowedForLevelAndGroups(3,8L)) {
                NSLog.debug.appendln("$$$$ unrolling ");
            }

            // When the element has an elementId binding, the current element ID is pushed into the
            // component through it before the tag is written, so the component can read the ID
            // this element occupies.
            WOAssociation elemIdAssociation = ((WOGenericElement)elem)._elementId;            
            if(elemIdAssociation != null) {
                elemIdAssociation.setValue(context.elementID(), component);
            }

            // With a null element name nothing at all is written for this element.
            String elemName = ((WOGenericElement)elem)._elementNameInContext(context);            
            // ========== open tag generation
            if (elemName != null) {
                WOResponse response = template.responseForHTML();
                response.appendContentCharacter('<');
                response._appendContentAsciiString(elemName);
                // Attributes are written in the order allKeys returns; the code does not sort
                // them.
                NSArray associationKeys = associations.allKeys();
                // We're going to write each of the actual association values
                // as an attribute name followed by its value.
                // associationKeys is an array of strings of the attribute names.
                Enumeration e = associationKeys.objectEnumerator();
                while (e.hasMoreElements()) {
                    String attributeName = (String)e.nextElement();
                    // These keys steer generation or name the tag, so they are never written as
                    // HTML attributes.
                    if (attributeName.equals("_unroll") 
                        || attributeName.equals("WebObjectTagName")
                        || attributeName.equals("elementName")) {
                        continue;
                    }
                    WOAssociation attributeAssociation = (WOAssociation)associations.objectForKey(attributeName);
                    Object attributeValue = attributeAssociation.valueInComponent(component);
                    // Bindings that evaluate to null are left out, and other values are written
                    // through toString. Example: elementName td with class bound to x gives an
                    // opening td tag with a class attribute of x.
                    if (attributeValue != null) {
                        response._appendTagAttributeAndValue(attributeName, attributeValue.toString(), false);
                    }
                }
                response.appendContentCharacter('>');
            }
            
        } else {
            // Trace/debug
            if (NSLog.debugLoggingAllowedForLevelAndGroups(3,8L)) {
                NSLog.debug.appendln("$$$$ NOT unrolling ");    
            }
            // When not unrolled, the element goes to WOHTMLDynamicElementGeneration, which checks
            // the same _unroll binding before falling back to WOElementGeneration.
            WOHTMLDynamicElementGeneration.appendToTemplate((WOHTMLDynamicElement)elem, template, context);
        }
    }
}
