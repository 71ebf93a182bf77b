/*
 * Registers generated files with the running application's IDE project. Each public method joins a
 * file name onto the given project path and passes it to the cached project objects that
 * ideProject() resolves. Components go in as a .wo/.java pair, resources under RESOURCES and on
 * the WO project, and classes under CLASSES.
 */
package com.brimemex.directtoweb.generation;

import com.brimemex._ideservices._IDEProject;
import com.brimemex._ideservices._WOProject;
import com.brimemex.appserver.WOApplication;
import com.brimemex.appserver._private.WODeployedBundle;
import com.brimemex.appserver._private.WOProjectBundle;
import com.brimemex.foundation.NSPathUtilities;

public class DTWAddToPbUtils {
	public static int addToProjectComponentNamed(String projectName, String componentName) {
		String javaFileName = NSPathUtilities.stringByAppendingPathComponent(projectName, componentName + ".java"); //$NON-NLS-1$
		String htmlFileName = NSPathUtilities.stringByAppendingPathComponent(projectName, componentName + ".wo"); //$NON-NLS-1$
		ideProject().addComponent(htmlFileName, javaFileName);
		return 0;
	}
	
	public static int addToProjectResourceNamed(String projectName, String aName) {
		String resourceFileName = NSPathUtilities.stringByAppendingPathComponent(projectName, aName);
		ideProject().addFileKey(resourceFileName, "RESOURCES");
		// _woProject is only set as a side effect of ideProject(), so the call on the line above
		// must run first.
		_woProject.addResource(aName, resourceFileName, null);
		return 0;
	}

	public static int addToProjectClassNamed(String projectName, String aName) {
		String classFileName = NSPathUtilities.stringByAppendingPathComponent(projectName, aName);
		ideProject().addFileKey(classFileName, "CLASSES");
		return 0;
	}

	static _WOProject _woProject = null;

	static _IDEProject _ideProject = null;

	static _IDEProject ideProject() {
		// Both fields stay null when the application's project bundle is not a WOProjectBundle, so
		// the lookup repeats on each call and null is returned.
		if (_ideProject == null) {
			WODeployedBundle wobundle = WOApplication.application().resourceManager()._appProjectBundle();

			if (wobundle instanceof WOProjectBundle) {
				_woProject = ((WOProjectBundle) wobundle)._woProject();
				_ideProject = _woProject.ideProject();
			}
		}

		return _ideProject;
	}
	
	public static String projectPath() {
		return ideProject().projectDirNotNormalized();
	}
}
