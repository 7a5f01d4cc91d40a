package biz.brarorex.pcng.util;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public final class ObjectUtils {

    /**
     * The style of every toString: the short class name, then the fields.
     */
    public static final ToStringStyle TO_STRING_STYLE = ToStringStyle.SHORT_PREFIX_STYLE;

    private ObjectUtils() {
    }

    public static ToStringBuilder createToStringBuilder(Object object) {
        // SHORT_PREFIX_STYLE gives e.g. "Page[fields=[]]", with no package or identity hash.
        // Fields appear only as the caller appends them.
        return new ToStringBuilder(object, TO_STRING_STYLE);
    }
}
