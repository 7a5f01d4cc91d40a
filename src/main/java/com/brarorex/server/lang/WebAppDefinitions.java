/*
 * Gives each server filter and servlet name an enum constant; each constant stores its name string
 * and returns it unchanged from its getter.
 */
package com.brarorex.server.lang;

/**
 * Web application filter and servlet names as enums
 */
public class WebAppDefinitions {
    public enum ServerFilters {
        LOG_FILTER("LogFilter"),
        FIX_SOAP_ENCODING_FILTER("FixSOAPEncodingFilter"),
        FIX_XML_DECLARATION_FILTER("FixXMLDeclarationFilter"),
        DEVICE_IP_FILTER("device-ip-filter");


        private final String filterName;

        ServerFilters(final String name) {
            this.filterName = name;
        }

        public String getFilterName() {
            return filterName;
        }
    }

    public enum ServerServlets {
        SOAP_SERVLET("SOAPServlet"),
        SOAP_SPRING_SERVLET("WSSpringServlet"),
        /**
         * The stored strings are not derived from the constant names; for example, SPRING_WEB
         * holds "spring-web".
         */
        SPRING_WEB("spring-web");

        private final String servletName;

        ServerServlets(final String name) {
            this.servletName = name;
        }

        public String getServletName() {
            return servletName;
        }
    }
}
