package com.apple.client.directtoweb.mvc;

import java.util.Enumeration;
import java.util.Observable;
import java.util.Vector;

/**
 * This class monitors a vector of boolean observables and, as they
 * update, updates a target boolean
 * 
 */


public class BooleansBooleanMonitor extends Monitor {

    private Vector _booleans = null;            // all the booleans to watch
    private boolean _enabledIfTrue = false;	// if false, the combined result is inverted
    private boolean _operator = false;		// OR or AND over all the boolean values?
    private ObservableBoolean _resultBoolean;	// the boolean to set to the result

    public static final boolean ENABLED_IF_TRUE = true;
    public static final boolean ENABLED_IF_FALSE = false;
    public static final boolean OR_OPERATOR = true;
    public static final boolean AND_OPERATOR = false;


    /**
     * Each element must be an ObservableBoolean and is observed directly. The vector is read again
     * on every update.
     */
    public BooleansBooleanMonitor(Vector booleans, ObservableBoolean resultBoolean, boolean op, boolean enabledIfTrue) {

	super(null);  // do NOT call addObserver this object

	_booleans = booleans;
	_enabledIfTrue = enabledIfTrue;
	_operator = op;
	_resultBoolean = resultBoolean;

	// add us as an observer for all the booleans

	Enumeration e = _booleans.elements();

	while (e.hasMoreElements()) {
	    ((Observable)e.nextElement()).addObserver(this);
	}

	// start it off

	update();

    }

    public void update() {
	boolean result = false;
	ObservableBoolean ob;

	// AND starts from true and OR from false. An empty vector therefore gives true for AND and
	// false for OR, before any inversion.
	if (!_operator) result = true;

	Enumeration e = _booleans.elements();

	while (e.hasMoreElements()) {

	    ob = (ObservableBoolean) e.nextElement();

	    if (_operator) result = result || ob.theBoolean();
	    else if (!_operator) result = result && ob.theBoolean();
	    
	}

	// Example: AND over true and false gives false, which ENABLED_IF_FALSE turns into true.
	if (!_enabledIfTrue) result = !result;

	// newBoolean is always called, so observers of the result are told even when the value did not
	// change.
	_resultBoolean.newBoolean(result);

    }

    public void update(Observable o, Object e) {

	if (areUpdatesPassing())
	    update();

    }

}
