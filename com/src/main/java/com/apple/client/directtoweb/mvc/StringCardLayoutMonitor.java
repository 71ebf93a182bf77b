package com.apple.client.directtoweb.mvc;

import java.awt.CardLayout;
import java.awt.Container;
import java.util.Observable;

/**
 * A subclass for Monitor which watches an ObservableString and
 * whenever it changes, displays the appropriate card.  The string
 * value of the ObservableString represents the card to show
 * 
 */


public class StringCardLayoutMonitor extends Monitor {

    private CardLayout _cardLayout = null;		// the layout of the parent window
    private Container _parent;				// the parent window

    /**
     * Simple constructor
     */

    public StringCardLayoutMonitor(ObservableString o, CardLayout l, Container parent) {

	super(o);
	_parent = parent;
	_cardLayout = l;
	// The card named by the initial string is shown straight away.
	update(o);

    }

    private void update(ObservableString o) {

	if (_cardLayout != null && o != null) {
	    System.out.println("showing " + o.getString());
	    // The string is used as the card name, so it must match the name the card was added to
	    // _parent under.
	    _cardLayout.show(_parent, o.getString());
	}

    }

    public void update(Observable o, Object e) {

	if (areUpdatesPassing())
	    update((ObservableString)o);

    }

}
