/*
 * Defines the fixed connection modes for a network card reader as LocalizedEnum constants, each
 * with a key, a display label and a flag for whether a port number applies. Lookups by key and the
 * full list go through LocalizedEnum's class-based registry, and GENERIC is the default.
 */
package com.brarorex.server.lang.ext.device;

import biz.brarorex.pcng.util.LocalizedEnum;

import java.util.List;

public class NetworkCardReaderConnectionMode extends LocalizedEnum {
    public static final NetworkCardReaderConnectionMode GENERIC = new NetworkCardReaderConnectionMode("GENERIC", "Generic", true);
    public static final NetworkCardReaderConnectionMode RFIDEAS_241 = new NetworkCardReaderConnectionMode("RFIDEAS_241", "RF IDeas 241 (Client Mode)", false);
    public static final NetworkCardReaderConnectionMode ELATEC_TCP3 = new NetworkCardReaderConnectionMode("ELATEC_TCP3", "Elatec TCP3 (Client Mode)", false);

    private final String displayName;
    /**
     * Among the three constants this is true only for GENERIC; the two client-mode entries take no
     * port.
     */
    private final boolean supportsPortNo;

    /**
     * Each instance registers its key with LocalizedEnum through super.
     */
    public NetworkCardReaderConnectionMode(String name, String displayName, boolean supportsPortNo) {
        super(name);
        this.displayName = displayName;
        this.supportsPortNo = supportsPortNo;
    }

    public static List<NetworkCardReaderConnectionMode> getEnumList() {
        return LocalizedEnum.getEnumList(NetworkCardReaderConnectionMode.class);
    }

    public static NetworkCardReaderConnectionMode getEnum(String key) {
        return (NetworkCardReaderConnectionMode) LocalizedEnum.getEnum(NetworkCardReaderConnectionMode.class, key);
    }

    public static NetworkCardReaderConnectionMode getDefault() {
        return GENERIC;
    }

    public String getDisplayName() {
        return displayName;
    }

    public boolean isSupportsPortNo() {
        return supportsPortNo;
    }
}
