// Stand-in for the application-server framework's WOHTMLBareString: static HTML text.
package com.brimemex.appserver._private;

import com.brimemex.appserver.WOContext;
import com.brimemex.appserver.WOElement;
import com.brimemex.appserver.WOResponse;

public class WOHTMLBareString extends WOElement {
    private final String _string;

    public WOHTMLBareString(String string) {
        _string = string;
    }

    public void appendToResponse(WOResponse response, WOContext context) {
        response.appendContentString(_string);
    }
}
