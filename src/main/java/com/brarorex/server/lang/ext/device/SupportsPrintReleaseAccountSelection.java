/*
 * Declares TRUE and FALSE as the only instances of this LocalizedEnum, since the constructor is
 * private. getEnum and getEnumList resolve through LocalizedEnum's lookup keyed by class.
 * getMappingKey gives the fixed key "select-account-at-print-release" that names this capability,
 * for use alongside the TRUE or FALSE value.
 */
package com.brarorex.server.lang.ext.device;

import biz.brarorex.pcng.util.LocalizedEnum;

import java.util.List;

/**
 * Whether an external device supports account selection on print release.
 */
public class SupportsPrintReleaseAccountSelection extends LocalizedEnum {
    public static final SupportsPrintReleaseAccountSelection TRUE = new SupportsPrintReleaseAccountSelection("TRUE");

    public static final SupportsPrintReleaseAccountSelection FALSE = new SupportsPrintReleaseAccountSelection("FALSE");


    private SupportsPrintReleaseAccountSelection(String name) {
        super(name);
    }

    public static SupportsPrintReleaseAccountSelection getEnum(String key) {
        return (SupportsPrintReleaseAccountSelection) LocalizedEnum.getEnum(SupportsPrintReleaseAccountSelection.class, key);
    }

    public static List<SupportsPrintReleaseAccountSelection> getEnumList() {
        return LocalizedEnum.getEnumList(SupportsPrintReleaseAccountSelection.class);
    }

    public static String getMappingKey() {return "select-account-at-print-release";}
}
