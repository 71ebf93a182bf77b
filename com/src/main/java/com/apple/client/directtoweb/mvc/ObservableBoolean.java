package com.apple.client.directtoweb.mvc;

import java.util.Observable;

/**
 * A simple object that holds an boolean such that when it updates,
 * it can notify observers
 * 
 */

public class ObservableBoolean extends Observable {

    private boolean _boolean;

    public ObservableBoolean() {
	_boolean = false;
    }

    public ObservableBoolean(boolean b) {
	_boolean = b;
    }

    public void newBoolean(boolean b) {
	_boolean = b;
	// setChanged runs on every call, so observers hear of each call even when the value is the
	// same.
	setChanged();
	notifyObservers(new Boolean(b));
    }

    public boolean theBoolean() {
	return _boolean;
    }

    public boolean equals(Object o) {
	// The argument must be a Boolean; this compares against it, not against another
	// ObservableBoolean.
	return (_boolean == ((Boolean)o).booleanValue());
    }

    public String toString() {

	return "" + _boolean;

    }

}
