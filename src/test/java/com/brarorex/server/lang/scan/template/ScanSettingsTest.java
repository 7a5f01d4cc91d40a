/*
 * Checks the default values of input and output scan settings, the Jackson 1 JSON form of a
 * lockable setting, the cap on file type options, and how a JSON type property picks the Target
 * subclass.
 */
package com.brarorex.server.lang.scan.template;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.brarorex.server.lang.scan.ColorModeEnum;
import com.brarorex.server.lang.scan.DPIEnum;
import com.brarorex.server.lang.scan.DuplexModeEnum;
import com.brarorex.server.lang.scan.FileTypeEnum;
import com.brarorex.server.lang.scan.OrientationEnum;

import java.util.Set;

import org.codehaus.jackson.map.ObjectMapper;
import org.junit.jupiter.api.Test;

class ScanSettingsTest {

    @Test
    void defaultsAndFileTypeOptionLimit() throws Exception {
        // Defaults are portrait, duplex off, 300 DPI, colour and an editable DPI, with no file
        // type chosen or offered.
        InputSettings in = new InputSettings();
        assertEquals(OrientationEnum.PORTRAIT, in.getOrientation().getValue());
        assertEquals(DuplexModeEnum.DISABLED, in.getDuplex().getValue());

        OutputSettings out = new OutputSettings();
        assertEquals(DPIEnum._300, out.getDpi().getValue());
        assertEquals(ColorModeEnum.COLOR, out.getColor().getValue());
        assertTrue(out.getDpi().isUserEditable());
        assertTrue(out.getFileType().getOptions().isEmpty());
        assertNull(out.getFileType().getValue());
        // The Jackson 1 ObjectMapper writes the lock flag under the name editable as the last
        // property; the JSON itself is passed as the failure message.
        String locked = new ObjectMapper().writeValueAsString(new LockableScanSetting<>(DPIEnum._600, false));
        assertTrue(locked.endsWith("\"editable\":false}"), locked);

        FileTypeOutputSetting types = out.getFileType();
        types.setOptions(Set.of(FileTypeEnum.PDF, FileTypeEnum.TIFF, FileTypeEnum.JPEG));
        // Three options are accepted but four throw IllegalArgumentException, and the earlier
        // three-option set stays in place afterwards; it is compared through Set.copyOf so order
        // does not matter.
        assertThrows(IllegalArgumentException.class, () -> types.setOptions(
                Set.of(FileTypeEnum.PDF, FileTypeEnum.TIFF, FileTypeEnum.JPEG, FileTypeEnum.DOCX)));
        assertEquals(Set.of(FileTypeEnum.PDF, FileTypeEnum.TIFF, FileTypeEnum.JPEG), Set.copyOf(types.getOptions()));
    }

    @Test
    void readsTargetSubclassFromTypeName() throws Exception {
        ObjectMapper mapper = new ObjectMapper();
        // The type property selects EmailTarget, and to and from fill the to address and an
        // Optional from address.
        Target t = mapper.readValue("{\"type\":\"EMAIL\",\"to\":\"a@example.org\",\"from\":\"b@example.org\"}",
                Target.class);
        EmailTarget email = (EmailTarget) t;
        assertEquals("a@example.org", email.getToAddress());
        assertEquals("b@example.org", email.getFromAddress().get());
        // A type value alone is enough to build a FolderTarget or an UploadTarget.
        assertTrue(mapper.readValue("{\"type\":\"FOLDER\"}", Target.class) instanceof FolderTarget);
        assertTrue(mapper.readValue("{\"type\":\"UPLOAD\"}", Target.class) instanceof UploadTarget);
    }
}
