package com.apple.client.directtoweb.mvc;

import java.util.Observable;

/**
 * A simple object that holds a string such that when it updates,
 * it can notify observers
 * 
 */

public class ObservableString extends Observable {

    private String _string;	// the reference to the string

    public ObservableString() {
	_string = new String();
    }

    public ObservableString(String init) {
	_string = init;
    }

    public void setString(String e) {
	// Observers are notified on every call, even when the new string equals the old one.
	setStringNoModify(e);
	setChanged();
	notifyObservers(e);
    }

    /**
     * Replaces the string without telling observers.
     */
    public void setStringNoModify(String e) {
	_string = e;
    }

    /**
     * Does NOT produce a copy
     */

    public String getString() {
	return _string;
    }

    public boolean equals(Object o) {

	// True only against a String with the same text; another ObservableString never matches.
	return _string.equals(o);

    }

    public String toString() {

	return _string;

    }

}
