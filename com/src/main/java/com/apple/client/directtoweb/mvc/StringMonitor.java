package com.apple.client.directtoweb.mvc;

import java.awt.Label;
import java.awt.TextField;
import java.util.Observable;

/**
 * A subclass for Monitor which watches an ObservableString and
 * whenever it changes, it sends an appropriate control setText
 * on a label, etc.
 * 
 */


public class StringMonitor extends Monitor {

    private Label _label = null;		// the label to update
    private TextField _textField = null;	// the textField to update

    /**
     * Simple constructor
     */

    public StringMonitor(ObservableString o, Label l) {

	super(o);
	_label = l;
	// Copies the current string into the label at once.
	update(o);

    }

    /**
     * Simple constructor
     */

    public StringMonitor(ObservableString o, TextField t) {

	super(o);
	_textField = t;
	// Copies the current string into the text field at once.
	update(o);

    }

    /**
     * Each constructor fills only one target, so this writes to the label or to the text field,
     * never both.
     */
    private void update(ObservableString o) {

	if (_label != null) {
	    _label.setText(o.getString());
	}

	if (_textField != null) {
	    _textField.setText(o.getString());
	}

    }

    public void update(Observable o, Object e) {

	if (areUpdatesPassing())
	    update((ObservableString)o);

    }

}
