// Stand-in for the application-server framework's WOComponentReference: the place of a
// subcomponent in a template, with the subcomponent's bindings.
package com.brimemex.appserver._private;

import com.brimemex.appserver.WOApplication;
import com.brimemex.appserver.WOAssociation;
import com.brimemex.appserver.WOComponent;
import com.brimemex.appserver.WOContext;
import com.brimemex.appserver.WOElement;
import com.brimemex.foundation.NSArray;
import com.brimemex.foundation.NSDictionary;
import com.brimemex.foundation.NSKeyValueCoding;

public class WOComponentReference extends WOElement {
    public String _name;
    public WOElement _contentElement;
    private final NSDictionary _associations;

    public WOComponentReference(String name, NSDictionary associations, WOElement contentElement) {
        _name = name;
        _associations = associations;
        _contentElement = contentElement;
        WOGenerationSupport.insertInElementsTableWithName(this, name, associations);
    }

    /**
     * Makes the named component, or reuses the one made before at this element ID of the current
     * component; gives it the current component as parent and this reference's bindings, sets the
     * value of each binding on a stateful component by key (skipping keys it lacks), and makes it
     * current.
     */
    public void _pushComponentInContext(WOContext context) {
        WOComponent parent = context.component();
        String subcomponentKey = _name + "@" + context.elementID();
        WOComponent component = parent._subcomponents().get(subcomponentKey);
        if (component == null) {
            component = WOApplication.application().pageWithName(_name, context);
            parent._subcomponents().put(subcomponentKey, component);
        }
        component._setParent(parent, _associations, _contentElement);
        if (!component.isStateless()) {
            NSArray keys = _associations.allKeys();
            for (int i = 0; i < keys.count(); i++) {
                String key = (String) keys.objectAtIndex(i);
                Object association = _associations.objectForKey(key);
                if (association instanceof WOAssociation && NSKeyValueCoding.DefaultImplementation._canTakeValueForKey(component, key)) {
                    component.takeValueForKey(((WOAssociation) association).valueInComponent(parent), key);
                }
            }
        }
        context._setCurrentComponent(component);
    }

    public void _popComponentFromContext(WOContext context) {
        context._setCurrentComponent(context.component().parent());
    }
}
