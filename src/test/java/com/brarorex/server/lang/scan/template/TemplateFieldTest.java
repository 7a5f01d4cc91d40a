/*
 * Checks that copy on each template field kind returns the same class with a new value and
 * placeholder while keeping the other properties, including the NumberField limits. It also checks
 * that each kind reports its template name.
 */
package com.brarorex.server.lang.scan.template;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.brarorex.server.lang.scan.ScanActionField;

import org.junit.jupiter.api.Test;

class TemplateFieldTest {

    @Test
    void copiesKeepKindPropertiesAndNumberLimits() {
        TextField text = new TextField(new ScanActionField("id", true, "old", "Label"));
        // copy(value, placeholder) swaps only the third ScanActionField argument, old to new, and
        // keeps the id, flag and label.
        Field copy = text.copy("new", "type here");
        assertSame(TextField.class, copy.getClass());
        assertEquals(new ScanActionField("id", true, "new", "Label"), copy.toScanActionField());
        assertEquals("type here", copy.getPlaceholder());
        assertEquals("text", text.getTemplateName());

        NumberField number = new NumberField();
        number.setId("n");
        number.setMin(1);
        number.setMax(9);
        // The id and the limits 1 and 9 carry over to the copy, and an unset limit stays null.
        NumberField numberCopy = (NumberField) number.copy("5", null);
        assertEquals("n", numberCopy.getId());
        assertEquals(1, numberCopy.getMin());
        assertEquals(9, numberCopy.getMax());
        assertNull(((NumberField) new NumberField().copy("", "")).getMin());
        assertEquals("number", number.getTemplateName());

        // Email and password copies keep their classes too.
        assertSame(EmailField.class, new EmailField().copy("a@b", "").getClass());
        assertEquals("email", new EmailField().getTemplateName());
        assertSame(PasswordField.class, new PasswordField().copy("x", "").getClass());
        assertEquals("password", new PasswordField().getTemplateName());
    }
}
