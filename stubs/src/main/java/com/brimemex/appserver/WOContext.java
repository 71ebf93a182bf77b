// Stand-in for the application-server framework's WOContext: one request's current component
// and element ID.
package com.brimemex.appserver;

import java.util.ArrayList;

public class WOContext {
    private final WORequest _request;
    private final WOSession _session;
    private final ArrayList<String> _elementID = new ArrayList<String>();
    private WOComponent _component;

    public WOContext(WORequest request) {
        _request = request;
        _session = new WOSession(request);
    }

    public WOComponent component() {
        return _component;
    }

    public void _setCurrentComponent(WOComponent component) {
        _component = component;
    }

    /**
     * The element ID's components joined with dots, e.g. "0.3.1".
     */
    public String elementID() {
        return String.join(".", _elementID);
    }

    public void appendZeroElementIDComponent() {
        _elementID.add("0");
    }

    public void appendElementIDComponent(String component) {
        _elementID.add(component);
    }

    public void incrementLastElementIDComponent() {
        int last = _elementID.size() - 1;
        _elementID.set(last, Integer.toString(Integer.parseInt(_elementID.get(last)) + 1));
    }

    public void deleteLastElementIDComponent() {
        _elementID.remove(_elementID.size() - 1);
    }

    /**
     * The element ID made safe for a script name: "e" followed by the ID with each character that
     * is not a letter or digit written as '_', so "0.3.1" gives "e0_3_1".
     */
    public String javaScriptElementID() {
        return "e" + elementID().replaceAll("[^A-Za-z0-9]", "_");
    }

    public WOSession session() {
        return _session;
    }

    public WORequest request() {
        return _request;
    }
}
