/*
 * Servlet filter with two modes. When debug logging is on and the exchange is HTTP, it wraps the
 * request input stream and the response output stream so that the first 2048 bytes of each are
 * copied into per-thread buffers. It then runs the chain and logs the captured bodies with the
 * client address, URI, protocol and status. Otherwise, requests whose URI starts with /OpenAPI get
 * a response stream that pauses periodically, and all others pass through unchanged. Subclasses
 * can rewrite the logged text through the two securityFilter hooks and read the buffers through
 * the getFiltered stream methods.
 */
package com.brarorex.server.lang.ext.device;

import com.google.common.util.concurrent.Uninterruptibles;
import com.brarorex.server.lang.servlet.ProxyServletInputStream;
import com.brarorex.server.lang.servlet.TeeServletOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;
import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletInputStream;
import javax.servlet.ServletOutputStream;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.WriteListener;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpServletResponseWrapper;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LogFilter implements Filter {
  private static final Logger logger = LoggerFactory.getLogger(LogFilter.class);
  /**
   * Per-thread, so concurrent requests on different threads each fill their own buffer; both
   * holders are set at the start of each logged request and cleared by cleanup.
   */
  private final ThreadLocal<ByteArrayOutputStream> requestLogHolder = new ThreadLocal<>();
  private final ThreadLocal<ByteArrayOutputStream> responseLogHolder = new ThreadLocal<>();

  @Override
  public void init(FilterConfig filterConfig) throws ServletException {}

  @Override
  public void destroy() {}

  /**
   * Identity hooks applied to the captured text just before logging; a subclass overrides them to
   * change what reaches the log.
   */
  public String securityFilterRequestString(String requestStr) {
    return requestStr;
  }

  public String securityFilterResponseString(String responseStr) {
    return responseStr;
  }

  @Override
  public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
      throws IOException, ServletException {
    if (logger.isDebugEnabled()
        && request instanceof HttpServletRequest
        && response instanceof HttpServletResponse) {
      // Print out http requests
      requestLogHolder.set(new LimitedByteArrayOutputStream(2048));
      HttpServletRequestWrapper logRequestWrapper =
          createServletRequestWrapper((HttpServletRequest) request, requestLogHolder.get());

      responseLogHolder.set(new LimitedByteArrayOutputStream(2048));
      HttpServletResponseWrapper logResponseWrapper =
          createServletResponseWrapper((HttpServletResponse) response, responseLogHolder.get());

      // The wrappers must be passed on, since only reads and writes through their streams are
      // copied into the buffers.
      chain.doFilter(logRequestWrapper, logResponseWrapper);

      String requestInfo = " RemoteAddr: " + request.getRemoteAddr();
      HttpServletRequest hr = (HttpServletRequest) request;
      String qs = StringUtils.trimToNull(hr.getQueryString());
      requestInfo += ", URI: " + hr.getRequestURI() + (qs == null ? "" : "?" + qs);
      // The status is read from the original response after the chain has finished writing it.
      String status =
          String.format("%s %d", hr.getProtocol(), ((HttpServletResponse) response).getStatus());
      String requestStr = getString(requestLogHolder.get());
      requestStr = securityFilterRequestString(requestStr);
      String responseStr = getString(responseLogHolder.get());
      responseStr = securityFilterResponseString(responseStr);
      logger.debug(">>> REQUEST : {}{}", requestStr, requestInfo);
      logger.debug("<<< RESPONSE: {}{}, Status: {}", responseStr, requestInfo, status);

      // Check to ensure that this is not a subclass
      if (getClass() == LogFilter.class) {
        cleanup();
      }
    } else if (request instanceof HttpServletRequest
        && response instanceof HttpServletResponse
        && ((HttpServletRequest) request).getRequestURI().startsWith("/OpenAPI")) {
      // This branch runs only when debug logging is off, since the first branch takes every HTTP
      // exchange while debug is on.
      HttpServletResponse httpResponse = (HttpServletResponse) response;
      // For OpenAPI responses, use a wrapper that slows the rate of data sent out to the client
      HttpServletResponseWrapper taperedResponseWrapper =
          new HttpServletResponseWrapper(httpResponse) {
            @Nullable private ServletOutputStream taperedOutputStream;

            @Override
            public ServletOutputStream getOutputStream() throws IOException {
              // Created once, so every getOutputStream call returns the same counting stream and
              // the counter spans the whole response.
              if (taperedOutputStream == null) {
                taperedOutputStream =
                    new TaperedServletOutputStream(super.getOutputStream());
              }
              return taperedOutputStream;
            }

            class TaperedServletOutputStream extends ServletOutputStream {
              private final ServletOutputStream originalOutputStream;
              private int counter;

              TaperedServletOutputStream(ServletOutputStream originalOutputStream) {
                this.originalOutputStream = originalOutputStream;
              }

              @Override
              public void write(int b) throws IOException {
                // Every byte passes through here, because ServletOutputStream keeps OutputStream's
                // array writes, which call write(int) byte by byte. The pause falls on each 1000th
                // byte, so a 10,000-byte body gains about 500 ms.
                counter++;
                if (counter >= 1000) {
                  Uninterruptibles.sleepUninterruptibly(50, TimeUnit.MILLISECONDS);
                  counter = 0;
                }
                originalOutputStream.write(b);
              }

              @Override
              public void flush() throws IOException {
                originalOutputStream.flush();
              }

              @Override
              public void close() throws IOException {
                originalOutputStream.close();
              }

              @Override
              public boolean isReady() {
                // Reports ready on every call and never invokes a write listener.
                return true;
              }

              @Override
              public void setWriteListener(WriteListener writeListener) {
              }
            }
          };

      chain.doFilter(request, taperedResponseWrapper);

    } else {
      chain.doFilter(request, response);
    }
  }

  private HttpServletResponseWrapper createServletResponseWrapper(
      HttpServletResponse response, ByteArrayOutputStream responseLog) {
    return new HttpServletResponseWrapper(response) {
      @Nullable private ServletOutputStream loggingOutputStream;

      @Override
      public ServletOutputStream getOutputStream() throws IOException {
        // Built once per wrapper, so repeated getOutputStream calls share one tee and each byte is
        // copied to the log buffer once.
        if (loggingOutputStream == null) {
          loggingOutputStream = new TeeServletOutputStream(super.getOutputStream(), responseLog);
        }
        return loggingOutputStream;
      }

      @Override
      public String toString() {
        return getResponse().toString();
      }
    };
  }

  private HttpServletRequestWrapper createServletRequestWrapper(
      HttpServletRequest request, ByteArrayOutputStream requestLog) {
    return new HttpServletRequestWrapper(request) {
      @Nullable private ServletInputStream loggingInputStream;

      @Override
      public ServletInputStream getInputStream() throws IOException {
        if (loggingInputStream == null) {
          // Wraps the real input stream once, so body bytes read through it also land in the
          // request log buffer.
          loggingInputStream = new ProxyServletInputStream(super.getInputStream(), requestLog);
        }
        return loggingInputStream;
      }

      @Override
      public String toString() {
        return getRequest().toString();
      }
    };
  }

  /**
   * Removes both thread-local buffers so a pooled thread does not keep the last request's bytes;
   * for subclasses, doFilter leaves this call to them.
   */
  protected void cleanup() {
    requestLogHolder.remove();
    responseLogHolder.remove();
    logger.debug("=== Reset thread local variables.");
  }

  protected static String getString(ByteArrayOutputStream stream)
      throws UnsupportedEncodingException {
    // Decodes as UTF-8 and turns line breaks into spaces so each logged body stays on one log
    // line.
    return new String(stream.toByteArray(), "UTF-8").replace("\n", " ").replace("\r", " ");
  }

  /**
   * Null on a thread where no logged request has run, or after cleanup.
   */
  @Nullable
  protected ByteArrayOutputStream getFilteredRequestStream() {
    return requestLogHolder.get();
  }

  @Nullable
  protected ByteArrayOutputStream getFilteredResponseStream() {
    return responseLogHolder.get();
  }
}
