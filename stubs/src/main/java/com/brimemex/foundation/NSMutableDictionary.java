// Stand-in for the application-server framework's NSMutableDictionary.
package com.brimemex.foundation;

public class NSMutableDictionary extends NSDictionary {
    public void setObjectForKey(Object value, Object key) {
        // A null key or value is stored here, while the framework's NSMutableDictionary throws
        // instead.
        _map.put(key, value);
    }

    public void removeObjectForKey(Object key) {
        _map.remove(key);
    }

    public void addEntriesFromDictionary(NSDictionary dictionary) {
        _map.putAll(dictionary._map);
    }

    /**
     * A null value removes the key.
     */
    public void takeValueForKey(Object value, String key) {
        if (value == null) {
            removeObjectForKey(key);
        } else {
            setObjectForKey(value, key);
        }
    }
}
