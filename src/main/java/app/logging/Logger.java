package app.logging;

import java.util.Arrays;

/**
 * Static facade that fans each log call out to every registered tree; with no trees every call
 * does nothing.
 */
public final class Logger {
    private static final Tree[] EMPTY_TREES = {};

    /**
     * Dispatcher used by the public methods; it reads the current trees array on each call, so a
     * replaced array takes effect on the next log.
     */
    private static final Tree NONE_TREE = new Tree() {
        @Override
        public void logError(Throwable t) {
            for (Tree tree : trees) {
                    tree.logError(t);
            }
        }
        @Override
        public void logDebug(String message, Object... args) {
            for (Tree tree : trees) {
                tree.logDebug(message, args);
            }
        }
        @Override
        public void logInfo(String message, Object... args) {
            for (Tree tree : trees) {
                tree.logInfo(message, args);
            }
        }
    };

    /**
     * Volatile so a newly assigned array is seen by all threads; starts empty so logging before
     * any tree is added is a no-op.
     */
    private static volatile Tree[] trees = EMPTY_TREES;

    /**
     * Send a debug log with a message
     *
     * @param message The logged message
     * @param args    (Placeholder) arguments
     */
    public static void logDebug(String message, Object... args) {NONE_TREE.logDebug(message, args);}

    /**
     * Send an error log with a throwable
     *
     * @param t Throwable instance
     */
    public static void logError(Throwable t) {NONE_TREE.logError(t);}

    /**
     * Send an info log with a message
     *
     * @param message The logged message
     * @param args    (Placeholder) arguments
     */
    public static void logInfo(String message, Object... args) {NONE_TREE.logInfo(message, args);}

    /** Add a tree that receives every later log call */
    public static synchronized void plant(Tree tree) {
        Tree[] planted = Arrays.copyOf(trees, trees.length + 1);
        planted[planted.length - 1] = tree;
        trees = planted;
    }



    /**
     * Base for log sinks; each subclass decides how debug, error and info entries are written.
     */
    public abstract static class Tree {
        private final ThreadLocal<Tree> tag = new ThreadLocal<>();

        public abstract void logDebug(String message, Object... args);

        public abstract void logError(Throwable t);

        public abstract void logInfo(String message, Object... args);
    }

}
