/*
 * Holds the details of one job that has already printed. The fields are filled either through
 * setters or in one pass by buildFromMap, which reads strings from a map with hyphenated keys. It
 * parses numbers, booleans, the job type and a compact timestamp, and throws
 * IllegalArgumentException naming the key when a value is bad. Most accessors are synchronized on
 * the instance, but those for comment, client machine and client IP are not. toString prints the
 * same keys and skips blank or non-positive optional values.
 */
package com.brarorex.server.lang;

import biz.brarorex.pcng.util.ObjectUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import javax.annotation.Nullable;

import org.apache.commons.lang.BooleanUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * POJO responsible for holding the details of a past printed print job.
 */
public class PastPrintEvent {

    /**
     * Used only by setEventTimeWithCorrection, to record whether the given time or the current
     * time was kept.
     */
    private static final Logger logger = LoggerFactory.getLogger(PastPrintEvent.class);

    /**
     * Starts as null and stays null when buildFromMap gets no non-blank "event-time".
     */
    private Date _eventTime;
    private String _associatedUser = ""; // The username of the
                                         // associated user.
    private PrintJobType _jobType = PrintJobType.PRINT;
    /**
     * May stay null; toString leaves it out when it is null or blank.
     */
    private String _jobID; // A unique id (optional)
    /**
     * The "" defaults of this and the other string fields only last until a setter runs.
     * buildFromMap passes ed.get(...) straight through, so a missing key stores null here.
     */
    private String _printerName = "";
    private String _serverName = "";
    private int _totalPages;
    private int _totalColorPages;
    /**
     * Defaults to 1, and buildFromMap only replaces it when "copies" is non-blank. toString shows
     * it only when it is positive.
     */
    private int _copies = 1;
    private boolean _grayScale;
    private boolean _duplex;
    private String _paperSizeName = "";
    /**
     * Whole millimetres. The setters take a double and round it half up, so 296.6 becomes 297 and
     * 210.5 becomes 211.
     */
    private int _paperHeightMM;
    private int _paperWidthMM;
    private String _documentName = "";
    private boolean _invoice;
    private String _comment;
    private int _documentSizeKB;

    // additional fields
    private String _printerLanguage = "";
    private String _clientMachine = "";
    private String _clientIP = "";
    private int _statusCode;

    // Allows the uploader to override the system calculated cost for this
    // print.
    @Nullable
    private Double
        _overrideCost;

    // Allows the uploader to override the shared account charged for this
    // print.
    @Nullable
    private Long
        _overrideSharedAccountId;

    public synchronized Date getEventTime() {
        return _eventTime;
    }

    public synchronized void setEventTime(Date eventTime) {
        this._eventTime = eventTime;
    }

    public synchronized void setEventTimeWithCorrection(Date entryTime) {
        // One hour in milliseconds (3,600,000), computed in int arithmetic, which fits, then
        // widened to long.
        final long DATEGAP = 1000 * 60 * 60;

        Date now = new Date();
        long nowMillis = now.getTime();
        long entryMillis = entryTime.getTime();
        // The absolute value lets entry times in the future and in the past be judged by the same
        // rule. A null entryTime fails here with NullPointerException.
        long gapMillis = Math.abs(nowMillis - entryMillis);

        // The bound is inclusive. With the current time at 12:00:00, an entry of exactly 11:00:00
        // gives a gap of 3,600,000 and is kept, while 10:59:59 is replaced by the current time.
        if (gapMillis <= DATEGAP) {
            /*
             * If the entry time is within plus or minus 1 hour of the current
             * time, then use it, otherwise we just take the current time.
             */
            logger.debug(
                "Using given entry time for log. entry time: {} versus time now: {}",
                entryTime, now);
            setEventTime(entryTime);
        } else {
            logger.debug(
                "Using current event time for log because entry time is too different. entry time: {} versus time now: {}",
                entryTime, now);
            setEventTime(now);
        }
    }

    public synchronized String getAssociatedUser() {
        return _associatedUser;
    }

    public synchronized void setAssociatedUser(String associatedUser) {
        this._associatedUser = associatedUser;
    }

