// Stand-in for the application-server framework's WODynamicGroup: an element with children.
package com.brimemex.appserver._private;

import com.brimemex.appserver.WOAssociation;
import com.brimemex.appserver.WOElement;
import com.brimemex.foundation.NSArray;
import com.brimemex.foundation.NSDictionary;
import com.brimemex.foundation._NSUtilities;

/**
 * Holds children and enters its bindings in the shared table; unlike the framework's class, it
 * renders nothing and handles no requests.
 */
public class WODynamicGroup extends WOElement {
    private static final WODynamicGroup _emptyGroup = new WODynamicGroup(null);
    private final NSArray _children;

    public WODynamicGroup(NSDictionary associations, WOElement... children) {
        _children = new NSArray(children);
        WOGenerationSupport.insertInElementsTableWithName(this, _NSUtilities.shortClassName(this), (associations == null) ? new NSDictionary() : associations);
    }

    /**
     * The one shared group without children.
     */
    public static WODynamicGroup EmptyGroup() {
        return _emptyGroup;
    }

    public boolean hasChildrenElements() {
        return _children.count() > 0;
    }

    public NSArray childrenElements() {
        return _children;
    }

    /**
     * The association bound under the name, or null.
     */
    protected WOAssociation _association(String name) {
        return (WOAssociation) WOGenerationSupport.associationsForElement(this).objectForKey(name);
    }
}
