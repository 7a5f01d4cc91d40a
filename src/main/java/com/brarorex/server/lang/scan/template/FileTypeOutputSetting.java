/*
 * A scan setting that holds a set of at most three allowed file types rather than one chosen
 * value.
 */
package com.brarorex.server.lang.scan.template;

import com.google.common.base.Preconditions;
import com.brarorex.server.lang.scan.FileTypeEnum;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class FileTypeOutputSetting extends ScanSetting<FileTypeEnum> {

    public static final int MAX_OPTIONS = 3;


    private final Set<FileTypeEnum> options = new HashSet<>();

    public FileTypeOutputSetting() {
        // Passes null, so the inherited single value stays unset and the choices live in options.
        super(null);
    }

    public Collection<FileTypeEnum> getOptions() {
        return Collections.unmodifiableSet(options);
    }

    public void setOptions(Set<FileTypeEnum> options) {
        // The check runs before clearing, so an oversized set throws IllegalArgumentException and
        // leaves the current options untouched.
        Preconditions.checkArgument(options.size() <= MAX_OPTIONS, "Number of options exceeds maximum");
        this.options.clear();
        this.options.addAll(options);
    }
}
