// Stand-in for the application-server framework's EORelationship: a named relationship of the
// model.
package com.brimemex.eoaccess;

public class EORelationship {
    private final String _name;

    public EORelationship(String name) {
        _name = name;
    }

    public String name() {
        return _name;
    }
}