    public synchronized PrintJobType getJobType() {
        return _jobType;
    }

    public synchronized void setJobType(PrintJobType jobType) {
        this._jobType = jobType;
    }

    public synchronized String getJobID() {
        return _jobID;
    }

    public synchronized void setJobID(String jobID) {
        this._jobID = jobID;
    }

    public synchronized String getPrinterName() {
        return _printerName;
    }

    public synchronized void setPrinterName(String printerName) {
        this._printerName = printerName;
    }

    public synchronized String getServerName() {
        return _serverName;
    }

    public synchronized void setServerName(String serverName) {
        this._serverName = serverName;
    }

    public synchronized int getTotalPages() {
        return _totalPages;
    }

    public synchronized void setTotalPages(int totalPages) {
        this._totalPages = totalPages;
    }

    public synchronized int getTotalColorPages() {
        return _totalColorPages;
    }

    public synchronized void setTotalColorPages(int totalColorPages) {
        this._totalColorPages = totalColorPages;
    }

    public synchronized int getCopies() {
        return _copies;
    }

    public synchronized void setCopies(int copies) {
        this._copies = copies;
    }

    public synchronized boolean isGrayScale() {
        return _grayScale;
    }

    public synchronized void setGrayScale(boolean grayScale) {
        this._grayScale = grayScale;
    }

    public synchronized boolean isDuplex() {
        return _duplex;
    }

    public synchronized void setDuplex(boolean duplex) {
        this._duplex = duplex;
    }

    public synchronized String getPaperSizeName() {
        return _paperSizeName;
    }

    public synchronized void setPaperSizeName(String paperSizeName) {
        this._paperSizeName = paperSizeName;
    }

    public synchronized int getPaperHeightMM() {
        return _paperHeightMM;
    }

    /**
     * Narrows to int through Math.round, so a fractional height from the caller is lost at this
     * point.
     */
    public synchronized void setPaperHeightMM(double paperHeightMM) {
        this._paperHeightMM = (int) Math.round(paperHeightMM);
    }

    public synchronized int getPaperWidthMM() {
        return _paperWidthMM;
    }

    public synchronized void setPaperWidthMM(double paperWidthMM) {
        this._paperWidthMM = (int) Math.round(paperWidthMM);
    }

    public synchronized String getDocumentName() {
        return _documentName;
    }

    public synchronized void setDocumentName(String documentName) {
        this._documentName = documentName;
    }

    public synchronized boolean isInvoice() {
        return _invoice;
    }

    public synchronized void setInvoice(boolean invoice) {
        this._invoice = invoice;
    }

    /**
     * Unlike most accessors here, this one and the comment setter do not lock the instance.
     */
    public String getComment() {
        return _comment;
    }

    public void setComment(String comment) {
        this._comment = comment;
    }

    public synchronized int getDocumentSizeKB() {
        return _documentSizeKB;
    }

    public synchronized void setDocumentSizeKB(int documentSizeKB) {
        this._documentSizeKB = documentSizeKB;
    }

    public synchronized String getPrinterLanguage() {
        return _printerLanguage;
    }

    public synchronized void setPrinterLanguage(String printerLanguage) {
        this._printerLanguage = printerLanguage;
    }

    /**
     * Like getComment, the client machine and client IP accessors are unsynchronized.
     */
    public String getClientMachine() {
        return _clientMachine;
    }

    public void setClientMachine(String clientMachine) {
        this._clientMachine = clientMachine;
    }

    public String getClientIP() {
        return _clientIP;
    }

    public void setClientIP(String clientIP) {
        this._clientIP = clientIP;
    }

    public synchronized int getStatusCode() {
        return _statusCode;
    }

    public synchronized void setStatusCode(int statusCode) {
        this._statusCode = statusCode;
    }

    @Nullable
    public synchronized Double getOverrideCost() {
        return _overrideCost;
    }

    public synchronized void setOverrideCost(@Nullable Double overrideCost) {
        this._overrideCost = overrideCost;
    }

    @Nullable
    public synchronized Long getOverrideSharedAccountId() {
        return _overrideSharedAccountId;
    }

