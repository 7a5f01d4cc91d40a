/*
 * Defines four job types as fixed instances of LocalizedEnum, each flagged with whether it
 * produces paper: PRINT and COPY do, SCAN and FAX do not. Lookup and listing go through
 * LocalizedEnum's class-keyed getEnum and getEnumList. buildFromMap upper-cases names before
 * lookup, so the names here are uppercase.
 */
package com.brarorex.server.lang;

import biz.brarorex.pcng.util.LocalizedEnum;

import java.util.List;

public class PrintJobType extends LocalizedEnum {
    public static final PrintJobType PRINT = new PrintJobType("PRINT", true);
    public static final PrintJobType COPY = new PrintJobType("COPY", true);
    public static final PrintJobType SCAN = new PrintJobType("SCAN", false);
    public static final PrintJobType FAX = new PrintJobType("FAX", false);

    private final boolean _producesPaper;

    private PrintJobType(String name, boolean producesPaper) {
        super(name);
        this._producesPaper = producesPaper;
    }

    public synchronized boolean isProducesPaper() {
        return _producesPaper;
    }

    public static PrintJobType getEnum(String name) {
        return (PrintJobType) getEnum(PrintJobType.class, name);
    }

    public static List<PrintJobType> getEnumList() {
        return getEnumList(PrintJobType.class);
    }
}
