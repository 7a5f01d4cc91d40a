/*
 * Scan output file types, each recording which type the MFD itself produces and whether OCR is
 * needed. PDF, TIFF and JPEG are produced directly. SEARCHABLE_PDF and DOCX are produced as PDF on
 * the device and need OCR to reach their final form. getMfdType falls back to the type itself, and
 * the isPdfOnMfd and isTiffOnMfd checks, in both their instance and string forms, are built on it.
 */
package com.brarorex.server.lang.scan;

import biz.brarorex.pcng.util.LocalizedEnum;

import java.util.List;
import java.util.Optional;

import javax.annotation.Nullable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Jackson skips these two property names when writing and reading JSON, so mfdType and ocrRequired
 * never appear in the JSON form.
 */
@JsonIgnoreProperties({"mfdType", "ocrRequired"})
public class FileTypeEnum extends LocalizedEnum {

    public static final FileTypeEnum PDF = new FileTypeEnum("PDF");
    public static final FileTypeEnum SEARCHABLE_PDF = new FileTypeEnum("SEARCHABLE_PDF", PDF, true);
    public static final FileTypeEnum TIFF = new FileTypeEnum("TIFF");
    public static final FileTypeEnum JPEG = new FileTypeEnum("JPEG");
    public static final FileTypeEnum DOCX = new FileTypeEnum("DOCX", PDF, true);

    /**
     * The type produced on the MFD device; {@code null} means the same as this type.
     */
    @Nullable
    private final FileTypeEnum mfdType;

    /**
     * Whether OCR is needed on the content to produce this type.
     */
    private final boolean ocrRequired;

    protected FileTypeEnum(String name) {
        this(name, null, false);
    }

    protected FileTypeEnum(String name, @Nullable FileTypeEnum mfdType, boolean ocrRequired) {
        super(name);
        this.mfdType = mfdType;
        this.ocrRequired = ocrRequired;
    }

    @Nullable
    public static FileTypeEnum getEnum(String name) {
        return (FileTypeEnum) getEnum(FileTypeEnum.class, name);
    }

    public static List<FileTypeEnum> getEnumList() {
        return getEnumList(FileTypeEnum.class);
    }

    @Override
    public String toString() {
        return this.getName();
    }

    public static String getMappingKey() {
        return "scan-file-type";
    }

    public FileTypeEnum getMfdType() {
        // A null mfdType resolves to this type, so JPEG gives JPEG while DOCX gives PDF.
        return Optional.ofNullable(mfdType).orElse(this);
    }

    public boolean isOcrRequired() {
        return ocrRequired;
    }

    public boolean isPdfOnMfd() {
        return getMfdType().equals(PDF);
    }

    // Returns false for null or for a name matching no constant; SEARCHABLE_PDF gives true because
    // its MFD type is PDF.
    public static boolean isPdfOnMfd(String fileType) {
        if (fileType == null) return false;
        FileTypeEnum fileTypeEnum = getEnum(fileType);
        return fileTypeEnum != null && fileTypeEnum.isPdfOnMfd();
    }

    public boolean isTiffOnMfd() {
        return getMfdType().equals(TIFF);
    }

    // Follows the same null and unknown-name rules as the PDF check; only TIFF itself gives true
    // here.
    public static boolean isTiffOnMfd(String fileType) {
        if (fileType == null) return false;
        FileTypeEnum fileTypeEnum = getEnum(fileType);
        return fileTypeEnum != null && fileTypeEnum.isTiffOnMfd();
    }

    /**
     * @param type the type of file that we want the extension for
     * @return the extension for the type
     * @throws java.lang.NullPointerException if {@code type} is null
     */
    public static String getFileExtensionForType(String type) {
        // SEARCHABLE_PDF becomes pdf. Any other string, including DOCX, is just lowercased, so
        // DOCX gives docx.
        if (SEARCHABLE_PDF.getName().equals(type)) {
            return PDF.getName().toLowerCase();
        }
        return type.toLowerCase();
    }
}
