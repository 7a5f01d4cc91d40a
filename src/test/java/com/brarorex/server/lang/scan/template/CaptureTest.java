/*
 * Checks how Capture holds an ordered list of Page objects. Pages can be added or replaced in
 * order, and fields are flattened in page order. Access to a page goes through an Optional that is
 * empty out of range, and two factories put every field on a single page.
 */
package com.brarorex.server.lang.scan.template;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.brarorex.server.lang.scan.ScanActionField;

import java.util.List;

import org.junit.jupiter.api.Test;

class CaptureTest {

    /**
     * Builds a page that holds the given fields in argument order.
     */
    private static Page page(Field... fields) {
        Page p = new Page();
        p.setFields(List.of(fields));
        return p;
    }

    @Test
    void buildsPagesAndListsFieldsInPageOrder() {
        TextField a = new TextField(new ScanActionField("a", true, "1", "A"));
        EmailField b = new EmailField();
        Capture c = new Capture();
        c.addPage(page(a));
        c.addPage(page(b));
        assertEquals(List.of(a, b), c.getAllFields());
        assertSame(b, c.getPage(1).get().getFields().get(0));
        // Both an index past the end and a negative index give an empty Optional.
        assertTrue(c.getPage(2).isEmpty());
        assertTrue(c.getPage(-1).isEmpty());

        // setPages replaces the earlier pages rather than appending to them.
        c.setPages(List.of(page(b)));
        assertEquals(1, c.getPages().size());
        assertSame(b, c.getFirstPage().get().getFields().get(0));
        assertTrue(new Capture().getFirstPage().isEmpty());

        Capture one = Capture.fromFields(List.of(b, a));
        assertEquals(1, one.getPages().size());
        assertEquals(List.of(b, a), one.getAllFields());

        // A plain ScanActionField becomes a TextField and converts back to an equal value.
        ScanActionField f = new ScanActionField("dept", false, "Sales", "Department");
        Field converted = Capture.fromScanActionFields(List.of(f)).getAllFields().get(0);
        assertInstanceOf(TextField.class, converted);
        assertEquals(f, converted.toScanActionField());
    }
}
