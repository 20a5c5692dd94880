package mobi.belvara.app;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

import mobi.belvara.nativeadslib.util.Logger;

/**
 * A caller from an app's own package, outside the library.
 */
public class AppCallerTest {

    @Test
    public void callerOutsideLibraryIsUndefined() {
        final PrintStream original = System.out;
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        try {
            Logger.info("ready");
        } finally {
            // Restored in finally so a failing call does not leave later tests writing into the
            // buffer.
            System.setOut(original);
        }
        assertEquals("[BELVARA][info][undefined.undefined:000]: ready" + System.lineSeparator(), out.toString());
    }
}
