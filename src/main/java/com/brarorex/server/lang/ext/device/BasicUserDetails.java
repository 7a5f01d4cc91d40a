package com.brarorex.server.lang.ext.device;

import biz.brarorex.pcng.util.ObjectUtils;

import javax.annotation.Nullable;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.builder.ReflectionToStringBuilder;

/**
 * Basic details of a user.
 */
public class BasicUserDetails {
	
	private final String fullName;
	private final String emailAddress;
	private final String homeDirectory;
	
	/**
	 * Constructor ensures all fields are non-null.
	 * 
	 * @param fullName
	 * @param emailAddress
	 */
	public BasicUserDetails (String fullName, String emailAddress) {
		// Without a home directory the field is still stored as an empty string, not null.
		this(fullName, emailAddress, null);
	}

	
	/**
	 * Constructor with a home directory.
	 * 
	 * @param fullName
	 * @param emailAddress
	 * @param homeDir
	 */
	public BasicUserDetails (String fullName, String emailAddress, String homeDir) {
		// Null or blank values are stored as empty strings with surrounding whitespace removed, so
		// these fields never hold null.
		this.fullName = StringUtils.trimToEmpty(fullName);
		this.emailAddress = StringUtils.trimToEmpty(emailAddress);
		
		this.homeDirectory = StringUtils.trimToEmpty(homeDir);
	}

	public final String getFullName() {
		return fullName;
	}

	public final String getEmailAddress() {
		return emailAddress;
	}

	/**
	 * @return The full path for this user's home directory.
	 */
	@Nullable
	public String getHomeDirectory() {
		return homeDirectory;
	}

	@Override
	public String toString() {
		return ReflectionToStringBuilder.toString(this, ObjectUtils.TO_STRING_STYLE);
	}

}
