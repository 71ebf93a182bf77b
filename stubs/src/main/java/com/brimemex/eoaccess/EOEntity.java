// Stand-in for the application-server framework's EOEntity: a named entity of the model.
package com.brimemex.eoaccess;

public class EOEntity {
    private final String _name;

    public EOEntity(String name) {
        _name = name;
    }

    public String name() {
        return _name;
    }
}
