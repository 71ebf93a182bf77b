/*
 * Contract for a session's server side of an assistant link: answering packets, resynchronizing,
 * and tracking opened and closed connections.
 */
package com.brimemex.directtoweb;

import com.apple.client.directtoweb.common.AssistantPacket;

public interface ServerInterface {
    public String sessionID();
    public AssistantPacket responseTo(AssistantPacket packet, AssistantConnection connection);
    public AssistantPacket resynchronizeResponseTo(AssistantPacket packet, AssistantConnection connection);
    public void newConnection(AssistantConnection connection);
    public void removeConnection(AssistantConnection connection);
}
