package com.brarorex.server.lang.scan.template;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * One page of a capture, with its fields in order.
 */
public class Page implements Serializable {

    /**
     * The list is final and handed out live. setFields copies into it, so passing getFields()
     * itself clears it first and leaves it empty.
     */
    private final List<Field> fields = new ArrayList<>();

    public List<Field> getFields() {
        return fields;
    }

    public void setFields(Collection<Field> fields) {
        this.fields.clear();
        this.fields.addAll(fields);
    }
}
