/*
 * Saves printers of one given type and looks them up by id; a lookup may return null.
 */
package com.brarorex.server.lang.service;

import com.brarorex.server.lang.PrinterInterface;

import javax.annotation.Nullable;

public interface PrinterManager<T extends PrinterInterface> {
	
	void savePrinter(T printer);
	
	@Nullable
	T getPrinterById(long printerId);

}
