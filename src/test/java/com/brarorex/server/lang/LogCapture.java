/*
 * A test appender that attaches to one Log4j 2 logger, raises it to DEBUG and turns off additivity
 * so its events come only here, then stores each formatted message. close removes the appender,
 * turns additivity back on and resets the level. Use it in try-with-resources so the logger is
 * restored even when a test fails.
 */
package com.brarorex.server.lang;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Configurator;
import org.apache.logging.log4j.core.config.Property;

/** Turns one logger up to debug and keeps its messages until closed. */
public final class LogCapture extends AbstractAppender implements AutoCloseable {
    /**
     * A copy-on-write list lets threads that log keep adding while a test reads the list.
     */
    public final List<String> lines = new CopyOnWriteArrayList<>();
    private final Logger logger;

    public LogCapture(String loggerName) {
        super("capture-" + loggerName, null, null, true, Property.EMPTY_ARRAY);
        // The appender is started before it is attached, because Log4j does not deliver events to
        // an appender that has not started.
        start();
        Configurator.setLevel(loggerName, Level.DEBUG);
        logger = (Logger) LogManager.getLogger(loggerName);
        logger.addAppender(this);
        logger.setAdditive(false);
    }

    public LogCapture(Class<?> type) {
        this(type.getName());
    }

    @Override
    public void append(LogEvent event) {
        lines.add(event.getMessage().getFormattedMessage());
    }

    public String find(String prefix) {
        // Returns the earliest captured message with the prefix, or null when no message has it.
        return lines.stream().filter(l -> l.startsWith(prefix)).findFirst().orElse(null);
    }

    @Override
    public void close() {
        logger.removeAppender(this);
        logger.setAdditive(true);
        Configurator.setLevel(logger.getName(), (Level) null);
        stop();
    }
}
