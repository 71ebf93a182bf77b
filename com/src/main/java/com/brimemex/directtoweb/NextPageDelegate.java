package com.brimemex.directtoweb;

import com.brimemex.appserver.WOComponent;

/**
 * Decides what happens when a page is done: it answers the page that comes next.
 */
public interface NextPageDelegate {
    public WOComponent nextPage(WOComponent sender);
}
