/*
 * Number range query item that uses the min and max bindings of D2WQueryRangeComponent and adds no
 * behaviour of its own.
 */
package com.brimemex.directtoweb;

import com.brimemex.appserver.WOContext;

public class D2WQueryNumberRange extends D2WQueryRangeComponent {

	private static final long serialVersionUID = 5098578405166784021L;

    
    /**
     * @param  aContext the context
     */
   public D2WQueryNumberRange(WOContext aContext) { super(aContext); }    
    
}
