package com.brarorex.server.lang.helper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.StringReader;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.xml.namespace.QName;
import javax.xml.transform.Source;
import javax.xml.transform.stream.StreamSource;
import javax.xml.ws.Dispatch;
import javax.xml.ws.Service;
import javax.xml.ws.soap.SOAPBinding;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Clients reach a loopback HTTPS server whose self-signed certificate names another host. */
class WsClientSslConfigTest {
    private static final String ENVELOPE = "<S:Envelope xmlns:S='http://schemas.xmlsoap.org/soap/envelope/'>"
            + "<S:Body><pong xmlns='urn:t'>ok</pong></S:Body></S:Envelope>";

    private static HttpsServer startServer(Path dir) throws Exception {
        File store = dir.resolve("server.p12").toFile();
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                "-alias", "s", "-keyalg", "RSA", "-keysize", "2048", "-dname", "CN=device.invalid", "-validity", "2",
                "-storetype", "PKCS12", "-keystore", store.getPath(), "-storepass", "changeit")
                .redirectErrorStream(true).start();
        // Exit code 0 is required; keytool's combined output becomes the failure message.
        assertEquals(0, keytool.waitFor(), new String(keytool.getInputStream().readAllBytes()));
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(store)) {
            ks.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, "changeit".toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        // Null trust managers and random source leave the defaults; only the key side matters for
        // a server.
        ssl.init(kmf.getKeyManagers(), null, null);

        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", ex -> {
            // The request body is read fully before the reply is sent.
            ex.getRequestBody().readAllBytes();
            ex.getResponseHeaders().add("Content-Type", "text/xml; charset=utf-8");
            // Using the string length as the byte count holds only because the envelope is ASCII.
            ex.sendResponseHeaders(200, ENVELOPE.length());
            ex.getResponseBody().write(ENVELOPE.getBytes());
            ex.close();
        });
        server.start();
        return server;
    }

    @Test
    void untrustedLoopbackServerIsReachedThroughPortAndConnection(@TempDir Path dir) throws Exception {
        HttpsServer server = startServer(dir);
        try {
            URL url = new URL("https://127.0.0.1:" + server.getAddress().getPort() + "/ws");
            // The default trust setup rejects the self-signed certificate, so reading fails with
            // an SSLException.
            assertThrows(SSLException.class, () -> url.openConnection().getInputStream().close());

            URLConnection connection = url.openConnection();
            WsClientSslConfig.configureNoTrustAndHostnameChecks(connection);
            assertEquals(ENVELOPE, new String(connection.getInputStream().readAllBytes()));

            Service svc = Service.create(new QName("urn:t", "S"));
            QName port = new QName("urn:t", "P");
            svc.addPort(port, SOAPBinding.SOAP11HTTP_BINDING, url.toString());
            // PAYLOAD mode sends just the ping element inside a SOAP 1.1 envelope to the URL; the
            // qualified names are arbitrary and no WSDL is involved.
            Dispatch<Source> dispatch = svc.createDispatch(port, Source.class, Service.Mode.PAYLOAD);
            WsClientSslConfig.configureNoTrustAndHostnameChecks(dispatch);
            AtomicInteger created = new AtomicInteger();
            // The creator counts its calls and delegates to the factory, so the test can see that
            // the dispatch opened its socket through it.
            WsClientSslConfig.setUnboundSocketCreator(dispatch, factory -> {
                created.incrementAndGet();
                return factory.createSocket();
            });
            dispatch.invoke(new StreamSource(new StringReader("<ping xmlns='urn:t'/>")));
            // Exactly one socket is expected for this single request.
            assertEquals(1, created.get());
        } finally {
            server.stop(0);
        }
    }
}
