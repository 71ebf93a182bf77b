package com.brimemex.directtoweb.generation;

import com.brimemex.appserver.WOContext;
import com.brimemex.appserver.WOElement;
import com.brimemex.appserver.WOResponse;
import com.brimemex.appserver._private.WOHTMLBareString;

public class WOHTMLBareStringGeneration {
	/**
	 * Casts the element to a WOHTMLBareString, and appends it
	 * to the specified template in the context.
	 */
	public static void appendToTemplate(WOElement elem, DTWTemplate template, WOContext context) {
        // Static HTML is copied into the HTML response whatever _unroll says.
        WOResponse response = template.responseForHTML();
        ((WOHTMLBareString)elem).appendToResponse(response, context);
    }
}
