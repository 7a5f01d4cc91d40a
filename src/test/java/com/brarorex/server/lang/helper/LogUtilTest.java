/*
 * Runs LogUtil against the live log4j 2 configuration. It checks how SOAP faults and other
 * exceptions are written to a capture and that the server rolling-file appender can be found. It
 * also builds a rolling-file appender and routes a logger to it at two levels, then removes the
 * logger so later tests see the old configuration.
 */
package com.brarorex.server.lang.helper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.brarorex.server.lang.LogCapture;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPConstants;
import javax.xml.soap.SOAPFactory;
import javax.xml.ws.soap.SOAPFaultException;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.Appender;
import org.apache.logging.log4j.core.LoggerContext;
import org.apache.logging.log4j.core.config.Configuration;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.slf4j.LoggerFactory;

class LogUtilTest {

    @Test
    void logsSoapFaultsWithCodeAndOtherErrorsPlain() throws Exception {
        try (LogCapture log = new LogCapture("test.soapfault")) {
            SOAPFaultException fault = new SOAPFaultException(SOAPFactory.newInstance()
                    .createFault("no paper", new QName(SOAPConstants.URI_NS_SOAP_ENVELOPE, "Server")));
            LogUtil.logSOAPFaultException("call %s", fault, LoggerFactory.getLogger("test.soapfault"), "A");
            LogUtil.logSOAPFaultException("call %s", new IllegalStateException("down"),
                    LoggerFactory.getLogger("test.soapfault"), "B");
            // A fault line is the formatted message, " - ", the fault string, then code and actor;
            // the actor is null here because none was set. Any other exception adds only its
            // message.
            assertEquals(List.of("call A - no paper,  Code: SOAP-ENV:Server, Actor: null", "call B - down"), log.lines);
        }
    }

    @Test
    void findsTheServerRollingFile() {
        // Expects the active configuration to hold an appender named ServerLog.
        assertEquals("ServerLog", LogUtil.getServerLogFileAppender().getName());
    }

    @Test
    void routesNewLoggerToNewRollingFile(@TempDir Path dir) throws Exception {
        LoggerContext ctx = (LoggerContext) LogManager.getContext(false);
        Configuration config = ctx.getConfiguration();
        Path file = dir.resolve("device.log");
        // The pattern "%p %m%n" writes level, message and newline, which is the form the final
        // assertion compares.
        Appender appender = LogUtil.createAppender("device", config, 2, 1024 * 1024, "%p %m%n", file.toString());
        // Started before being added, so it accepts events once loggers point at it.
        appender.start();
        config.addAppender(appender);
        try {
            LogUtil.addLoggers(new String[] {"test.device"}, Level.DEBUG, List.of(appender), config);
            // updateLoggers makes existing logger objects pick up the changed configuration.
            ctx.updateLoggers();
            LogManager.getLogger("test.device").debug("hello");
            // Adding the same name again at INFO replaces the level, so the next debug line is
            // dropped.
            LogUtil.addLoggers(new String[] {"test.device"}, Level.INFO, List.of(appender), config);
            ctx.updateLoggers();
            LogManager.getLogger("test.device").debug("hidden");
            LogManager.getLogger("test.device").info("bye");
            // Polls up to 50 times at 20 ms, about one second, for the last line to reach the
            // file.
            for (int i = 0; i < 50 && !Files.readString(file).contains("bye"); i++) {
                Thread.sleep(20);
            }
            assertEquals("DEBUG hello\nINFO bye\n", Files.readString(file));
        } finally {
            // Removes the logger and refreshes so later tests do not write into this temp file.
            config.removeLogger("test.device");
            ctx.updateLoggers();
            appender.stop();
        }
    }
}
