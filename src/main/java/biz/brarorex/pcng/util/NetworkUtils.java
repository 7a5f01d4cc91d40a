/*
 * Builds TLS objects that skip peer verification: an SSL socket factory whose trust manager
 * accepts any certificate chain, and a host name verifier that accepts any name. A third method
 * installs both on a single HttpsURLConnection. Each call creates a fresh SSLContext, so nothing
 * is cached or shared.
 */
package biz.brarorex.pcng.util;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * HTTPS settings for talking to devices with self-signed certificates. Use with caution!
 */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    /**
     * A socket factory that trusts every certificate.
     */
    public static SSLSocketFactory getTrustAllSSLSocketFactory() throws NoSuchAlgorithmException, KeyManagementException {
        // A trust manager accepts a chain by returning without throwing, and both checks do that
        // for every input.
        TrustManager trustAll = new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        };
        SSLContext context = SSLContext.getInstance("TLS");
        // Null key managers and a null random source leave those to the provider defaults, so only
        // the trust manager is replaced.
        context.init(null, new TrustManager[] {trustAll}, null);
        return context.getSocketFactory();
    }

    /**
     * A hostname verifier that accepts every host name.
     */
    public static HostnameVerifier createTrustAllHostnameVerifier() {
        return (hostname, session) -> true;
    }

    public static void setupHTTPSToIgnoreHostnameAndTrustErrors(HttpsURLConnection connection)
            throws NoSuchAlgorithmException, KeyManagementException {
        connection.setSSLSocketFactory(getTrustAllSSLSocketFactory());
        // These are set on this connection only, and the HttpsURLConnection defaults for other
        // connections stay as they were.
        connection.setHostnameVerifier(createTrustAllHostnameVerifier());
    }
}
