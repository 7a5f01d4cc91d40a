package com.brarorex.server.lang.ext.device;

import biz.brarorex.pcng.util.ApplicationException;

/**
 * Exceptions related to import of device certificates.
 * 
 *
 */
public class CertificateImportException extends ApplicationException {
	

	/**
	 * Carries only a message; no underlying cause is chained.
	 */
	public CertificateImportException(String message) {
		super(message);
	}

	
}
