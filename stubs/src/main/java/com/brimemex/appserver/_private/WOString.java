// Stand-in for the application-server framework's WOString: writes its value binding.
package com.brimemex.appserver._private;

import com.brimemex.appserver.WOAssociation;
import com.brimemex.appserver.WOContext;
import com.brimemex.appserver.WOElement;
import com.brimemex.appserver.WOResponse;
import com.brimemex.foundation.NSDictionary;

public class WOString extends WOElement {
    public WOString(NSDictionary associations) {
        WOGenerationSupport.insertInElementsTableWithName(this, "WOString", associations);
    }

    /**
     * Writes the value, HTML-escaped; a null value writes nothing.
     */
    public void appendToResponse(WOResponse response, WOContext context) {
        WOAssociation value = (WOAssociation) WOGenerationSupport.associationsForElement(this).objectForKey("value");
        Object string = (value == null) ? null : value.valueInComponent(context.component());
        if (string != null) {
            response.appendContentHTMLString(string.toString());
        }
    }
}
