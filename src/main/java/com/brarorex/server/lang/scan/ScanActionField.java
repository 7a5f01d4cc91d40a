/*
 * An immutable serializable value holding one field's id, editability, value and label, in the
 * form Field.toScanActionField produces. Equality and hashing cover all four, so two instances
 * built from the same values are interchangeable as set members or map keys.
 */
package com.brarorex.server.lang.scan;

import java.io.Serializable;
import java.util.Objects;

/**
 * A field of a scan action in the form older plug-ins use. Equal when all four values are equal.
 */
public class ScanActionField implements Serializable {
    private final String id;
    private final boolean editable;
    private final String value;
    private final String label;

    public ScanActionField(String id, boolean editable, String value, String label) {
        this.id = id;
        this.editable = editable;
        this.value = value;
        this.label = label;
    }

    public String getId() {
        return id;
    }

    public boolean isEditable() {
        return editable;
    }

    public String getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The instanceof check lets subclasses compare equal and turns away null.
        if (!(o instanceof ScanActionField)) return false;
        ScanActionField that = (ScanActionField) o;
        // Objects.equals treats two null ids, values or labels as equal.
        return editable == that.editable && Objects.equals(id, that.id) && Objects.equals(value, that.value)
                && Objects.equals(label, that.label);
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so equal objects have equal hashes.
        return Objects.hash(id, editable, value, label);
    }
}
