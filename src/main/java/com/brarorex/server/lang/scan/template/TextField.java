/*
 * Plain text template field with the template name "text", and the base for the email, number and
 * password fields.
 */
package com.brarorex.server.lang.scan.template;

import com.brarorex.server.lang.scan.ScanActionField;

public class TextField extends Field {

    public static final String TYPE = "TEXT";

    public TextField() {
    }

    /**
     * Copies id, editability, value and label from a scan action field.
     * Capture.fromScanActionFields wraps each incoming field this way.
     */
    public TextField(ScanActionField scanActionField) {
        setId(scanActionField.getId());
        setUserEditable(scanActionField.isEditable());
        setValue(scanActionField.getValue());
        setLabel(scanActionField.getLabel());
    }

    @Override
    public String getTemplateName() {
        return TYPE.toLowerCase();
    }

    @Override
    public Field copy(String value, String placeholder) {
        return copyHelper(new TextField(), value, placeholder);
    }
}
