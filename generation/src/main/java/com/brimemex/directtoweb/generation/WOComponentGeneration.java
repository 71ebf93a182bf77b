package com.brimemex.directtoweb.generation;

import com.brimemex.appserver.WOAssociation;
import com.brimemex.appserver.WOComponent;
import com.brimemex.appserver.WOContext;

public class WOComponentGeneration {
	/**
	 * Only components implementing DTWGeneration can substitute the association. All others get
	 * the original back unchanged.
	 */
	public static WOAssociation replacementAssociationForAssociation(WOComponent component, WOAssociation wobassociation, String temp, DTWTemplate dtwtemplate, WOContext wocontext) {
		if (component instanceof DTWGeneration)
			return ((DTWGeneration) component).replacementAssociationForAssociation(wobassociation, temp, dtwtemplate, wocontext);
		return wobassociation;
	}
}
