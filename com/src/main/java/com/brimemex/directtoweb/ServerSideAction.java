/*
 * Lets an Action be stored through key-value archiving. Its three fields are written under the
 * keys label, task and entity, and the static decoder reads them back into a new instance.
 */
package com.brimemex.directtoweb;

import com.apple.client.directtoweb.common.Action;
import com.brimemex.eocontrol.EOKeyValueArchiver;
import com.brimemex.eocontrol.EOKeyValueArchiving;
import com.brimemex.eocontrol.EOKeyValueUnarchiver;

public class ServerSideAction extends Action implements EOKeyValueArchiving {

    public ServerSideAction() {
        super();
    }

    public ServerSideAction(String l, String t, String e) {
        super(l,t,e);
    }

    public void encodeWithKeyValueArchiver(EOKeyValueArchiver archiver) {
        // Expects at least three fields, ordered as the constructor's label, task and entity
        // arguments.
        String[] fs = getFields();
        archiver.encodeObject(fs[0], "label");
        archiver.encodeObject(fs[1], "task");
        archiver.encodeObject(fs[2], "entity");        
    }

    public static Object decodeWithKeyValueUnarchiver(EOKeyValueUnarchiver unarchiver) {
        String l = (String)unarchiver.decodeObjectForKey("label");
        String t = (String)unarchiver.decodeObjectForKey("task");
        String e = (String)unarchiver.decodeObjectForKey("entity");
        return new ServerSideAction(l,t,e);
    }

}
