// Stand-in for the application-server framework's NSDictionary: an immutable map that keeps its
// keys in the order they were put.
package com.brimemex.foundation;

import java.util.LinkedHashMap;

public class NSDictionary implements NSKeyValueCoding {
    protected final LinkedHashMap _map = new LinkedHashMap();

    public NSDictionary() {
    }

    public NSDictionary(Object[] objects, Object[] keys) {
        for (int i = 0; i < keys.length; i++) {
            _map.put(keys[i], objects[i]);
        }
    }

    public Object objectForKey(Object key) {
        return _map.get(key);
    }

    public NSArray allKeys() {
        return new NSArray(_map.keySet().toArray());
    }

    public Object valueForKey(String key) {
        return objectForKey(key);
    }

    public void takeValueForKey(Object value, String key) {
        throw new UnsupportedOperationException("NSDictionary is immutable");
    }

    public String toString() {
        return _map.toString();
    }
}
