/*
 * Formats messages at five severity levels and prints them to standard output, each tagged with
 * its level and the class, method and line of the calling code inside the library package. Each
 * public method picks a level and hands its text to log. Log drops levels below error unless the
 * debug build flag is set, finds the caller with getCaller, and builds the tag. The class keeps no
 * mutable state.
 */
package mobi.belvara.nativeadslib.util;

import android.annotation.SuppressLint;

import mobi.belvara.nativeadslib.BuildConfig;

/**
 * Simple logger for debugging, allows other modules to log.
 */
public class Logger {

    /**
     * Levels are compared by value in log, so this order from 0 to 4 decides which levels pass the
     * filter.
     */
    private enum ELevel {
        DEBUG (0, "debug"),
        INFO (1, "info"),
        WARNING (2, "warning"),
        ERROR (3, "error"),
        FATAL (4, "fatal");

        private final int value;
        private final String name;

        ELevel(final int value, final String name) {
            this.value = value;
            this.name = name;
        }

        public int getValue() {
            return value;
        }

        public String getName() {
            return name;
        }
    }

    private static final String prefix = "BELVARA";
    private static final String packageName = "mobi.belvara.nativeadslib";

    /**
     * Scans the current thread's stack from the innermost frame and returns the first frame whose
     * class is in the library package and whose name lacks "Logger". This skips this class's own
     * frames, and also any package class with "Logger" in its name. Returns null when the call
     * came from outside the package.
     */
    private static StackTraceElement getCaller() {

        final StackTraceElement[] frames = Thread.currentThread().getStackTrace();

        for (final StackTraceElement frame : frames) {
            if (!frame.getClassName().contains("Logger") && frame.getClassName().contains(packageName)) {

                return frame;
            }
        }
        return null;
    }

    @SuppressLint("LongLogTag")
    private static void log(final ELevel level, final String message) {

        // Outside debug mode, only error and fatal are printed.
        if (!BuildConfig.DEBUG_MODE && level.getValue() < ELevel.ERROR.getValue()) { return; }

        final StackTraceElement caller = getCaller();

        // These defaults stay when no caller is found, giving a tag such as
        // "[BELVARA][error][undefined.undefined:000]".
        String className = "undefined";
        String functionName = "undefined";
        int line = 0;

        if (caller != null) {
            className = caller.getClassName();
            line = caller.getLineNumber();
            functionName = caller.getMethodName();
        }

        // The line number is padded to three digits. For example, line 7 of method load in class
        // a.B gives "[BELVARA][info][a.B.load:007]".
        final String tagString = String.format("[%s][%s][%s.%s:%03d]", prefix, level.getName(), className, functionName, line);
        System.out.println(tagString + ": " + message);
    }

    /**
     * The arguments are formatted before log checks the level, so a filtered message still pays
     * for formatting. A format string that does not fit its arguments throws from here.
     */
    public static void debug(final String formatString, final Object... args) {

        log(ELevel.DEBUG, String.format(formatString, args));
    }

    public static void debug(final String message) {

        log(ELevel.DEBUG, message);
    }

    /**
     * Only the exception's toString is logged, so its class and message appear without a stack
     * trace.
     */
    public static void debug(final Exception ex) { log(ELevel.DEBUG, ex.toString()); }

    public static void info(final String formatString, final Object... args) {

        log(ELevel.INFO, String.format(formatString, args));
    }

    public static void info(final String message) {

        log(ELevel.INFO, message);
    }

    public static void info(final Exception ex) { log(ELevel.INFO, ex.toString()); }

    public static void warn(final String formatString, final Object... args) {

        log(ELevel.WARNING, String.format(formatString, args));
    }

    public static void warn(final String message) {

        log(ELevel.WARNING, message);
    }

    public static void warn(final Exception ex) { log(ELevel.WARNING, ex.toString()); }

    public static void error(final String formatString, final Object... args) {

        log(ELevel.ERROR, String.format(formatString, args));
    }

    public static void error(final String message) {

        log(ELevel.ERROR, message);
    }

    public static void error(final Exception ex) { log(ELevel.ERROR, ex.toString()); }



    public static void fatal(final String formatString, final Object... args) {

        log(ELevel.FATAL, String.format(formatString, args));
    }

    public static void fatal(final String message) {

        log(ELevel.FATAL, message);
    }

    public static void fatal(final Exception ex) { log(ELevel.FATAL, ex.toString()); }

}
