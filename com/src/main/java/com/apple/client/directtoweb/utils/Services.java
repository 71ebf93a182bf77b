package com.apple.client.directtoweb.utils;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Label;

/**
 * Small helpers for building AWT layouts.
 */
public class Services {

    public static Label newLabel(String text) {
        return new Label(text);
    }

    /**
     * Adds component to a container laid out by a GridBagLayout, with the given constraints and
     * top, left, bottom and right insets in pixels.
     */
    public static void addToGridBag(Container container, Component component, int gridx, int gridy, int gridwidth, int gridheight, int fill, int anchor, double weightx, double weighty, int top, int left,
            int bottom, int right) {
        GridBagConstraints constraints = new GridBagConstraints();

        constraints.gridx = gridx;
        constraints.gridy = gridy;
        constraints.gridwidth = gridwidth;
        constraints.gridheight = gridheight;
        constraints.fill = fill;
        constraints.anchor = anchor;
        constraints.weightx = weightx;
        constraints.weighty = weighty;
        constraints.insets = new Insets(top, left, bottom, right);
        container.add(component, constraints);
    }
}
