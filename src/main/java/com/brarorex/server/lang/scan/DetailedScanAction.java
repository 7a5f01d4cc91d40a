/*
 * Extends the basic scan action with what is needed to run it. That covers a Capture describing
 * the input fields page by page, the settings, the options and labels for those settings, and
 * phonebook support. Field and page queries all delegate to the Capture. The deprecated
 * constructor builds the Capture from a flat set of ScanActionField and always sets phonebook
 * support to false, while the other constructor takes a Capture directly. getFields goes the
 * opposite way, converting the Capture's fields back into ScanActionField.
 */
package com.brarorex.server.lang.scan;

import biz.brarorex.pcng.util.ObjectUtils;
import biz.brarorex.pcng.util.tuple.Pair;

import com.brarorex.server.lang.scan.template.Capture;
import com.brarorex.server.lang.scan.template.Field;
import com.brarorex.server.lang.scan.template.Page;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang.builder.ReflectionToStringBuilder;
import org.apache.commons.lang.enums.Enum;

public class DetailedScanAction extends BasicScanAction {
    private final Capture inputDefinition;
    private final ScanActionSettings _settings;
    /**
     * Maps each String key to a list of pairs of an enum constant and a string. The map is stored
     * and returned as given, with no copy made here.
     */
    private final Map<String, List<Pair<? extends Enum, String>>> _settingsOptions;
    private final Map<String, String> _settingFieldLabels;
    private final boolean isPhonebookSupported;

    @Deprecated
    public DetailedScanAction(long id,
                              boolean isEnabled,
                              String label,
                              String type,
                              Set<ScanActionField> fields,
                              ScanActionSettings settings,
                              Map<String, List<Pair<? extends Enum, String>>> settingsOptions,
                              Map<String, String> settingFieldLabels) {
        super(id, isEnabled, label, type);
        _settings = settings;
        _settingsOptions = settingsOptions;
        _settingFieldLabels = settingFieldLabels;
        // The flat field set is converted once, here, so all later page queries see whatever page
        // layout Capture.fromScanActionFields builds.
        inputDefinition = Capture.fromScanActionFields(fields);
        isPhonebookSupported = false; // this is for back compat only.
    }

    public DetailedScanAction(long id,
                              boolean isEnabled,
                              String label,
                              String type,
                              Capture inputDefinition,
                              ScanActionSettings settings,
                              Map<String, List<Pair<? extends Enum, String>>> settingsOptions,
                              Map<String, String> settingFieldLabels,
                              boolean isPhonebookSupported) {
        super(id, isEnabled, label, type);
        this.inputDefinition = inputDefinition;
        _settings = settings;
        _settingsOptions = settingsOptions;
        _settingFieldLabels = settingFieldLabels;
        this.isPhonebookSupported = isPhonebookSupported;
    }

    @Deprecated
    public Set<ScanActionField> getFields() {
        // LinkedHashSet keeps the order of getAllFields and drops any converted fields that
        // compare equal.
        return this.getAllFields().stream()
                .map(Field::toScanActionField)
                .collect(Collectors.toCollection(LinkedHashSet::new));
    }

    public Collection<Field> getAllFields() {
        return inputDefinition.getAllFields();
    }

    public int getFieldPageCount() {
        return inputDefinition.getPages().size();
    }

    public boolean isMultiPage() {
        // True only with two or more pages; zero or one page counts as single page.
        return getFieldPageCount() > 1;
    }

    /**
     * The Optional is empty when the Capture has no page at this index; the numbering base is
     * whatever Capture.getPage uses.
     */
    public Optional<Page> getPage(int page) {
        return inputDefinition.getPage(page);
    }

    public ScanActionSettings getSettings() {
        return _settings;
    }

    public Map<String, List<Pair<? extends Enum, String>>> getSettingsOptions() {
        return _settingsOptions;
    }

    public Map<String, String> getSettingsLabels() {
        return _settingFieldLabels;
    }

    public boolean isPhonebookSupported() {
        return isPhonebookSupported;
    }

    @Override
    public String toString() {
        // Reflection prints every field, including those inherited from BasicScanAction, in the
        // ObjectUtils style.
        return ReflectionToStringBuilder.toString(this, ObjectUtils.TO_STRING_STYLE);
    }
}
