// Stand-in for the application-server framework's WOSession: only its languages.
package com.brimemex.appserver;

import com.brimemex.foundation.NSArray;

public class WOSession {
    private final WORequest _request;

    public WOSession(WORequest request) {
        _request = request;
    }

    /**
     * The languages of the request that started the session.
     */
    public NSArray languages() {
        return _request.browserLanguages();
    }
}
