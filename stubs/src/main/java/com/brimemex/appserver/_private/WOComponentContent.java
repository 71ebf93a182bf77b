// Stand-in for the application-server framework's WOComponentContent: the place of the content
// between a component reference's tags.
package com.brimemex.appserver._private;

import com.brimemex.appserver.WOElement;
import com.brimemex.foundation.NSDictionary;

public class WOComponentContent extends WOElement {
    public WOComponentContent(NSDictionary associations) {
        WOGenerationSupport.insertInElementsTableWithName(this, "WOComponentContent", associations);
    }
}
