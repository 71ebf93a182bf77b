/*
 * Static registry of server interfaces keyed by their session ID, with one lock shared by
 * registration and lookup.
 */
package com.brimemex.directtoweb;

import java.util.Hashtable;

public class ServerInterfaceManager {

    private static Hashtable _idToInterfaceMap = new Hashtable(5);	

    public static synchronized void registerServerInterface(ServerInterface s) {
        _idToInterfaceMap.put(s.sessionID(), s);
    }

    static synchronized ServerInterface interfaceFromId(String id) {
        // A Hashtable rejects null keys, so a null id returns null here instead of being looked
        // up.
        if(id == null)
            return null;
        return (ServerInterface)_idToInterfaceMap.get(id);
    }

}
