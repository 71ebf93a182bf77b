package com.brimemex.directtoweb;

import com.brimemex.appserver.WOApplication;
import com.brimemex.appserver.WOContext;

public class D2WWebAssistantFrame extends D2WComponent {
	
	private static final long serialVersionUID = 8587664947815611777L;
	
	/**
	 * Array of all image sources that need to be downloaded for this type of view.
	 */
	private String[] _allImages;

	/**
	 * Standard constructor.
	 * @param aContext The new context.
	 */
	public D2WWebAssistantFrame(WOContext aContext)	{
		super(aContext);
		
		// Eleven image names, each resolved against the JavaDirectToWeb framework in
		// resourcePathURL. Adding a name here adds one more lookup per call.
		_allImages = new String[] {
                "ok.gif", 
                "cancel.gif", 
                "RightArrow.gif", 
                "LeftArrow.gif", 
                "UpArrow.gif", 
                "DownArrow.gif", 
                "Plus.gif", 
                "exclamation.gif", 
                "Entity.gif", 
                "Attribute.gif", 
                "Relationship.gif" 
		};
	}

	@Override
	public String resourcePathURL() {
		int i;
		
		// Resolve each image in the JavaDirectToWeb framework; the URLs themselves are not used here.
		for(i = 0;i < _allImages.length;i++) {
			WOApplication.application().resourceManager().urlForResourceNamed(_allImages[i], "JavaDirectToWeb", context().session().languages(), context().request());
		}
		
		// The path comes from the superclass unchanged. The loop only runs lookups before it and
		// does not alter this value.
		return super.resourcePathURL();
	}
	
}
