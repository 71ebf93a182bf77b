// Stand-in for the application-server framework's WORequest: only the languages that the browser
// asked for.
package com.brimemex.appserver;

import com.brimemex.foundation.NSArray;

public class WORequest {
    private final NSArray _languages;

    public WORequest(NSArray languages) {
        _languages = languages;
    }

    public NSArray browserLanguages() {
        return _languages;
    }
}
