/*
 * Abstract field type that keeps an ordered list of option values and hands it out only as an
 * unmodifiable view.
 */
package com.brarorex.server.lang.scan.template;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class MultiOptionField extends Field {

    private final List<MultiOptionValue> values = new ArrayList<>();

    public List<MultiOptionValue> getValues() {
        return Collections.unmodifiableList(values);
    }
}
