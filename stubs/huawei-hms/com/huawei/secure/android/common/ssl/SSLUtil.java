// Stand-in for com.huawei.secure.android.common.ssl.SSLUtil (Huawei secure SSL kit), written from the app's calls.
package com.huawei.secure.android.common.ssl;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

public class SSLUtil {
    private SSLUtil() {
    }

    public static SSLContext getSSLContext() throws NoSuchAlgorithmException {
        return SSLContext.getInstance("TLS");
    }

    /** Leaves only TLS 1.2 and newer enabled, when the socket supports them. */
    public static void setEnabledProtocols(SSLSocket socket) {
        List<String> keep = new ArrayList<>();
        for (String protocol : socket.getSupportedProtocols()) {
            if (protocol.equals("TLSv1.2") || protocol.equals("TLSv1.3")) keep.add(protocol);
        }
        if (!keep.isEmpty()) socket.setEnabledProtocols(keep.toArray(new String[0]));
    }

    /** Drops cipher suites with no, export-grade or broken ciphers or hashes. */
    public static void setEnableSafeCipherSuites(SSLSocket socket) {
        List<String> keep = new ArrayList<>();
        for (String suite : socket.getEnabledCipherSuites()) {
            String s = suite.toUpperCase(Locale.ROOT);
            if (s.contains("NULL") || s.contains("ANON") || s.contains("EXPORT") || s.contains("RC4")
                    || s.contains("_DES") || s.contains("3DES") || s.contains("MD5")) continue;
            keep.add(suite);
        }
        if (!keep.isEmpty()) socket.setEnabledCipherSuites(keep.toArray(new String[0]));
    }
}
