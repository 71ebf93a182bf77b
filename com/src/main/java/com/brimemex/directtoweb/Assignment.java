/*
 * Holds the key path a rule assigns to and the value it assigns, and archives them under the keys
 * "keyPath" and "value". Reading back is a static method that builds a new Assignment, rather than
 * filling in an existing instance.
 */
package com.brimemex.directtoweb;

import com.brimemex.eocontrol.EOKeyValueArchiver;
import com.brimemex.eocontrol.EOKeyValueArchiving;
import com.brimemex.eocontrol.EOKeyValueUnarchiver;

import java.io.Serializable;

/**
 * The right-hand side of a rule: the value it assigns to a key path.
 */
public class Assignment implements EOKeyValueArchiving, Serializable {
    private static final long serialVersionUID = -1429474734137447416L;

    private String _keyPath;
    private Object _value;

    public Assignment(String keyPath, Object value) {
        _keyPath = keyPath;
        _value = value;
    }

    public String keyPath() {
        return _keyPath;
    }

    public Object value() {
        return _value;
    }

    public void encodeWithKeyValueArchiver(EOKeyValueArchiver archiver) {
        archiver.encodeObject(keyPath(), "keyPath");
        archiver.encodeObject(value(), "value");
    }

    /**
     * Reads back the two keys that encodeWithKeyValueArchiver writes; the value is passed on
     * without any cast.
     */
    public static Object decodeWithKeyValueUnarchiver(EOKeyValueUnarchiver unarchiver) {
        return new Assignment((String) unarchiver.decodeObjectForKey("keyPath"), unarchiver.decodeObjectForKey("value"));
    }
}
