package com.brimemex.directtoweb;

import com.brimemex.appserver.WOContext;

/**
 * Generates the strings for data operators.  Ie "<" or "before".
 *   
 *
 */
public class D2WQueryDateOperator extends QueryOperatorComponent {

    private static final long serialVersionUID = -1508523205168570915L;

    /**
     * @param  aContext the context
     */
    public D2WQueryDateOperator (WOContext aContext) { super(aContext); }
    
    /**
     * Readable description of the date format used by the formatter.
     */
    public String dateReadableDescription() {
        // Describes whatever formatter() returns, so the hint follows the formatter rather than a
        // fixed pattern.
        return D2WUtils.readableDateFormatDescription(formatter());
    }
    
}
