/*
 * Expands $keyPath$ and @@key@@ placeholders by recursion. The first complete $ pair is resolved
 * against the component with valueForKeyPath. The text before and after it is expanded by the same
 * method, and the three parts are joined. @@ pairs are searched only when no complete $ pair
 * exists, and they are resolved against owner. A string with no complete pair of either kind comes
 * back unchanged, and a failed lookup is logged and rethrown.
 */
package com.brimemex.directtoweb.generation;

import com.brimemex.appserver.WOComponent;
import com.brimemex.foundation.NSKeyValueCoding;
import com.brimemex.foundation.NSLog;

public class DTWString {

	public static String stringWithSubstitutionsUsingComponent(String value, WOComponent component, DTWTemplate owner) {
        int dollarIndex = value.indexOf('$');
        if (dollarIndex != -1) {
            // A $ with no closing $ stays as literal text, and the @@ check runs instead.
            int endingDollarIndex = value.indexOf('$', dollarIndex + 1);
            if (endingDollarIndex != -1) {
                String keyPath = value.substring(dollarIndex + 1, endingDollarIndex);
                String keyValue = null;
                try {
                    // A null value fails on toString(). It is logged and rethrown as a
                    // RuntimeException that carries only the message.
                    keyValue = component.valueForKeyPath(keyPath).toString();
                }
                catch (Throwable t) {
                    NSLog.err.appendln("DirectToWeb (code generation) error in stringWithSubstitutionsUsingComponent.1 while accessing key " + keyPath + " on component " + component);
                    throw new RuntimeException(t.getMessage());
                }
                // The looked-up value is not expanded again; only the text on either side goes
                // through recursion.
                return stringWithSubstitutionsUsingComponent(value.substring(0, dollarIndex), component, owner) + keyValue
                        + stringWithSubstitutionsUsingComponent(value.substring(endingDollarIndex + 1), component, owner);
            }
        }
        int atAtIndex = value.indexOf("@@");
        if (atAtIndex != -1) {
            // The search starts past the opening marker, so that marker cannot also serve as the
            // closing one.
            int endingAtAtIndex = value.indexOf("@@", atAtIndex + 2);
            if (endingAtAtIndex != -1) {
                String keyPath = value.substring(atAtIndex + 2, endingAtAtIndex);
                String keyValue = null;
                try {
                    // Uses the default key-value implementation on owner, not the component, so @@
                    // keys resolve against the template.
                    keyValue = NSKeyValueCoding.DefaultImplementation.valueForKey(owner, keyPath).toString();
                }
                catch (Throwable t) {
                    NSLog.err.appendln("DirectToWeb (code generation) error in stringWithSubstitutionsUsingComponent.2 while accessing key " + keyPath + " on component " + component);
                    throw new RuntimeException(t.getMessage());
                }

                return stringWithSubstitutionsUsingComponent(value.substring(0, atAtIndex), component, owner) + keyValue
                        + stringWithSubstitutionsUsingComponent(value.substring(endingAtAtIndex + 2), component, owner);
            }
        }
        return value;
    }

}
