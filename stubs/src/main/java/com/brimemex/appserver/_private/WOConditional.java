// Stand-in for the application-server framework's WOConditional: children shown when its
// condition binding (negated by its negate binding) holds.
package com.brimemex.appserver._private;

import com.brimemex.appserver.WOElement;
import com.brimemex.foundation.NSDictionary;

public class WOConditional extends WODynamicGroup {
    public WOConditional(NSDictionary associations, WOElement... children) {
        super(associations, children);
    }
}
