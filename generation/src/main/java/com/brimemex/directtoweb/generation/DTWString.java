package com.brimemex.directtoweb.generation;

import com.brimemex.appserver.WOComponent;
import com.brimemex.foundation.NSKeyValueCoding;
import com.brimemex.foundation.NSLog;

public class DTWString {

	public static String stringWithSubstitutionsUsingComponent(String value, WOComponent component, DTWTemplate owner) {
        String s = value;
        int dollarIndex = s.indexOf('$');
        if (dollarIndex != -1) {
            int endingDollarIndex = s.indexOf('$', dollarIndex + 1);
            if (endingDollarIndex != -1) {
                String keyPath = s.substring(dollarIndex + 1, endingDollarIndex);
                String keyValue = null;
                try {
                    // A null value fails on toString(). It is logged and rethrown as a
                    // RuntimeException that carries only the message.
                    keyValue = component.valueForKeyPath(keyPath).toString();
                }
                catch (Throwable _t) {
                    NSLog.err.appendln("DirectToWeb (code generation) error in stringWithSubstitutionsUsingComponent.1 while accessing key " + keyPath + " on component " + component);
                    throw new RuntimeException(_t.getMessage());
                }
                return stringWithSubstitutionsUsingComponent(s.substring(0, dollarIndex), component, owner) + keyValue
                        + stringWithSubstitutionsUsingComponent(s.substring(endingDollarIndex + 1), component, owner);
            }
        }
        int atAtIndex = s.indexOf("@@");
        if (atAtIndex != -1) {
            int endingAtAtIndex = s.indexOf("@@", atAtIndex + 2);
            if (endingAtAtIndex != -1) {
                String keyPath = s.substring(atAtIndex + 2, endingAtAtIndex);
                String keyValue = null;
                try {
                    // Uses the default key-value implementation on owner, not the component, so @@
                    // keys resolve against the template.
                    keyValue = NSKeyValueCoding.DefaultImplementation.valueForKey(owner, keyPath).toString();
                }
                catch (Throwable _t) {
                    NSLog.err.appendln("DirectToWeb (code generation) error in stringWithSubstitutionsUsingComponent.2 while accessing key " + keyPath + " on component " + component);
                    throw new RuntimeException(_t.getMessage());
                }

                return stringWithSubstitutionsUsingComponent(s.substring(0, atAtIndex), component, owner) + keyValue
                        + stringWithSubstitutionsUsingComponent(s.substring(endingAtAtIndex + 2), component, owner);
            }
        }
        return s;
    }

}
