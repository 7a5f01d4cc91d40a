/*
 * Reads GrowsIconInfoResponse from JSON with Jackson 1 and checks that it fetches its image bytes
 * over HTTP from the default images URL. It also checks that it counts as valid only when both an
 * image URL and text are present. A loopback JDK HttpServer serves the icon bytes.
 */
package com.brarorex.server.lang.grows;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;

import org.codehaus.jackson.map.ObjectMapper;
import org.junit.jupiter.api.Test;

class GrowsIconInfoResponseTest {
    /**
     * Seven arbitrary bytes, compared byte for byte against what the response downloads.
     */
    private static final byte[] ICON = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};

    private static GrowsIconInfoResponse read(String json) throws Exception {
        return new ObjectMapper().readValue(json, GrowsIconInfoResponse.class);
    }

    @Test
    void downloadsIconFromImagesUrlAndIsValid() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/icon.png", ex -> {
            // The byte count is known up front, so the response is sent with a fixed
            // Content-Length.
            ex.sendResponseHeaders(200, ICON.length);
            ex.getResponseBody().write(ICON);
            ex.close();
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/icon.png";
            // The unknown "extra" property must not break deserialization.
            GrowsIconInfoResponse icon = read("{\"images\":{\"default\":\"" + url + "\",\"inverse\":\"" + url
                    + "\"},\"text\":{\"default\":\"Eco print\"},\"extra\":1}");
            assertArrayEquals(ICON, icon.getImageData());
            assertTrue(icon.isValid());
        } finally {
            server.stop(0);
        }
    }

    @Test
    void missingImageUrlOrTextLeavesItInvalid() throws Exception {
        // An empty images object or none at all leaves the response invalid even with text
        // present.
        assertFalse(read("{\"images\":{},\"text\":{\"default\":\"Eco print\"}}").isValid());
        assertFalse(read("{\"text\":{\"default\":\"Eco print\"}}").isValid());
    }
}
