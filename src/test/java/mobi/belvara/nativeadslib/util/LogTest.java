/*
 * Sends System.out to a buffer around each test and checks the exact lines the logger prints: the
 * level name, the calling class, method and zero-padded line, then the message, formatted only
 * when arguments follow it. The expected line numbers are worked out at run time, so moving code
 * does not break the tests.
 */
package mobi.belvara.nativeadslib.util;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.IllegalFormatException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Its name lacks "Logger", so the tag names this class as the caller.
 */
public class LogTest {

    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private PrintStream original;

    @Before
    public void captureOut() {
        original = System.out;
        System.setOut(new PrintStream(out, true));
    }

    @After
    public void restoreOut() {
        System.setOut(original);
    }

    private static int nextLine() {
        // Frame 1 is the caller of nextLine, so adding one gives the line just below that call,
        // where the log call must sit.
        return new Throwable().getStackTrace()[1].getLineNumber() + 1;
    }

    @Test
    public void formattedMessageIsTaggedWithCaller() {
        final int line = nextLine();
        Logger.info("Loaded %d ads for %s", 3, "home");
        assertEquals(String.format("[BELVARA][info][%s.formattedMessageIsTaggedWithCaller:%03d]: Loaded 3 ads for home%n",
                LogTest.class.getName(), line), out.toString());
    }

    @Test
    public void plainMessageIsPrintedAsGiven() {
        final int line = nextLine();
        Logger.warn("100% filled");
        assertEquals(String.format("[BELVARA][warning][%s.plainMessageIsPrintedAsGiven:%03d]: 100%% filled%n",
                LogTest.class.getName(), line), out.toString());
    }

    @Test
    public void exceptionIsPrintedWithItsClassAndMessage() {
        Logger.error(new IllegalStateException("no network"));
        assertEquals("]: java.lang.IllegalStateException: no network" + System.lineSeparator(),
                out.toString().substring(out.toString().indexOf("]: ")));
    }

    @Test
    public void eachLevelHasItsName() {
        Logger.debug("m");
        Logger.info("m");
        Logger.warn("m");
        Logger.error("m");
        Logger.fatal("m");
        final StringBuilder names = new StringBuilder();
        for (final String printed : out.toString().split(System.lineSeparator())) {
            // Splitting on "][" leaves the level name at index 1, e.g. "[BELVARA][info][..." gives
            // "info".
            names.append(printed.split("\\]\\[")[1]).append(' ');
        }
        assertEquals("debug info warning error fatal ", names.toString());
    }

    @Test(expected = IllegalFormatException.class)
    public void mismatchedFormatThrows() {
        Logger.debug("Loaded %d ads for %s", 3);
    }
}
