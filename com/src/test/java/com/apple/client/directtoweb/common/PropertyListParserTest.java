/*
 * Runs PropertyListParser.propertyListFromString on the text form of property lists: nested
 * dictionaries and arrays, quoted strings with escapes, and hex data. It also checks that
 * malformed input throws an IllegalStateException whose message names the problem and a line
 * number.
 */
package com.apple.client.directtoweb.common;

import static org.junit.Assert.*;

import java.util.Hashtable;
import java.util.Vector;

import org.junit.Test;

public class PropertyListParserTest {

    @Test
    public void readsNestedObjectsAndEscapes() {
        Hashtable h = (Hashtable) new PropertyListParser().propertyListFromString(
                "{\n name = \"a\\nb\\U00e9\\101\\341\\200\\\"\";\n data = <0a1B ff>;\n list = (x, \"y z\", (), {k = v;},);\n}\n");
        // Octal escapes go through nsToUnicode: \101 is 65, giving 'A'; \341 is 225, index 97 of
        // the upper half, giving U+00C6; \200 is 128, index 0, giving U+00A0.
        assertEquals("a\nb\u00e9A\u00c6\u00a0\"", h.get("name"));
        assertArrayEquals(new byte[] { 0x0a, 0x1b, (byte) 0xff }, (byte[]) h.get("data"));
        Vector list = (Vector) h.get("list");
        // The comma after the last element adds no element, so the list has four.
        assertEquals(4, list.size());
        assertEquals("x", list.elementAt(0));
        assertEquals("y z", list.elementAt(1));
        assertEquals(new Vector(), list.elementAt(2));
        assertEquals("v", ((Hashtable) list.elementAt(3)).get("k"));
    }

    @Test
    public void dataMayEndInWhitespace() {
        assertArrayEquals(new byte[] { 0x0a }, (byte[]) new PropertyListParser().propertyListFromString("<0a\n>"));
        assertArrayEquals(new byte[0], (byte[]) new PropertyListParser().propertyListFromString("< >"));
    }

    @Test
    public void badInputThrowsWithLineNumber() {
        // Each case gives the input, a fragment of the expected message, and the line number the
        // message must report.
        String[][] cases = { { "\n<0a1>", "odd number", "1" }, { "{\na = b\n}", "semicolon", "2" }, { "(a,\n\"abc", "closing quote", "1" }, { "a\n\nb", "one top-level", "2" } };
        for (String[] c : cases) {
            try {
                new PropertyListParser().propertyListFromString(c[0]);
                fail(c[0]);
            } catch (IllegalStateException e) {
                assertTrue(e.getMessage(), e.getMessage().contains(c[1]) && e.getMessage().contains("line number: " + c[2] + ","));
            }
        }
    }
}
