/*
 * Declares a two-valued LocalizedEnum for the auth guest access capability of an external device.
 * The private constructor limits instances to TRUE and FALSE. Lookups by key and the full list go
 * through LocalizedEnum by class, and getMappingKey returns the fixed key "auth-guest-access".
 */
package com.brarorex.server.lang.ext.device;

import biz.brarorex.pcng.util.LocalizedEnum;

import java.util.List;

public class SupportsAuthGuestAccessEnum extends LocalizedEnum {
    public static final SupportsAuthGuestAccessEnum TRUE = new SupportsAuthGuestAccessEnum("TRUE");

    public static final SupportsAuthGuestAccessEnum FALSE = new SupportsAuthGuestAccessEnum("FALSE");


    private SupportsAuthGuestAccessEnum(String name) {
        super(name);
    }

    public static SupportsAuthGuestAccessEnum getEnum(String key) {
        return (SupportsAuthGuestAccessEnum) LocalizedEnum.getEnum(SupportsAuthGuestAccessEnum.class, key);
    }

    public static List<SupportsAuthGuestAccessEnum> getEnumList() {
        return LocalizedEnum.getEnumList(SupportsAuthGuestAccessEnum.class);
    }

    public static String getMappingKey() {return "auth-guest-access";}
}
