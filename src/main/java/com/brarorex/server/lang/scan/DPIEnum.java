/*
 * Scan resolutions as LocalizedEnum constants named by their dots-per-inch value, with asInteger
 * parsing the name back to a number. A fixed, unmodifiable subset holds the resolutions commonly
 * offered for scan jobs; it leaves out the declared 400.
 */
package com.brarorex.server.lang.scan;

import biz.brarorex.pcng.util.LocalizedEnum;

import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.List;

public class DPIEnum extends LocalizedEnum {

    public static final DPIEnum _100 = new DPIEnum("100");
    public static final DPIEnum _200 = new DPIEnum("200");
    public static final DPIEnum _300 = new DPIEnum("300");
    public static final DPIEnum _400 = new DPIEnum("400");
    public static final DPIEnum _600 = new DPIEnum("600");

    /**
     * The list is wrapped as unmodifiable, so the one shared list cannot be changed by callers,
     * and adding to it throws UnsupportedOperationException. It must be declared after the
     * constants it holds, or the static initialiser would store nulls.
     */
    private static final List<DPIEnum> COMMON_SCAN_JOB_SETTINGS =
            Collections.unmodifiableList(Lists.newArrayList(_100, _200, _300, _600));

    /**
     * @return
     *  An unmodifiable list of the common scan job DPIs: 100, 200, 300, 600.
     */
    public static List<DPIEnum> getCommonScanJobSettings() {
        return COMMON_SCAN_JOB_SETTINGS;
    }

    /**
     * @return
     *  The least used of the common scan job DPIs.
     */
    public static DPIEnum getLeastUsedCommonScanJobSettings() {
        // Always returns 100, the lowest entry of the common list, and never consults any usage
        // data.
        return _100;
    }

    protected DPIEnum(String name) {
        super(name);
    }

    public static DPIEnum getEnum(String name) {
        return (DPIEnum) LocalizedEnum.getEnum(DPIEnum.class, name);
    }

    public static List<DPIEnum> getEnumList() {
        return LocalizedEnum.getEnumList(DPIEnum.class);
    }

    @Override
    public String toString() {
        return this.getName();
    }

    public static String getMappingKey() {
        return "scan-dpi";
    }

    public int asInteger() {
        // Every declared name is numeric, so _300 gives 300.
        return Integer.parseInt(getName());
    }

}
