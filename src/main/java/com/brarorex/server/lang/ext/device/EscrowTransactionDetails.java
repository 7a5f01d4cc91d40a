package com.brarorex.server.lang.ext.device;

/**
 * Amounts are plain doubles; the shared account ID is a boxed Long, so implementations can return
 * null.
 */
public interface EscrowTransactionDetails {

	/**
	 * Get the id associated with this transaction.
	 *
	 * @return the unique transaction id
	 */
	String getEscrowTransactionId();

	/**
	 * Get the escrowed amount of the transaction.
	 *
	 * @return the escrow amount
	 */
	double getEscrowAmount();

	/**
	 * Get the user's balance.
	 *
	 * @return the balance
	 */
	double getBalance();

	/**
	 * Get the shared account which is being charged for the transaction.
	 *
	 * @return the shared account ID
	 */
	Long getSharedAccountId();
}
