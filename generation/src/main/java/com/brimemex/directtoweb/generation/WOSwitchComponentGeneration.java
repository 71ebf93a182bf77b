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
	 * Unrolls a switch bound with a true "_unroll" into the component it resolves to; any other
	 * element, or a false or missing binding, goes through plain element generation.
	 */
	public static void appendToTemplate(WOElement _originalElement, DTWTemplate _dTWTemplate, WOContext _context) {
	    NSDictionary associations;

	    associations = WOGenerationSupport.associationsForElement(_originalElement);

	    WOAssociation unrollAssociation = (WOAssociation)associations.objectForKey("_unroll");

		WOComponent parentComponent = _context.component();
		if ((unrollAssociation != null) && unrollAssociation.booleanValueInComponent(parentComponent)) {
		    WOSwitchComponent _originalElementWOSwitchComponent = (WOSwitchComponent)_originalElement;
		    NSMutableDictionary componentsAssociations;
		    WOAssociation componentUnrollAssociation;
		    componentsAssociations = new NSMutableDictionary();
		    componentUnrollAssociation = (WOAssociation)WOGenerationSupport.associationsForElement(_originalElementWOSwitchComponent).objectForKey("_componentUnroll");
		    componentsAssociations.addEntriesFromDictionary(_originalElementWOSwitchComponent.componentAttributes);
		    // The unroll flags are removed so they are not passed on as component bindings.
		    componentsAssociations.removeObjectForKey("_unroll");
		    componentsAssociations.removeObjectForKey("_componentUnroll");
		    // "_componentUnroll" on the switch becomes "_unroll" on the real component
		    if ((componentUnrollAssociation != null) && componentUnrollAssociation.booleanValueInComponent(parentComponent)) {
			componentsAssociations.setObjectForKey(componentUnrollAssociation, "_unroll");
		    }
		    // This replaces the switch's own attribute set, so later uses of this element see the
		    // stripped bindings.
		    _originalElementWOSwitchComponent.componentAttributes = componentsAssociations;
		    String elementID;
		    WOElement realComponent;
		    elementID = _originalElementWOSwitchComponent._elementNameInContext(_context);
		    // The element ID is pushed before resolving the component and popped after appending
		    // it, so these calls must stay paired.
		    _context.appendElementIDComponent(elementID);
		    realComponent = _originalElementWOSwitchComponent._realComponentWithName(elementID, _context);
		    // The associations are registered only once, so an existing entry is kept.
		    if (WOGenerationSupport.associationsForElement(realComponent) == null) {
		        WOGenerationSupport.insertInElementsTableWithName(realComponent, elementID, _originalElementWOSwitchComponent.componentAttributes);
		    }
		    _dTWTemplate.appendElement(realComponent, _context);
		    _context.deleteLastElementIDComponent();
		} else {
			WOElementGeneration.appendToTemplate(_originalElement, _dTWTemplate, _context);
		}
	}
}
