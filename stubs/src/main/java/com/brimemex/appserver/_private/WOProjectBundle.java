// Stand-in for the application-server framework's WOProjectBundle: an application that runs from
// its project folder.
package com.brimemex.appserver._private;

import com.brimemex._ideservices._WOProject;

public class WOProjectBundle extends WODeployedBundle {
    private final _WOProject _woProject;

    public WOProjectBundle(String projectDirectory) {
        _woProject = new _WOProject(projectDirectory);
    }

    public _WOProject _woProject() {
        return _woProject;
    }
}
