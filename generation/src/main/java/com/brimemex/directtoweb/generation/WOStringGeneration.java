/*
 * Generates a string element. When its _unroll binding is true, the string's own appendToResponse
 * writes its value at generation time straight into the template's HTML. Otherwise the element is
 * kept as a WebObject tag through WOElementGeneration.
 */
package com.brimemex.directtoweb.generation;

import com.brimemex.appserver.WOAssociation;
import com.brimemex.appserver.WOComponent;
import com.brimemex.appserver.WOContext;
import com.brimemex.appserver.WOElement;
import com.brimemex.appserver.WOResponse;
import com.brimemex.appserver._private.WOGenerationSupport;
import com.brimemex.appserver._private.WOString;

public class WOStringGeneration {
	/**
	 * Casts the element to a WOString, and appends it
	 * to the specified template in the context.
	 */
	public static void appendToTemplate(WOElement elem, DTWTemplate template, WOContext context) {
        WOAssociation unrollAssociation = (WOAssociation)WOGenerationSupport.associationsForElement(elem)
        									   .objectForKey("_unroll");
        WOComponent component = context.component();
        if(unrollAssociation != null && unrollAssociation.booleanValueInComponent(component)) {
            WOResponse woresponse = template.responseForHTML();
        	((WOString)elem).appendToResponse(woresponse, context);
        } else {
            WOElementGeneration.appendToTemplate(elem, template, context);
        }    
    }
	

}
