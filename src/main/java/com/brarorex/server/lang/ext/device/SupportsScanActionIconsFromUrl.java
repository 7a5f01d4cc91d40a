/*
 * Declares TRUE and FALSE as the only instances of this LocalizedEnum, since the constructor is
 * private. getEnum and getEnumList resolve through LocalizedEnum's lookup keyed by class.
 * getMappingKey returns the fixed key "scan-action-icons-from-url" that names this capability.
 */
package com.brarorex.server.lang.ext.device;

import biz.brarorex.pcng.util.LocalizedEnum;

import java.util.List;

/**
 * Whether an external device supports loading custom icons from a URL
 */
public class SupportsScanActionIconsFromUrl extends LocalizedEnum {
    public static final SupportsScanActionIconsFromUrl TRUE = new SupportsScanActionIconsFromUrl("TRUE");

    public static final SupportsScanActionIconsFromUrl FALSE = new SupportsScanActionIconsFromUrl("FALSE");


    private SupportsScanActionIconsFromUrl(String name) {
        super(name);
    }

    public static SupportsScanActionIconsFromUrl getEnum(String key) {
        return (SupportsScanActionIconsFromUrl) LocalizedEnum.getEnum(SupportsScanActionIconsFromUrl.class, key);
    }

    public static List<SupportsScanActionIconsFromUrl> getEnumList() {
        return LocalizedEnum.getEnumList(SupportsScanActionIconsFromUrl.class);
    }

    public static String getMappingKey() {return "scan-action-icons-from-url";}
}
