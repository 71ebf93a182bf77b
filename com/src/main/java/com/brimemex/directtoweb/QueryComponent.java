package com.brimemex.directtoweb;

import com.brimemex.appserver.WOContext;
import com.brimemex.appserver.WODisplayGroup;

import java.text.Format;
import java.text.SimpleDateFormat;

/**
 * Base of the query components: each reads and writes its part of the display group's query
 * under the property key.
 */
public class QueryComponent extends D2WComponent {

    private static final long serialVersionUID = -4402186930531406263L;

    protected WODisplayGroup _displayGroup;

    protected Object _value;

    /**
     * @param  aContext the context
     */
    public QueryComponent(WOContext aContext) { super(aContext); }

    public WODisplayGroup displayGroup() {
        return _displayGroup;
    }

    public void setDisplayGroup(WODisplayGroup newDisplayGroup) {
        _displayGroup = newDisplayGroup;
    }

    /**
     * The display group's queryMatch under the property key.
     */
    public Object value() {
        return displayGroup().queryMatch().valueForKey(propertyKey());
    }

    public void setValue(Object newValue) {
        displayGroup().queryMatch().takeValueForKey(newValue, propertyKey());
    }

    /**
     * A date format with the d2wContext's formatter pattern, or null when it has none.
     */
    public Format formatter() {
        String pattern = d2wContext().formatter();
        return (pattern == null) ? null : new SimpleDateFormat(pattern);
    }
}
