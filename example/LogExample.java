package mobi.belvara.nativeadslib.example;

import mobi.belvara.nativeadslib.util.Logger;

/**
 * Logs a formatted message, a plain message holding a '%' and an exception.
 */
public class LogExample {

    public static void main(final String[] args) {

        Logger.info("Loaded %d ads for %s", 3, "home");
        // Passes no arguments, so the '%' is printed as written rather than read as a format.
        Logger.warn("100% filled");
        Logger.error(new IllegalStateException("no network"));
    }
}