    public synchronized void setOverrideSharedAccountId(
        @Nullable Long overrideSharedAccountId) {
        this._overrideSharedAccountId = overrideSharedAccountId;
    }

    /**
     * A null map returns a new event with every default in place. Each numeric key is parsed only
     * when its value is non-blank, so absent or blank keys keep their defaults. A value that does
     * not parse raises IllegalArgumentException naming the key and the raw text. Only the
     * event-time message also includes the parser's own message.
     */
    public static PastPrintEvent buildFromMap(
        @Nullable Map<String, String> ed) throws IllegalArgumentException {

        PastPrintEvent ppe = new PastPrintEvent();
        if (ed == null) {
            return ppe;
        }

        String strVal;

        // A local instance per call keeps the formatter unshared, since SimpleDateFormat is not
        // thread-safe. The pattern expects eight date digits, a literal T and six time digits. It
        // parses in the JVM default time zone and is lenient, so out-of-range fields roll over
        // instead of failing.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd'T'HHmmss");

        strVal = ed.get("event-time");
        if (StringUtils.isNotBlank(strVal)) {
            // Remove a trailing Z from the date-time string.
            strVal = StringUtils.removeEnd(strVal, "Z");

            try {
                ppe.setEventTime(sdf.parse(strVal));
            } catch (ParseException pe) {
                throw new IllegalArgumentException("Invalid value for 'event-time': "
                    + strVal + " (" + pe.getMessage() + ")");
            }
        }

        ppe.setJobID(ed.get("job-id"));

        strVal = ed.get("job-type");
        if (StringUtils.isNotBlank(strVal)) {
            // Upper-casing with Locale.US lets a lowercase "print" match PRINT whatever the
            // default locale is. A name that getEnum does not recognise comes back null and is
            // rejected below.
            PrintJobType jobType =
                PrintJobType.getEnum(strVal.toUpperCase(Locale.US));
            if (jobType == null) {
                throw new IllegalArgumentException("Invalid value for "
                    + "'job-type': " + strVal);
            }
            ppe.setJobType(jobType);
        }

        ppe.setServerName(ed.get("server"));
        ppe.setPrinterName(ed.get("printer"));
        ppe.setDocumentName(ed.get("document-name"));

        strVal = ed.get("document-size-kb");
        if (StringUtils.isNotBlank(strVal)) {
            try {
                // Integer.valueOf accepts a leading sign but not surrounding spaces. So "12 " is
                // non-blank yet fails, and a negative count is stored as is.
                ppe.setDocumentSizeKB(Integer.valueOf(strVal));
            } catch (Exception e) {
                throw new IllegalArgumentException("Invalid value for "
                    + "'document-size-kb': " + strVal);
            }
        }

        ppe.setClientMachine(ed.get("client-machine"));
        ppe.setClientIP(ed.get("client-ip"));
        ppe.setAssociatedUser(ed.get("user"));

        strVal = ed.get("total-pages");
        if (StringUtils.isNotBlank(strVal)) {
            try {
                ppe.setTotalPages(Integer.valueOf(strVal));
            } catch (Exception e) {
                throw new IllegalArgumentException("Invalid value for "
                    + "'total-pages': " + strVal);
            }
        }

        strVal = ed.get("total-color-pages");
        if (StringUtils.isNotBlank(strVal)) {
            try {
                ppe.setTotalColorPages(Integer.valueOf(strVal));
            } catch (Exception e) {
                throw new IllegalArgumentException("Invalid value for "
                    + "'total-color-pages': " + strVal);
            }
        }

        strVal = ed.get("copies");
        if (StringUtils.isNotBlank(strVal)) {
            try {
                ppe.setCopies(Integer.valueOf(strVal));
            } catch (Exception e) {
                throw new IllegalArgumentException("Invalid value for "
                    + "'copies': " + strVal);
            }
        }

        strVal = ed.get("override-cost");
        if (StringUtils.isNotBlank(strVal)) {
            try {
                // Double.valueOf also takes forms such as "1.5" or "2e1", and it ignores leading
                // and trailing whitespace.
                ppe.setOverrideCost(Double.valueOf(strVal));
            } catch (Exception e) {
                throw new IllegalArgumentException("Invalid value for "
                    + "'override-cost': " + strVal);
            }
        }

        strVal = ed.get("override-shared-account-id");
        if (StringUtils.isNotBlank(strVal)) {
            try {
                ppe.setOverrideSharedAccountId(Long.valueOf(strVal));
            } catch (Exception e) {
                throw new IllegalArgumentException("Invalid value for "
                    + "'override-shared-account-id': " + strVal);
            }
        }

        // BooleanUtils.toBoolean gives true only for values such as "true", "yes" or "on",
        // ignoring case. A null value or any other text gives false.
        ppe.setDuplex(BooleanUtils.toBoolean(ed.get("duplex")));
        ppe.setGrayScale(BooleanUtils.toBoolean(
            ed.get("grayscale")));

        ppe.setPaperSizeName(ed.get("paper-size-name"));

        strVal = ed.get("paper-width-mm");
        if (StringUtils.isNotBlank(strVal)) {
            try {
                // The text is parsed as an Integer, so "210.5" is rejected even though the setter
                // itself would round a fractional value.
                ppe.setPaperWidthMM(Integer.valueOf(strVal));
            } catch (Exception e) {
                throw new IllegalArgumentException("Invalid value for "
                    + "'paper-width-mm': " + strVal);
            }
        }

        strVal = ed.get("paper-height-mm");
        if (StringUtils.isNotBlank(strVal)) {
            try {
                ppe.setPaperHeightMM(Integer.valueOf(strVal));
            } catch (Exception e) {
                throw new IllegalArgumentException("Invalid value for "
                    + "'paper-height-mm': " + strVal);
            }
        }

        ppe.setInvoice(BooleanUtils.toBoolean(ed.get("invoice")));
        ppe.setComment(ed.get("comment"));

        return ppe;
    }

