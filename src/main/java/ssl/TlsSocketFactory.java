package ssl;

import android.content.Context;

import com.huawei.secure.android.common.ssl.SSLUtil;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import org.apache.http.conn.ssl.BrowserCompatHostnameVerifier;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.conn.ssl.StrictHostnameVerifier;
import org.apache.http.conn.ssl.X509HostnameVerifier;

/**
 * Apache HTTP SSL socket factory whose sockets come from an SSLContext
 * created by {@link SSLUtil#getSSLContext()}.
 */
@Deprecated
public class TlsSocketFactory extends SSLSocketFactory {

    public static final X509HostnameVerifier browserCompatVerifier =
            new BrowserCompatHostnameVerifier();

    public static final X509HostnameVerifier strictVerifier =
            new StrictHostnameVerifier();

    private SSLContext sslContext;

    /**
     * volatile makes the double-checked locking below work: a thread that reads a non-null
     * instance also sees its fully built fields.
     */
    private static volatile TlsSocketFactory instance = null;
    private Context mContext;

    /**
     * Basic instance constructor.
     */
    private TlsSocketFactory(KeyStore keyStore)
            throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException,
            UnrecoverableKeyException {
        super(keyStore);
    }

    /**
     * Returns the shared instance, creating it on first use.
     */
    @Deprecated
    public static TlsSocketFactory getInstance(KeyStore keyStore, Context context)
            throws NoSuchAlgorithmException, KeyManagementException,
            KeyStoreException, UnrecoverableKeyException, CertificateException,
            IOException, IllegalAccessException {
        // Only the first successful call builds the instance. Later calls return it, and their
        // keyStore and context have no effect.
        if (instance == null) {
            // Lock, then check again, so two threads that both passed the first check still build
            // only one instance.
            synchronized (TlsSocketFactory.class) {
                if (instance == null) {
                    // If the constructor throws, instance stays null and the next call tries
                    // again.
                    instance = new TlsSocketFactory(keyStore, context);
                }
            }
        }
        return instance;
    }

    /**
     * Instance constructor
     */
    private TlsSocketFactory(KeyStore keyStore, Context context)
            throws NoSuchAlgorithmException, KeyManagementException,
            KeyStoreException, UnrecoverableKeyException, CertificateException, IOException, IllegalAccessException {
        // The keyStore reaches only the Apache superclass. The createSocket overrides below build
        // sockets from sslContext instead.
        super(keyStore);
        mContext = context;
        sslContext = SSLUtil.getSSLContext();
        // Only trust is customised. Null key managers and a null SecureRandom leave those to the
        // provider defaults, and ContextTrustManager judges every server certificate.
        sslContext.init(null, new X509TrustManager[]{new ContextTrustManager(mContext)}, null);
    }

    /**
     * Instance constructor trusting the certificates of the given keystore stream.
     */
    @Deprecated
    public TlsSocketFactory(KeyStore keyStore, InputStream keystoreInputStream,
                            String keystorePass) throws NoSuchAlgorithmException, KeyManagementException,
            KeyStoreException, UnrecoverableKeyException, CertificateException, IOException {
        super(keyStore);
        sslContext = SSLUtil.getSSLContext();
        // Any exception from building the trust manager propagates, so no half-initialised factory
        // is returned.
        sslContext.init(null, new X509TrustManager[]{new StreamTrustManagerSocketFactory(keystoreInputStream, keystorePass)}, null);
    }

    /**
     * Returns a new configured socket.
     *
     * @param socket   underlying socket
     * @param host     server host
     * @param port     server port
     * @param autoClose auto close the underlying socket
     * @return SSL socket
     * @throws IOException on errors
     */
    @Override
    public Socket createSocket(Socket socket, String host, int port,
                               boolean autoClose) throws IOException {
        // Layers TLS over an already connected socket. autoClose decides whether closing the TLS
        // socket also closes that underlying one.
        Socket ret = sslContext.getSocketFactory().createSocket(socket, host, port, autoClose);
        // Settings are applied before the socket is returned, so they are in place before the
        // first handshake.
        configureSocket(ret);
        getHostnameVerifier().verify(host, (SSLSocket) ret);
        return ret;
    }

    /**
     * Returns a new configured socket.
     *
     * @return SSL socket
     * @throws IOException on errors
     */
    @Override
    public Socket createSocket() throws IOException {
        // The socket comes back unconnected, so configuring it here happens before any connect or
        // handshake.
        Socket ret = sslContext.getSocketFactory().createSocket();
        configureSocket(ret);
        return ret;
    }

    /**
     * Applies the socket settings of SSLUtil.
     *
     * @param socket - opened or non-opened socket (must not be null)
     */
    private void configureSocket(Socket socket) {
        // The cast throws ClassCastException for a plain Socket. Both callers pass sockets from an
        // SSLContext socket factory.
        SSLSocket sslSocket = (SSLSocket) socket;
        SSLUtil.setEnabledProtocols(sslSocket);
        SSLUtil.setEnableSafeCipherSuites(sslSocket);
    }

}
