package com.brarorex.server.lang.ext.device;

import java.util.List;

import javax.annotation.Nullable;

/**
 * Details about the user that is associated with the print job submitted via a
 * device. The device may return additional details about the user via this
 * object.
 */
public class DeviceUserInfo {

	/**
	 * The authenticated username.
	 */
	private final String username;

	/**
	 * A unique escrow transaction id.
	 */
	private final String escrowTransactionId;

	/**
	 * A user selected shared account ID to associate with this job.
	 */
	private final Long sharedAccountId;

	
	/**
	* A list of account ids to charge.
	*/
	private final List<Long> chargedAccountIds;
	
	/**
	 * Convert to a string.
	 * 
	 * @return the string conversion
	 */
	@Override
	public String toString() {
		// A null field prints as the text null.
		return "DeviceUserInfo{" +
			"escrowTransactionId="+escrowTransactionId+
			", username="+username+
			", sharedAccountId="+sharedAccountId+
			", chargedAccountIds="+chargedAccountIds+
			"}";
	}

	/**
	 * Only the username is required up front; every other field stays null unless its with-method
	 * is called.
	 */
	public static Builder builder(String username) {
		return new Builder(username);
	}
	
	public static final class Builder {
		private String username;
		private List<Long> chargedAccountIds;
		private String escrowTransactionId;
		private Long sharedAccountId;

		private Builder(String username) {
			this.username = username;
		}

		/**
		 * @param escrowTransactionId A unique escrow transaction ID.
		 *
		 * @return the builder
		 */
		public Builder withEscrowTransactionId(String escrowTransactionId) {
			this.escrowTransactionId = escrowTransactionId;
			return this;
		}

		/**
		 * Set the user selected shared account.
		 *
		 * @param sharedAccountId the shared account ID.
		 *
		 * @return the builder
		 */
		public Builder withSharedAccountId(Long sharedAccountId) {
			this.sharedAccountId = sharedAccountId;
			return this;
		}

		/**
		 * Set the accounts to charge.
		 *
		 * @param chargedAccountIds the list of charged accounts
		 *
		 * @return the builder
		 */
		public Builder withChargedAccountIds(List<Long> chargedAccountIds) {
			// The list is kept by reference, not copied, so later changes by the caller show in
			// every instance built from this builder.
			this.chargedAccountIds = chargedAccountIds;
			return this;
		}

		/**
		 * Construct the {@link DeviceUserInfo} instance using values provided
		 * by this builder.
		 *
		 * @return the resulting {@link DeviceUserInfo}
		 */
		public DeviceUserInfo build() {
			return new DeviceUserInfo(this);
		}
	}

	/**
	 * Fields are read at build() time; setting them on the builder afterwards does not change
	 * instances already built.
	 */
	private DeviceUserInfo(Builder builder) {
		this.username = builder.username;
		this.chargedAccountIds = builder.chargedAccountIds;
		this.escrowTransactionId = builder.escrowTransactionId;
		this.sharedAccountId = builder.sharedAccountId;
	}

	public String getUsername() {
		return username;
	}

	@Nullable
	public Long getSharedAccountId() {
		return sharedAccountId;
	}

	@Nullable
	public List<Long> getChargedAccountIds() {
		return chargedAccountIds;
	}

	@Nullable
	public String getEscrowTransactionId() {
		return escrowTransactionId;
	}
}
