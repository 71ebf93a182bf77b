/*
 * Second DefaultHeader subclass that only passes its context to the superclass.
 */
package com.brimemex.directtoweb;

import com.brimemex.appserver.WOContext;

public class BASSideHeader
extends DefaultHeader
{
    public BASSideHeader(WOContext aContext) { super(aContext); }
}
