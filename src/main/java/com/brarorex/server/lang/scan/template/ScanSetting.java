/*
 * A mutable holder for one setting value of type T; the value can be replaced after construction,
 * and null is accepted.
 */
package com.brarorex.server.lang.scan.template;

/**
 * A scan setting holding one value.
 */
public class ScanSetting<T> {

    private T value;

    public ScanSetting(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }
}
