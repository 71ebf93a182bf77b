package com.apple.client.directtoweb.common;

import java.util.Hashtable;

/**
 * The named settings of one page, kept in a Hashtable. Two are equal when their settings are.
 */
public class PageConfiguration implements D2WKeyValueArchiving {

    private static final String _SettingsKey = "settings";

    private Hashtable _settings;

    public PageConfiguration() {
        this(new Hashtable());
    }

    public PageConfiguration(Hashtable settings) {
        super();
        _settings = settings;
    }

    public boolean equals(Object o) {
        return (o instanceof PageConfiguration && _settings.equals(((PageConfiguration) o)._settings));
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
