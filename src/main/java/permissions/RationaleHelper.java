package permissions;

/**
 * Decides whether the explanation for a refused permission is shown: once per run of the app, so
 * a screen that asks again later goes straight to the request.
 */
public final class RationaleHelper {

    private static boolean rationaleShown = false;

    private RationaleHelper() {
    }

    public static synchronized boolean shouldShowRationale() {
        if (rationaleShown) {
            return false;
        }
        rationaleShown = true;
        return true;
    }
}
