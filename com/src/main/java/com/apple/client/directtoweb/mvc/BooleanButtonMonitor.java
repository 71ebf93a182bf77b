package com.apple.client.directtoweb.mvc;

import java.awt.Button;
import java.util.Observable;

/**
 * This class monitors an ObservableBoolean and, when it updates,
 * enables or disables a Button
 * 
 */


public class BooleanButtonMonitor extends Monitor {

    private Button _button = null;	        // the button to disable/enable
    private boolean _enabledIfTrue = false;	// does the button get enabled when the boolean is true?

    public static final boolean ENABLED_IF_TRUE = true;
    public static final boolean ENABLED_IF_FALSE = false;

    /**
     * Simple constructor
     */

    public BooleanButtonMonitor(ObservableBoolean o, Button button, boolean enabledIfTrue) {

	// The button state is set at once, so it matches the boolean before any change is observed.
	super(o);
	_button = button;

	_enabledIfTrue = enabledIfTrue;

	update(o.theBoolean());
    }

    public void update(boolean newValue) {

	// With ENABLED_IF_FALSE the value is inverted: true disables the button and false enables it.
	if (!_enabledIfTrue) newValue = !newValue;

	_button.setEnabled(newValue);

    }

    public void update(Observable o, Object e) {

	// Changes seen while updates are not passing are dropped, not replayed later.
	if (areUpdatesPassing())
	    update(((ObservableBoolean)o).theBoolean());

    }

}
