// Stand-in for the application-server framework's _NSUtilities.
package com.brimemex.foundation;

public class _NSUtilities {
    /**
     * The object's class name without its package.
     */
    public static String shortClassName(Object object) {
        String name = object.getClass().getName();
        return name.substring(name.lastIndexOf('.') + 1);
    }
}
