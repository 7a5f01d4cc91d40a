package com.brarorex.server.lang.helper;

import biz.brarorex.pcng.util.SecureXmlProcessing;

import java.io.InputStream;
import java.io.StringReader;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

import org.jetbrains.annotations.NotNull;

/**
 * Helper class to unmarshal XMLs with the JAXB classes.
 * It is much like the standard JAXB {@link Unmarshaller} but it first parses the XML
 * with the stream reader configured in {@link SecureXmlProcessing}.
 */
public final class SecureJaxbUnmarshaller {

    /**
     * XMLStreamException is wrapped unchecked here, while the InputStream overload declares it.
     * targetClass is raw, so a wrong T surfaces as a ClassCastException in the caller.
     */
    public static <T> T unmarshal(@NotNull JAXBContext jaxbContext, String xml, Class targetClass) throws JAXBException {
        XMLStreamReader xsr = null;
        T t = null;
        try {
            xsr = SecureXmlProcessing.xmlInputFactory().createXMLStreamReader(new StringReader(xml));
            Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();
            // Unmarshalling with a declared type always yields a JAXBElement, so this cast holds.
            // The root element name is not checked against targetClass.
            t = ((JAXBElement<T>) unmarshaller.unmarshal(xsr, targetClass)).getValue();
        } catch (XMLStreamException e) {
            throw new RuntimeException(e);
        }
        return t;
    }
    
    /**
     * The caller keeps ownership of inputStream; it is not closed here.
     */
    public static <T> T unmarshal(@NotNull JAXBContext jaxbContext, InputStream inputStream, Class targetClass) throws JAXBException, XMLStreamException {
        XMLStreamReader xmlStreamReader = SecureXmlProcessing.xmlInputFactory().createXMLStreamReader(inputStream);
        Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();
        return ((JAXBElement<T>) unmarshaller.unmarshal(xmlStreamReader, targetClass)).getValue();
    }
}
