/*
 * Checks the Exceptions helpers that search a cause chain for network, login and certificate
 * failures, rethrow network causes, and build a friendlier error.
 */
package com.brarorex.server.lang;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import biz.brarorex.pcng.util.ApplicationException;

import com.brarorex.server.lang.ext.device.CertificateImportException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketException;

import javax.security.auth.login.LoginException;

import org.junit.jupiter.api.Test;

class ExceptionsTest {

  @Test
  void findsNetworkLoginAndCertificateRootCausesAndMakesThemFriendlier() throws Exception {
    ConnectException refused = new ConnectException("refused");
    Exception wrapped = new ApplicationException("call failed", refused);
    assertSame(refused, Exceptions.findNetworkError(wrapped).get());
    Exception socketOverOtherRoot = new ApplicationException(new SocketException("reset").initCause(new IOException()));
    // A SocketException in the chain is not enough when its own cause is a plain IOException, so
    // the search is expected to come back empty.
    assertFalse(Exceptions.findNetworkError(socketOverOtherRoot).isPresent());

    // A bare "HTTP 403: Forbidden" message is expected to yield a new exception that carries the
    // fixed login text.
    assertEquals("Incorrect username/password",
        Exceptions.findLoginException(new ApplicationException("HTTP 403: Forbidden")).get().getMessage());
    LoginException denied = new LoginException("denied");
    assertSame(denied, Exceptions.findLoginException(new ApplicationException(denied)).get());
    CertificateImportException badCert = new CertificateImportException("bad");
    assertSame(badCert, Exceptions.findInvalidCertificateException(new ApplicationException(badCert)).get());

    // The thrown exception is the root ConnectException itself, not its wrapper.
    assertSame(refused, assertThrows(ConnectException.class, () -> Exceptions.rethrowIfNetworkError(wrapped)));
    // A disk IOException is not a network error, so this call must return without throwing.
    Exceptions.rethrowIfNetworkError(new IOException("disk"));

    // With both a network cause and a 403 message present, the network cause wins.
    assertSame(refused, Exceptions.friendlier(new ApplicationException("403: Forbidden", refused), "fallback").getCause());
    assertEquals("Incorrect username/password",
        Exceptions.friendlier(new ApplicationException("403: Forbidden"), "fallback").getCause().getMessage());
    // When nothing is recognised, the fallback becomes the result's own message.
    assertEquals("fallback", Exceptions.friendlier(new IOException("disk"), "fallback").getMessage());
  }
}
