package com.brarorex.server.lang.scan.template;

import biz.brarorex.pcng.util.LocalizedEnum;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Adds whether the user may change the value, serialised as "editable".
 */
public class LockableScanSetting<T extends LocalizedEnum> extends ScanSetting<T> {

	@JsonProperty("editable")
	private boolean userEditable;
	
	public LockableScanSetting(T v, boolean userEditable) {
		super(v);
		this.userEditable = userEditable;
	}
	
	/**
	 * Without a flag, the setting is user-editable.
	 */
	public LockableScanSetting(T v) {
		this(v, true);
	}
	
	public boolean isUserEditable() {
		return userEditable;
	}

	public void setUserEditable(boolean userEditable) {
		this.userEditable = userEditable;
	}

}
