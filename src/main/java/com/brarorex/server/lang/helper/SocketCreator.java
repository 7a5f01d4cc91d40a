package com.brarorex.server.lang.helper;

import java.io.IOException;
import java.net.Socket;

import javax.net.ssl.SSLSocketFactory;

/**
 * This interface can be used to create sockets for SSL connections -
 * giving the caller control over whether the local port/source is bound or not.
 */
@FunctionalInterface
public interface SocketCreator {

    /**
     * Pass this for localPort when you want an unbound socket
     */
    int DEFAULT_LOCAL_PORT = 0;

    /**
     * Create a socket using the given SSL socket factory.
     */
    Socket createSocket(SSLSocketFactory sslSocketFactory) throws IOException;

}
