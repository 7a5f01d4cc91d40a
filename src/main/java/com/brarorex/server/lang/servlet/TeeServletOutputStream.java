/*
 * Mirrors every byte written to a servlet output stream into a second branch stream, sending it to
 * the branch first.
 */
package com.brarorex.server.lang.servlet;

import java.io.IOException;
import java.io.OutputStream;

import javax.servlet.ServletOutputStream;
import javax.servlet.WriteListener;

public class TeeServletOutputStream extends ServletOutputStream {

    private final ServletOutputStream outputStream;

    private final OutputStream branchStream;

    public TeeServletOutputStream(ServletOutputStream out, OutputStream branch) {
        this.outputStream = out;
        this.branchStream = branch;
    }

    @Override
    public void write(int b) throws IOException {
        // If the branch write throws, the byte never reaches the servlet stream.
        this.branchStream.write(b);
        this.outputStream.write(b);
    }

    @Override
    public void flush() throws IOException {
        // Flush and close act on the servlet stream alone; the branch stays open for its holder to
        // flush and close.
        this.outputStream.flush();
    }

    @Override
    public void close() throws IOException {
        this.outputStream.close();
    }

    public boolean isReady() {
        return true;
    }

    public void setWriteListener(WriteListener writeListener) {

    }

}
