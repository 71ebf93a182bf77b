/*
 * Parses the text form of a property list into Java objects: quoted or unquoted text becomes a
 * String, <hex> data a byte[], (…) a Vector and {key = value;} a Hashtable, nested to any depth.
 * propertyListFromString starts one recursive descent at _readObjectIntoObjectReference, which
 * picks a reader by the first non-whitespace character. Each reader takes the index of its opening
 * character and returns the index just past what it consumed, or _EOT once that index reaches the
 * end. Results travel back through one-element Object arrays. _lineNumber and
 * _startOfLineCharIndex are updated wherever a newline is passed and feed the line and column in
 * every error message.
 */
package com.apple.client.directtoweb.common;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class PropertyListParser extends PropertyListUtilities {

    /**
     * Marker returned in place of an index when the input is used up; every caller must test for
     * it before indexing charArray.
     */
    private static final int _EOT = -1;

    /**
     * Counts newlines passed so far, starting at 0. Together with the start index of the current
     * line it gives the column reported in errors, which is index minus that start.
     */
    private int _lineNumber = 0;
    private int _startOfLineCharIndex = 0;

    /**
     * Returns null when the string is empty or only whitespace, since no reader is entered.
     * Otherwise exactly one object must fill the string: "abc def" reads "abc", then finds 'd'
     * after the whitespace and throws.
     */
    public Object propertyListFromString(String stringRep) {
        char[] charArray = stringRep.toCharArray();
        int index = 0;
        Object[] objRef = new Object[1];

        objRef[0] = null;
        try {
            index = _readObjectIntoObjectReference(charArray, index, objRef);

            index = _skipWhitespace(charArray, index);
            if (index != _EOT) {
                throw new IllegalStateException("propertyListFromString parsed an object, but there's still more stuff in the string.  A plist should contain only one top-level object.  At line number: " + _lineNumber + ", column: "
                        + (index - _startOfLineCharIndex) + ".");
            }
        } catch (RuntimeException e) {
            // Prints the whole input before rethrowing, so the caller still sees the original
            // exception.
            System.out.println("DirectToWeb exception encoutered while parsing property list string representation:\n" + stringRep);
            throw e;
        }
        return objRef[0];
    }

    /**
     * Stores the parsed object in objRef[0], or null if only whitespace remains. The first
     * character decides the reader. Anything that does not start a quoted string, data, vector or
     * hashtable is read as an unquoted string, which throws if that character is not allowed
     * there.
     */
    private int _readObjectIntoObjectReference(char[] charArray, int index, Object[] objRef) {
        index = _skipWhitespace(charArray, index);

        if (index == _EOT || index >= charArray.length) {
            objRef[0] = null;
        } else {
            if (charArray[index] == '"') {
                StringBuffer buff = new StringBuffer(32);

                index = _readQuotedStringIntoStringBuffer(charArray, index, buff);
                objRef[0] = buff.toString();
            } else if (charArray[index] == '<') {
                byte[] data;
                int dataLen = _lengthOfData(charArray, index);

                data = new byte[dataLen];
                index = _readDataIntoByteArray(charArray, index, data);
                objRef[0] = data;
            } else if (charArray[index] == '(') {
                Vector vec = new Vector();

                index = _readVectorContentsIntoVector(charArray, index, vec);
                objRef[0] = vec;
            } else if (charArray[index] == '{') {
                Hashtable ht = new Hashtable(15);

                index = _readHashtableContentsIntoHashtable(charArray, index, ht);
                objRef[0] = ht;
            } else {
                StringBuffer buff = new StringBuffer(32);

                index = _readUnquotedStringIntoStringBuffer(charArray, index, buff);
                objRef[0] = buff.toString();
            }
        }
        // Maps an index at or past the end to _EOT; an index that is already _EOT stays -1 because
        // -1 is never at least the length.
        return (index >= charArray.length ? _EOT : index);
    }

    /**
     * Accepts only ASCII letters, digits and _ $ : . / and stops at the first other character
     * without consuming it, so "a.b/c," yields "a.b/c" and returns the index of the comma.
     */
    private int _readUnquotedStringIntoStringBuffer(char[] charArray, int index, StringBuffer buff) {
        int origIndex = index;

        buff.setLength(0);
        while (index < charArray.length && ((charArray[index] >= 'a' && charArray[index] <= 'z') || (charArray[index] >= 'A' && charArray[index] <= 'Z') || (charArray[index] >= '0' && charArray[index] <= '9')
                || charArray[index] == '_' || charArray[index] == '$' || charArray[index] == ':' || charArray[index] == '.' || charArray[index] == '/')) {
            index++;
        }
        // An empty run means the first character was not allowed, e.g. a stray ')' or '=' where an
        // object was expected.
        if (origIndex < index) {
            buff.append(charArray, origIndex, (index - origIndex));
            return (index >= charArray.length ? _EOT : index);
        } else {
            throw new IllegalStateException(
                    "Property list parsing failed while attempting to read unquoted string.  No allowable characters were found.  At line number: " + _lineNumber + ", column: " + (index - _startOfLineCharIndex) + ".");
        }
    }

    /**
     * Starts at the opening quote and returns the index after the closing one. Plain characters
     * are copied in runs from seqStart. Each backslash first flushes the pending run, then appends
     * the decoded escape and restarts the run after it.
     */
    private int _readQuotedStringIntoStringBuffer(char[] charArray, int index, StringBuffer buff) {
        int seqStart;

        index++;
        seqStart = index;
        while (index < charArray.length && charArray[index] != '"') {
            if (charArray[index] == '\\') {
                if (seqStart < index) {
                    buff.append(charArray, seqStart, (index - seqStart));
                }
                // escape sequence lead-in
                index++;
                // A backslash as the last character leaves nothing to escape.
                if (index >= charArray.length) {
                    throw new IllegalStateException(
                            "Property list parsing failed while attempting to read quoted string.  Input exhausted before closing quote was found.  At line number: " + _lineNumber + ", column: " + (index - _startOfLineCharIndex) + ".");
                }
                if (charArray[index] == 'n') {
                    buff.append('\n');
                    index++;
                } else if (charArray[index] == 'r') {
                    buff.append('\r');
                    index++;
                } else if (charArray[index] == 't') {
                    buff.append('\t');
                    index++;
                } else if (charArray[index] == 'f') {
                    buff.append('\f');
                    index++;
                } else if (charArray[index] == 'b') {
                    buff.append('\b');
                    index++;
                } else if (charArray[index] == 'a') {
                    buff.append((char) 0x07);
                    index++;
                } else if (charArray[index] == 'v') {
                    buff.append((char) 0x0b);
                    index++;
                } else if (charArray[index] == 'u' || charArray[index] == 'U') {
                    byte nibble1;
                    byte nibble2;
                    byte nibble3;
                    byte nibble4;
                    char c;

                    if ((index + 4) >= charArray.length) {
                        throw new IllegalStateException(
                                "Property list parsing failed while attempting to read quoted string.  Input exhausted before escape sequence was completed.  At line number: " + _lineNumber + ", column: " + (index - _startOfLineCharIndex) + ".");
                    }
                    index++;
                    if (!isHexDigit(charArray[index]) || !isHexDigit(charArray[index + 1]) || !isHexDigit(charArray[index + 2]) || !isHexDigit(charArray[index + 3])) {
                        throw new IllegalStateException(
                                "Property list parsing failed while attempting to read quoted string.  Improperly formed \\U type escape sequence.  At line number: " + _lineNumber + ", column: " + (index - _startOfLineCharIndex) + ".");
                    }
                    nibble4 = nibbleForHexDigit(charArray[index]);
                    nibble3 = nibbleForHexDigit(charArray[index + 1]);
                    nibble2 = nibbleForHexDigit(charArray[index + 2]);
                    nibble1 = nibbleForHexDigit(charArray[index + 3]);
                    c = (char) ((nibble4 << 12) + (nibble3 << 8) + (nibble2 << 4) + nibble1);
                    buff.append(c);
                    index += 4;
                } else if (charArray[index] >= '0' && charArray[index] <= '7') {
                    // Reads one to three octal digits: \101 gives digits 1, 0, 1 and temp
                    // ((1*8)+0)*8+1 = 65. \8 is not octal, so it falls to the literal branch
                    // below.
                    int temp;
                    int numDigits;
                    int digits[] = new int[3];

                    temp = 0;
                    numDigits = 1;
                    digits[0] = charArray[index] - '0';
                    index++;   // consume the peeked character
                    while (numDigits < 3 && index < charArray.length && charArray[index] >= '0' && charArray[index] <= '7') {
                        digits[numDigits++] = charArray[index] - '0';
                        index++;
                    }
                    // Three digits starting above 3 exceed octal 377, so \400 throws, while two
                    // digits like \77 are always in range.
                    if (numDigits == 3 && digits[0] > 3) {
                        throw new IllegalStateException(
                                "Property list parsing failed while attempting to read quoted string.  Octal escape sequence too large (bigger than octal 377).  At line number: " + _lineNumber + ", column: "
                                        + (index - _startOfLineCharIndex) + ".");
                    }
                    for (int i = 0; i < numDigits; i++) {
                        temp *= 8;
                        temp += digits[i];
                    }
                    buff.append(nsToUnicode(temp));
                } else {
                    // Any other escaped character is kept as is, so \" and \\ give a quote and a
                    // backslash; an escaped newline still advances the line counters.
                    buff.append(charArray[index]);
                    if (charArray[index] == '\n') {
                        _lineNumber++;
                        _startOfLineCharIndex = index + 1;
                    }
                    index++;
                }
                seqStart = index;
            } else {
                if (charArray[index] == '\n') {
                    _lineNumber++;
                    _startOfLineCharIndex = index + 1;
                }
                index++;
            }
        }
        // Flushes the last run; this is also reached when the input ran out, just before the
        // exception below.
        if (seqStart < index) {
            buff.append(charArray, seqStart, (index - seqStart));
        }
        if (index >= charArray.length) {
            throw new IllegalStateException(
                    "Property list parsing failed while attempting to read quoted string.  Input exhausted before closing quote was found.  At line number: " + _lineNumber + ", column: " + (index - _startOfLineCharIndex) + ".");
        }
        // Consumes the closing quote.
        index++;
        return (index >= charArray.length ? _EOT : index);
    }

    /**
     * First pass over data: counts hex digits after '<', allowing whitespace between them, and
     * requires a '>' at the end and an even count. "<0a1B >" has four digits and returns 2, the
     * size of the array that _readDataIntoByteArray fills.
     */
    private int _lengthOfData(char[] charArray, int index) {
        int numNibbles = 0;
        boolean isHex = false;

        index++;
        // isHex is set inside the condition so the body knows which of the two tests matched.
        while (index < charArray.length && ((isHex = isHexDigit(charArray[index])) || isWhitespace(charArray[index]))) {
            if (isHex) {
                numNibbles++;
            }
            index++;
        }
        if (index >= charArray.length) {
            throw new IllegalStateException(
                    "Property list parsing failed while attempting to read data.  Input exhausted before data was terminated with '>'  At line number: " + _lineNumber + ", column: " + (index - _startOfLineCharIndex) + ".");
        }
        if (charArray[index] != '>') {
            throw new IllegalStateException("Property list parsing failed while attempting to read data.  Illegal character encountered in data: '" + charArray[index] + "'.  At line number: " + _lineNumber + ", column: "
                    + (index - _startOfLineCharIndex) + ".");
        }
        if (numNibbles % 2 != 0) {
            throw new IllegalStateException("Property list parsing failed while attempting to read data.  An odd number of half-bytes were specified.  At line number: " + _lineNumber + ", column: " + (index - _startOfLineCharIndex)
                    + ".");
        }
        return (numNibbles / 2);
    }

    /**
     * Relies on _lengthOfData having checked the same span: only hex digits and whitespace before
     * '>', and an even digit count. That is why the loop indexes without bounds checks and never
     * writes past byteArray.
     */
    private int _readDataIntoByteArray(char[] charArray, int index, byte[] byteArray) {
        int byteIndex = 0;

        index++;
        // Each pass reads a high then a low nibble, skipping whitespace before each one and before
        // the '>': "<0a1B >" gives 0x0a and 0x1b.
        index = _skipWhitespace(charArray, index);
        while (charArray[index] != '>') {
            byte nibble1;
            byte nibble2;

            nibble2 = nibbleForHexDigit(charArray[index]);
            index++;
            index = _skipWhitespace(charArray, index);
            nibble1 = nibbleForHexDigit(charArray[index]);
            index++;
            index = _skipWhitespace(charArray, index);
            byteArray[byteIndex++] = (byte) ((nibble2 << 4) + nibble1);
        }
        index++;
        return (index >= charArray.length ? _EOT : index);
    }

    /**
     * Expects '(' at index and returns after the matching ')'. Elements must be separated by
     * commas, and a comma right before ')' is accepted: "(a, b,)" and "(a, b)" both give two
     * elements, and "( )" gives an empty Vector.
     */
    private int _readVectorContentsIntoVector(char[] charArray, int index, Vector vec) {
        Object[] objRef = new Object[1];

        index++;
        vec.setSize(0);
        index = _skipWhitespace(charArray, index);
        // Leaving the loop on _EOT rather than ')' means the input ended inside the vector, which
        // is reported below.
        while (index != _EOT && charArray[index] != ')') {
            if (vec.size() > 0) {
                if (charArray[index] != ',') {
                    throw new IllegalStateException(
                            "Property list parsing failed while attempting to read vector.  No comma found between vector elements.  At line number: " + _lineNumber + ", column: "
                                    + (index - _startOfLineCharIndex) + ".");
                }
                index++;
                index = _skipWhitespace(charArray, index);
                if (index == _EOT) {
                    throw new IllegalStateException("Property list parsing failed while attempting to read vector.  Input exhausted before end of vector was found.  At line number: " + _lineNumber
                            + ", column: " + (index - _startOfLineCharIndex) + ".");
                }
            }
            // Skips the read when a trailing comma leads straight to ')'.
            if (charArray[index] != ')') {
                objRef[0] = null;
                index = _readObjectIntoObjectReference(charArray, index, objRef);
                if (objRef[0] == null) {
                    throw new IllegalStateException("Property list parsing failed while attempting to read vector.  Failed to read content object.  At line number: " + _lineNumber + ", column: "
                            + (index - _startOfLineCharIndex) + ".");
                }
                index = _skipWhitespace(charArray, index);
                vec.addElement(objRef[0]);
            }
        }
        if (index == _EOT) {
            throw new IllegalStateException("Property list parsing failed while attempting to read vector.  Input exhausted before end of vector was found.  At line number: " + _lineNumber + ", column: "
                    + (index - _startOfLineCharIndex) + ".");
        }
        index++;
        return (index >= charArray.length ? _EOT : index);
    }

    /**
     * Expects '{' at index and returns after the matching '}'. Each entry is key = value followed
     * by ';', including the last: "{a = 1; b = (x);}" maps "a" to "1" and "b" to a Vector holding
     * "x". A repeated key keeps the later value, since put replaces the earlier one.
     */
    private int _readHashtableContentsIntoHashtable(char[] charArray, int index, Hashtable ht) {
        Object[] keyRef = new Object[1];
        Object[] valRef = new Object[1];

        index++;
        if (!ht.isEmpty()) {
            Enumeration keys = ht.keys();

            while (keys.hasMoreElements()) {
                ht.remove(keys.nextElement());
            }
        }
        index = _skipWhitespace(charArray, index);
        while (index != _EOT && charArray[index] != '}') {
            index = _readObjectIntoObjectReference(charArray, index, keyRef);
            // Keys must be quoted or unquoted strings; a key written as (..), {..} or <..> parses
            // but is rejected here.
            if (keyRef[0] == null || !(keyRef[0] instanceof String)) {
                throw new IllegalStateException(
                        "Property list parsing failed while attempting to read hashtable.  Failed to read key or key is not a String.  At line number: " + _lineNumber + ", column: "
                                + (index - _startOfLineCharIndex) + ".");
            }
            index = _skipWhitespace(charArray, index);
            if (index == _EOT || charArray[index] != '=') {
                throw new IllegalStateException("Property list parsing failed while attempting to read hashtable.  Read key " + keyRef[0] + " with no value.  At line number: " + _lineNumber + ", column: "
                        + (index - _startOfLineCharIndex) + ".");
            }
            index++;
            index = _skipWhitespace(charArray, index);
            if (index == _EOT) {
                throw new IllegalStateException("Property list parsing failed while attempting to read hashtable.  Read key " + keyRef[0] + " with no value.  At line number: " + _lineNumber + ", column: "
                        + (index - _startOfLineCharIndex) + ".");
            }
            index = _readObjectIntoObjectReference(charArray, index, valRef);
            if (valRef[0] == null) {
                throw new IllegalStateException("Property list parsing failed while attempting to read hashtable.  Failed to read value.  At line number: " + _lineNumber + ", column: "
                        + (index - _startOfLineCharIndex) + ".");
            }
            index = _skipWhitespace(charArray, index);
            // The semicolon is required after every value, so "{a = 1}" throws here.
            if (index == _EOT || charArray[index] != ';') {
                throw new IllegalStateException(
                        "Property list parsing failed while attempting to read hashtable.  Read key and value with no terminating semicolon.  At line number: " + _lineNumber + ", column: "
                                + (index - _startOfLineCharIndex) + ".");
            }
            index++;
            index = _skipWhitespace(charArray, index);
            ht.put(keyRef[0], valRef[0]);
        }
        // Reached with _EOT when input ends before '}', e.g. "{a = 1;".
        if (index == _EOT || index >= charArray.length) {
            throw new IllegalStateException(
                    "Property list parsing failed while attempting to read hashtable.  Exhausted input before end of hashtable was found.  At line number: " + _lineNumber + ", column: "
                            + (index - _startOfLineCharIndex) + ".");
        }
        index++;
        return (index >= charArray.length ? _EOT : index);
    }

    /**
     * Passes _EOT straight through, so readers can chain calls on a returned index without testing
     * it first. Newlines passed here advance the line counters used in error columns.
     */
    private int _skipWhitespace(char[] charArray, int index) {
        if (index == _EOT) {
            return _EOT;
        }
        while (index < charArray.length && isWhitespace(charArray[index])) {
            if (charArray[index] == '\n') {
                _lineNumber++;
                _startOfLineCharIndex = index + 1;
            }
            index++;
        }
        return (index >= charArray.length ? _EOT : index);
    }

}
