// Stand-in for the application-server framework's EOKeyValueArchiving. A class that implements it
// also has a static decodeWithKeyValueUnarchiver(EOKeyValueUnarchiver), found by reflection.
package com.brimemex.eocontrol;

public interface EOKeyValueArchiving {
    public void encodeWithKeyValueArchiver(EOKeyValueArchiver archiver);
}
