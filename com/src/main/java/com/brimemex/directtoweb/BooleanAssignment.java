/*
 * Assignment whose value is stored as D2WModel.One or D2WModel.Zero and archived as the string
 * "true" or "false". Decoding feeds that string back through the constructor, which turns it into
 * the same integer form.
 */
package com.brimemex.directtoweb;

import com.brimemex.eocontrol.EOKeyValueArchiver;
import com.brimemex.eocontrol.EOKeyValueUnarchiver;

public class BooleanAssignment extends Assignment {
	private static final long serialVersionUID = -3547543529199047032L;

	public BooleanAssignment(String keyPath, Object value) {
    super(keyPath, _convertToInteger(value));
  }

  public BooleanAssignment(EOKeyValueUnarchiver unarchiver) {
    this((String)unarchiver.decodeObjectForKey("keyPath"), unarchiver.decodeObjectForKey("value"));
  }

  /**
   * Only a number whose int part is 1, or the exact strings "true" and "1", give One. For example,
   * 1.7 truncates to 1 and gives One, while 2, "TRUE", "yes" and null give Zero.
   */
  private final static Integer _convertToInteger(Object anObject) {
    if (anObject instanceof Number) {
      return (((Number)anObject).intValue() == 1) ? D2WModel.One : D2WModel.Zero;
    }
    if (anObject instanceof String) {
      return (anObject.equals("true") || anObject.equals("1")) ? D2WModel.One : D2WModel.Zero;
    }
    return D2WModel.Zero;
  }

  private final static String _convertToString(Object anObject) {
    // Compares by identity with D2WModel.One, so any other value archives as "false".
    return (anObject == D2WModel.One) ? "true" : "false";
  }

  public void encodeWithKeyValueArchiver(EOKeyValueArchiver archiver) {
    archiver.encodeObject(keyPath(), "keyPath");
    if (value() != null)
      archiver.encodeObject(_convertToString(value()), "value");
  }

  public static Object decodeWithKeyValueUnarchiver(EOKeyValueUnarchiver unarchiver) {
    return new BooleanAssignment(unarchiver);
  }
}
