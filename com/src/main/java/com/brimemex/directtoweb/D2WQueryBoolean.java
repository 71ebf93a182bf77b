package com.brimemex.directtoweb;

import com.brimemex.appserver.WOContext;
import com.brimemex.foundation.NSArray;

public class D2WQueryBoolean extends QueryComponent {
    private static final long serialVersionUID = 8382230290394198416L;
    private final static String queryValues[] = {"don't care", "yes", "no"};
    /**
     * Matched by identity in setValue, so only this exact object selects "yes".
     */
    private final static Object ONE_VALUE = new Object();
    private final static Object ZERO_INTEGER = new Integer(0);
    private final static Object _queryNumbers[];
    public final NSArray queryNumbers;
    public int index;
    public Object item;

    public D2WQueryBoolean(WOContext aContext) {
        super(aContext);
    }

    static {
        // Choices in display order: "don't care", "yes", "no"
        _queryNumbers = (new Object[] { new Object(), ONE_VALUE, new Integer(0)});
    }

    {
        queryNumbers = new NSArray(_queryNumbers);
    }
    
    public String displayString() {
        // index must stay 0–2, in the same order as _queryNumbers.
        return queryValues[index];
    }

    @Override
    public Object value() {
        // The choice follows this key's match and operator: no match is "don't care", ">" is "yes".
        if (displayGroup().queryMatch().objectForKey(propertyKey()) == null) {
            return _queryNumbers[0];
        }
        return ">".equals(displayGroup().queryOperator().objectForKey(propertyKey())) ? ONE_VALUE : _queryNumbers[2];
    }

    @Override
    public void setValue(Object newValue) {
        // "don't care" clears this key's match and operator. Otherwise the match is 0; only the yes
        // marker adds ">", making the query key > 0.
        displayGroup().queryOperator().removeObjectForKey(propertyKey());
        if (newValue == _queryNumbers[0]) {
            displayGroup().queryMatch().removeObjectForKey(propertyKey());
            return;
        }
        displayGroup().queryMatch().takeValueForKey(ZERO_INTEGER, propertyKey());
        if (newValue == ONE_VALUE) {
            displayGroup().queryOperator().takeValueForKey(">", propertyKey());
        }
    }
}
