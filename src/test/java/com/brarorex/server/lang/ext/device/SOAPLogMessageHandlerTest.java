/*
 * Tests a JAX-WS handler that logs SOAP payloads, using a real round trip. A Provider endpoint
 * that always answers with a fixed pong is published on loopback once for the class. Each call
 * adds a port to a fresh Service and dispatches a ping payload, and the handler's log lines are
 * captured and checked. The single test covers three setups: plain payload logging, logging
 * through an XSLT stylesheet, and a custom message observer.
 */
package com.brarorex.server.lang.ext.device;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.brarorex.server.lang.LogCapture;

import java.io.ByteArrayInputStream;
import java.io.StringReader;
import java.net.ServerSocket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.xml.namespace.QName;
import javax.xml.transform.Source;
import javax.xml.transform.stream.StreamSource;
import javax.xml.ws.Endpoint;
import javax.xml.ws.Provider;
import javax.xml.ws.Service;
import javax.xml.ws.ServiceMode;
import javax.xml.ws.WebServiceProvider;
import javax.xml.ws.soap.SOAPBinding;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The handler on a JAX-WS client calling an endpoint published on loopback. */
class SOAPLogMessageHandlerTest {
    /**
     * Must match the serviceName and targetNamespace on Pong.
     */
    private static final QName SERVICE = new QName("urn:t", "S");
    private static final QName PORT = new QName("urn:t", "P");
    /**
     * Outputs text: "STYLED:" followed by the document's string value, so the ping payload logs as
     * STYLED:hi.
     */
    private static final String XSLT = "<xsl:stylesheet version='1.0' xmlns:xsl='http://www.w3.org/1999/XSL/Transform'>"
            + "<xsl:output method='text'/><xsl:template match='/'>STYLED:<xsl:value-of select='.'/></xsl:template>"
            + "</xsl:stylesheet>";
    /**
     * Set in publish and stopped in unpublish, shared by the whole class.
     */
    private static Endpoint endpoint;
    private static String address;

    @WebServiceProvider(serviceName = "S", portName = "P", targetNamespace = "urn:t")
    @ServiceMode(Service.Mode.PAYLOAD)
    public static class Pong implements Provider<Source> {
        @Override
        public Source invoke(Source request) {
            return new StreamSource(new StringReader("<pong xmlns='urn:t'>ok</pong>"));
        }
    }

    @BeforeAll
    static void publish() throws Exception {
        // Binds port 0 on loopback to find a free port, then closes the socket so the endpoint can
        // publish on that port.
        try (ServerSocket free = new ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
            address = "http://127.0.0.1:" + free.getLocalPort() + "/ws";
        }
        // The endpoint listens at the same address the client ports use.
        endpoint = Endpoint.publish(address, new Pong());
    }

    @AfterAll
    static void unpublish() {
        endpoint.stop();
    }

    private static void call(Service svc) {
        // Each call gets a fresh Service, so the port must be added every time.
        svc.addPort(PORT, SOAPBinding.SOAP11HTTP_BINDING, address);
        // PAYLOAD mode sends the ping as the SOAP body and returns only the response body.
        svc.createDispatch(PORT, Source.class, Service.Mode.PAYLOAD)
                .invoke(new StreamSource(new StringReader("<ping xmlns='urn:t'>hi</ping>")));
    }

    @Test
    void logsRequestAndResponsePlainStyledAndToObserver() {
        // Collects the lines logged for the handler class until the block ends.
        try (LogCapture log = new LogCapture(SOAPLogMessageHandler.class)) {
            // attachPayloadLogger returns the service with the logging handler attached.
            call(SOAPLogMessageHandler.attachPayloadLogger(Service.create(SERVICE), Service.class));
            String request = log.find(">>> REQUEST");
            // The request line starts with ">>> REQUEST: " and the endpoint address, and includes
            // the raw payload.
            assertTrue(request.startsWith(">>> REQUEST: " + address), request);
            assertTrue(request.contains("<ping xmlns=\"urn:t\">hi</ping>"), request);
            String response = log.find("<<< RESPONSE");
            // The response line also carries the HTTP status before the payload.
            assertTrue(response.startsWith("<<< RESPONSE: " + address + " HTTP 200 "), response);
            assertTrue(response.contains("<pong xmlns=\"urn:t\">ok</pong>"), response);

            // Cleared so that find only sees lines from the next call.
            log.lines.clear();
            // The supplier opens the stylesheet as a stream of bytes.
            call(SOAPLogMessageHandler.attachStyledPayloadLogger(Service.create(SERVICE),
                    () -> new ByteArrayInputStream(XSLT.getBytes())));
            // Styled logs end with the transformed text instead of the raw XML.
            assertTrue(log.find(">>> REQUEST").endsWith(" STYLED:hi"), log.lines.toString());
            assertTrue(log.find("<<< RESPONSE").endsWith(" HTTP 200 STYLED:ok"), log.lines.toString());

            List<String> seen = new CopyOnWriteArrayList<>();
            // The observer receives an outbound flag (true for the request), the endpoint URI and
            // the payload.
            SOAPLogMessageHandler handler = SOAPLogMessageHandler.builder()
                    .withMessageObserver((out, uri, payload) -> seen.add(out + " " + uri + " " + payload)).build();
            Service svc = Service.create(SERVICE);
            // The resolver returns the same handler for every port.
            svc.setHandlerResolver(info -> List.of(handler));
            call(svc);
            // The observer is called once per direction: first for the request, then for the
            // response.
            assertEquals(2, seen.size(), seen.toString());
            assertTrue(seen.get(0).startsWith("true " + address + " <"), seen.get(0));
            assertTrue(seen.get(0).contains("hi</ping>"), seen.get(0));
            assertTrue(seen.get(1).startsWith("false " + address + " <"), seen.get(1));
            assertTrue(seen.get(1).contains("ok</pong>"), seen.get(1));
        }
    }
}
