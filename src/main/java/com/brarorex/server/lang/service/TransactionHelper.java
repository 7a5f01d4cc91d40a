package com.brarorex.server.lang.service;

import javax.annotation.Nullable;

/**
 * Helper for running wrapped methods in transactions
 */
public interface TransactionHelper {
    /**
     * Interface used by helper methods.
     */
    public static interface InTxnRunnable<T> {
        /**
         * The value returned here is what the helper method returns.
         */
        T run();
    }

    /**
     * Runs in a new transaction; runInTransaction does not start a new one by name.
     */
    public <T> T runInNewTransaction(InTxnRunnable<T> inTxnRunnable);

    /**
     * Helper that accepts a regular Runnable.
     */
    public void runInNewTransaction(Runnable runnable);

    /**
     * The read-only variant's result may be null.
     */
    @Nullable
    public <T> T runInNewReadOnlyTransaction(InTxnRunnable<T> inTxnRunnable);

    public void runInNewReadOnlyTransaction(Runnable runnable);

    public <T> T runInTransaction(InTxnRunnable<T> inTxnRunnable);

    /**
     * Helper that accepts a regular Runnable.
     */
    public void runInTransaction(Runnable runnable);

}
