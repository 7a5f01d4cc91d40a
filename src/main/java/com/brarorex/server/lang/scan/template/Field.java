package com.brarorex.server.lang.scan.template;

import com.brarorex.server.lang.scan.ScanActionField;

import java.io.Serializable;

/**
 * A field of a scan template that the user fills in at the device.
 */
public abstract class Field implements Serializable {

    /**
     * Subclasses that add properties must carry them over in their own copy implementation.
     */
    private String id;
    private String label;
    private String value;
    private boolean userEditable;
    private String placeholder;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isUserEditable() {
        return userEditable;
    }

    public void setUserEditable(boolean userEditable) {
        this.userEditable = userEditable;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }

    public abstract String getTemplateName();

    /**
     * A field of the same kind with this field's properties and the given value and placeholder.
     */
    public abstract Field copy(String value, String placeholder);

    /**
     * Copies this field's id, label and editability onto the target, with the given value and
     * placeholder.
     */
    protected <F extends Field> F copyHelper(F target, String value, String placeholder) {
        target.setId(id);
        target.setLabel(label);
        target.setUserEditable(userEditable);
        target.setValue(value);
        target.setPlaceholder(placeholder);
        return target;
    }

    /**
     * The placeholder is not carried over, because ScanActionField has no slot for it.
     */
    public ScanActionField toScanActionField() {
        return new ScanActionField(id, userEditable, value, label);
    }
}
