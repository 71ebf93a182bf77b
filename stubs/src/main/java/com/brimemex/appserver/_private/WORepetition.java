// Stand-in for the application-server framework's WORepetition: its children once for each item
// of its list binding, or count times.
package com.brimemex.appserver._private;

import com.brimemex.appserver.WOAssociation;
import com.brimemex.appserver.WOComponent;
import com.brimemex.appserver.WOContext;
import com.brimemex.appserver.WOElement;
import com.brimemex.foundation.NSArray;
import com.brimemex.foundation.NSDictionary;

import java.util.Vector;

public class WORepetition extends WODynamicGroup {
    public WORepetition(NSDictionary associations, WOElement... children) {
        super(associations, children);
    }

    /**
     * The size of the list, else of the vector; 0 when both are null.
     */
    public int count(NSArray list, Vector vector) {
        if (list != null) {
            return list.count();
        }
        return (vector != null) ? vector.size() : 0;
    }

    /**
     * Sets the item and index bindings for iteration index, and moves the element ID to it.
     */
    public void _prepareForIterationWithIndex(int index, int count, NSArray list, Vector vector, WOContext context, WOComponent component) {
        WOAssociation item = _association("item");
        if (item != null && (list != null || vector != null)) {
            item.setValue((list != null) ? list.objectAtIndex(index) : vector.elementAt(index), component);
        }
        WOAssociation indexAssociation = _association("index");
        if (indexAssociation != null) {
            indexAssociation.setValue(Integer.valueOf(index), component);
        }
        if (index == 0) {
            context.appendZeroElementIDComponent();
        } else {
            context.incrementLastElementIDComponent();
        }
    }

    public void _cleanupAfterIteration(WOContext context, WOComponent component, int count) {
        context.deleteLastElementIDComponent();
    }
}
