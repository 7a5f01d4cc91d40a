package com.brarorex.server.lang.ext.device;

import biz.brarorex.pcng.util.ObjectUtils;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Values are stored as given with no validation, so null symbols or negative decimal counts pass
 * through unchanged.
 */
public final class CurrencySettings {

	private final String currencySymbol;
	private final boolean currencySymbolAtStart;
	private final String decimalSymbol;
	private final int balanceDecimals;
	private final int costSettingDecimals;

	/**
	 * Constructor
	 * 
	 * @param currencySymbol
	 * @param currencySymbolAtStart
	 * @param decimalSymbol
	 * @param balanceDecimals
	 * @param costDecimals
	 */
	public CurrencySettings(String currencySymbol, boolean currencySymbolAtStart,
			String decimalSymbol, int balanceDecimals, int costDecimals) {

		this.currencySymbol = currencySymbol;
		this.decimalSymbol = decimalSymbol;
		// Balance and cost decimals are kept separate, for example balances shown with 2 places
		// while page costs use 4.
		this.balanceDecimals = balanceDecimals;
		this.costSettingDecimals = costDecimals;
		this.currencySymbolAtStart = currencySymbolAtStart;
	}

	/**
	 * Get the number of decimal places for display of account balance
	 * 
	 * @return
	 */
	public int getBalanceDecimals() {
		return balanceDecimals;
	}

	/**
	 * Get the number of decimal places for cost settings such as printer page
	 * costs.
	 * 
	 * @return
	 */
	public int getCostSettingDecimals() {
		return costSettingDecimals;
	}

	/**
	 * Get the currency symbol that should be displayed with monetary amounts
	 * @return
	 */
	public String getCurrencySymbol() {
		return currencySymbol;
	}

	/**
	 * The "decimal" character (usually '.' or ',').
	 * 
	 * @return
	 */
	public String getDecimalSymbol() {
		return decimalSymbol;
	}

	/**
	 * Whether the currency symbol is placed at the start of printed
	 * amounts as opposed to the end
	 * 
	 * @return
	 */
	public boolean isCurrencySymbolAtStart() {
		return currencySymbolAtStart;
	}

	
	/**
	 * Created for user interface debugging, never intended for programmatic
	 * handling.
	 */
	@Override
	public String toString() {
		// The reflection output lists every field, including the decimal symbol and the symbol
		// position.
		return ToStringBuilder.reflectionToString(this, ObjectUtils.TO_STRING_STYLE);
	}

}
