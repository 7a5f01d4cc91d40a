/*
 * Static logging helpers. One turns SOAP faults into an error line, and the others work on a
 * log4j2 Configuration. getServerLogFileAppender finds an existing rolling file appender,
 * createAppender builds a size-rolled one, and addLoggers changes the level of named loggers or
 * creates async loggers for them. These methods only edit the Configuration they are given and
 * never call updateLoggers.
 */
package com.brarorex.server.lang.helper;

import java.util.Collection;
import java.util.zip.Deflater;

import javax.annotation.Nullable;
import javax.xml.soap.SOAPFault;
import javax.xml.ws.soap.SOAPFaultException;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.Appender;
import org.apache.logging.log4j.core.Layout;
import org.apache.logging.log4j.core.LoggerContext;
import org.apache.logging.log4j.core.appender.RollingFileAppender;
import org.apache.logging.log4j.core.appender.rolling.DefaultRolloverStrategy;
import org.apache.logging.log4j.core.appender.rolling.SizeBasedTriggeringPolicy;
import org.apache.logging.log4j.core.async.AsyncLoggerConfig;
import org.apache.logging.log4j.core.config.AppenderRef;
import org.apache.logging.log4j.core.config.Configuration;
import org.apache.logging.log4j.core.config.LoggerConfig;
import org.apache.logging.log4j.core.layout.PatternLayout;
import org.slf4j.Logger;

public class LogUtil {

    private LogUtil() {
    }

    /**
     * Log SOAPFaultException with additional format
     */
    public static void logSOAPFaultException(String format, Throwable ex, Logger log, Object... args) {

        // The prefix is built with String.format, so a specifier in format with no matching entry
        // in args throws before anything is logged.
        String errorPrefix = String.format(format, args);

        if (ex instanceof SOAPFaultException) {

            SOAPFaultException sfe = (SOAPFaultException) ex;
            SOAPFault sf = sfe.getFault();

            String message = String.format("%s - %s,  Code: %s, Actor: %s", errorPrefix, sfe.getMessage(), sf.getFaultCode(), sf.getFaultActor());

            log.error(message, sfe);

        } else {

            log.error(String.format("%s - %s", errorPrefix, ex.getMessage()), ex);

        }

    }

    /**
     * Gets the first rolling file appender of the current log4j2 configuration.
     *
     * @return the appender, or null if there is none
     */
    @Nullable
    public static RollingFileAppender getServerLogFileAppender() {

        final LoggerContext ctx = (LoggerContext) LogManager.getContext(false);
        final Configuration config = ctx.getConfiguration();

        // Iteration follows the map returned by getAppenders. With several rolling file appenders,
        // the one returned depends on that map's order.
        for (Appender appender : config.getAppenders().values()) {
            if (appender instanceof RollingFileAppender) {
                return (RollingFileAppender) appender;
            }
        }

        return null;
    }


    @Nullable
    public static Appender createAppender(String name,
                                          Configuration config,
                                          int maxBackupIndex,
                                          long maxFileSize,
                                          String pattern,
                                          String fileName) {
        // maxFileSize is passed as a plain number string, which the policy reads as bytes, e.g.
        // 10485760 for 10 MB.
        SizeBasedTriggeringPolicy policy = SizeBasedTriggeringPolicy
                .createPolicy(String.valueOf(maxFileSize));
        // withMax caps the kept backups at maxBackupIndex. The Deflater level only matters for
        // compressed suffixes, which the ".%i" pattern below lacks.
        DefaultRolloverStrategy strategy =
                DefaultRolloverStrategy.newBuilder()
                        .withMax(String.valueOf(maxBackupIndex))
                        .withCompressionLevelStr(String.valueOf(Deflater.DEFAULT_COMPRESSION))
                        .withConfig(config).build();
        Layout layout = PatternLayout.newBuilder()
                .withPattern(pattern).withConfiguration(config).build();

        // Rolled files get an index suffix, e.g. server.log.1 up to server.log.N, where N is
        // maxBackupIndex. The appender is neither started nor added to config here.
        return RollingFileAppender.newBuilder()
                .setName(name)
                .setConfiguration(config)
                .withPolicy(policy)
                .withStrategy(strategy)
                .setLayout(layout)
                .withFileName(fileName)
                .withFilePattern(fileName + ".%i").build();

    }


    public static LoggerConfig createAsyncLogger(Level level,
                                                 String loggerName,
                                                 AppenderRef[] refs,
                                                 Configuration config) {
        // Additivity false keeps events from also reaching parent loggers' appenders.
        // includeLocation "false" skips caller location capture, and no properties or filter are
        // set.
        return AsyncLoggerConfig.createLogger(false,
                level,
                loggerName,
                "false",
                refs,
                null,
                config,
                null);
    }


    public static void addLoggers(String[] loggerNames,
                                  Level level,
                                  Collection<Appender> appenders,
                                  Configuration config) {

        for (String loggerName : loggerNames) {

            LoggerConfig loggerConfig = config.getLoggers().get(loggerName);

            // An existing logger only gets its level changed, so the appenders argument affects
            // new loggers only.
            if (loggerConfig != null) {
                loggerConfig.setLevel(level);
            } else {

                // New loggers start with no appender refs and get each given appender attached
                // directly, with no level or filter of their own.
                LoggerConfig newLogger = createAsyncLogger(level,
                        loggerName,
                        new AppenderRef[0],
                        config);

                for (Appender appender : appenders) {
                    newLogger.addAppender(appender, null, null);
                }

                config.addLogger(loggerName, newLogger);

            }
        }

    }
}
