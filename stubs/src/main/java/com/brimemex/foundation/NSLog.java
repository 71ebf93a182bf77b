// Stand-in for the application-server framework's NSLog: error and debug output, with debug
// output allowed by the system properties NSDebugLevel (a number) and NSDebugGroups (a bit mask).
package com.brimemex.foundation;

import java.io.PrintStream;

public class NSLog {
    public static final Logger err = new Logger(System.err);
    public static final Logger debug = new Logger(System.out);

    public static boolean debugLoggingAllowedForLevelAndGroups(int level, long groups) {
        return Integer.getInteger("NSDebugLevel", 0) >= level && (Long.getLong("NSDebugGroups", 0L) & groups) != 0;
    }

    /**
     * Writes lines to one stream; a Throwable is written with its stack trace.
     */
    public static class Logger {
        private final PrintStream _stream;

        Logger(PrintStream stream) {
            _stream = stream;
        }

        public void appendln(Object value) {
            if (value instanceof Throwable) {
                ((Throwable) value).printStackTrace(_stream);
            } else {
                _stream.println(value);
            }
        }
    }
}
