// Stand-in for the IDE's project services: one project folder's file lists, kept in memory by
// key (CLASSES, RESOURCES, components).
package com.brimemex._ideservices;

import com.brimemex.foundation.NSArray;

import java.util.ArrayList;
import java.util.HashMap;

public class _IDEProject {
    private final String _projectDirectory;
    private final HashMap<String, ArrayList<String>> _files = new HashMap<String, ArrayList<String>>();

    public _IDEProject(String projectDirectory) {
        _projectDirectory = projectDirectory;
    }

    /**
     * Adds the component's .wo under components and its .java under CLASSES.
     */
    public void addComponent(String woPath, String javaPath) {
        addFileKey(woPath, "components");
        addFileKey(javaPath, "CLASSES");
    }

    public void addFileKey(String path, String key) {
        _files.computeIfAbsent(key, k -> new ArrayList<String>()).add(path);
    }

    public NSArray filesForKey(String key) {
        return new NSArray(_files.getOrDefault(key, new ArrayList<String>()).toArray());
    }

    public String projectDirNotNormalized() {
        return _projectDirectory;
    }
}
