package numeric;

/**
 * Number checks on text read from the server or from notifications.
 */
public final class NumericUtils {

    private NumericUtils() {
    }

    /**
     * True when the text is not empty and holds only the digits 0-9 (no sign, no point).
     */
    public static boolean isNumeric(CharSequence text) {
        if (text == null || text.length() == 0) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c < '0' || c > '9') {
                return false;
            }
        }
        return true;
    }
}
