/*
 * Starts an embedded Jetty server on a loopback port and drives it with a JDK HTTP client to check
 * the redirector servlets, their init failure and what the logging filter writes. start builds one
 * context for the whole class and stores the base URL; send adds each path to that URL. Echo is
 * mapped to every path the other servlets do not claim, so a request a redirector forwards inside
 * the container ends up echoed back. That lets assertions read the forwarded method, URI and body
 * straight from the response text.
 */
package com.brarorex.server.lang.ext.device;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.brarorex.server.lang.LogCapture;

import java.net.InetSocketAddress;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.EnumSet;

import javax.servlet.DispatcherType;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The redirecting servlet and the logging filter in Jetty. */
class ServletHostTest {
    /**
     * Redirects are never followed, so the 302 and its Location header reach the test as sent.
     * HTTP/1.1 is forced, which matches the "HTTP/1.1 200" status text the filter test expects in
     * the log.
     */
    private static final HttpClient CLIENT = HttpClient.newBuilder()
            .version(HttpClient.Version.HTTP_1_1).followRedirects(HttpClient.Redirect.NEVER).build();
    private static Server server;
    /**
     * Registered with no init parameters and kept here so a test can make Jetty create the servlet
     * on demand and see the init failure.
     */
    private static ServletHolder noTarget;
    private static String base;

    /** Answers with method, URI and the request body, read and written as streams. */
    public static class Echo extends HttpServlet {
        @Override
        protected void service(HttpServletRequest req, HttpServletResponse resp) throws java.io.IOException {
            // The body is read in full before anything is written. A GET has an empty body, so its
            // echo ends in a trailing space.
            byte[] body = req.getInputStream().readAllBytes();
            // getRequestURI leaves out the query string, so "?q=1" never shows up in the echo.
            resp.getOutputStream().write((req.getMethod() + " " + req.getRequestURI() + " " + new String(body)).getBytes());
        }
    }

    /**
     * Both hooks turn every "secret" into "***". A test can then check that the logged request and
     * response text passes through these hooks.
     */
    public static class MaskingFilter extends LogFilter {
        @Override
        public String securityFilterRequestString(String s) {
            return s.replace("secret", "***");
        }

        @Override
        public String securityFilterResponseString(String s) {
            return s.replace("secret", "***");
        }
    }

    @BeforeAll
    static void start() throws Exception {
        // Port 0 lets the OS pick a free port; the real one is read back after start.
        server = new Server(new InetSocketAddress("127.0.0.1", 0));
        ServletContextHandler ctx = new ServletContextHandler();
        ServletHolder forward = ctx.addServlet(GeneralRedirectorServlet.class, "/old/*");
        // With redirect-url "/new" and base "/old", the test expects /old/a/b to arrive at Echo as
        // /new/a/b. The base prefix is swapped for the target and the request stays inside the
        // container.
        forward.setInitParameter("redirect-url", "/new");
        forward.setInitParameter("rewrite-base-url", "/old");
        ServletHolder away = ctx.addServlet(GeneralRedirectorServlet.class, "/away/*");
        // An absolute target leads the test to expect a 302 to the client instead of a forward.
        // Nothing needs to listen on port 9, because the client never follows the redirect.
        away.setInitParameter("redirect-url", "http://127.0.0.1:9/elsewhere");
        away.setInitParameter("rewrite-base-url", "/away");
        noTarget = new ServletHolder("noTarget", GeneralRedirectorServlet.class);
        ctx.addServlet(noTarget, "/none");
        ctx.addServlet(Echo.class, "/*");
        // Filters registered only for REQUEST dispatch are not run again when a redirector
        // forwards within the container.
        ctx.addFilter(LogFilter.class, "/log/*", EnumSet.of(DispatcherType.REQUEST));
        ctx.addFilter(LogFilter.class, "/OpenAPI/*", EnumSet.of(DispatcherType.REQUEST));
        ctx.addFilter(MaskingFilter.class, "/masked/*", EnumSet.of(DispatcherType.REQUEST));
        server.setHandler(ctx);
        server.start();
        // The connector's real port, known only after start, makes up every URL send builds.
        base = "http://127.0.0.1:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort();
    }

    @AfterAll
    static void stop() throws Exception {
        server.stop();
    }

    private static HttpResponse<String> send(String path, String body) throws Exception {
        HttpRequest.Builder req = HttpRequest.newBuilder(URI.create(base + path));
        // A null body leaves the builder's default GET; any other body is sent as a POST.
        return CLIENT.send(body == null ? req.build() : req.POST(HttpRequest.BodyPublishers.ofString(body)).build(),
                HttpResponse.BodyHandlers.ofString());
    }

    @Test
    void redirectorForwardsInsideTheContainerOrRedirects() throws Exception {
        // A GET with a query: Echo sees only the rewritten path and an empty body, hence the
        // trailing space.
        assertEquals("GET /new/a/b ", send("/old/a/b?q=1", null).body());
        assertEquals("POST /new/c hi", send("/old/c", "hi").body());

        HttpResponse<String> redirect = send("/away/x", null);
        assertEquals(302, redirect.statusCode());
        assertEquals("http://127.0.0.1:9/elsewhere/x", redirect.headers().firstValue("Location").orElse(null));
    }

    @Test
    void redirectorWithoutTargetFailsInitNamingTheServlet() {
        // ServletHolder.getServlet creates and initializes the servlet lazily, so the init error
        // surfaces here as a ServletException.
        ServletException e = assertThrows(ServletException.class, noTarget::getServlet);
        assertEquals("Missing 'redirect-url' init parameter for servlet: noTarget", e.getMessage());
    }

    @Test
    void filterLogsCappedBodiesAtDebugWhileTheClientGetsAll() throws Exception {
        // 3000 characters is more than the 2048 the log lines are expected to hold, while the
        // client must still get all 3000 back.
        String body = "a".repeat(3000);
        // Suffix expected after each logged body; unlike the echo, it keeps the query string.
        String where = " RemoteAddr: 127.0.0.1, URI: /log/x?q=1";
        try (LogCapture log = new LogCapture(LogFilter.class)) {
            HttpResponse<String> resp = send("/log/x?q=1", body);
            assertEquals("POST /log/x " + body, resp.body());
            assertEquals(">>> REQUEST : " + body.substring(0, 2048) + where, log.find(">>> REQUEST"));
            assertEquals("<<< RESPONSE: " + resp.body().substring(0, 2048) + where + ", Status: HTTP/1.1 200",
                    log.find("<<< RESPONSE"));

            // Cleared so find only sees lines from the masked request.
            log.lines.clear();
            assertEquals("POST /masked pin=secret", send("/masked", "pin=secret").body());
            assertEquals(">>> REQUEST : pin=*** RemoteAddr: 127.0.0.1, URI: /masked", log.find(">>> REQUEST"));
            assertEquals("<<< RESPONSE: POST /masked pin=*** RemoteAddr: 127.0.0.1, URI: /masked, Status: HTTP/1.1 200",
                    log.find("<<< RESPONSE"));
        }
    }

    @Test
    void filterWithDebugOffStillSendsWholeOpenApiResponse() throws Exception {
        String body = "b".repeat(3000);
        // No LogCapture is open here. The check is only that the full 3000-character echo gets
        // through the filter on the OpenAPI mapping.
        assertEquals("POST /OpenAPI/spec " + body, send("/OpenAPI/spec", body).body());
    }
}
