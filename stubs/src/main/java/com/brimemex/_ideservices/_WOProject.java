// Stand-in for the IDE's project services: the application's project, with the resources added
// to it.
package com.brimemex._ideservices;

import com.brimemex.foundation.NSArray;
import com.brimemex.foundation.NSMutableDictionary;

public class _WOProject {
    private final _IDEProject _ideProject;
    private final NSMutableDictionary _resourcePaths = new NSMutableDictionary();

    public _WOProject(String projectDirectory) {
        _ideProject = new _IDEProject(projectDirectory);
    }

    public _IDEProject ideProject() {
        return _ideProject;
    }

    /**
     * Records the resource's path by name; no resource is localized here, so the languages are
     * not used.
     */
    public void addResource(String name, String path, NSArray languages) {
        _resourcePaths.setObjectForKey(path, name);
    }
}
