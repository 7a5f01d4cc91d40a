/*
 * Adds a mutable per-page cost to a price line built with an explicit size, grayscale and duplex
 * setting. The cost is not part of the config line, because saveToConfigLine is inherited
 * unchanged and writes only the three base fields.
 */
package com.brarorex.server.lang.ext.device;

import biz.brarorex.pcng.util.ObjectUtils;

import com.brarorex.server.lang.PaperSizeEnum;

import org.apache.commons.lang.builder.ReflectionToStringBuilder;

public class DevicePriceLineWithCost extends DevicePriceLine {

	private double _pageCost;
	
	public DevicePriceLineWithCost(
		int lineNumber,
		PaperSizeEnum paperSize,
		boolean grayScale,
		boolean duplex,
		double pageCost) {

		super(lineNumber, paperSize, grayScale, duplex);

		_pageCost = pageCost;
	}

	public double getPageCost() {
		return _pageCost;
	}

	public void setPageCost(double pageCost) {
		_pageCost = pageCost;
	}

	@Override
	public String toString() {
		return ReflectionToStringBuilder.toString(this, ObjectUtils.TO_STRING_STYLE);
	}
}
