package com.brarorex.server.lang;

import biz.brarorex.pcng.util.ApplicationException;

import com.google.common.base.Throwables;
import com.brarorex.server.lang.ext.device.CertificateImportException;

import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.Optional;

import javax.security.auth.login.LoginException;

/**
 * Utility for exceptions.
 */
public final class Exceptions {

  /**
   * Message text that is treated as a failed login.
   */
  private static final String HTTP_403_MESSAGE = "403: Forbidden";

  private Exceptions() {}

  /**
   * Tries to find a network-specific root cause exception.  This can be used to determine if the exception is the result of a
   * network problem.
   *
   * @param ex exception to inspect
   * @return network exception or empty optional if not found
   */
  @SuppressWarnings("unchecked")
  public static Optional<Exception> findNetworkError(Exception ex) {
    // Only the innermost cause is tested. A SocketException in the middle of the chain, with some
    // other root, is not found.
    return findException(ex, SocketException.class, UnknownHostException.class);
  }

  /**
   * Tries to find a invalid login-specific root cause exception.  This can be used to determine if the exception is the result of a
   * invalid login credentials.
   *
   * @param ex exception to inspect
   * @return login exception or empty optional if not found
   */
  public static Optional<LoginException> findLoginException(Exception ex) {
    // Only the top-level message is searched. A match returns a new LoginException, not an
    // exception taken from the chain.
    if (ex.getMessage() != null && ex.getMessage().contains(HTTP_403_MESSAGE)) {
      // A 403 response is reported as incorrect credentials
      return Optional.of(new LoginException("Incorrect username/password"));
    }

    return findException(ex, LoginException.class);
  }

  /**
   * Tries to find a certificate-specific root cause exception.  This can be used to determine if a certificate is invalid or
   * unsupported.
   *
   * @param ex exception to inspect
   * @return certificate exception or empty optional if not found
   */
  public static Optional<CertificateImportException> findInvalidCertificateException(Exception ex) {
    return findException(ex, CertificateImportException.class);
  }

  @SafeVarargs
  @SuppressWarnings("unchecked")
  private static <E extends Exception> Optional<E> findException(Exception ex, Class<? extends E>... classes) {
    // For an exception with no cause, this is ex itself, so ex itself can match.
    Throwable rootCause = Throwables.getRootCause(ex);

    if (Arrays.stream(classes).anyMatch(c -> c.isInstance(rootCause))) {
      // The cast holds because the root cause is an instance of one of the given classes, each of
      // them a subtype of E.
      return Optional.of((E) rootCause);
    }

    return Optional.empty();
  }

  /**
   * Rethrow the exception if the root cause is network-specific.
   *
   * @param ex exception to inspect
   * @throws Exception the network exception cause if identified from the given exception
   */
  public static void rethrowIfNetworkError(Exception ex) throws Exception {
    Optional<Exception> networkError = findNetworkError(ex);

    if (networkError.isPresent()) {
      // The root cause itself is thrown, not ex, so any wrapping context is lost to the caller.
      throw networkError.get();
    }
  }

  /**
   * Attempts to find a more specific network or login exception otherwise returns an application-specific exception.
   *
   * @param ex exception to inspect
   * @param appExceptionMessage application-specific error message to use if no network or login error is found
   * @return friendlier network, login or application-specific error
   */
  public static ApplicationException friendlier(Exception ex, String appExceptionMessage) {
    Optional<Exception> networkError = findNetworkError(ex);
    Optional<LoginException> loginException = findLoginException(ex);

    // A network error takes precedence over a login error. For example, a SocketException root
    // under a "403: Forbidden" message reports the network error. The fixed message is used only
    // when neither is found.
    return networkError.map(ApplicationException::new)
        .orElseGet(() -> loginException.map(ApplicationException::new).orElseGet(() -> new ApplicationException(appExceptionMessage)));
  }

}
