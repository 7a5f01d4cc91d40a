/*
 * A scan setting that also records whether the user may change it; that flag is serialized as
 * "editable".
 */
package com.brarorex.server.lang.scan.template;

import biz.brarorex.pcng.util.LocalizedEnum;

import org.codehaus.jackson.annotate.JsonProperty;

public class LockableScanSetting<T extends LocalizedEnum> extends ScanSetting<T> {

	@JsonProperty("editable")
	private boolean userEditable;
	
	public LockableScanSetting(T value, boolean userEditable) {
		super(value);
		this.userEditable = userEditable;
	}
	
	/**
	 * A setting built from a value alone is editable by default.
	 */
	public LockableScanSetting(T value) {
		this(value, true);
	}
	
	public boolean isUserEditable() {
		return userEditable;
	}

	public void setUserEditable(boolean userEditable) {
		this.userEditable = userEditable;
	}

}
