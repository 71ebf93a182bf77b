// Stand-in for the application-server framework's WOSwitchComponent: the place of a subcomponent
// whose name is its WOComponentName binding.
package com.brimemex.appserver._private;

import com.brimemex.appserver.WOAssociation;
import com.brimemex.appserver.WOContext;
import com.brimemex.appserver.WOElement;
import com.brimemex.foundation.NSDictionary;
import com.brimemex.foundation.NSMutableDictionary;

public class WOSwitchComponent extends WOElement {
    /**
     * The bindings handed to the real component: all but WOComponentName.
     */
    public NSDictionary componentAttributes;
    private final WOAssociation _componentName;
    private final WOElement _contentElement;

    public WOSwitchComponent(NSDictionary associations, WOElement contentElement) {
        NSMutableDictionary attributes = new NSMutableDictionary();
        attributes.addEntriesFromDictionary(associations);
        attributes.removeObjectForKey("WOComponentName");
        componentAttributes = attributes;
        _componentName = (WOAssociation) associations.objectForKey("WOComponentName");
        _contentElement = contentElement;
        WOGenerationSupport.insertInElementsTableWithName(this, "WOSwitchComponent", associations);
    }

    public String _elementNameInContext(WOContext context) {
        return (String) _componentName.valueInComponent(context.component());
    }

    /**
     * A reference to the named component with componentAttributes as its bindings.
     */
    public WOElement _realComponentWithName(String name, WOContext context) {
        return new WOComponentReference(name, componentAttributes, _contentElement);
    }
}
