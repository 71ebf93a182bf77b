// Stand-in for the application-server framework's EOEnterpriseObject: a type only.
package com.brimemex.eocontrol;

public interface EOEnterpriseObject {
}
