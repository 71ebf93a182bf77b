// Stand-in for the application-server framework's EOKeyValueArchiver: encodes objects into a
// dictionary of plain values.
package com.brimemex.eocontrol;

import com.brimemex.foundation.NSDictionary;
import com.brimemex.foundation.NSMutableDictionary;

public class EOKeyValueArchiver {
    private final NSMutableDictionary _dictionary = new NSMutableDictionary();

    /**
     * An archivable object becomes a nested dictionary holding its class name under "class" and
     * what it encodes; a null is left out.
     */
    public void encodeObject(Object object, String key) {
        if (object instanceof EOKeyValueArchiving) {
            EOKeyValueArchiver nested = new EOKeyValueArchiver();
            nested._dictionary.setObjectForKey(object.getClass().getName(), "class");
            ((EOKeyValueArchiving) object).encodeWithKeyValueArchiver(nested);
            object = nested.dictionary();
        }
        if (object != null) {
            _dictionary.setObjectForKey(object, key);
        }
    }

    public NSDictionary dictionary() {
        return _dictionary;
    }
}
