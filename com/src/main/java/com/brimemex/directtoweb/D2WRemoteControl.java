/*
 * Component class with only a context constructor; all of its behaviour comes from D2WComponent.
 */
package com.brimemex.directtoweb;

import com.brimemex.appserver.WOContext;

public class D2WRemoteControl extends D2WComponent {

    private static final long serialVersionUID = 81014678487980117L;

    /**
     * @param  aContext the context
     */
    public D2WRemoteControl(WOContext aContext) { super(aContext); }
}
