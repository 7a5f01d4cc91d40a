/*
 * Lets a caller supply its own unconnected sockets while keeping a given factory's TLS setup. Only
 * the no-argument createSocket goes through the SocketCreator, which is handed the wrapped
 * factory. Every overload that takes a host, an address or an existing socket goes straight to the
 * delegate, and so do both cipher-suite queries.
 */
package com.brarorex.server.lang.helper;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.SSLSocketFactory;

/**
 * Creates unconnected sockets through the given {@link SocketCreator} and hands every other call
 * to the wrapped factory.
 */
public class SSLSocketFactoryDecorator extends SSLSocketFactory {

    private final SSLSocketFactory delegate;
    private final SocketCreator socketCreator;

    public SSLSocketFactoryDecorator(SSLSocketFactory delegate, SocketCreator socketCreator) {
        this.delegate = delegate;
        this.socketCreator = socketCreator;
    }

    @Override
    public Socket createSocket() throws IOException {
        // The creator receives the delegate so it can build its socket from it, and its result is
        // returned as is.
        return socketCreator.createSocket(delegate);
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        // Layering TLS over a socket that already exists bypasses the creator.
        return delegate.createSocket(socket, host, port, autoClose);
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return delegate.createSocket(host, port);
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return delegate.createSocket(host, port, localHost, localPort);
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return delegate.createSocket(host, port);
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return delegate.createSocket(address, port, localAddress, localPort);
    }
}
