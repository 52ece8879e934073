package app.constants;

/**
 * Final with a private constructor, so it is neither subclassed nor created.
 */
public final class AppConstants {
    private AppConstants() {
        // Class is never instantiated
    }
}
