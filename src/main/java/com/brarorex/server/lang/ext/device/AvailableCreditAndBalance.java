package com.brarorex.server.lang.ext.device;

import biz.brarorex.pcng.util.ObjectUtils;

import com.google.common.math.DoubleMath;

import org.apache.commons.lang.builder.ReflectionToStringBuilder;

/**
 * Available credit, balance and external balance of a user.
 */
public class AvailableCreditAndBalance {
	
	private final double availableCredit;
	private final double balance;
	private final double externalBalance;

	/**
	 * Constructor.  this is immutable, once 
	 * created it can't be changed.
	 * 
	 * @param availableCredit
	 * @param balance
	 * @param extBalance
	 */
	public AvailableCreditAndBalance (double availableCredit, double balance, double extBalance) {
		this.availableCredit = availableCredit;
		this.balance = balance;
		this.externalBalance = extBalance;
	}
	
	public double getAvailableCredit() {
		return availableCredit;
	}
	
	/**
	 * A negative available credit means the credit is unrestricted.
	 */
	public boolean isUnrestricted() {
		// Only a strictly negative value means unrestricted. Zero credit is restricted, and so are
		// -0.0 and NaN, since neither compares below 0.0.
		if (availableCredit < 0.0d) {
			return true;
		}
		return false;
	}
	
	public boolean isRestricted() {
		return !isUnrestricted();
	}

	public double getBalance() {
		return balance;
	}

	public double getExternalBalance() {
		return externalBalance;
	}
	
	/**
	 * Whether the balance is less than or equal to 0, within a small tolerance.
	 * @return
	 */
	public boolean isBalanceLessThenOrEqualZero () {

		// Amounts within 0.0001 of zero count as zero. A balance of 0.00005 returns true and
		// 0.0002 returns false.
		return (DoubleMath.fuzzyCompare(balance, 0, 0.0001d) <=0);
	}

	
	/**
	 * This is human useful, not catered to for programatically parsing.
	 */
	@Override
	public String toString() {
		return ReflectionToStringBuilder.toString(this, ObjectUtils.TO_STRING_STYLE);
	}

}
