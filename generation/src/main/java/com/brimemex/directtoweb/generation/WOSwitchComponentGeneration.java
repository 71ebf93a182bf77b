/*
 * When a switch component's "_unroll" binding is true, this resolves the real component that the
 * switch would render and appends it directly to the generated template, passing on the switch's
 * attributes. Otherwise the element goes through the generic element generation. While the real
 * component is resolved and appended, the switch's element name is pushed onto the context's
 * element ID and popped again afterwards.
 */
package com.brimemex.directtoweb.generation;

import com.brimemex.appserver.WOAssociation;
import com.brimemex.appserver.WOComponent;
import com.brimemex.appserver.WOContext;
import com.brimemex.appserver.WOElement;
import com.brimemex.appserver._private.WOGenerationSupport;
import com.brimemex.appserver._private.WOSwitchComponent;
import com.brimemex.foundation.NSDictionary;
import com.brimemex.foundation.NSMutableDictionary;

/**
 * custom tags unrolling class. D2W supports unrolling a switch component
 * within the template generation when it is bound with "_unroll".
 */
public class WOSwitchComponentGeneration {
	/**
	 * When unrolling, originalElement must be a WOSwitchComponent, because it is cast to one.
	 */
	public static void appendToTemplate(WOElement originalElement, DTWTemplate template, WOContext context) {
	    NSDictionary associations;

	    associations = WOGenerationSupport.associationsForElement(originalElement);

	    WOAssociation unrollAssociation = (WOAssociation)associations.objectForKey("_unroll");

		WOComponent parentComponent = context.component();
		// If "_unroll" is missing, or evaluates to false in the current component, the else branch
		// runs.
		if ((unrollAssociation != null) && unrollAssociation.booleanValueInComponent(parentComponent)) {
		    WOSwitchComponent switchComponent = (WOSwitchComponent)originalElement;
		    NSMutableDictionary componentsAssociations;
		    WOAssociation componentUnrollAssociation;
		    componentsAssociations = new NSMutableDictionary();
		    componentUnrollAssociation = (WOAssociation)WOGenerationSupport.associationsForElement(switchComponent).objectForKey("_componentUnroll");
		    // The real component gets the switch's bindings without the two switch-only unroll
		    // keys.
		    componentsAssociations.addEntriesFromDictionary(switchComponent.componentAttributes);
		    componentsAssociations.removeObjectForKey("_unroll");
		    componentsAssociations.removeObjectForKey("_componentUnroll");
		    // "_componentUnroll" on the switch becomes "_unroll" on the real component
		    if ((componentUnrollAssociation != null) && componentUnrollAssociation.booleanValueInComponent(parentComponent)) {
			componentsAssociations.setObjectForKey(componentUnrollAssociation, "_unroll");
		    }
		    // This overwrites the switch's own attributes, so later uses of the same switch see
		    // the filtered set.
		    switchComponent.componentAttributes = componentsAssociations;
		    String elementID;
		    WOElement realComponent;
		    elementID = switchComponent._elementNameInContext(context);
		    // This push is undone by deleteLastElementIDComponent after appending, which keeps the
		    // context's element ID balanced.
		    context.appendElementIDComponent(elementID);
		    realComponent = switchComponent._realComponentWithName(elementID, context);
		    // Associations are registered only when the real component has none yet, so existing
		    // table entries are kept.
		    if (WOGenerationSupport.associationsForElement(realComponent) == null) {
		        WOGenerationSupport.insertInElementsTableWithName(realComponent, elementID, switchComponent.componentAttributes);
		    }
		    template.appendElement(realComponent, context);
		    context.deleteLastElementIDComponent();
		} else {
			WOElementGeneration.appendToTemplate(originalElement, template, context);
		}
	}
}
