/*
 * Logs SOAP requests and responses at debug level as a JAX-WS handler, optionally with the
 * serialized XML payload and a callback to an observer. A Builder collects the options, and the
 * private constructor builds one XSLT Transformer, either identity or compiled from a stylesheet,
 * which nodeToString reuses under a lock. handleMessage reads direction, endpoint and SOAP action
 * from the message context, serializes the payload at most once through a memoized supplier, and
 * returns true so the chain continues. Static helpers install the handler on a Service through a
 * handler resolver, either plain or with a stylesheet stream.
 */
package com.brarorex.server.lang.ext.device;

import com.google.common.base.Suppliers;
import com.google.common.io.Closeables;

import java.io.InputStream;
import java.io.StringWriter;
import java.util.Collections;
import java.util.Set;
import java.util.function.Supplier;

import javax.annotation.Nullable;
import javax.xml.XMLConstants;
import javax.xml.namespace.QName;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.Service;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPHandler;
import javax.xml.ws.handler.soap.SOAPMessageContext;

import org.apache.commons.lang.BooleanUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Node;

public class SOAPLogMessageHandler
        implements SOAPHandler<SOAPMessageContext> {

    /**
     * Options start as false or null, so builder().build() logs only the request and response
     * lines, with no payload and no observer.
     */
    public static final class Builder {
        private boolean indentPayload;
        private boolean logPayload;
        @Nullable
        private SOAPMessageObserver messageObserver;
        @Nullable
        private Source stylesheet;

        private Builder() {

        }

        public Builder withIndenting(boolean val) {
            indentPayload = val;
            return this;
        }

        public Builder withPayload(boolean val) {
            logPayload = val;
            return this;
        }

        public Builder withMessageObserver(@Nullable SOAPMessageObserver observer) {
            messageObserver = observer;
            return this;
        }

        /**
         * The Source is read when build runs the constructor, which compiles it into the
         * transformer.
         */
        public Builder withStylesheet(Source stylesheet) {
            this.stylesheet = stylesheet;
            return this;
        }

        public SOAPLogMessageHandler build() {
            return new SOAPLogMessageHandler(this);
        }
    }


    /**
     * Receives each message's direction, endpoint and serialized payload; it is called only while
     * debug logging is on, and any exception it throws is logged and swallowed.
     */
    public interface SOAPMessageObserver {
        void handleMessage(boolean outbound,
                           String endpointUri,
                           String payload);
    }

    private static final Logger logger = LoggerFactory.getLogger(SOAPLogMessageHandler.class);
    private final boolean logPayload;

    @Nullable
    private final SOAPMessageObserver messageObserver;

    /**
     * Null when building it failed, in which case nodeToString returns an empty string; otherwise
     * one instance serves every call, so its use is synchronized.
     */
    @Nullable
    private Transformer transformer;


    private SOAPLogMessageHandler(Builder builder) {
        logPayload = builder.logPayload;
        messageObserver = builder.messageObserver;

        TransformerFactory transformerFactory = TransformerFactory.newInstance();
        try {
            // Set before the transformer is created so the secure-processing limits apply to it as
            // well as to compiling the stylesheet.
            transformerFactory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
            transformer = builder.stylesheet != null ? transformerFactory.newTransformer(builder.stylesheet) :
                    transformerFactory.newTransformer();
            transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            // INDENT expects "yes" or "no", which BooleanUtils produces from the builder flag.
            transformer.setOutputProperty(OutputKeys.INDENT, BooleanUtils.toStringYesNo(builder.indentPayload));
        } catch (TransformerConfigurationException e) {
            logger.error("Error creating / configuring logging XML transformer", e);
        }
    }


    public static SOAPLogMessageHandler payloadLogger() {
        return SOAPLogMessageHandler.builder().withPayload(true).build();

    }

    public static SOAPLogMessageHandler payloadLogger(InputStream stylesheet) {
        return SOAPLogMessageHandler.builder().withPayload(true).withStylesheet(new StreamSource(stylesheet)).build();

    }

    public static <T extends Service> T attachPayloadLogger(T svc, Class<T> clazz) {
        svc.setHandlerResolver(portInfo -> Collections.singletonList(payloadLogger()));
        return svc;
    }

    /**
     * The supplier is called for every handler chain that is built, because each handler consumes
     * its own stylesheet stream. The stream is closed once the handler has compiled it.
     */
    public static <T extends Service> T attachStyledPayloadLogger(T svc, Supplier<InputStream> stylesheetSupplier) {
        // The resolver runs for each handler chain and builds a fresh handler each time.
        svc.setHandlerResolver(portInfo -> {
            InputStream stylesheet = stylesheetSupplier.get();
            try {
                return Collections.singletonList(payloadLogger(stylesheet));
            } finally {
                // Runs even if building the handler throws, and close errors are swallowed.
                Closeables.closeQuietly(stylesheet);
            }
        });
        return svc;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void close(MessageContext ctx) {

    }

    @Override
    public boolean handleFault(SOAPMessageContext ctx) {
        // Faults are logged the same way as normal messages.
        return handleMessage(ctx);
    }

    @Override
    public Set<QName> getHeaders() {
        return Collections.emptySet();
    }

    @Override
    public boolean handleMessage(SOAPMessageContext context) {
        // With debug off, everything is skipped, including payload serialization and the observer
        // call.
        if (logger.isDebugEnabled()) {
            String soapAction = (String) context.get(BindingProvider.SOAPACTION_URI_PROPERTY);
            // The context must carry the outbound flag; unboxing a null here would throw
            // NullPointerException.
            boolean isOutbound = (Boolean) context.get(MessageContext.MESSAGE_OUTBOUND_PROPERTY);
            String endpointURI = (String) context.get(BindingProvider.ENDPOINT_ADDRESS_PROPERTY);
            // Memoized so the payload is serialized at most once when both the log line and the
            // observer need it, and not at all when neither does.
            Supplier<String> payload = Suppliers.memoize(() -> extractMessagePayload(context));

            // With payload logging off, the log line ends in an empty field, yet the observer
            // still receives the full payload.
            String loggablePayload = logPayload ? payload.get() : "";

            if (isOutbound) {
                logger.debug(">>> REQUEST: {} {} {}", endpointURI, StringUtils.trimToEmpty(soapAction), loggablePayload);
            } else {
                // Inbound messages show the HTTP status code from the context in place of the SOAP
                // action.
                logger.debug("<<< RESPONSE: {} HTTP {} {}", endpointURI, context.get(MessageContext.HTTP_RESPONSE_CODE),
                        loggablePayload);
            }
            if (messageObserver != null) {
                try {
                    messageObserver.handleMessage(isOutbound, endpointURI, payload.get());
                } catch (Exception ex) {
                    logger.error("Problem calling observer: {}", messageObserver, ex);
                }
            }

        }
        // Returning true lets the handler chain go on; this handler only reads the message.
        return true;
    }

    String extractMessagePayload(SOAPMessageContext context) {
        try {
            Node payload = context.getMessage().getSOAPPart();
            return nodeToString(payload);
        } catch (Throwable e) {
            logger.debug("Error parsing soap message payload for logging");
            return "";
        }
    }

    String nodeToString(Node node) {
        StringWriter sw = new StringWriter();
        if (transformer != null) {
            try {
                // A Transformer must not be used by two threads at once, and this handler's single
                // instance is shared by every call made through it, so transforms are serialized
                // on the handler.
                synchronized (this) {
                    transformer.transform(new DOMSource(node), new StreamResult(sw));
                }
            } catch (TransformerException ex) {
                // On failure the writer may still hold partial output, and that output is
                // returned.
                logger.error("Transform failed: {}", String.valueOf(ex));
            }
        }
        return sw.toString();
    }
}
