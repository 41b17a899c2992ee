/*
 * Checks that Logger hands every entry to each planted tree: two trees write to one buffer, so the
 * expected text has each line twice, grouped by call and in call order.
 */
package app.logging;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class LoggerTest {
    @Test
    public void everyPlantedTreeReceivesEachEntry() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Logger.plant(new LoggerExample(new PrintStream(out)));
        Logger.plant(new LoggerExample(new PrintStream(out)));
        Logger.logDebug("playing %s", "x7tgad0");
        Logger.logInfo("ready");
        Logger.logError(new IllegalStateException("no video"));
        // The exception's toString is its full class name, ": " and its message.
        String error = "error: java.lang.IllegalStateException: no video\n";
        assertEquals("debug: playing x7tgad0\n".repeat(2) + "info: ready\n".repeat(2) + error.repeat(2), out.toString());
    }
}
