/*
 * Collects bytes in memory but silently drops anything beyond the limit, which also sets the
 * initial buffer size.
 */
package com.brarorex.server.lang.ext.device;

import java.io.ByteArrayOutputStream;

final class LimitedByteArrayOutputStream extends ByteArrayOutputStream {
  private final int limit;

  LimitedByteArrayOutputStream(int limit) {
    super(limit);
    this.limit = limit;
  }

  public synchronized void write(int b) {
    if (size() < limit) super.write(b);
  }

  public synchronized void write(byte[] b, int off, int len) {
    // Keeps only the room left: with limit 2048, size 2000 and len 100, 48 bytes are written.
    if (size() + len > limit) super.write(b, off, limit - size());
    else super.write(b, off, len);
  }
}
