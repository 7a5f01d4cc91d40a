/*
 * Holds an ordered list of pages, each with its fields, and exposes them to JSON through getPages,
 * while the JsonIgnore lookups stay out of the output. The static factories build a one-page
 * capture from a flat field collection; scan action fields are wrapped as text fields first.
 */
package com.brarorex.server.lang.scan.template;

import com.brarorex.server.lang.scan.ScanActionField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.codehaus.jackson.annotate.JsonIgnore;

/**
 * Defines the capture to be performed as a list of pages with their fields
 */
public class Capture implements Serializable {

    private final List<Page> pages = new ArrayList<>(1);

    public List<Page> getPages() {
        return Collections.unmodifiableList(pages);
    }

    @JsonIgnore
    public Optional<Page> getPage(int page) {
        // A negative or too-large index gives an empty Optional instead of throwing: with two
        // pages, getPage(1) is the second page and getPage(2) is empty.
        return Optional.of(pages).filter(l -> page >= 0 && page < l.size()).map(l -> l.get(page));
    }

    @JsonIgnore
    public Optional<Page> getFirstPage() {
        return getPage(0);
    }

    public void addPage(Page page) {
        pages.add(page);
    }

    public void setPages(Collection<Page> pages) {
        // The list is final, so its contents are replaced in place rather than reassigned.
        this.pages.clear();
        this.pages.addAll(pages);
    }

    @JsonIgnore
    public List<Field> getAllFields() {
        // Flattens the fields of every page into one list, in page order.
        return pages.stream().flatMap(p -> p.getFields().stream()).collect(Collectors.toList());
    }

    public static Capture fromScanActionFields(Collection<ScanActionField> fields) {
        return fromFields(fields.stream().map(TextField::new).collect(Collectors.toList()));
    }

    public static Capture fromFields(Collection<Field> fields) {
        Page page = new Page();
        page.setFields(fields);

        Capture c = new Capture();
        c.setPages(List.of(page));

        return c;
    }
}
