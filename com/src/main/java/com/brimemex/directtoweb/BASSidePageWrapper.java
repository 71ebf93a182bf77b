/*
 * Bare WOComponent subclass whose only code passes the context to WOComponent.
 */
package com.brimemex.directtoweb;

import com.brimemex.appserver.WOComponent;
import com.brimemex.appserver.WOContext;

public class BASSidePageWrapper
extends WOComponent
{
    public BASSidePageWrapper(WOContext aContext) { super(aContext); }
}
