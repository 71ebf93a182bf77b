package com.apple.client.directtoweb.utils;

/**
 * A piece of work handed to something that runs it later, such as a dialog button.
 */
public interface Command {

    public void doIt();
}
