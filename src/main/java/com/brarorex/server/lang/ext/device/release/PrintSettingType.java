/*
 * Typed keys for individual print settings, used as map keys in PrintSettingUpdates; the type
 * parameter ties each key to the class of its value.
 */
package com.brarorex.server.lang.ext.device.release;

import java.io.Serializable;
import java.util.Objects;

public class PrintSettingType<V> implements Serializable {

    private final Class<V> valueType;
    private final String id;

    /**
     * Package-private, so new kinds of setting can only be declared in this package.
     */
    PrintSettingType(Class<V> valueType, String id) {
        this.valueType = valueType;
        this.id = id;
    }

    Class<V> getValueType() {
        return valueType;
    }

    public static final PrintSettingType<Boolean> GRAYSCALE = new PrintSettingType<>(Boolean.class, "Grayscale");
    public static final PrintSettingType<Boolean> DUPLEX = new PrintSettingType<>(Boolean.class, "Duplex");
    public static final PrintSettingType<Integer> COPIES = new PrintSettingType<>(Integer.class, "Copies");
    public static final PrintSettingType<String> PAPER_SIZE = new PrintSettingType<>(String.class, "PaperSize");
    public static final PrintSettingType<AccountInfo> ACCOUNT_INFO = new PrintSettingType<>(AccountInfo.class, "AccountInfo");

    @Override
    public String toString() {
        return id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof PrintSettingType))
            return false;
        PrintSettingType<?> that = (PrintSettingType<?>) o;
        // Identity is the id alone, so a deserialized copy still matches its constant as a map
        // key, and the value type plays no part in equality.
        return Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }

}
