package biz.brarorex.pcng.util;

import javax.xml.stream.XMLInputFactory;

public final class SecureXmlProcessing {

    private SecureXmlProcessing() {
    }

    /**
     * A StAX factory that reads no DTD and no external entity.
     */
    public static XMLInputFactory xmlInputFactory() {
        // newInstance picks the platform's StAX implementation. setProperty throws
        // IllegalArgumentException if it does not know either property.
        XMLInputFactory factory = XMLInputFactory.newInstance();
        factory.setProperty(XMLInputFactory.SUPPORT_DTD, false);
        factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
        return factory;
    }
}
