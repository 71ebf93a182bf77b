package com.apple.client.directtoweb.mvc;

import java.util.Observable;
import java.util.Observer;

/**
 * The base of the monitors: it observes one Observable, and subclasses act on its updates only
 * while areUpdatesPassing. Changes made while updates are blocked are dropped, not replayed.
 */
public abstract class Monitor implements Observer {

    private boolean _passUpdates = true;

    /**
     * A null observable is allowed, for monitors that add themselves as observers.
     */
    public Monitor(Observable o) {
        super();
        if (o != null) {
            o.addObserver(this);
        }
    }

    public boolean areUpdatesPassing() {
        return _passUpdates;
    }

    public void blockUpdates() {
        _passUpdates = false;
    }

    public void unblockUpdates() {
        _passUpdates = true;
    }
}
