package biz.brarorex.pcng.util;

import org.apache.commons.lang.enums.Enum;

/**
 * Base of the named enumerations. Lookups by name and the lists of values come from the
 * commons-lang {@link Enum}.
 */
public abstract class LocalizedEnum extends Enum {

    /**
     * commons-lang registers the name per subclass. A blank or duplicate name throws
     * IllegalArgumentException.
     */
    protected LocalizedEnum(String name) {
        super(name);
    }

    /**
     * The raw name, so that a value written out can be read back with getEnum.
     */
    @Override
    public String toString() {
        return getName();
    }
}
