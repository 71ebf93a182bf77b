package com.apple.client.directtoweb.common;

/**
 * Implemented by objects that D2WKeyValueArchiver can write and D2WKeyValueUnarchiver can read
 * back. The unarchiver makes the object with its no-argument constructor, then calls
 * decodeWithD2WKeyValueUnarchiver on it.
 */
public interface D2WKeyValueArchiving {

    public void encodeWithD2WKeyValueArchiver(D2WKeyValueArchiver archiver);

    public void decodeWithD2WKeyValueUnarchiver(D2WKeyValueUnarchiver unarchiver);
}
