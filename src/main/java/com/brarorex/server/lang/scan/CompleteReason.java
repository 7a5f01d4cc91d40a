/*
 * The three ways a scan can finish, SUCCESS, ERROR or CANCELLED, as LocalizedEnum constants.
 */
package com.brarorex.server.lang.scan;

import biz.brarorex.pcng.util.LocalizedEnum;

import java.util.List;

import javax.annotation.Nullable;

public class CompleteReason extends LocalizedEnum {

    private static final long serialVersionUID = 1L;

    public static final CompleteReason SUCCESS = new CompleteReason("SUCCESS");
    public static final CompleteReason ERROR = new CompleteReason("ERROR");
    public static final CompleteReason CANCELLED = new CompleteReason("CANCELLED");

    public CompleteReason(String name) {
        super(name);
    }

    /**
     * As annotated, this may return null for a name matching no constant. Because toString returns
     * the bare name, passing its result back here yields the same constant.
     */
    @Nullable
    public static CompleteReason getEnum(String name) {
        return (CompleteReason) getEnum(CompleteReason.class, name);
    }

    public static List<CompleteReason> getEnumList() {
        return getEnumList(CompleteReason.class);
    }

    @Override
    public String toString() {
        return this.getName();
    }
}
