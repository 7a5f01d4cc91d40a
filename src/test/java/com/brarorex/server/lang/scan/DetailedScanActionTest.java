/*
 * Checks how DetailedScanAction builds page-based fields from either a legacy set of
 * ScanActionField values or a Capture of pages. It also checks how the action flattens and
 * de-duplicates those fields, and that equality with BasicScanAction rests on the numeric first
 * argument alone. Finally it checks that IntegratedScanResponse returns the job id, status and
 * message given to its constructor, including a null job id on error.
 */
package com.brarorex.server.lang.scan;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.brarorex.server.lang.scan.template.Capture;
import com.brarorex.server.lang.scan.template.Field;
import com.brarorex.server.lang.scan.template.Page;
import com.brarorex.server.lang.scan.template.TextField;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;

class DetailedScanActionTest {

    /**
     * Shared fixtures that differ in every argument, so the list comparisons below can tell them
     * apart and check their order.
     */
    private static final ScanActionField DEPT = new ScanActionField("dept", true, "Sales", "Department");
    private static final ScanActionField NOTE = new ScanActionField("note", false, "", "Note");

    @SuppressWarnings("deprecation")
    @Test
    void oldFieldSetBecomesOnePageAndComesBack() {
        Set<ScanActionField> fields = new LinkedHashSet<>(List.of(DEPT, NOTE));
        // The deprecated constructor that takes a Set is expected to wrap the whole set in one
        // page, so there is one page and no multi-page flag, and getFields returns the fields in
        // the insertion order that the LinkedHashSet keeps.
        DetailedScanAction action = new DetailedScanAction(7, true, "Scan to me", "EMAIL", fields, null,
                Map.of(), Map.of());
        assertEquals(1, action.getFieldPageCount());
        assertFalse(action.isMultiPage());
        assertFalse(action.isPhonebookSupported());
        assertEquals(List.of(DEPT, NOTE), new ArrayList<>(action.getFields()));
        assertEquals(2, action.getPage(0).get().getFields().size());
        // Index 1 is past the only page, so the result is an empty Optional rather than an
        // exception.
        assertTrue(action.getPage(1).isEmpty());
        assertEquals("Scan to me", action.getLabel());
    }

    @SuppressWarnings("deprecation")
    @Test
    void multiPageCaptureFieldsAndEqualityById() {
        Field dept = new TextField(DEPT);
        Page first = new Page();
        first.setFields(List.of(dept, new TextField(NOTE)));
        Page second = new Page();
        second.setFields(List.of(new TextField(DEPT)));
        Capture capture = new Capture();
        capture.setPages(List.of(first, second));
        // Two pages hold three Field objects in all, and DEPT appears on each page as a separate
        // TextField instance.
        DetailedScanAction action = new DetailedScanAction(7, false, "Two pages", "FOLDER", capture, null,
                null, null, true);
        assertEquals(2, action.getFieldPageCount());
        assertTrue(action.isMultiPage());
        assertSame(second, action.getPage(1).get());
        // getAllFields keeps every Field from both pages, three in total, and starts with the very
        // instance placed first on page one.
        assertEquals(3, action.getAllFields().size());
        assertSame(dept, action.getAllFields().iterator().next());
        // the copy of DEPT on page two converts to an equal ScanActionField and is dropped
        assertEquals(List.of(DEPT, NOTE), new ArrayList<>(action.getFields()));

        // This action differs from the one above in both the final flag and the page count, so
        // this check alone does not show which of them decides isMultiPage.
        assertFalse(new DetailedScanAction(1, true, "x", "y", new Capture(), null, null, null, false).isMultiPage());
        // Only the first argument matches here: 7 equals 7 though the flag, label and type all
        // differ, while with 8 the other values match yet equality fails; hash codes follow the
        // same rule.
        assertEquals(new BasicScanAction(7, true, "Other", "EMAIL"), action);
        assertEquals(new BasicScanAction(7, true, "Other", "EMAIL").hashCode(), action.hashCode());
        assertNotEquals(new BasicScanAction(8, false, "Two pages", "FOLDER"), action);
    }

    @Test
    void integratedScanResponseSuccessAndError() {
        IntegratedScanResponse ok = new IntegratedScanResponse("job-1", IntegratedScanResponse.Status.SUCCESS, "Started");
        assertEquals("job-1", ok.getScanJobId());
        assertEquals(IntegratedScanResponse.Status.SUCCESS, ok.getStatus());
        // An error response carries no job id, and its message comes back unchanged.
        IntegratedScanResponse err = new IntegratedScanResponse(null, IntegratedScanResponse.Status.ERROR, "Device busy");
        assertNull(err.getScanJobId());
        assertEquals(IntegratedScanResponse.Status.ERROR, err.getStatus());
        assertEquals("Device busy", err.getStatusMessage());
    }
}
