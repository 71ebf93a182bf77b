package com.brimemex.directtoweb;

import com.brimemex.appserver.WOContext;

/**
 * Generates the strings for data operators.  Eg, "=" or "starts with". 
  */
public class D2WQueryStringOperator extends QueryOperatorComponent {

	/**
	 * This subclass adds no behaviour; operator handling is inherited from QueryOperatorComponent.
	 */
	private static final long serialVersionUID = -8800164751315580397L;

    
    /**
     * @param  aContext the context
     */
    public D2WQueryStringOperator(WOContext aContext) { super(aContext); }
    
}
