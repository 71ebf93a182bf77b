/*
 * Component with no logic of its own beyond holding one public component reference, firstPage, set
 * from outside.
 */
package com.brimemex.directtoweb;

import com.brimemex.appserver.WOComponent;
import com.brimemex.appserver.WOContext;

public class D2WWebAssistantPage extends D2WComponent {

	private static final long serialVersionUID = 3261887967121264315L;

	public WOComponent firstPage;

	public D2WWebAssistantPage(WOContext aContext)	{
		super(aContext);
	}

}
