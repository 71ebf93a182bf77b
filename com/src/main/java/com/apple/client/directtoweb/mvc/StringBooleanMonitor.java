package com.apple.client.directtoweb.mvc;

import java.util.Observable;

/**
 * A subclass of Monitor which watches an ObservableString
 * and when it changes, sets the specified ObservableBoolean to true.
 * 
 */


public class StringBooleanMonitor extends Monitor {

    private ObservableBoolean _boolean = null;	// the boolean that is set to true when the string changes

    /**
     * Simple constructor
     */

    public StringBooleanMonitor(ObservableString o, ObservableBoolean b) {

	super(o);
	_boolean  = b;

    }

    public void update(Observable o, Object e) {

	// Any notification sets the boolean to true, whatever the new string is. Nothing here sets it
	// back to false.
	if (areUpdatesPassing() && _boolean != null)
	    _boolean.newBoolean(true);

    }

}
