package com.brarorex.server.lang.ext.device;

import biz.brarorex.pcng.util.LocalizedEnum;

import java.util.List;

/**
 * Declares a two-valued LocalizedEnum for whether an external device supports remote logging. The
 * private constructor limits instances to TRUE and FALSE. Lookups resolve through LocalizedEnum by
 * class, and getMappingKey returns the fixed key "remote-logging".
 */
public class SupportsRemoteLoggingEnum extends LocalizedEnum {
    public static final SupportsRemoteLoggingEnum TRUE = new SupportsRemoteLoggingEnum("TRUE");

    public static final SupportsRemoteLoggingEnum FALSE = new SupportsRemoteLoggingEnum("FALSE");


    private SupportsRemoteLoggingEnum(String name) {
        super(name);
    }

    public static SupportsRemoteLoggingEnum getEnum(String key) {
        return (SupportsRemoteLoggingEnum) LocalizedEnum.getEnum(SupportsRemoteLoggingEnum.class, key);
    }

    public static List<SupportsRemoteLoggingEnum> getEnumList() {
        return LocalizedEnum.getEnumList(SupportsRemoteLoggingEnum.class);
    }

    public static String getMappingKey() {return "remote-logging";}
}
