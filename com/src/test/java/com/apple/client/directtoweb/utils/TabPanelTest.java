/*
 * Builds a TabPanel with three tabs and checks that a click inside a tab shows that tab's panel.
 * It also checks that a click on a disabled tab is refused, and that disabling the visible tab
 * moves to the next enabled one.
 */
package com.apple.client.directtoweb.utils;

import static org.junit.Assert.*;

import java.awt.Panel;

import org.junit.Test;

public class TabPanelTest {

    @Test
    public void clicksSwitchCardsAndSkipDisabledTabs() {
        TabPanel tabs = new TabPanel();
        Panel alpha = new Panel(), beta = new Panel(), gamma = new Panel();
        tabs.addComponentNamed(alpha, "Alpha");
        tabs.addComponentNamed(beta, "Beta");
        tabs.addComponentNamed(gamma, "Gamma");
        tabs.show("Alpha");
        // The right edge of Beta's tab, which a wrong step between tabs would give to Gamma.
        int betaX = tabs.leftMargin + tabs.buttonWidth("Alpha") + tabs.buttonMargin + tabs.buttonWidth("Beta") - 1;

        // mouseUp returns true when the click selects a tab. It shows Beta's panel and hides
        // Alpha's.
        assertTrue(tabs.mouseUp(null, betaX, 10));
        assertEquals("Beta", tabs.visibleComponentName());
        assertTrue(beta.isVisible() && !alpha.isVisible());
        tabs.disableComponentNamed("Alpha");
        // A click inside the disabled Alpha tab returns false and leaves Beta showing.
        assertFalse(tabs.mouseUp(null, tabs.leftMargin + 1, 10));
        assertEquals("Beta", tabs.visibleComponentName());
        // Disabling the visible Beta tab moves the display to Gamma, the only enabled tab left.
        tabs.disableComponentNamed("Beta");
        assertEquals("Gamma", tabs.visibleComponentName());
        assertSame(gamma, tabs.visibleComponent());
        assertTrue(gamma.isVisible() && !beta.isVisible());
    }
}
