/*
 * Lets a component that implements DTWGeneration replace the association generated for one of its
 * bindings; any other component keeps the original association.
 */
package com.brimemex.directtoweb.generation;

import com.brimemex.appserver.WOAssociation;
import com.brimemex.appserver.WOComponent;
import com.brimemex.appserver.WOContext;

public class WOComponentGeneration {
	public static WOAssociation replacementAssociationForAssociation(WOComponent component, WOAssociation association, String bindingName, DTWTemplate template, WOContext context) {
		if (component instanceof DTWGeneration)
			return ((DTWGeneration) component).replacementAssociationForAssociation(association, bindingName, template, context);
		return association;
	}
}
