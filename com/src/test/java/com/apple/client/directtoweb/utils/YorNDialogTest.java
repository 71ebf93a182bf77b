/*
 * Opens YorNDialogs with logging commands and checks that OK runs the yes command, while Cancel
 * and window closing run the no command. In each case the cleanup command runs afterwards and the
 * dialog is disposed. It also checks that null yes and no commands are skipped while cleanup still
 * runs.
 */
package com.apple.client.directtoweb.utils;

import static org.junit.Assert.*;

import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;

import org.junit.Test;

public class YorNDialogTest {

    /**
     * Searches depth first through nested containers for a Button with the given label. It returns
     * null when none matches.
     */
    private static Button button(Container container, String label) {
        for (Component c : container.getComponents()) {
            Button b = (c instanceof Button && label.equals(((Button) c).getLabel())) ? (Button) c : (c instanceof Container ? button((Container) c, label) : null);
            if (b != null) return b;
        }
        return null;
    }

    @Test
    public void commandsRunInOrderThenDialogCloses() {
        Frame frame = new Frame();
        StringBuffer log = new StringBuffer();
        // Pairs of an action and the log it should leave: the cleanup text always comes last.
        String[] expected = { "OK", "yes clean ", "Cancel", "no clean ", "close", "no clean " };
        for (int i = 0; i < expected.length; i += 2) {
            // The log is cleared for each dialog so each pair is checked alone.
            log.setLength(0);
            YorNDialog d = new YorNDialog(frame, "Sure?", () -> log.append("yes "), () -> log.append("no "), () -> log.append("clean "));
            if (expected[i].equals("close")) {
                d.dispatchEvent(new WindowEvent(d, WindowEvent.WINDOW_CLOSING));
            } else {
                button(d, expected[i]).dispatchEvent(new ActionEvent(d, ActionEvent.ACTION_PERFORMED, expected[i]));
            }
            assertEquals(expected[i + 1], log.toString());
            // After any of the three actions the dialog is no longer displayable.
            assertFalse(d.isDisplayable());
        }
        log.setLength(0);
        // With null yes and no commands only cleanup logs. The second dialog has every command
        // null and adds nothing.
        new YorNDialog(frame, "Sure?", null, null, () -> log.append("clean ")).okClicked();
        new YorNDialog(frame, "Sure?", null, null, null).cancelAction();
        assertEquals("clean ", log.toString());
        frame.dispose();
    }
}
