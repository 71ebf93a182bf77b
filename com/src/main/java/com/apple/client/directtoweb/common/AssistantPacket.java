package com.apple.client.directtoweb.common;

/**
 * What travels between the assistant and a ServerInterface: a name and its content.
 */
public class AssistantPacket {

    private String _name;
    private Object _content;

    public AssistantPacket(String name, Object content) {
        super();
        _name = name;
        _content = content;
    }

    public String name() {
        return _name;
    }

    public Object content() {
        return _content;
    }
}
