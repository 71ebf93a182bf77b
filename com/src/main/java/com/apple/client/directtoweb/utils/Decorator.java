package com.apple.client.directtoweb.utils;

import java.awt.Dimension;
import java.awt.Window;

/**
 * Places windows on the screen; one shared instance serves the whole client.
 */
public class Decorator {

    private static Decorator _defaultDecorator = new Decorator();

    public static Decorator defaultDecorator() {
        return _defaultDecorator;
    }

    /**
     * Moves the window so that it sits in the middle of the screen, at its current size.
     */
    public void center(Window window) {
        Dimension screenSize = window.getToolkit().getScreenSize();
        Dimension size = window.getSize();

        window.setLocation((screenSize.width - size.width) / 2, (screenSize.height - size.height) / 2);
    }
}
