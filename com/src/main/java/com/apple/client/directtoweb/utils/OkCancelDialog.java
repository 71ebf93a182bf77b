package com.apple.client.directtoweb.utils;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagLayout;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * A dialog with a panel for its content above Cancel and OK buttons. OK calls okClicked, Cancel
 * and closing the window call cancelAction, and each of those closes the dialog, so an override
 * calls super last.
 */
public class OkCancelDialog extends Dialog {
    private static final long serialVersionUID = 3106924577270381559L;

    private Panel _dialogPanel = new Panel(new GridBagLayout());

    public OkCancelDialog(Frame parent, String title, boolean modal) {
        super(parent, title, modal);
        Panel buttonPanel = new Panel(new FlowLayout(FlowLayout.RIGHT));
        Button cancelButton = new Button("Cancel");
        Button okButton = new Button("OK");

        cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                cancelAction();
            }
        });
        okButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                okClicked();
            }
        });
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                cancelAction();
            }
        });
        buttonPanel.add(cancelButton);
        buttonPanel.add(okButton);
        add(_dialogPanel, BorderLayout.CENTER);
        add(buttonPanel, BorderLayout.SOUTH);
    }

    /**
     * The content panel, laid out by a GridBagLayout.
     */
    public Panel dialogPanel() {
        return _dialogPanel;
    }

    public void okClicked() {
        dispose();
    }

    public void cancelAction() {
        dispose();
    }
}
