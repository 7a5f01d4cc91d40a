/*
 * Immutable, serializable set of symbols for formatting currency amounts: separators, decimal
 * places, and the prefix and suffix for positive and negative values. The constructor checks
 * nothing and sets no defaults, so any null or odd value is stored exactly as given.
 */
package com.brarorex.server.lang;

import java.io.Serializable;

/**
 * A class for currency formatting symbols
 */
public class CurrencyFormatSymbols implements Serializable {

  private final String groupingSeparator;
  private final String decimalSeparator;
  /**
   * Cost and credit amounts each have their own number of decimal places. Neither value is
   * range-checked, so zero or a negative number is stored as is.
   */
  private final int numDecimalsCost;
  private final int numDecimalsCredit;
  private final String positivePrefix;
  /**
   * Both a prefix and a suffix are kept for each sign, so a sign or currency marker can sit before
   * or after the amount.
   */
  private final String negativePrefix;
  private final String positiveSuffix;
  private final String negativeSuffix;

  public CurrencyFormatSymbols(String groupingSeparator, String decimalSeparator, int numDecimalsCost,
      int numDecimalsCredit, String positivePrefix, String negativePrefix, String positiveSuffix,
      String negativeSuffix) {

    this.groupingSeparator = groupingSeparator;
    this.decimalSeparator = decimalSeparator;
    this.numDecimalsCost = numDecimalsCost;
    this.numDecimalsCredit = numDecimalsCredit;
    this.positivePrefix = positivePrefix;
    this.negativePrefix = negativePrefix;
    this.positiveSuffix = positiveSuffix;
    this.negativeSuffix = negativeSuffix;
  }

  public String getGroupingSeparator() {
    return groupingSeparator;
  }

  public String getDecimalSeparator() {
    return decimalSeparator;
  }

  public int getNumDecimalsCost() {
    return numDecimalsCost;
  }

  public int getNumDecimalsCredit() {
    return numDecimalsCredit;
  }

  public String getPositivePrefix() {
    return positivePrefix;
  }

  public String getNegativePrefix() {
    return negativePrefix;
  }

  public String getPositiveSuffix() {
    return positiveSuffix;
  }

  public String getNegativeSuffix() {
    return negativeSuffix;
  }

}
