/*
 * Deprecated trust manager that passes a keystore stream and its password to
 * SecureX509TrustManager; SecureSocketFactory's public constructor uses it.
 */
package ssl;

import com.huawei.secure.android.common.ssl.SecureX509TrustManager;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

@Deprecated
public class StreamTrustManagerSocketFactory extends SecureX509TrustManager {

    @Deprecated
    public StreamTrustManagerSocketFactory(InputStream keystoreInputStream,
                                           String keystorePass) throws CertificateException, NoSuchAlgorithmException, KeyStoreException, IOException {
        // Exceptions the superclass raises while reading the stream or keystore propagate
        // unchanged to the caller.
        super(keystoreInputStream, keystorePass);
    }

}
