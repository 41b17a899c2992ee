/*
 * Implements the three log levels of Logger.Tree by writing one prefixed line per entry to the
 * PrintStream given at construction, so the same class serves both as the demo's console sink and
 * as the test's buffer sink.
 */
package app.logging;

import java.io.PrintStream;

/** A tree that prints each entry; main plants one and logs. */
public class LoggerExample extends Logger.Tree {
    private final PrintStream out;

    LoggerExample(PrintStream out) {
        this.out = out;
    }

    @Override
    public void logDebug(String message, Object... args) {
        // String.format fills each %s from args in order, so ("playing video %s", "x7tgad0")
        // prints "debug: playing video x7tgad0".
        out.println("debug: " + String.format(message, args));
    }

    @Override
    public void logError(Throwable t) {
        // Throwable.toString gives the class name, a colon and the message, so no stack trace is
        // printed.
        out.println("error: " + t);
    }

    @Override
    public void logInfo(String message, Object... args) {
        out.println("info: " + String.format(message, args));
    }

    public static void main(String[] args) {
        Logger.plant(new LoggerExample(System.out));
        Logger.logDebug("playing video %s", "x7tgad0");
        Logger.logInfo("player ready");
        Logger.logError(new IllegalStateException("no video given"));
    }
}
