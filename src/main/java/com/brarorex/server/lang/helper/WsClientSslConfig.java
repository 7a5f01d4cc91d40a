/*
 * Adjusts TLS handling for outgoing calls, either through a JAX-WS port's request context or on a
 * single URLConnection. The configureNoTrustAndHostnameChecks overloads install the socket factory
 * and hostname verifier supplied by NetworkUtils. setUnboundSocketCreator wraps whatever SSL
 * socket factory the port already holds. Calling it after configureNoTrustAndHostnameChecks
 * therefore keeps that factory inside the wrapper.
 */
package com.brarorex.server.lang.helper;

import biz.brarorex.pcng.util.NetworkUtils;

import java.net.URLConnection;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;
import javax.xml.ws.BindingProvider;

/**
 * A generic SoapClientConfig
 */
public final class WsClientSslConfig {
    private WsClientSslConfig() {
    }

    public static void configureNoTrustAndHostnameChecks(BindingProvider webServicePort) throws KeyManagementException, NoSuchAlgorithmException {

        Map<String, Object> requestContext = webServicePort.getRequestContext();

        // For dealing with self-signed SSL certs
        requestContext.put("com.sun.xml.ws.transport.https.client.SSLSocketFactory",
                NetworkUtils.getTrustAllSSLSocketFactory());
        // These keys are the JAX-WS reference implementation's internal property names, so other
        // JAX-WS runtimes may ignore them.
        requestContext.put("com.sun.xml.ws.transport.https.client.hostname.verifier", NetworkUtils.createTrustAllHostnameVerifier());
    }

    /**
     * Allow us to accept self-signed certificates. Use with caution!
     *
     * @param urlConnection The (Https) UrlConnection
     */
    public static void configureNoTrustAndHostnameChecks(URLConnection urlConnection) throws KeyManagementException, NoSuchAlgorithmException {
        // Plain HTTP and other connection types are returned unchanged.
        if(! (urlConnection instanceof HttpsURLConnection)) {
            return;
        }

        NetworkUtils.setupHTTPSToIgnoreHostnameAndTrustErrors((HttpsURLConnection)urlConnection);
    }

    /**
     * Change the SSLSocketFactory implementation so that Sockets are created with the given mode
     */
    public static void setUnboundSocketCreator(BindingProvider port, SocketCreator socketCreator) {
        Map<String, Object> requestContext = port.getRequestContext();
        // When no factory is set yet, the JVM default SSLSocketFactory is stored first and then
        // wrapped. Calling this twice wraps the existing decorator again.
        SSLSocketFactory factory = (SSLSocketFactory) requestContext.computeIfAbsent("com.sun.xml.ws.transport.https.client.SSLSocketFactory",
                (name) -> SSLSocketFactory.getDefault());
        requestContext.put("com.sun.xml.ws.transport.https.client.SSLSocketFactory", new SSLSocketFactoryDecorator(factory, socketCreator));
    }
}
