/*
 * Checks that WebUtil.ping is true for a loopback port with a listening socket and false once that
 * socket is closed.
 */
package com.brarorex.server.lang.helper;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;

import org.junit.jupiter.api.Test;

class WebUtilTest {

    @Test
    void pingIsTrueOnlyForALoopbackPortThatListens() throws Exception {
        int closedPort;
        // Port 0 with a backlog of 1 gives a free loopback port that accepts connections while the
        // block is open.
        try (ServerSocket listening = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            assertTrue(WebUtil.ping("127.0.0.1", listening.getLocalPort(), Duration.ofMillis(500)));
            closedPort = listening.getLocalPort();
        }
        // The socket closed when the try block ended, so the same port should now refuse.
        assertFalse(WebUtil.ping("127.0.0.1", closedPort, Duration.ofMillis(500)));
    }
}
