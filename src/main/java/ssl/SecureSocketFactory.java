/*
 * Provides a javax.net.ssl socket factory whose sockets come from an SSLContext obtained from
 * SSLUtil.getSSLContext() and initialized with a single trust manager: a ContextTrustManager for
 * the shared instance from getInstance, or a StreamTrustManagerSocketFactory built from a keystore
 * stream for the public constructor. The address-based createSocket overloads route into
 * createSocket(String, int), and both that method and the layering overload take sockets from the
 * context's own factory and apply SSLUtil's protocol and cipher-suite settings to any SSLSocket
 * returned. The two hostname verifiers are shared constants for callers.
 */
package ssl;

import android.content.Context;

import com.huawei.secure.android.common.ssl.SSLUtil;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import org.apache.http.conn.ssl.BrowserCompatHostnameVerifier;
import org.apache.http.conn.ssl.StrictHostnameVerifier;
import org.apache.http.conn.ssl.X509HostnameVerifier;

/**
 * SSL socket factory whose sockets come from an SSLContext created by
 * {@link SSLUtil#getSSLContext()}.
 */
@Deprecated
public class SecureSocketFactory extends SSLSocketFactory {

    /**
     * Shared verifier applying the browser-compatible hostname rules of the Apache HTTP library.
     */
    public static final X509HostnameVerifier browserCompatVerifier =
            new BrowserCompatHostnameVerifier();

    /**
     * Shared verifier applying the strict hostname rules of the Apache HTTP library.
     */
    public static final X509HostnameVerifier strictVerifier =
            new StrictHostnameVerifier();

    /**
     * Every socket and cipher-suite query goes through this context; each constructor replaces it
     * and initializes it before returning.
     */
    private SSLContext sslContext = null;
    /**
     * Volatile so the double-checked creation in getInstance publishes a fully constructed factory
     * to other threads.
     */
    private static volatile SecureSocketFactory instance = null;
    private Context mContext;

    /**
     * Private, so Context-based setup is reached only through getInstance; any failure here
     * propagates and leaves no instance stored.
     */
    private SecureSocketFactory(Context context) throws IOException, NoSuchAlgorithmException,
            CertificateException, KeyStoreException,
            KeyManagementException, IllegalAccessException {
        mContext = context;
        sslContext = SSLUtil.getSSLContext();
        // Null key managers and null SecureRandom leave those to SSLContext defaults; the
        // ContextTrustManager alone decides which server certificates are accepted.
        sslContext.init(null, new X509TrustManager[]{new ContextTrustManager(mContext)}, null);
    }

    /**
     * Applies the socket settings of SSLUtil.
     *
     * @param socket - opened or non-opened socket (must not be null)
     */
    private void configureSocket(Socket socket) {
        // The cast throws ClassCastException for a plain Socket, so callers check instanceof
        // before calling.
        SSLSocket sslSocket = (SSLSocket) socket;
        SSLUtil.setEnabledProtocols(sslSocket);
        SSLUtil.setEnableSafeCipherSuites(sslSocket);
    }

    /**
     * Returns the shared instance, creating it on first use.
     */
    @Deprecated
    public static SecureSocketFactory getInstance(Context context)
            throws IOException, NoSuchAlgorithmException, CertificateException,
            KeyStoreException, IllegalAccessException, KeyManagementException {
        // The outer check skips locking once the instance exists; the inner one stops two racing
        // threads from both constructing. Later calls return the first instance whatever context
        // they pass.
        if (instance == null) {
            synchronized (SecureSocketFactory.class) {
                if (instance == null) {
                    instance = new SecureSocketFactory(context);
                }
            }
        }
        return instance;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        // Both cipher-suite queries report the context factory's values, not the narrower set
        // configureSocket enables on each socket.
        return sslContext.getSocketFactory().getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return sslContext.getSocketFactory().getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        // Uses the textual IP address as host, so the call lands in createSocket(String, int) and
        // the socket gets configured.
        return createSocket(host.getHostAddress(), port);
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException, UnknownHostException {
        // Routes to createSocket(String, int), which creates and configures the socket.
        return createSocket(host, port);
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        // Routes through the textual IP address to createSocket(String, int), which creates and
        // configures the socket.
        return createSocket(address.getHostAddress(), port);
    }

    /**
     * Instance constructor trusting the certificates of the given keystore stream.
     */
    @Deprecated
    public SecureSocketFactory(InputStream keystoreInputStream, String keystorePass)
            throws IOException, NoSuchAlgorithmException, CertificateException,
            KeyStoreException, KeyManagementException {
        sslContext = SSLUtil.getSSLContext();
        // Same setup as the private constructor, but trust comes from the keystore read from the
        // stream with the given password; mContext stays unset and the shared instance is
        // untouched.
        sslContext.init(null, new X509TrustManager[]{new StreamTrustManagerSocketFactory(keystoreInputStream, keystorePass)}, null);
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException,
            UnknownHostException {
        Socket ret = sslContext.getSocketFactory().createSocket(host, port);

        // Guard before configureSocket, whose cast would fail on a non-SSL socket.
        if (ret instanceof SSLSocket) {
            configureSocket(ret);
        }
        return ret;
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
        // Layers TLS over an existing socket; autoClose decides whether closing the returned
        // socket also closes the given one.
        Socket ret = sslContext.getSocketFactory().createSocket(socket, host, port, autoClose);

        if (ret instanceof SSLSocket) {
            configureSocket(ret);
        }

        return ret;
    }
}
