/*
 * Derives a JavaScript call string and fourteen piece IDs from one element ID, and exposes them
 * all as public fields. The constructor seeds the ID from the context, and setElementID recomputes
 * every derived value with the same formulas, so the fields agree whichever path set the ID.
 */
package com.brimemex.directtoweb;

import com.brimemex.appserver.WOComponent;
import com.brimemex.appserver.WOContext;

public class DarwinShadow extends WOComponent {

	private static final long serialVersionUID = -1828421523864171872L;

	public String elementID;
	public String scriptExecutorString;
	public String id1;
	public String id2;
	public String id3;
	public String id4;
	public String id5;
	public String id6;
	public String id7;
	public String id8;
	public String id9;
	public String id10;
	public String id11;
	public String id12;
	public String id13;
	public String id14;
    
	public DarwinShadow(WOContext aContext) {
		super(aContext);
		elementID = aContext.javaScriptElementID();
		// Every derived string uses the ID as its prefix: for ID "a1" this gives "fixa1Shadow();",
		// and id1 becomes "a1DarwinShadowPiece1".
		scriptExecutorString = "fix" + elementID + "Shadow();";
		id1 = elementID + "DarwinShadowPiece1";
		id2 = elementID + "DarwinShadowPiece2";
		id3 = elementID + "DarwinShadowPiece3";
		id4 = elementID + "DarwinShadowPiece4";
		id5 = elementID + "DarwinShadowPiece5";
		id6 = elementID + "DarwinShadowPiece6";
		id7 = elementID + "DarwinShadowPiece7";
		id8 = elementID + "DarwinShadowPiece8";
		id9 = elementID + "DarwinShadowPiece9";
		id10 = elementID + "DarwinShadowPiece10";
		id11 = elementID + "DarwinShadowPiece11";
		id12 = elementID + "DarwinShadowPiece12";
		id13 = elementID + "DarwinShadowPiece13";
		id14 = elementID + "DarwinShadowPiece14";
	}

	public String getElementID() {
		return elementID;
	}

	/**
	 * Recomputes all fifteen derived strings; assigning the public elementID field directly skips
	 * this and leaves them holding the old ID.
	 */
	public void setElementID(String newElementID) {
		elementID = newElementID;
		scriptExecutorString = "fix" + elementID + "Shadow();";
		id1 = elementID + "DarwinShadowPiece1";
		id2 = elementID + "DarwinShadowPiece2";
		id3 = elementID + "DarwinShadowPiece3";
		id4 = elementID + "DarwinShadowPiece4";
		id5 = elementID + "DarwinShadowPiece5";
		id6 = elementID + "DarwinShadowPiece6";
		id7 = elementID + "DarwinShadowPiece7";
		id8 = elementID + "DarwinShadowPiece8";
		id9 = elementID + "DarwinShadowPiece9";
		id10 = elementID + "DarwinShadowPiece10";
		id11 = elementID + "DarwinShadowPiece11";
		id12 = elementID + "DarwinShadowPiece12";
		id13 = elementID + "DarwinShadowPiece13";
		id14 = elementID + "DarwinShadowPiece14";
	}
	
	

}
