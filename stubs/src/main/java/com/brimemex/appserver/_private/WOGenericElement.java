// Stand-in for the application-server framework's WOGenericElement: an element whose tag name is
// its elementName binding.
package com.brimemex.appserver._private;

import com.brimemex.appserver.WOAssociation;
import com.brimemex.appserver.WOContext;
import com.brimemex.appserver.WOElement;
import com.brimemex.foundation.NSDictionary;

public class WOGenericElement extends WOHTMLDynamicElement {
    /**
     * The elementID binding, which is given the element ID.
     */
    public WOAssociation _elementId;

    public WOGenericElement(NSDictionary associations, WOElement... children) {
        super(null, associations, children);
        _elementId = _association("elementID");
    }

    /**
     * The elementName binding's value in the current component.
     */
    public String _elementNameInContext(WOContext context) {
        WOAssociation elementName = _association("elementName");
        return (elementName == null) ? null : (String) elementName.valueInComponent(context.component());
    }
}
