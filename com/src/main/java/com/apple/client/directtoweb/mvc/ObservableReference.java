package com.apple.client.directtoweb.mvc;

import java.util.Observable;

/**
 * A simple object that holds a reference such that when it updates,
 * it can notify observers
 * 
 */

public class ObservableReference extends Observable {

    private Object _reference;	// the reference to the object
    private boolean _passUpdates = true; // should we pass out updates?

    public ObservableReference() {
	_reference = null;
    }

    public ObservableReference(Object init) {
	_reference = init;
    }

    public void setReference(Object e) {
	// This is an identity check. Setting the same object again does nothing, but an equal yet
	// distinct object still counts as a change.
	if (e != _reference) {
	    _reference = e;
	    // While updates are blocked, the new reference is still stored but no one is told.
	    // Unblocking does not send the missed change.
	    if (_passUpdates) {
		setChanged();
		notifyObservers(e);
	    }
	}
    }

 
    public Object reference() {
	return _reference;
    }

    public String toString() {

	return (_reference != null) ? _reference.toString() : "";

    }

    public void blockUpdates() { _passUpdates = false; }
    public void unblockUpdates() { _passUpdates = true; }
}
