package com.brimemex.directtoweb;

import com.brimemex.appserver.WOContext;

/**
 * Date range query item.
 */
public class D2WQueryDateRange extends D2WQueryRangeComponent {

   private static final long serialVersionUID = -2902339106321583985L;


    /**
     * @param  aContext the context
     */
    public D2WQueryDateRange(WOContext aContext) { super(aContext); }
    

    /**
     * Readable description of the date format used by the formatter.
     */
    public String dateReadableDescription() {
        // Uses the same formatter() as the date operator, so the min and max fields share one
        // format hint.
        return D2WUtils.readableDateFormatDescription(formatter());
    }
    
}
