/*
 * Immutable result of creating an internal user. It holds a status plus the username and card
 * number it concerns, and its toString lists all three.
 */
package com.brarorex.server.lang.service;

import biz.brarorex.pcng.util.ObjectUtils;

public final class CreateInternalUserResponse {

	/**
	 * Each status carries a fixed English description; SUCCESS is the one outcome that is not a
	 * failure.
	 */
	public enum CreateStatus {
		SUCCESS("Success"),
		USERNAME_EXISTS("Username already exists"),
		CARD_NO_EXISTS("Card number already exists"),
		CARD_NO_TOO_SHORT("Card number is too short"),
		INTERNAL_USERS_NOT_ENABLED("Internal user creation is not enabled"),
		INVALID_USERNAME("Invalid username (the username cannot contain '@')"),
		EMAIL_EXISTS("Email already exists");
		
		private final String _description;
		
		private CreateStatus(String desc) {
			_description = desc;
		}

		public String getDescription() {
			return _description;
		}
	}
	
	private final CreateStatus _status;
	private final String _username;
	private final String _cardIdNumber;
	
	/**
	 * Values are stored exactly as given, with no null checks.
	 */
	public CreateInternalUserResponse(CreateStatus status, String userName, String cardIdNumber) {
		_status = status;
		_username = userName;
		_cardIdNumber = cardIdNumber;
	}

	public CreateStatus getStatus() {
		return _status;
	}

	public String getUsername() {
		return _username;
	}

	public String getCardIdNumber() {
		return _cardIdNumber;
	}
	
	@Override
	public String toString() {
		// The output keys are status, userName and cardIdNumber, which differ from the
		// underscore-prefixed field names.
		return ObjectUtils.createToStringBuilder(this)
						.append("status", _status)
						.append("userName", _username)
						.append("cardIdNumber", _cardIdNumber)
						.toString();
	}

}
