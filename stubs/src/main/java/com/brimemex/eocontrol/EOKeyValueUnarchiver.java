// Stand-in for the application-server framework's EOKeyValueUnarchiver: reads back what
// EOKeyValueArchiver wrote.
package com.brimemex.eocontrol;

import com.brimemex.foundation.NSDictionary;

public class EOKeyValueUnarchiver {
    private final NSDictionary _dictionary;

    public EOKeyValueUnarchiver(NSDictionary dictionary) {
        _dictionary = dictionary;
    }

    /**
     * A nested dictionary with a "class" is rebuilt through that class's static
     * decodeWithKeyValueUnarchiver; any other value is answered as it is.
     */
    public Object decodeObjectForKey(String key) {
        Object value = _dictionary.objectForKey(key);
        if (value instanceof NSDictionary && ((NSDictionary) value).objectForKey("class") != null) {
            NSDictionary nested = (NSDictionary) value;
            try {
                return Class.forName((String) nested.objectForKey("class"))
                    .getMethod("decodeWithKeyValueUnarchiver", EOKeyValueUnarchiver.class)
                    .invoke(null, new EOKeyValueUnarchiver(nested));
            } catch (ReflectiveOperationException exception) {
                throw new RuntimeException("Cannot decode " + key, exception);
            }
        }
        return value;
    }
}
