package com.apple.client.directtoweb.mvc;

import java.awt.MenuItem;
import java.util.Observable;

/**
 * This class monitors an ObservableBoolean and, when it updates,
 * enables or disables a MenuItem
 * 
 */


public class BooleanMenuItemMonitor extends Monitor {

    private MenuItem _menuItem = null;	        // the menu item to disable/enable
    private boolean _enabledIfTrue = false;	// does the menu item get enabled when the boolean is true?

    public static final boolean ENABLED_IF_TRUE = true;
    public static final boolean ENABLED_IF_FALSE = false;

    /**
     * Simple constructor
     */

    public BooleanMenuItemMonitor(ObservableBoolean o, MenuItem mi, boolean enabledIfTrue) {

	// The menu item state is set at once, so it matches the boolean before any change is observed.
	super(o);
	_menuItem = mi;

	_enabledIfTrue = enabledIfTrue;

	update(o.theBoolean());
	
    }

    public void update(boolean newValue) {

	// With ENABLED_IF_FALSE the value is inverted: true disables the menu item and false enables
	// it.
	if (!_enabledIfTrue) newValue = !newValue;

	_menuItem.setEnabled(newValue);

    }

    public void update(Observable o, Object e) {

	// Changes seen while updates are not passing are dropped, not replayed later.
	if (areUpdatesPassing())
	    update(((ObservableBoolean)o).theBoolean());

    }

}
