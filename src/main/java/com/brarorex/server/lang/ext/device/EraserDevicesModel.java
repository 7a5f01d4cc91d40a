package com.brarorex.server.lang.ext.device;

/**
 * Service to retrieve statistics about erasing pages where erasing device
 * installed.
 */
public interface EraserDevicesModel {

	/**
	 * @return <code>true</code> if any eraser devices are enabled, otherwise false.
	 */
	boolean anyErasersEnabled();

	/**
	 * @return the total number of pages successfully erased
	 */
	long getTotalNumberOfErasedSheets();

	/**
	 * @return the total erasing effectiveness
	 */
	double getTotalErasingEffectiveness();
}
