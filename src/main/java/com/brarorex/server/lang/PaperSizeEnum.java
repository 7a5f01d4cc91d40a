/*
 * Defines a fixed catalogue of paper sizes, each stored as a width and height in millimetres with
 * the shorter side as the width, plus optional alias names. As each constant is built, its
 * constructor normalises the name and writes the aliases into a shared static alias map. getEnum
 * tries the inherited name lookup first and then that map. findMatchingSize turns either a name
 * (retrying once without a trailing "_R") or a pair of dimensions within a percentage tolerance
 * into a size, and falls back to CUSTOM. The tolerance is shared static state changed through
 * setTolerancePercent, while the locale helpers pick North American or ISO common sizes for scan
 * jobs and translate a size between the two families through a fixed pairing.
 */
package com.brarorex.server.lang;

import biz.brarorex.pcng.util.Formatter;
import biz.brarorex.pcng.util.LocaleUtils;
import biz.brarorex.pcng.util.LocalizedEnum;
import biz.brarorex.pcng.util.UnitConverter;

import com.google.common.collect.BiMap;
import com.google.common.collect.ImmutableBiMap;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PaperSizeEnum extends LocalizedEnum
{
    private static final Logger logger = LoggerFactory.getLogger(PaperSizeEnum.class);

    private static final long serialVersionUID = 1315473408549765298L;

    /**
     * Keyed by normalised alias and filled by the constructor as each constant is created. It must
     * be declared and initialised above the first constant, because static initialisers run in
     * source order and an earlier constant would otherwise call put on a null map. When two
     * constants register the same normalised alias, the one created later wins.
     */
    private static final HashMap<String, PaperSizeEnum> ALIAS_MAP = new HashMap<String, PaperSizeEnum>();

    /**
     * Every constant is created during static initialisation, so its aliases are in ALIAS_MAP
     * before any static method can run. Dimensions may be given in either order, because the
     * constructor makes the smaller one the width.
     */
    public static final PaperSizeEnum A0 = new PaperSizeEnum("A0", 841, 1189, "MM", new String[] {"ISO_A0",
        "ISOA0", "ISO-A0", "A0R"});

    public static final PaperSizeEnum A1 = new PaperSizeEnum("A1", 594, 841, "MM", new String[] {"ISO_A1",
        "ISOA1", "ISO-A1", "A1R"});

    public static final PaperSizeEnum A2 = new PaperSizeEnum("A2", 420, 594, "MM", new String[] {"ISO_A2",
        "ISOA2", "ISO-A2", "A2R"});

    public static final PaperSizeEnum A3 = new PaperSizeEnum("A3", 297, 420, "MM", new String[] {"ISO_A3",
        "ISOA3", "ISO-A3", "A3R"});

    public static final PaperSizeEnum A4 = new PaperSizeEnum("A4", 210, 297, "MM", new String[] {"ISO_A4",
        "ISOA4", "ISO-A4", "A4R", "A4_L"});

    public static final PaperSizeEnum A5 = new PaperSizeEnum("A5", 148, 210, "MM", new String[] {"ISO_A5",
        "ISOA5", "ISO-A5", "A5R"});

    public static final PaperSizeEnum A6 = new PaperSizeEnum("A6", 105, 148, "MM", new String[] {"ISO_A6",
        "ISOA6", "ISO-A6"});

    public static final PaperSizeEnum A7 = new PaperSizeEnum("A7", 74, 105, "MM", new String[] {"ISO_A7",
        "ISOA7", "ISO-A7"});
    public static final PaperSizeEnum B0 = new PaperSizeEnum("B0", 1000, 1414, "MM", new String[] {"ISO_B0",
        "ISOB0", "ISO-B0", "ISOB0R"});

    public static final PaperSizeEnum B1 = new PaperSizeEnum("B1", 707, 1000, "MM", new String[] {"ISO_B1",
        "ISOB1", "ISO-B1", "ISOB1R"});

    public static final PaperSizeEnum B2 = new PaperSizeEnum("B2", 500, 707, "MM", new String[] {"ISO_B2",
        "ISOB2", "ISO-B2", "ISOB2R"});

    public static final PaperSizeEnum B3 = new PaperSizeEnum("B3", 353, 500, "MM", new String[] {"ISO_B3",
        "ISOB3", "ISO-B3", "ISOB3R"});

    public static final PaperSizeEnum B4 = new PaperSizeEnum("B4", 250, 353, "MM", new String[] {"ISO_B4",
        "ISOB4", "ISO-B4", "ISOB4R"});

    public static final PaperSizeEnum B5 = new PaperSizeEnum("B5", 176, 250, "MM", new String[] {"ISO_B5",
        "ISOB5", "ISO-B5", "ISOB5R", "ENVELOPE_B5"});

    public static final PaperSizeEnum B6 = new PaperSizeEnum("B6", 125, 176, "MM", new String[] {"ISO_B6",
        "ISOB6", "ISO-B6", "ISOB6R"});

    public static final PaperSizeEnum B7 = new PaperSizeEnum("B7", 88, 125, "MM", new String[] {"ISO_B7",
        "ISOB7", "ISO-B7"});

    public static final PaperSizeEnum C3 = new PaperSizeEnum("C3", 324, 458, "MM", new String[] {"ISO_C3",
        "ISOC3", "ISO-C3", "DIN_C3"});

    public static final PaperSizeEnum C4 = new PaperSizeEnum("C4", 229, 324, "MM", new String[] {"ISO_C4",
        "ISOC4", "ISO-C4", "DIN_C4"});

    public static final PaperSizeEnum C5 = new PaperSizeEnum("C5", 162, 229, "MM", new String[] {"ISO_C5",
        "ISOC5", "ISO-C5", "DIN_C5", "ENVELOPE_C5"});

    public static final PaperSizeEnum C6 = new PaperSizeEnum("C6", 114, 162, "MM", new String[] {"ISO_C6",
        "ISOC6", "ISO-C6", "DIN_C6"});

    /**
     * Inch sizes are converted to millimetres once at construction, so getWidthIN and getHeightIN
     * convert back and may differ from these literals by rounding.
     */
    public static final PaperSizeEnum LETTER = new PaperSizeEnum("Letter", 8.5, 11, "IN", new String[] {
        "ANSI_A", "ANSIA", "ANSI-A", "LetterR"});

    public static final PaperSizeEnum LEGAL = new PaperSizeEnum("Legal", 8.5, 14, "IN", new String[] {"LEGAL-14"});

    /**
     * FOLIO and FOOLSCAP share 8.5 x 13 in, so any dimension lookup that matches one matches both
     * with identical differences and returns whichever getEnumList yields first; the same holds
     * for C4 and ENVELOPE_C4, ANSI_D and SIZE_22X34, and ANSI_E and SIZE_34X44.
     */
    public static final PaperSizeEnum FOLIO = new PaperSizeEnum("Folio", 8.5, 13, "IN", new String[] {"Oficio",
        "GovernmentLegal"});

    public static final PaperSizeEnum EXECUTIVE = new PaperSizeEnum("Executive", 7.25, 10.5, "IN",
        new String[] {"EXEC"});

    public static final PaperSizeEnum STATEMENT = new PaperSizeEnum("Statement", 5.5, 8.5, "IN", new String[] {
        "INVOICE", "HALFLETTER"});

    public static final PaperSizeEnum QUARTO = new PaperSizeEnum("Quarto", 8, 10, "IN");

    public static final PaperSizeEnum FOOLSCAP = new PaperSizeEnum("Foolscap", 8.5, 13, "IN", new String[] {
        "LEGAL-13"});

    public static final PaperSizeEnum SIZE_9X11 = new PaperSizeEnum("9X11", 9, 11, "IN", new String[] {"LETTER-TAB"});

    public static final PaperSizeEnum SIZE_9X12 = new PaperSizeEnum("9X12", 9, 12, "IN", new String[] {"ARCH_A",
        "ARCHA", "ARCH-A", "INCH9X12", "ARCHAR"});

    public static final PaperSizeEnum SIZE_10X11 = new PaperSizeEnum("10X11", 10, 11, "IN");

    public static final PaperSizeEnum SIZE_10X14 = new PaperSizeEnum("10X14", 10, 14, "IN");

    public static final PaperSizeEnum SIZE_11X17 = new PaperSizeEnum("11X17", 11, 17, "IN", new String[] {"Ledger",
        "Tabloid", "ANSI_B", "ANSIB", "ANSI-B", "TabloidR"});

    public static final PaperSizeEnum SIZE_12X18 = new PaperSizeEnum("12X18", 12, 18, "IN", new String[] {
        "ARCH_B", "ARCHB", "ARCH-B", "TabloidExtra", "ARCHBR"});

    public static final PaperSizeEnum SIZE_13X19 = new PaperSizeEnum("13X19", 13, 19, "IN", new String[] {
        "SUPER_B", "SUPER-B", "ISO-A3-PLUS", "ISO_A3_PLUS"});

    /**
     * Given as 15 by 11, but the constructor swaps it, so this size is stored as 11 x 15 in like
     * every other entry; SIZE_16K below is stored the same way, as 195 x 267 mm.
     */
    public static final PaperSizeEnum SIZE_15X11 = new PaperSizeEnum("15X11", 15, 11, "IN");

    public static final PaperSizeEnum SIZE_18X24 = new PaperSizeEnum("18X24", 18, 24, "IN", new String[] {
        "ARCH_C", "ARCHC", "ARCH-C", "INCH18X24", "ARCHCR"});

    public static final PaperSizeEnum SIZE_21X30 = new PaperSizeEnum("21X30", 21, 30, "IN", new String[] {"INCH21X30"});

    public static final PaperSizeEnum SIZE_22X34 = new PaperSizeEnum("22X34", 22, 34, "IN", new String[] {"INCH22X34"});

    public static final PaperSizeEnum SIZE_24X36 = new PaperSizeEnum("24X36", 24, 36, "IN", new String[] {
        "ARCH_D", "ARCHD", "ARCH-D", "INCH24X36", "ARCHDR"});

    public static final PaperSizeEnum SIZE_26X38 = new PaperSizeEnum("26X38", 26, 38, "IN", new String[] {
        "INCH26X38", "ARCH_E2"});

    public static final PaperSizeEnum SIZE_27X39 = new PaperSizeEnum("27X39", 27, 39, "IN", new String[] {
        "INCH27X39", "ARCH_E3"});

    public static final PaperSizeEnum SIZE_30X40 = new PaperSizeEnum("30X40", 30, 40, "IN", new String[] {
        "INCH30X40", "POSTER_30X40", "30X40I", "30X40IR"});

    public static final PaperSizeEnum SIZE_30X42 = new PaperSizeEnum("30X42", 30, 42, "IN", new String[] {
        "INCH30X42", "ARCH_E1"});

    public static final PaperSizeEnum SIZE_34X44 = new PaperSizeEnum("34X44", 34, 44, "IN", new String[] {
        "INCH34X44"});

    public static final PaperSizeEnum SIZE_36X48 = new PaperSizeEnum("36X48", 36, 48, "IN", new String[] {
        "ARCH_E", "ARCHE", "ARCH-E", "INCH36x48"});

    public static final PaperSizeEnum ANSI_C = new PaperSizeEnum("ANSI_C", 17, 22, "IN", new String[] {"ANSI-C",
        "ANSIC"});

    public static final PaperSizeEnum ANSI_D = new PaperSizeEnum("ANSI_D", 22, 34, "IN", new String[] {"ANSI-D",
        "ANSID"});

    public static final PaperSizeEnum ANSI_E = new PaperSizeEnum("ANSI_E", 34, 44, "IN", new String[] {"ANSI-E",
        "ANSIE"});

    public static final PaperSizeEnum ANSI_F = new PaperSizeEnum("ANSI_F", 28, 40, "IN", new String[] {"ANSI-F",
        "ANSIF"});

    public static final PaperSizeEnum ENVELOPE_10 = new PaperSizeEnum("ENVELOPE_10", 4.125, 9.5, "IN",
        new String[] {"COM10"});

    public static final PaperSizeEnum ENVELOPE_C4 = new PaperSizeEnum("ENVELOPE_C4", 229, 324, "MM");

    public static final PaperSizeEnum ENVELOPE_DL = new PaperSizeEnum("ENVELOPE_DL", 110, 220, "MM",
        new String[] {"DL"});

    public static final PaperSizeEnum JIS_B1 = new PaperSizeEnum("JIS-B1", 728, 1030, "MM", new String[] {
        "JISB1", "JIS_B1", "B1R"});

    public static final PaperSizeEnum JIS_B2 = new PaperSizeEnum("JIS-B2", 515, 728, "MM", new String[] {
        "JISB2", "JIS_B2", "B2R"});

    public static final PaperSizeEnum JIS_B3 = new PaperSizeEnum("JIS-B3", 364, 515, "MM", new String[] {
        "JISB3", "JIS_B3", "B3R"});

    public static final PaperSizeEnum JIS_B4 = new PaperSizeEnum("JIS-B4", 257, 364, "MM", new String[] {
        "JISB4", "JIS_B4", "B4R"});

    public static final PaperSizeEnum JIS_B5 = new PaperSizeEnum("JIS-B5", 182, 257, "MM", new String[] {
        "JISB5", "JIS_B5", "B5R", "B5JIS"});

    public static final PaperSizeEnum RA0 = new PaperSizeEnum("RA0", 860, 1220, "MM", new String[] {"ISO_RA0",
        "ISORA0"});

    public static final PaperSizeEnum RA1 = new PaperSizeEnum("RA1", 610, 860, "MM", new String[] {"ISO_RA1",
        "ISORA1"});

    public static final PaperSizeEnum RA2 = new PaperSizeEnum("RA2", 430, 610, "MM", new String[] {"ISO_RA2",
        "ISORA2"});

    public static final PaperSizeEnum RA3 = new PaperSizeEnum("RA3", 305, 430, "MM", new String[] {"ISO_RA3",
        "ISORA3"});

    public static final PaperSizeEnum RA4 = new PaperSizeEnum("RA4", 215, 305, "MM", new String[] {"ISO_RA4",
        "ISORA4"});

    public static final PaperSizeEnum SRA0 = new PaperSizeEnum("SRA0", 900, 1280, "MM", new String[] {
        "ISO_SRA0", "ISOSRA0"});

    public static final PaperSizeEnum SRA1 = new PaperSizeEnum("SRA1", 640, 900, "MM", new String[] {"ISO_SRA1",
        "ISOSRA1"});

    public static final PaperSizeEnum SRA2 = new PaperSizeEnum("SRA2", 450, 640, "MM", new String[] {"ISO_SRA2",
        "ISOSRA2"});

    public static final PaperSizeEnum SRA3 = new PaperSizeEnum("SRA3", 320, 450, "MM", new String[] {"ISO_SRA3",
        "ISOSRA3", "A3WIDE"});

    public static final PaperSizeEnum SRA4 = new PaperSizeEnum("SRA4", 225, 320, "MM", new String[] {"ISO_SRA4",
        "ISOSRA4"});

    public static final PaperSizeEnum SIZE_8K = new PaperSizeEnum("8K", 267, 390, "MM");

    public static final PaperSizeEnum SIZE_16K = new PaperSizeEnum("16K", 267, 195, "MM");

    /**
     * The automatic entries and CUSTOM carry 0 x 0 mm. findMatchingDimensions skips only CUSTOM,
     * but for any tolerance under 100 percent a zero-size entry's difference equals the whole
     * input dimension and so always exceeds the allowed range.
     */
    public static final PaperSizeEnum AUTO_SAME = new PaperSizeEnum("AUTO_SAME", 0, 0, "MM");

    public static final PaperSizeEnum AUTO_MIXED = new PaperSizeEnum("AUTO_MIXED", 0, 0, "MM");

    public static final PaperSizeEnum HP_AUTO_A3_A4 = new PaperSizeEnum("HP_AUTO_A3_A4", 0, 0, "MM");

    public static final PaperSizeEnum HP_AUTO_LETTER_LEGAL = new PaperSizeEnum("HP_AUTO_LETTER_LEGAL", 0, 0, "MM");

    /**
     * isAutoPaperSize compares names against exactly these four entries, so a new automatic size
     * only counts as automatic once it is listed here.
     */
    public static final List<PaperSizeEnum> AUTO_PAPER_SIZES = Collections.unmodifiableList(Lists.newArrayList(
        PaperSizeEnum.AUTO_SAME, PaperSizeEnum.AUTO_MIXED, PaperSizeEnum.HP_AUTO_A3_A4,
        PaperSizeEnum.HP_AUTO_LETTER_LEGAL));

    /**
     * Returned by the findMatchingSize overloads when nothing matches, so those callers receive
     * this sentinel rather than null.
     */
    public static final PaperSizeEnum CUSTOM = new PaperSizeEnum("CUSTOM", 0, 0, "MM");

    // A sensible default.
    private static final double DEFAULT_TOLERANCE = 3;

    /**
     * Volatile so a value set by setTolerancePercent on one thread is seen by lookups and
     * toDumpString on others. It is read by the two-argument findMatchingSize but not by the
     * overload that takes an explicit tolerance.
     */
    private static volatile double s_tolerancePercent = DEFAULT_TOLERANCE;

    /**
     * Checked against Locale.getCountry(), so a locale with no country, such as a language-only
     * one, falls outside this group and gets the ISO sizes.
     */
    private static final Set<String> NORTH_AMERICA_STANDARD_COUNTRIES = Sets.newHashSet(
        "US", "CA", "MX",
        "BO", "CO", "VE", "PH", "CL"
    );

    /**
     * Invariant set by the constructor: _widthMM is never greater than _heightMM, and both are in
     * millimetres whatever unit was given.
     */
    private double _widthMM;
    private double _heightMM;
    /**
     * Stays null for sizes built without aliases; getNameAliases passes that null on, and
     * getDisplayName and toDumpString check for it.
     */
    private String[] _nameAliases = null;

    private static final int MM_PER_METRE = 1000;

    /**
     * The superclass receives the normalised name. Width and height are ordered first, then scaled
     * by unit: CM multiplies by 10, MM is kept, and IN goes through UnitConverter. The unit is
     * upper-cased first, so "in" is accepted, but any other unit throws IllegalArgumentException.
     */
    protected PaperSizeEnum(String sizeName, double rawWidth, double rawHeight, String unit, String[] aliases)
    {
        super(normalisePaperSizeName(sizeName));

        double height = Math.max(rawWidth, rawHeight);
        double width = Math.min(rawWidth, rawHeight);

        unit = LocaleUtils.upperCaseUSLocale(unit);

        if("CM".equals(unit))
        {
            _widthMM = width * 10;
            _heightMM = height * 10;
        }
        else if("MM".equals(unit))
        {
            _widthMM = width;
            _heightMM = height;
        }
        else if("IN".equals(unit))
        {
            _widthMM = UnitConverter.inchesToMM(width);
            _heightMM = UnitConverter.inchesToMM(height);
        }
        else
        {
            throw new IllegalArgumentException("Unknown Unit");
        }

        // The caller's array is kept as given. Each alias is normalised the same way as lookup
        // input, so "iso a4" and "ISOA4" reach the same key.
        if(aliases != null)
        {
            _nameAliases = aliases;

            for (String alias : aliases)
            {
                ALIAS_MAP.put(normalisePaperSizeName(alias), this);
            }
        }
    }

    protected PaperSizeEnum(String sizeName, double width, double height, String unit)
    {
        this(sizeName, width, height, unit, null);
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public static PaperSizeEnum getEnum(final String sizeName)
    {
        // Normalisation runs before both lookups, so a null name throws NullPointerException here;
        // findMatchingSize avoids that with its blank check.
        String normalizedSizeName = normalisePaperSizeName(sizeName);
        // A real size name wins over an alias, so an alias spelled like another constant's name
        // resolves to that other constant.
        PaperSizeEnum size = (PaperSizeEnum) getEnum(PaperSizeEnum.class, normalizedSizeName);
        if(size == null)
        {
            // Example: "iso-a4" normalises to "ISO-A4", which is not a size name but is an alias
            // registered by A4, so A4 is returned. The result is null when neither lookup matches.
            size = ALIAS_MAP.get(normalizedSizeName);
        }
        return size;
    }

    public double getHeightMM()
    {
        return _heightMM;
    }

    public double getWidthMM()
    {
        return _widthMM;
    }

    /**
     * Converted from the stored millimetres on each call, so the value carries any rounding from
     * the constructor's inch-to-millimetre conversion.
     */
    public double getHeightIN()
    {
        return UnitConverter.mmToInches(_heightMM);
    }

    public double getWidthIN()
    {
        return UnitConverter.mmToInches(_widthMM);
    }

    /**
     * Square millimetres divided by 1,000,000; for A4, 210 x 297 = 62,370 mm² gives 0.06237 m².
     */
    public double getPageAreaM2()
    {
        return ((_widthMM * _heightMM) / 1000000.0);
    }

    /**
     * Uses the longer side, so it is the length of a portrait page; A4 gives 297 / 1000 = 0.297 m.
     */
    public double getPageLengthInMetres()
    {
        return _heightMM / MM_PER_METRE;
    }

    /**
     * Returns the stored array itself, or null when the size was built without aliases.
     */
    public String[] getNameAliases()
    {
        return _nameAliases;
    }

    /**
     * Only the first alias is shown, in brackets, e.g. "A4 (ISO_A4)"; sizes with a null or empty
     * alias array show just getName().
     */
    public String getDisplayName()
    {
        if(getNameAliases() != null && getNameAliases().length > 0)
        {
            return MessageFormat.format("{0} ({1})", getName(), getNameAliases()[0]);
        }
        return getName();
    }

    @SuppressWarnings("unchecked")
    public static List<PaperSizeEnum> getEnumList()
    {
        return getEnumList(PaperSizeEnum.class);
    }

    @SuppressWarnings("unchecked")
    public static List<String> allNames()
    {
        return getEnumList().stream()
                            .map(PaperSizeEnum::getName)
                            .collect(Collectors.toList());
    }

    @SuppressWarnings("unchecked")
    public static Iterator<PaperSizeEnum> iterator()
    {
        return iterator(PaperSizeEnum.class);
    }

    // Removes all whitespace and upper-cases the name
    private static String normalisePaperSizeName(String name)
    {
        // Hyphens and underscores are kept, so "ISO-A4", "ISO_A4" and "ISOA4" stay distinct keys,
        // which is why the alias lists spell out each variant.
        return LocaleUtils.upperCaseUSLocale(name.replaceAll("\\s", ""));
    }


    /**
     * 1. Try to match exact name.
     * <p>
     * 2. Try to match exact name, strip trailing _R.
     * <p>
     * 3. Match none, return CUSTOM.
     * @param paperSizeName name of a paper size.
     * @return matching PaperSize
     */
    public static PaperSizeEnum findMatchingSize(String paperSizeName)
    {
        PaperSizeEnum size = null;

        // Null, empty or whitespace-only names skip both lookups and reach CUSTOM through the
        // final check below.
        if(StringUtils.isNotBlank(paperSizeName))
        {
            size = PaperSizeEnum.getEnum(paperSizeName);
            if(size == null)
            {
                // The suffix test runs on the raw argument before normalisation and is
                // case-sensitive, so "A4_R" is retried as "A4" but "a4_r" or "A4_R " with a
                // trailing space is not. The length check stops a bare "_R" from being retried as
                // an empty name.
                if(paperSizeName.endsWith("_R") && paperSizeName.length() > 2)
                {
                    paperSizeName = paperSizeName.substring(0, paperSizeName.length() - 2);

                    logger.debug("Redoing lookup with name of: {}", paperSizeName);

                    size = PaperSizeEnum.getEnum(paperSizeName);
                }
            }

            // A non-blank name always leaves through this return or the next one, so the check
            // after this block only catches blank input.
            if(size == null)
            {
                logger.debug("No papersize matched paper size name: {}", paperSizeName);
                return PaperSizeEnum.CUSTOM;
            }
        }

        if(size == null)
        {
            logger.debug("No matching dimensions, set to CUSTOM");
            return PaperSizeEnum.CUSTOM;
        }
        return size;
    }


    /**
     * The tolerance is a percentage applied to each input dimension and is used as given here,
     * outside the 0 to 20 range that setTolerancePercent applies. Zero or negative dimensions skip
     * matching and give CUSTOM.
     */
    public static PaperSizeEnum findMatchingSize(double widthMM, double heightMM, double tolerance)
    {
        PaperSizeEnum size = null;

        if(heightMM > 0 && widthMM > 0)
        {
            size = findMatchingDimensions(widthMM, heightMM, tolerance);
        }

        if (size == null)
        {
            logger.debug("No matching dimensions, set to CUSTOM");
            return PaperSizeEnum.CUSTOM;
        }

        return size;
    }


    public static PaperSizeEnum findMatchingSize(double widthMM, double heightMM)
    {
        // Uses the shared tolerance, which is 3 percent unless setTolerancePercent changed it.
        return findMatchingSize(widthMM, heightMM, s_tolerancePercent);
    }


    /**
     * A value outside 0 to 20 inclusive does not keep the previous setting; it resets the
     * tolerance to DEFAULT_TOLERANCE. Setting the current value again only logs.
     */
    public static void setTolerancePercent(double newTolerancePercent)
    {
        if (newTolerancePercent < 0 || newTolerancePercent > 20)
        {
            logger.error( "Attempt to set paper size tolerance to invalid value: "
                            +"{}%."
                            +"  Tolerance reset to default: {}%",
                            newTolerancePercent, DEFAULT_TOLERANCE);
            s_tolerancePercent = DEFAULT_TOLERANCE;
        }
        else
        {
            if (newTolerancePercent == s_tolerancePercent)
            {
                logger.debug("Paper size tolerance: {}%", s_tolerancePercent);
            }
            else
            {
                logger.debug("Paper size tolerance configured as {}% (from {}%)",
                                newTolerancePercent, s_tolerancePercent);

                s_tolerancePercent = newTolerancePercent;
            }
        }
    }


    /**
     * Orientation is evened out so the shorter input side is compared with each stored width.
     * Tolerances come from the input's own sides: 212 x 300 mm at 3 percent allows 6.36 mm of
     * width and 9 mm of height. A4 (diffs 2 and 3, sum 5) and RA4 at 215 x 305 (diffs 3 and 5, sum
     * 8) both qualify, and A4 is returned because candidates are ranked by the sum of both
     * differences. A sum below exactTolerance returns at once, and on an equal sum the strict
     * comparison keeps the entry seen first.
     */
    private static PaperSizeEnum findMatchingDimensions(double widthMM, double heightMM, double tolerance)
    {
        double exactTolerance = 0.001;
        // Seeds the best-so-far sum at 200,000 mm, far above the differences allowed for
        // page-sized inputs, so the first entry within tolerance becomes the closest.
        double bigDimension = 100000.0;
        PaperSizeEnum closest = null;

        // Swap things around so we're always comparing the roughly the same orientation
        if(widthMM > heightMM)
        {
            double x = heightMM;
            heightMM = widthMM;
            widthMM = x;
        }

        double heightTolerance = heightMM * (tolerance / 100);
        double widthTolerance = widthMM * (tolerance / 100);

        logger.debug("Dimensions (MM): {} X {}, Tolerances (MM): {} X {}  ({}%)",
                        widthMM, heightMM, widthTolerance, heightTolerance, tolerance);

        double minHeightDiff = bigDimension;
        double minWidthDiff = bigDimension;

        for (PaperSizeEnum size : getEnumList())
        {
            // CUSTOM is excluded from matching; the callers return it only when this method finds
            // nothing.
            if (size != PaperSizeEnum.CUSTOM)
            {
                double heightDiff = Math.abs(heightMM - size.getHeightMM());
                double widthDiff = Math.abs(widthMM - size.getWidthMM());

                if (heightDiff <= heightTolerance && widthDiff <= widthTolerance)
                {
                    if ((heightDiff + widthDiff) < exactTolerance)
                    {
                        logger.debug("Found an exact match: {} Total diff: {}", size, (heightDiff + widthDiff));
                        return size;
                    }

                    if ((heightDiff + widthDiff) < (minHeightDiff + minWidthDiff))
                    {
                        logger.debug( "closest so far: {}. Total diff: {}",
                                        size, (heightDiff + widthDiff) );
                        closest = size;
                        minHeightDiff = heightDiff;
                        minWidthDiff = widthDiff;
                    }
                }
            }
        }

        // The isDebugEnabled check only guards the log call. The result is returned either way,
        // and it is null when no entry fell within tolerance.
        if(closest != null && logger.isDebugEnabled())
        {
            logger.debug("Found dimension match: {}", closest);
        }

        return closest;
    }

    /**
     * Builds one line, e.g. "A4 [ISO_A4, ISOA4, ISO-A4, A4R, A4_L]- Tolerance: 3.0% - ...".
     * Because the shared tolerance is included, the output changes after setTolerancePercent even
     * though the size itself does not.
     */
    public String toDumpString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append(getName());

        String[] aliases = getNameAliases();

        if(aliases != null && aliases.length > 0)
        {
            sb.append(' ');
            sb.append(Arrays.toString(aliases));
        }

        sb.append("- Tolerance: ").append(s_tolerancePercent).append("% - ");
        sb.append(Formatter.formatNumber( getWidthMM(), 0, null )).append("mm X ");
        sb.append(Formatter.formatNumber( getHeightMM(), 0, null )).append("mm, ");
        sb.append(Formatter.formatNumber( getWidthIN(), 1, null )).append("in X ");
        sb.append(Formatter.formatNumber( getHeightIN(), 1, null )).append("in ");

        return sb.toString();
    }

    /**
     * Returns a new unmodifiable list on each call, whereas getScanJobCommonSizesFor returns the
     * shared constant lists. The ISO list here holds only A4 and A3, without A5. A null locale
     * throws NullPointerException.
     */
    public static List<PaperSizeEnum> getCommonSizesFor(Locale locale)
    {
        if(NORTH_AMERICA_STANDARD_COUNTRIES.contains(locale.getCountry()))
        {
            return Collections.unmodifiableList(Lists.newArrayList(LETTER, LEGAL, SIZE_11X17));
        }
        else
        {
            return Collections.unmodifiableList(Lists.newArrayList(A4, A3));
        }
    }

    /**
     * Declared below LETTER, LEGAL and SIZE_11X17 so those constants already exist when this list
     * is built; placed above them, the list would hold nulls.
     */
    public static final List<PaperSizeEnum> NORTH_AMERICA_STANDARD_COMMON_PAPER_SIZES = Collections.unmodifiableList(
        Lists.<PaperSizeEnum>newArrayList(LETTER, LEGAL, SIZE_11X17));

    /**
     * Evaluates to 0, the position of LETTER; getScanJobCommonSizesDefaultValue uses it to pick
     * that entry back out of the list.
     */
    public static final int DEFAULT_FOR_NORTH_AMERICA_STANDARD =
        PaperSizeEnum.NORTH_AMERICA_STANDARD_COMMON_PAPER_SIZES.indexOf(LETTER) ;

    public static final List<PaperSizeEnum> ISO_216_STANDARD_COMMON_PAPER_SIZES = Collections.unmodifiableList(
        Lists.<PaperSizeEnum>newArrayList(A3, A4, A5));

    /**
     * Evaluates to 1, the position of A4 in the A3, A4, A5 list.
     */
    public static final int DEFAULT_FOR_ISO_216_STANDARD =
        PaperSizeEnum.ISO_216_STANDARD_COMMON_PAPER_SIZES.indexOf(A4) ;

    public static List<PaperSizeEnum> getScanJobCommonSizesFor(Locale locale)
    {
            if(NORTH_AMERICA_STANDARD_COUNTRIES.contains(locale.getCountry()))
            {
                    return NORTH_AMERICA_STANDARD_COMMON_PAPER_SIZES;
            }
            return ISO_216_STANDARD_COMMON_PAPER_SIZES;
    }

    public static int getScanJobCommonSizesDefault(Locale locale)
    {
            if(NORTH_AMERICA_STANDARD_COUNTRIES.contains(locale.getCountry()))
            {
                    return DEFAULT_FOR_NORTH_AMERICA_STANDARD;
            }
            return DEFAULT_FOR_ISO_216_STANDARD;
    }


        /**
         * Pairs each ISO size with a North American counterpart so it can be read in both
         * directions. ImmutableBiMap rejects duplicate keys or values, so each size can appear
         * only once across both columns.
         */
        private static final BiMap<PaperSizeEnum, PaperSizeEnum> STANDARDS_MAPPING =
                ImmutableBiMap.of(
                        A5,       LEGAL,
                        A4,       LETTER,
                        A3,       SIZE_11X17);

    /**
     * Sizes already in the locale's list, and automatic sizes, pass through unchanged. Otherwise
     * the size is looked up first as an ISO key, then as a North American value: with a US locale
     * A4 becomes LETTER, and with a German locale LETTER becomes A4 and LEGAL becomes A5. Anything
     * outside the mapping, such as B5 or CUSTOM, gives null.
     */
    @Nullable
    public static PaperSizeEnum getScanJobPaperSizeForLocale(
        PaperSizeEnum input, Locale locale)
    {
            List<PaperSizeEnum> paperSizeList = PaperSizeEnum.getScanJobCommonSizesFor(locale);
            if(!input.isAutoPaperSize() && !paperSizeList.contains(input))
            {
                    PaperSizeEnum mappedValue = STANDARDS_MAPPING.get(input);
                    return mappedValue != null ? mappedValue : STANDARDS_MAPPING.inverse().get(input);
            }
            return input;
    }

    /**
     * Combines the list and index helpers for the same locale, giving LETTER for the North
     * American countries and A4 otherwise.
     */
    public static PaperSizeEnum getScanJobCommonSizesDefaultValue(Locale locale)
    {
            return PaperSizeEnum.getScanJobCommonSizesFor(locale).get(
                    PaperSizeEnum.getScanJobCommonSizesDefault(locale));
    }


    /**
     * Matches by name against AUTO_PAPER_SIZES, so CUSTOM and every fixed size return false.
     */
    public boolean isAutoPaperSize()
    {
        return isAutoPaperSize(this.getName());
    }

    public static boolean isAutoPaperSize(String paperSizeName)
    {
        // Case-insensitive, so "auto_same" matches, but a name with spaces does not, because no
        // normalisation is applied. A null name gives false, since equalsIgnoreCase treats null as
        // unequal.
        return AUTO_PAPER_SIZES.stream().anyMatch(paperSizeEnum -> paperSizeEnum.getName().equalsIgnoreCase(paperSizeName));
    }

    @Override
    public String toString()
    {
        // Returning the name makes the "{}" placeholders in the debug logs above print the size
        // name.
        return this.getName();
    }

    public static String getMappingKey()
    {
        return "scan-paper-size";
    }
}
