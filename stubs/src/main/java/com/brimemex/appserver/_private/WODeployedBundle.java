// Stand-in for the application-server framework's WODeployedBundle: an application that runs
// outside its project.
package com.brimemex.appserver._private;

public class WODeployedBundle {
}
