package com.brimemex.directtoweb.generation;

import com.brimemex.appserver.WOAssociation;
import com.brimemex.appserver.WOContext;

/**
 * A generation time callback protocol for custom components. If
 * a WOComponent subclass implements this protocol, it will be called whenever
 * generating an association for one of its parameters.<br/>
 * This protocol allows for the generation of code based dynamically on the
 * actual template itself.
 */
public interface DTWGeneration {
	/**
	 * Called by the infrastructure while generating a template for a client.
	 */
	public WOAssociation replacementAssociationForAssociation(WOAssociation association, String bindingName, DTWTemplate template, WOContext context);
}
