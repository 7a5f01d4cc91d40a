/*
 * A text field with optional integer lower and upper bounds and the template name "number".
 */
package com.brarorex.server.lang.scan.template;

import javax.annotation.Nullable;

public class NumberField extends TextField {

    public static final String TYPE = "NUMBER";

    /**
     * Null means no bound. The int setters can set a bound but cannot clear it back to null.
     */
    private Integer min;
    private Integer max;

    @Nullable
    public Integer getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    @Nullable
    public Integer getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    @Override
    public String getTemplateName() {
        return TYPE.toLowerCase();
    }

    @Override
    public Field copy(String value, String placeholder) {
        NumberField numberFieldCopy = new NumberField();
        // Assigned directly so that unset (null) limits are copied as well
        numberFieldCopy.min = this.min;
        numberFieldCopy.max = this.max;
        // The bounds are already on the new instance, so copyHelper receives a fully bounded copy
        // to finish.
        return copyHelper(numberFieldCopy, value, placeholder);
    }
}
