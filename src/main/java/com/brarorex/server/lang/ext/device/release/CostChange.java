/*
 * Immutable holder pairing a cost amount with a savings amount; it defines no equality or string
 * methods of its own.
 */
package com.brarorex.server.lang.ext.device.release;

public class CostChange {

    private final double cost;
    private final double savings;

    public CostChange(double cost, double savings) {
        this.cost = cost;
        this.savings = savings;
    }

    public double getCost() {
        return cost;
    }

    public double getSavings() {
        return savings;
    }
}
