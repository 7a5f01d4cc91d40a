/*
 * Sends every GET and POST to one target URL set by the redirect-url init parameter. init reads
 * that target and an optional rewrite base once. For each request, processRequest appends the part
 * of the request path after the base when the path starts with it. It then forwards inside the
 * container when the servlet context supplies a dispatcher for the result, or else sends the
 * client an HTTP redirect.
 */
package com.brarorex.server.lang.ext.device;

import java.io.IOException;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GeneralRedirectorServlet extends HttpServlet {
  private static final Logger logger = LoggerFactory.getLogger(GeneralRedirectorServlet.class);

  private volatile String _redirectURL;
  private volatile String _rewriteBaseURL;

  @Override
  public void init(ServletConfig config) throws ServletException {
    super.init(config);
    _redirectURL = config.getInitParameter("redirect-url");
    // A missing or whitespace-only redirect-url stops the servlet from starting, so requests never
    // see a blank target.
    if (StringUtils.isBlank(_redirectURL)) {
      throw new ServletException(
          "Missing 'redirect-url' init parameter for servlet: " + getServletName());
    }
    // trimToNull turns a blank rewrite-base-url into null, which turns rewriting off in
    // processRequest.
    _rewriteBaseURL = StringUtils.trimToNull(config.getInitParameter("rewrite-base-url"));
    logger.debug(
        "Initialise redirector: {} URL: {}, RewriteBase: {}",
        getServletName(),
        _redirectURL,
        _rewriteBaseURL);
  }

  @Override
  protected void doGet(HttpServletRequest request, HttpServletResponse response)
      throws ServletException, IOException {
    processRequest(request, response);
  }

  @Override
  protected void doPost(HttpServletRequest request, HttpServletResponse response)
      throws ServletException, IOException {
    processRequest(request, response);
  }

  private void processRequest(HttpServletRequest request, HttpServletResponse response)
      throws ServletException, IOException {
    String redirectURL = _redirectURL;
    // If we are using RewriteBase then only consider the rest of the URL
    if (_rewriteBaseURL != null) {
      String requestedURI = request.getRequestURI();
      // With target /app/device and base /legacy, a request for /legacy/release/7 becomes
      // /app/device/release/7; a path outside the base goes to the bare target.
      if (requestedURI.startsWith(_rewriteBaseURL)) {
        redirectURL = _redirectURL + requestedURI.substring(_rewriteBaseURL.length());
      }
    }

    logger.debug(
        "{} redirect. From: {} to {}", getServletName(), request.getRequestURI(), redirectURL);

    ServletContext context = getServletContext();
    RequestDispatcher dispatcher = context.getRequestDispatcher(redirectURL);
    if (dispatcher != null) {
      dispatcher.forward(request, response);
    } else {
      response.sendRedirect(redirectURL);
    }
  }
}
