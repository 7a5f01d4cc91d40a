/*
 * A commons-lang style enum with three log levels, each keyed by a short code: ERROR, WARN and
 * INFO.
 */
package com.brarorex.server.lang.service;

import org.apache.commons.lang.enums.Enum;

/**
 * <b>ApplicationLogLevelEnum - Applications Log level type</b>
 */
public class ApplicationLogLevelEnum extends Enum {

	public final static ApplicationLogLevelEnum ERROR = new ApplicationLogLevelEnum("ERROR");
	public final static ApplicationLogLevelEnum WARNING = new ApplicationLogLevelEnum("WARN");
	public final static ApplicationLogLevelEnum INFORMATION = new ApplicationLogLevelEnum("INFO");

	protected ApplicationLogLevelEnum(String logEntryLevelCode) {
		super(logEntryLevelCode);
	}

	/**
	 * Looks up the exact code first, then accepts two alternative spellings. For example,
	 * "WARNING" maps to WARNING and "CRITICAL" to ERROR. Any other unknown code, including null,
	 * returns null.
	 */
	public static ApplicationLogLevelEnum getEnum(String logEntryLevelCode) {
		ApplicationLogLevelEnum e = (ApplicationLogLevelEnum) getEnum(ApplicationLogLevelEnum.class, logEntryLevelCode);
		if (e == null) {
			// Fall back to alternative level codes
			if ("WARNING".equals(logEntryLevelCode)) {
				e = WARNING;
			} else
			if ("CRITICAL".equals(logEntryLevelCode)) {
				e = ERROR;
			}
		}
		return e;
	}

}
