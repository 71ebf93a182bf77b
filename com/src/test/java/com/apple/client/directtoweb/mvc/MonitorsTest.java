/*
 * Connects ObservableBoolean and ObservableString values to AWT controls and derived booleans
 * through monitors, then checks that each change is pushed to every listening control. The
 * controls include a button, a menu item, a label, a text field, a card layout and derived
 * booleans. Observables are shared: b drives the button, the menu item and both combined booleans,
 * and s drives the label, the field, the cards and the changed flag. The last part checks that a
 * blocked monitor ignores changes while other monitors on the same observable keep updating, and
 * that it follows again after unblocking.
 */
package com.apple.client.directtoweb.mvc;

import static org.junit.Assert.*;

import java.awt.Button;
import java.awt.CardLayout;
import java.awt.Label;
import java.awt.MenuItem;
import java.awt.Panel;
import java.awt.TextField;
import java.util.Vector;

import org.junit.Test;

public class MonitorsTest {

    @Test
    public void observablesDriveControlsUnlessBlocked() {
        ObservableBoolean b = new ObservableBoolean(true);
        Button button = new Button();
        MenuItem item = new MenuItem();
        Monitor buttonMonitor = new BooleanButtonMonitor(b, button, BooleanButtonMonitor.ENABLED_IF_TRUE);
        // ENABLED_IF_FALSE inverts the value, so the item is disabled while b is true.
        new BooleanMenuItemMonitor(b, item, BooleanMenuItemMonitor.ENABLED_IF_FALSE);
        assertTrue(button.isEnabled() && !item.isEnabled());
        b.newBoolean(false);
        assertTrue(!button.isEnabled() && item.isEnabled());

        ObservableString s = new ObservableString("a");
        Label label = new Label();
        TextField field = new TextField();
        CardLayout layout = new CardLayout();
        Panel cards = new Panel(layout), a = new Panel(), c = new Panel();
        cards.add("a", a);
        cards.add("c", c);
        ObservableBoolean changed = new ObservableBoolean(false);
        new StringMonitor(s, label);
        new StringMonitor(s, field);
        Monitor cardMonitor = new StringCardLayoutMonitor(s, layout, cards);
        // The changed flag is expected to become true once s changes from "a" to "c".
        new StringBooleanMonitor(s, changed);
        assertEquals("a", label.getText());
        s.setString("c");
        assertEquals("c", label.getText());
        assertEquals("c", field.getText());
        // Showing card "c" hides card "a".
        assertTrue(c.isVisible() && !a.isVisible() && changed.theBoolean());

        ObservableBoolean t = new ObservableBoolean(true), and = new ObservableBoolean(), nor = new ObservableBoolean();
        Vector both = new Vector();
        both.addElement(b);
        both.addElement(t);
        // AND of b (false) and t (true) gives false.
        new BooleansBooleanMonitor(both, and, BooleansBooleanMonitor.AND_OPERATOR, BooleansBooleanMonitor.ENABLED_IF_TRUE);
        // OR with ENABLED_IF_FALSE acts as NOR: b false and t true gives OR true, so nor is false.
        // After t turns false, OR is false and nor becomes true.
        new BooleansBooleanMonitor(both, nor, BooleansBooleanMonitor.OR_OPERATOR, BooleansBooleanMonitor.ENABLED_IF_FALSE);
        assertTrue(!and.theBoolean() && !nor.theBoolean());
        t.newBoolean(false);
        assertTrue(!and.theBoolean() && nor.theBoolean());

        // While blocked, b turning true leaves the button disabled and the cards stay on "c". The
        // unblocked label monitor still follows s back to "a".
        buttonMonitor.blockUpdates();
        cardMonitor.blockUpdates();
        b.newBoolean(true);
        s.setString("a");
        assertTrue(!button.isEnabled() && c.isVisible() && "a".equals(label.getText()));
        buttonMonitor.unblockUpdates();
        cardMonitor.unblockUpdates();
        // b is already true, yet re-sending true after unblocking is expected to enable the
        // button, so a repeated value still reaches an unblocked monitor.
        b.newBoolean(true);
        s.setString("a");
        t.newBoolean(true);
        assertTrue(button.isEnabled() && a.isVisible() && and.theBoolean() && !nor.theBoolean());
    }
}
