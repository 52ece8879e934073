/*
 * Deprecated trust manager that is a thin subclass of SecureX509TrustManager; its only constructor
 * hands an Android Context to the superclass.
 */
package ssl;

import android.content.Context;

import com.huawei.secure.android.common.ssl.SecureX509TrustManager;

import java.io.IOException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

/**
 * Trust manager built from a Context, delegating to SecureX509TrustManager.
 */
@Deprecated
public class ContextTrustManager extends SecureX509TrustManager {

    @Deprecated
    public ContextTrustManager(Context context)
            throws IOException, NoSuchAlgorithmException, CertificateException,
            KeyStoreException, IllegalAccessException {
        // Any I/O, keystore, algorithm or access failure raised by the superclass propagates
        // unchanged to the caller.
        super(context);
    }
}
