// Stand-in for the application-server framework's WOHTMLDynamicElement: an HTML element whose
// attributes are its bindings.
package com.brimemex.appserver._private;

import com.brimemex.appserver.WOContext;
import com.brimemex.appserver.WOElement;
import com.brimemex.appserver.WOResponse;
import com.brimemex.foundation.NSArray;
import com.brimemex.foundation.NSDictionary;

public class WOHTMLDynamicElement extends WODynamicGroup {
    private final String _elementName;

    public WOHTMLDynamicElement(String elementName, NSDictionary associations, WOElement... children) {
        super(associations, children);
        _elementName = elementName;
    }

    public String elementName() {
        return _elementName;
    }

    /**
     * Writes each binding but the steering keys _unroll and WebObjectTagName as an attribute with
     * its value in the current component; a null value is left out.
     */
    public void appendAttributesToResponse(WOResponse response, WOContext context) {
        NSArray keys = WOGenerationSupport.associationsForElement(this).allKeys();
        for (int i = 0; i < keys.count(); i++) {
            String key = (String) keys.objectAtIndex(i);
            if (!key.equals("_unroll") && !key.equals("WebObjectTagName")) {
                Object value = _association(key).valueInComponent(context.component());
                if (value != null) {
                    response._appendTagAttributeAndValue(key, value.toString(), true);
                }
            }
        }
    }
}