    /**
     * Synchronized, and it calls the synchronized getters re-entrantly, so all the values printed
     * come from one consistent moment.
     */
    @Override
    public synchronized String toString() {
        ToStringBuilder tsb = ObjectUtils.createToStringBuilder(this);

        tsb.append("time", getEventTime());
        if (StringUtils.isNotBlank(getJobID())) {
            tsb.append("job-id", getJobID());
        }
        tsb.append("job-type", getJobType());
        tsb.append("server", getServerName()).append("printer", getPrinterName())
            .append("user", getAssociatedUser()).append("total-pages",
                getTotalPages())
            .append("total-color-pages", getTotalColorPages());

        // A copies value of 0 or a negative one, possible through the map or the setter, is left
        // out of the output.
        if (getCopies() > 0) {
            tsb.append("copies", getCopies());
        }

        if (StringUtils.isNotBlank(getClientMachine())) {
            tsb.append("client-machine", getClientMachine());
        }

        if (StringUtils.isNotBlank(getClientIP())) {
            tsb.append("client-ip", getClientIP());
        }

        if (getOverrideCost() != null) {
            tsb.append("override-cost", getOverrideCost());
        }

        if (getOverrideSharedAccountId() != null) {
            // The label printed here is "override-account-id", which differs from the map key
            // "override-shared-account-id" that buildFromMap reads.
            tsb.append("override-account-id", getOverrideSharedAccountId());
        }

        tsb.append("duplex", isDuplex()).append("grayscale", isGrayScale())
            .append("paper-size-name", getPaperSizeName());

        // Zero width or height, the default when no size key was given, is left out.
        if (getPaperWidthMM() > 0) {
            tsb.append("paper-width", getPaperWidthMM());
        }

        if (getPaperHeightMM() > 0) {
            tsb.append("paper-height", getPaperHeightMM());
        }

        tsb.append("document-name", getDocumentName());

        if (getDocumentSizeKB() > 0) {
            tsb.append("document-size", getDocumentSizeKB());
        }

        tsb.append("invoice", isInvoice());

        if (StringUtils.isNotBlank(getComment())) {
            tsb.append("comment", getComment());
        }

        return tsb.toString();
    }
}
