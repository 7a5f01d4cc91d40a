/*
 * Checks that SecureJaxbUnmarshaller reads an annotated class from a String and from an
 * InputStream. A document declaring an external entity that points at a temp file must fail on
 * both paths, with the file's text absent from the exception.
 */
package com.brarorex.server.lang.helper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayInputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.annotation.XmlRootElement;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SecureJaxbUnmarshallerTest {

    /**
     * Public, static and with a public field, so JAXB can create and fill it without accessors.
     */
    @XmlRootElement(name = "item")
    public static class Item {
        public String name;
    }

    @Test
    void readsAnnotatedClassFromStringAndStream() throws Exception {
        JAXBContext ctx = JAXBContext.newInstance(Item.class);
        String xml = "<item><name>tray 2</name></item>";
        Item fromString = SecureJaxbUnmarshaller.unmarshal(ctx, xml, Item.class);
        Item fromStream = SecureJaxbUnmarshaller.unmarshal(ctx, new ByteArrayInputStream(xml.getBytes()), Item.class);
        assertEquals("tray 2", fromString.name);
        assertEquals("tray 2", fromStream.name);
    }

    @Test
    void externalEntityIsNeverRead(@TempDir Path dir) throws Exception {
        Path secret = Files.writeString(dir.resolve("secret.txt"), "TOPSECRET");
        JAXBContext ctx = JAXBContext.newInstance(Item.class);
        // The DOCTYPE declares a system entity whose URI is the temp file, and the name element
        // refers to it.
        String xml = "<!DOCTYPE item [<!ENTITY x SYSTEM '" + secret.toUri() + "'>]><item><name>a&x;</name></item>";
        Exception fromString = assertThrows(Exception.class, () -> SecureJaxbUnmarshaller.unmarshal(ctx, xml, Item.class));
        Exception fromStream = assertThrows(Exception.class,
                () -> SecureJaxbUnmarshaller.unmarshal(ctx, new ByteArrayInputStream(xml.getBytes()), Item.class));
        // Any exception type is accepted; the only check is that the file's text never appears in
        // it.
        assertFalse(String.valueOf(fromString).contains("TOPSECRET"), fromString::toString);
        assertFalse(String.valueOf(fromStream).contains("TOPSECRET"), fromStream::toString);
    }
}
