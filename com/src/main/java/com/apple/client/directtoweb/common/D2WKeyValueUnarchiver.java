package com.apple.client.directtoweb.common;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Reads back a table written by D2WKeyValueArchiver, or parsed from its text form. A Hashtable
 * naming a class under D2WKeyValueArchiver.ClassKey becomes a new instance of that class, and a
 * Vector is read element by element. An absent key decodes to null, false or 0.
 */
public class D2WKeyValueUnarchiver {

    private Hashtable _dictionary;

    public D2WKeyValueUnarchiver(Hashtable dictionary) {
        super();
        _dictionary = dictionary;
    }

    public Object decodeObjectForKey(String key) {
        return _decodedValue(_dictionary.get(key));
    }

    /**
     * Only the text "true" gives true, in any case.
     */
    public boolean decodeBoolForKey(String key) {
        return "true".equalsIgnoreCase((String) _dictionary.get(key));
    }

    public int decodeIntForKey(String key) {
        String value = (String) _dictionary.get(key);

        return (value == null ? 0 : Integer.parseInt(value.trim()));
    }

    private Object _decodedValue(Object value) {
        if (value instanceof Hashtable && ((Hashtable) value).get(D2WKeyValueArchiver.ClassKey) != null) {
            String className = (String) ((Hashtable) value).get(D2WKeyValueArchiver.ClassKey);
            D2WKeyValueArchiving object;

            try {
                object = (D2WKeyValueArchiving) Class.forName(className).getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                throw new IllegalStateException("Cannot make an instance of archived class " + className + ": " + e);
            }
            object.decodeWithD2WKeyValueUnarchiver(new D2WKeyValueUnarchiver((Hashtable) value));
            return object;
        } else if (value instanceof Vector) {
            Vector decoded = new Vector();
            Enumeration e = ((Vector) value).elements();

            while (e.hasMoreElements()) {
                decoded.addElement(_decodedValue(e.nextElement()));
            }
            return decoded;
        }
        return value;
    }
}
