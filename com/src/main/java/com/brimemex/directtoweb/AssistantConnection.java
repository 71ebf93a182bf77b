package com.brimemex.directtoweb;

import com.apple.client.directtoweb.common.AssistantPacket;

/**
 * One assistant's connection to the ServerInterface registered for its session ID. The interface
 * is told when the connection opens and closes, and answers the packets sent through it.
 */
public class AssistantConnection {
    private ServerInterface _serverInterface;

    /**
     * Opens the connection to the interface of the session ID, when one is registered.
     */
    public AssistantConnection(String sessionID) {
        _serverInterface = ServerInterfaceManager.interfaceFromId(sessionID);
        if (_serverInterface != null) {
            _serverInterface.newConnection(this);
        }
    }

    /**
     * The interface this connection reaches, or null when none was registered for its ID.
     */
    public ServerInterface serverInterface() {
        return _serverInterface;
    }

    public AssistantPacket send(AssistantPacket packet) {
        return _serverInterface.responseTo(packet, this);
    }

    public AssistantPacket resynchronize(AssistantPacket packet) {
        return _serverInterface.resynchronizeResponseTo(packet, this);
    }

    public void close() {
        _serverInterface.removeConnection(this);
    }
}
