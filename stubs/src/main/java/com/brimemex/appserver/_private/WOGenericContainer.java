// Stand-in for the application-server framework's WOGenericContainer: a generic element with
// children.
package com.brimemex.appserver._private;

import com.brimemex.appserver.WOElement;
import com.brimemex.foundation.NSDictionary;

public class WOGenericContainer extends WOGenericElement {
    public WOGenericContainer(NSDictionary associations, WOElement... children) {
        super(associations, children);
    }
}
