/*
 * A fixed set of batch split modes, NONE, BY_PAGE and ON_BLANK, as LocalizedEnum constants. Name
 * lookup and listing delegate to LocalizedEnum's methods keyed by this class.
 */
package com.brarorex.server.lang.scan;

import biz.brarorex.pcng.util.LocalizedEnum;

import java.util.List;

import javax.annotation.Nullable;

public class BatchSplitModeEnum extends LocalizedEnum {
    public static final BatchSplitModeEnum NONE = new BatchSplitModeEnum("NONE");
    public static final BatchSplitModeEnum BY_PAGE = new BatchSplitModeEnum("BY_PAGE");
    public static final BatchSplitModeEnum ON_BLANK = new BatchSplitModeEnum("ON_BLANK");

    public BatchSplitModeEnum(String name) {
        super(name);
    }

    /**
     * As annotated, this may return null for a name matching no constant, so callers must check
     * the result.
     */
    @Nullable
    public static BatchSplitModeEnum getEnum(String name) {
        return (BatchSplitModeEnum) getEnum(BatchSplitModeEnum.class, name);
    }

    public static List<BatchSplitModeEnum> getEnumList() {
        return getEnumList(BatchSplitModeEnum.class);
    }

    @Override
    public String toString() {
        return this.getName();
    }
}
