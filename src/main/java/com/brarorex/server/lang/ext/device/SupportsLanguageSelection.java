package com.brarorex.server.lang.ext.device;

import biz.brarorex.pcng.util.LocalizedEnum;

import java.util.List;

/**
 * Declares a two-valued LocalizedEnum for whether an external device supports language selection.
 * The private constructor limits instances to TRUE and FALSE. Lookups by key and the full list
 * resolve through LocalizedEnum by class, and getMappingKey returns the fixed key
 * "language-selection".
 */
public class SupportsLanguageSelection extends LocalizedEnum {
    public static final SupportsLanguageSelection TRUE = new SupportsLanguageSelection("TRUE");

    public static final SupportsLanguageSelection FALSE = new SupportsLanguageSelection("FALSE");


    private SupportsLanguageSelection(String name) {
        super(name);
    }

    public static SupportsLanguageSelection getEnum(String key) {
        return (SupportsLanguageSelection) LocalizedEnum.getEnum(SupportsLanguageSelection.class, key);
    }

    public static List<SupportsLanguageSelection> getEnumList() {
        return LocalizedEnum.getEnumList(SupportsLanguageSelection.class);
    }

    public static String getMappingKey() {return "language-selection";}
}
