// Stand-in for the application-server framework's NSArray: an immutable list of objects.
package com.brimemex.foundation;

import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

public class NSArray {
    private final List _objects;

    public NSArray() {
        this(new Object[0]);
    }

    public NSArray(Object[] objects) {
        // Null elements are kept here, while the framework's NSArray rejects them.
        _objects = Arrays.asList(objects.clone());
    }

    public int count() {
        return _objects.size();
    }

    public Object objectAtIndex(int index) {
        return _objects.get(index);
    }

    public Enumeration objectEnumerator() {
        return Collections.enumeration(_objects);
    }
}
