package app.util;

/**
 * Final holder of a static helper that ignores whatever flag it is given.
 */
public final class NoOpChecks {

    // Intentionally does nothing.
    public static final void acceptFlag(boolean flag) {

    }
}
