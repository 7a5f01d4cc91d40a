/*
 * Checks reachability by opening and immediately closing a TCP connection, not an ICMP ping. It
 * returns true only when the connect completes within the timeout, and any exception gives false.
 */
package com.brarorex.server.lang.helper;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.time.Duration;

public class WebUtil {
    public static boolean ping(String ipAddress) {
        // Defaults to port 80 and a ten-second timeout.
        return ping(ipAddress, DEFAULT_TCP_PORT, Duration.ofSeconds(10));
    }

    public static boolean ping(String ipAddress, int port, Duration timeout) {
        boolean successful = false;
        try {
            InetSocketAddress endpoint = new InetSocketAddress(ipAddress, port);
            try (Socket socket = new Socket()) {
                socket.connect(endpoint, (int)timeout.toMillis());
            }
            successful = true;
        } catch (Exception e) {
        }
        return successful;
    }

    public static final int DEFAULT_TCP_PORT = 80;
}
