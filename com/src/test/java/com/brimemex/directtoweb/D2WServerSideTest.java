/*
 * Checks server-side pieces against a WOApplication and an English-language context. It covers the
 * boolean assignment and its archiving, action archiving, and resource URLs for the assistant
 * frames. It also covers element IDs derived for the shadow script, the path from connections to
 * their session's server interface, and page creation by name. roundTrip archives an object under
 * "root" and decodes it from the same dictionary.
 */
package com.brimemex.directtoweb;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.apple.client.directtoweb.common.AssistantPacket;
import com.brimemex.appserver.WOApplication;
import com.brimemex.appserver.WOComponent;
import com.brimemex.appserver.WOContext;
import com.brimemex.appserver.WORequest;
import com.brimemex.eocontrol.EOKeyValueArchiver;
import com.brimemex.eocontrol.EOKeyValueUnarchiver;
import com.brimemex.foundation.NSArray;
import com.brimemex.foundation.NSDictionary;
import java.util.ArrayList;
import org.junit.Before;
import org.junit.Test;

public class D2WServerSideTest {
    private WOApplication _application;
    private WOContext _context;

    @Before
    public void setUp() {
        _application = new WOApplication("com.brimemex.directtoweb");
        _context = new WOContext(new WORequest(new NSArray(new Object[] {"English"})));
    }

    private static Object roundTrip(Object object) {
        EOKeyValueArchiver archiver = new EOKeyValueArchiver();
        archiver.encodeObject(object, "root");
        return new EOKeyValueUnarchiver(archiver.dictionary()).decodeObjectForKey("root");
    }

    @Test
    public void booleanAssignmentAndActionRoundTrip() {
        // The test expects 1.9 to give One and the string "TRUE" to give Zero. The string "1"
        // gives One after a round trip.
        assertEquals(D2WModel.One, new BooleanAssignment("isEditable", Double.valueOf(1.9)).value());
        assertEquals(D2WModel.Zero, new BooleanAssignment("isEditable", "TRUE").value());
        BooleanAssignment yes = (BooleanAssignment) roundTrip(new BooleanAssignment("isEditable", "1"));
        assertEquals("isEditable", yes.keyPath());
        assertSame(D2WModel.One, yes.value());
        EOKeyValueArchiver archiver = new EOKeyValueArchiver();
        // A null value is archived as the string "false".
        new BooleanAssignment("isEditable", null).encodeWithKeyValueArchiver(archiver);
        assertEquals("false", archiver.dictionary().objectForKey("value"));
        NSDictionary withoutValue = new NSDictionary(new Object[] {"isEditable"}, new Object[] {"keyPath"});
        // A dictionary with no value entry decodes to Zero.
        assertSame(D2WModel.Zero, ((Assignment) BooleanAssignment.decodeWithKeyValueUnarchiver(new EOKeyValueUnarchiver(withoutValue))).value());

        ServerSideAction action = (ServerSideAction) roundTrip(new ServerSideAction("Find", "query", "Movie"));
        // The three fields survive the round trip in order.
        assertArrayEquals(new String[] {"Find", "query", "Movie"}, action.getFields());
    }

    @Test
    public void assistantFramesLookUpTheirImages() {
        // Every image listed below is expected under this one framework path.
        String base = "/WebObjects/JavaDirectToWeb.framework/WebServerResources/";
        for (String name : new String[] {"ok.gif", "cancel.gif", "RightArrow.gif", "LeftArrow.gif", "UpArrow.gif", "DownArrow.gif",
                "Plus.gif", "exclamation.gif", "Entity.gif", "Attribute.gif", "Relationship.gif"}) {
            assertEquals(base + name, _application.resourceManager().urlForResourceNamed(name, "JavaDirectToWeb", null, null));
        }
        // Both assistant frames report the same base path as their resource path.
        assertEquals(base, ((D2WComponent) _application.pageWithName("D2WWebAssistantFrame", _context)).resourcePathURL());
        assertEquals(base, ((D2WComponent) _application.pageWithName("D2WStandAloneWebAssistantFrame", _context)).resourcePathURL());
    }

    @Test
    public void darwinShadowDerivesItsIDs() {
        // An element ID with components 0 and 3 gives the prefix e0_3 in the script call and in
        // every piece id.
        _context.appendZeroElementIDComponent();
        _context.appendElementIDComponent("3");
        DarwinShadow shadow = new DarwinShadow(_context);
        assertEquals("fixe0_3Shadow();", shadow.scriptExecutorString);
        assertEquals("e0_3DarwinShadowPiece1", shadow.id1);
        assertEquals("e0_3DarwinShadowPiece14", shadow.id14);
        // setElementID uses the given ID as the prefix as it stands, with no e added.
        shadow.setElementID("a1");
        assertEquals("fixa1Shadow();", shadow.scriptExecutorString);
        assertEquals("a1DarwinShadowPiece14", shadow.id14);
    }

    /** Records what it is told and answers each packet with one of its own. */
    private static class RecordingInterface implements ServerInterface {
        /**
         * Records each event in arrival order: packet names, "resync" plus the name, and "new" or
         * "remove" for connection events.
         */
        final ArrayList<Object> calls = new ArrayList<Object>();
        public String sessionID() { return "session-1"; }
        public AssistantPacket responseTo(AssistantPacket packet, AssistantConnection connection) {
            calls.add(packet.name());
            return new AssistantPacket("answer", packet.content());
        }
        public AssistantPacket resynchronizeResponseTo(AssistantPacket packet, AssistantConnection connection) {
            calls.add("resync " + packet.name());
            return packet;
        }
        public void newConnection(AssistantConnection connection) { calls.add("new"); }
        public void removeConnection(AssistantConnection connection) { calls.add("remove"); }
    }

    @Test
    public void connectionsReachTheInterfaceOfTheirSession() {
        RecordingInterface serverInterface = new RecordingInterface();
        // The connection is matched to this interface through its sessionID, "session-1".
        ServerInterfaceManager.registerServerInterface(serverInterface);
        AssistantConnection connection = new AssistantConnection("session-1");
        assertSame(serverInterface, connection.serverInterface());
        assertEquals("answer", connection.send(new AssistantPacket("rules", "x")).name());
        connection.resynchronize(new AssistantPacket("settings", null));
        connection.close();
        // "new" is logged when the connection is created, then "rules" for send, the resync, and
        // "remove" on close.
        assertEquals(java.util.Arrays.asList("new", "rules", "resync settings", "remove"), serverInterface.calls);
        // An unknown or null session ID finds no interface.
        assertNull(new AssistantConnection("unknown").serverInterface());
        assertNull(new AssistantConnection(null).serverInterface());
    }

    @Test
    public void applicationMakesEveryPageByName() {
        // Each name must yield a stateful page of the class with that simple name, tied to the
        // given context.
        for (String name : new String[] {"BASConfirmPage", "BASDefaultHeader", "BASEditRelationshipPage", "BASErrorPage", "BASHead",
                "BASInspectPage", "BASListPage", "BASMasterDetailPage", "BASPlainListPage", "BASQueryAllEntitiesPage", "BASQueryPage",
                "BASSideHeader", "BASSidePageWrapper"}) {
            WOComponent page = _application.pageWithName(name, _context);
            assertEquals(name, page.getClass().getSimpleName());
            assertSame(_context, page.context());
            assertFalse(page.isStateless());
        }
        // A fully qualified class name is also accepted.
        assertNotNull(_application.pageWithName("com.brimemex.directtoweb.D2WQuery", _context));
    }
}
