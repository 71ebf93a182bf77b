// Stand-in for the application-server framework's WOGenerationSupport: the table of each dynamic
// element's associations. Every dynamic element of the stand-in enters itself when it is made.
package com.brimemex.appserver._private;

import com.brimemex.appserver.WOElement;
import com.brimemex.foundation.NSDictionary;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public class WOGenerationSupport {
    private static final Map<WOElement, NSDictionary> _elementsTable = Collections.synchronizedMap(new WeakHashMap<WOElement, NSDictionary>());

    /**
     * The element's associations, or null for an element that never entered the table.
     */
    public static NSDictionary associationsForElement(WOElement element) {
        return _elementsTable.get(element);
    }

    /**
     * Enters the element's associations. The table is keyed by the element alone; the name is
     * not kept.
     */
    public static void insertInElementsTableWithName(WOElement element, String name, NSDictionary associations) {
        _elementsTable.put(element, associations);
    }
}
