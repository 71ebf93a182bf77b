package com.brimemex.directtoweb;

import com.brimemex.appserver.WOContext;

/**
 * Stand-alone variant of the web assistant frame.
 */
public class D2WStandAloneWebAssistantFrame extends D2WWebAssistantFrame {

    /**
     * Behaviour is inherited unchanged from D2WWebAssistantFrame.
     */
    private static final long serialVersionUID = 974355886664893376L;

    /**
     * @param  aContext the context
     */
    public D2WStandAloneWebAssistantFrame(WOContext aContext) { super(aContext); }

}
