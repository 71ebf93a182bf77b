package com.apple.client.directtoweb.common;

import java.util.Hashtable;

/**
 * The named settings of one component, kept in a Hashtable. Two of the same class are equal when
 * their settings are.
 */
public class ComponentConfiguration implements D2WKeyValueArchiving {

    private static final String _SettingsKey = "settings";

    private Hashtable _settings;

    public ComponentConfiguration() {
        this(new Hashtable());
    }

    public ComponentConfiguration(Hashtable settings) {
        super();
        _settings = settings;
    }

    public boolean equals(Object o) {
        return (o != null && o.getClass() == getClass() && _settings.equals(((ComponentConfiguration) o)._settings));
    }

    public int hashCode() {
        return _settings.hashCode();
    }

    public void encodeWithD2WKeyValueArchiver(D2WKeyValueArchiver archiver) {
        archiver.encodeObjectForKey(_settings, _SettingsKey);
    }

    /**
     * An archive without settings gives an empty table.
     */
    public void decodeWithD2WKeyValueUnarchiver(D2WKeyValueUnarchiver unarchiver) {
        _settings = (Hashtable) unarchiver.decodeObjectForKey(_SettingsKey);
        if (_settings == null) {
            _settings = new Hashtable();
        }
    }
}
