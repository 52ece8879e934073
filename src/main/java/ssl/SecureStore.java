package ssl;

import android.content.Context;

import storage.DeliveryStage;

/**
 * Static wrapper that delegates to {@link DeliveryStage}.
 *
 * @deprecated Use {@link DeliveryStage} directly.
 */
@Deprecated
public abstract class SecureStore {

    /**
     * @deprecated Use {@link DeliveryStage#storeString}.
     */
    @Deprecated
    public static boolean storeString(Context context, String prefsName,
                                      String source, String destination) {
        // Abstract with only static members, so it is never instantiated. Every method passes its
        // arguments and result straight through to DeliveryStage, so behaviour changes belong
        // there.
        return DeliveryStage.storeString(context, prefsName, source, destination);
    }

    /**
     * @deprecated Use {@link DeliveryStage#removeKey}.
     */
    @Deprecated
    public static boolean removeKey(Context context, String prefsName,
                                    String key) {
        return DeliveryStage.removeKey(context, prefsName, key);
    }

    /**
     * @deprecated Use {@link DeliveryStage#loadBytes}.
     */
    @Deprecated
    public static byte[] loadBytes(Context context, String prefName) {
        return DeliveryStage.loadBytes(context, prefName);
    }

    /**
     * @deprecated Use {@link DeliveryStage#loadString}.
     */
    @Deprecated
    public static String loadString(Context context, String prefName) {
        return DeliveryStage.loadString(context, prefName);
    }

    /**
     * @deprecated Use {@link DeliveryStage#loadEncryptedBytes}.
     */
    @Deprecated
    public static byte[] loadEncryptedBytes(Context context, String dataKey) {
        // The encrypted loaders take a data key rather than a preferences name, and return
        // whatever DeliveryStage yields for it.
        return DeliveryStage.loadEncryptedBytes(context, dataKey);
    }

    /**
     * @deprecated Use {@link DeliveryStage#loadEncryptedString}.
     */
    @Deprecated
    public static String loadEncryptedString(Context context, String dataKey) {
        return DeliveryStage.loadEncryptedString(context, dataKey);
    }
}
