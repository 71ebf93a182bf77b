package com.brimemex.directtoweb;

import com.brimemex.appserver.WOContext;

/**
 *  The component displayed when a query element cannot for whatever reason be generated.
 */
public class D2WQueryUnavailable extends QueryComponent {

    private static final long serialVersionUID = -2314625237778613060L;

    /**
     * @param  aContext the context
     */
    public D2WQueryUnavailable(WOContext aContext) { super(aContext); }
    
    
    /**
     * Always returns an empty string, so a bound field renders blank.
     */
    public Object value() {
        return "";
    }
    
    /**
     * Input is discarded, so nothing reaches the display group's query.
     */
    public void setValue(Object newValue) {
    }

}
