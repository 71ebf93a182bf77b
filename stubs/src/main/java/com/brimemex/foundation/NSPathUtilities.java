// Stand-in for the application-server framework's NSPathUtilities.
package com.brimemex.foundation;

public class NSPathUtilities {
    /**
     * Joins the two with exactly one '/'.
     */
    public static String stringByAppendingPathComponent(String path, String component) {
        if (path.isEmpty()) {
            return component;
        }
        return path.replaceAll("/+$", "") + "/" + component.replaceAll("^/+", "");
    }
}
