// Stand-in for the application-server framework's WOResourceManager. A framework's web-server
// resources are looked up on the classpath under "<framework>.framework/WebServerResources/" and
// served under the base URL that the system property wo.resourceURL names ("/WebObjects" when
// unset). The application's project folder is the one that the system property wo.projectDirectory
// names.
package com.brimemex.appserver;

import com.brimemex.appserver._private.WODeployedBundle;
import com.brimemex.appserver._private.WOProjectBundle;
import com.brimemex.foundation.NSArray;

public class WOResourceManager {
    /**
     * The URL of the named resource of the framework, or null where the classpath lacks it. The
     * languages and the request are not used: no resource is localized here.
     */
    public String urlForResourceNamed(String name, String framework, NSArray languages, WORequest request) {
        String path = framework + ".framework/WebServerResources/" + name;
        if (WOResourceManager.class.getClassLoader().getResource(path) == null) {
            return null;
        }
        return System.getProperty("wo.resourceURL", "/WebObjects") + "/" + path;
    }

    /**
     * A project bundle for the folder that wo.projectDirectory names, else a deployed bundle.
     */
    public WODeployedBundle _appProjectBundle() {
        String projectDirectory = System.getProperty("wo.projectDirectory");
        return (projectDirectory == null) ? new WODeployedBundle() : new WOProjectBundle(projectDirectory);
    }
}
