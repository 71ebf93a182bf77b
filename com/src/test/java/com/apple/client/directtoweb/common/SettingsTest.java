/*
 * Builds a Settings object with two properties, a page configuration, entity name lists and two
 * flags, archives it, and checks that decoding gives back an equal object. It decodes twice: once
 * from the archive dictionary itself and once from a copy written to quoted property-list text by
 * the text helper and read back by PropertyListParser. The static Settings._requiresEntity is set
 * before archiving and cleared before each decode. Each pass runs the same assertions on a fresh
 * decoded copy.
 */
package com.apple.client.directtoweb.common;

import static org.junit.Assert.*;

import java.util.Hashtable;
import java.util.Vector;

import org.junit.Test;

public class SettingsTest {

    /** Writes a property list's text form, quoting every string. */
    private static String text(Object o) {
        StringBuffer b = new StringBuffer();
        if (o instanceof Vector) {
            for (Object e : (Vector) o) b.append(text(e)).append(",\n");
            return "(" + b + ")";
        }
        if (o instanceof Hashtable) {
            for (Object k : ((Hashtable) o).keySet()) b.append(text(k)).append(" = ").append(text(((Hashtable) o).get(k))).append(";\n");
            return "{" + b + "}";
        }
        // Backslashes are escaped before quotes, so the backslash added for a quote is not doubled
        // again; Title "T" becomes "Title \"T\"".
        return "\"" + ((String) o).replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    @Test
    public void roundTripsThroughArchiveAndText() {
        Settings s = new Settings();
        s.task = "edit";
        s.entity = "Movie";
        Hashtable cc = new Hashtable();
        cc.put("componentName", "D2WDisplayString");
        Vector alternatives = new Vector();
        alternatives.addElement("D2WEditString");
        // The label holds quotes so the text pass has to escape them and the parser has to restore
        // them.
        s.addProperty(new Property("title", "Title \"T\"", true, Property.ATTRIBUTE, "String", new ComponentConfiguration(cc), alternatives));
        s.addProperty(new Property("studio", "Studio", false, Property.TO_ONE_RELATIONSHIP, null, new ComponentConfiguration(), new Vector()));
        Hashtable pc = new Hashtable();
        pc.put("color", "blue");
        s.pageConfiguration = new PageConfiguration(pc);
        Vector names = new Vector();
        names.addElement("Movie");
        names.addElement("Studio");
        s.setVisibleEntityNames(names);
        // subList(1, 2) is just "Studio", so only the second visible entity is read-only.
        s.setReadOnlyEntityNames(new Vector(names.subList(1, 2)));
        s.framesActive = true;
        s.dirtyReadOnlyEntities = true;
        // The decoded copy is still expected to report requiresEntity() true, although the static
        // field is null when each decode runs.
        Settings._requiresEntity = "inspect edit ";
        D2WKeyValueArchiver archiver = new D2WKeyValueArchiver();
        archiver.encodeObjectForKey(s, "root");
        Hashtable archive = archiver.dictionary();
        Hashtable parsed = (Hashtable) new PropertyListParser().propertyListFromString(text(archive));

        for (Hashtable h : new Hashtable[] { archive, parsed }) {
            // Reset on every pass so the second decode sees the same static state as the first.
            Settings._requiresEntity = null;
            Settings d = (Settings) new D2WKeyValueUnarchiver(h).decodeObjectForKey("root");
            assertEquals(s, d);
            assertEquals(s.properties(), d.properties());
            assertEquals(names, d.visibleEntityNames());
            assertEquals(names.subList(1, 2), d.readOnlyEntityNames());
            // serverDirty and areCurrentSettings were never set on the original and are expected
            // false after decoding.
            assertTrue(d.framesActive && d.dirtyReadOnlyEntities && !d.serverDirty && !d.areCurrentSettings);
            assertEquals(alternatives, d.propertyForName("title").alternativeComponentsInFramework());
            assertEquals(Property.TO_ONE_RELATIONSHIP, d.propertyForName("studio").type());
            assertNull(d.propertyForName("year"));
            assertTrue(d.requiresEntity());
            // The short string is built from the task "edit" and the entity "Movie".
            assertEquals("Edit Page for Movie", d.toShortString());
            assertFalse(d.forAllTasks());
            // Changing only the task breaks equality with the original, so equals covers the task.
            // Since d is a new copy on each pass, s is unchanged for the second pass.
            d.task = Settings.AllMarker;
            assertTrue(d.forAllTasks());
            assertFalse(d.equals(s));
        }
    }
}
