package com.apple.client.directtoweb.common;

import java.util.Hashtable;

/**
 * The named settings of one page, kept and archived as a ComponentConfiguration's are.
 */
public class PageConfiguration extends ComponentConfiguration {

    public PageConfiguration() {
        super();
    }

    public PageConfiguration(Hashtable settings) {
        super(settings);
    }
}
