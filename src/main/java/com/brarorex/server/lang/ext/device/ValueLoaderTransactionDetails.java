package com.brarorex.server.lang.ext.device;

/**
 * Provide transaction details for loading value.
 */
public interface ValueLoaderTransactionDetails {

    /**
     * A vendor provided unique id for tracking the transaction.
     *
     * @return the vendor provided unique transaction id.
     */
    public String getTransactionId();

    /**
     * @return the account balance before loading value on the card.
     */
    public double getStartingBalance();

    /**
     * @return an error description occurred during the loading transaction.
     */
    public String getErrorDescription();
}
