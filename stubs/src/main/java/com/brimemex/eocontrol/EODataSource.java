// Stand-in for the application-server framework's EODataSource: a type only.
package com.brimemex.eocontrol;

public abstract class EODataSource {
}
