package com.apple.client.directtoweb.common;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Writes values under string keys into a Hashtable that is also a property list, so
 * PropertyListParser reads its text form back. An archivable value becomes a Hashtable naming its
 * class under ClassKey, a Vector is archived element by element, booleans and ints become text,
 * and a null is left out.
 */
public class D2WKeyValueArchiver {

    /**
     * The key under which an archived object names its class for D2WKeyValueUnarchiver.
     */
    public static final String ClassKey = "class";

    private Hashtable _dictionary = new Hashtable();

    public D2WKeyValueArchiver() {
        super();
    }

    public void encodeObjectForKey(Object object, String key) {
        if (object != null) {
            _dictionary.put(key, _archivedValue(object));
        }
    }

    /**
     * Written as "true" or "false".
     */
    public void encodeBoolForKey(boolean value, String key) {
        _dictionary.put(key, (value ? "true" : "false"));
    }

    public void encodeIntForKey(int value, String key) {
        _dictionary.put(key, Integer.toString(value));
    }

    /**
     * The archive written so far; the live table, not a copy.
     */
    public Hashtable dictionary() {
        return _dictionary;
    }

    private Object _archivedValue(Object object) {
        if (object instanceof D2WKeyValueArchiving) {
            D2WKeyValueArchiver archiver = new D2WKeyValueArchiver();

            ((D2WKeyValueArchiving) object).encodeWithD2WKeyValueArchiver(archiver);
            archiver._dictionary.put(ClassKey, object.getClass().getName());
            return archiver._dictionary;
        } else if (object instanceof Vector) {
            Vector archived = new Vector();
            Enumeration e = ((Vector) object).elements();

            while (e.hasMoreElements()) {
                archived.addElement(_archivedValue(e.nextElement()));
            }
            return archived;
        }
        return object;
    }
}
