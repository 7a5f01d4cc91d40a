/*
 * Wraps a source stream as a servlet input stream and copies each byte a reader consumes into a
 * target stream, so the consumed data is captured as it is read.
 */
package com.brarorex.server.lang.servlet;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.servlet.ReadListener;
import javax.servlet.ServletInputStream;

public class ProxyServletInputStream extends ServletInputStream {

    private final InputStream sourceStream;

    private final OutputStream targetStream;

    private boolean finished = false;

    public ProxyServletInputStream(InputStream sourceStream, OutputStream targetStream) {
        super();

        this.sourceStream = sourceStream;
        this.targetStream = targetStream;
    }

    @Override
    public int read() throws IOException {
        int data = sourceStream.read();

        // Only real bytes (0 to 255) are mirrored; the -1 end-of-stream result is not written but
        // marks the stream finished.
        if (data >= 0) {
            targetStream.write(data);
        } else {
            this.finished = true;
        }

        return data;
    }

    @Override
    public void close() throws IOException {
        // Closing releases both the source and the target.
        super.close();
        this.sourceStream.close();
        this.targetStream.close();
    }

    public boolean isFinished() {
        return finished;
    }

    public boolean isReady() {
        return true;
    }

    public void setReadListener(ReadListener readListener) {

    }

}
