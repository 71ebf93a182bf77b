// Stand-in for the application-server framework's WOAssociation: a binding's value, either a key
// path evaluated in a component or a constant.
package com.brimemex.appserver;

public class WOAssociation {
    private final String _keyPath;
    private final Object _value;

    private WOAssociation(String keyPath, Object value) {
        _keyPath = keyPath;
        _value = value;
    }

    public static WOAssociation associationWithKeyPath(String keyPath) {
        return new WOAssociation(keyPath, null);
    }

    public static WOAssociation associationWithValue(Object value) {
        return new WOAssociation(null, value);
    }

    /**
     * The key path, or null for a constant.
     */
    public String keyPath() {
        return _keyPath;
    }

    public Object valueInComponent(WOComponent component) {
        return (_keyPath == null) ? _value : component.valueForKeyPath(_keyPath);
    }

    /**
     * Null, false, zero and the strings "false", "no" and "0" are false.
     */
    public boolean booleanValueInComponent(WOComponent component) {
        Object value = valueInComponent(component);
        if (value instanceof Boolean) {
            return ((Boolean) value).booleanValue();
        }
        if (value instanceof Number) {
            return ((Number) value).intValue() != 0;
        }
        if (value instanceof String) {
            String string = ((String) value).trim().toLowerCase();
            return !(string.equals("false") || string.equals("no") || string.equals("0"));
        }
        return value != null;
    }

    /**
     * Sets the value at the key path in the component; a constant is not set.
     */
    public void setValue(Object value, WOComponent component) {
        if (_keyPath != null) {
            component.takeValueForKeyPath(value, _keyPath);
        }
    }
}
