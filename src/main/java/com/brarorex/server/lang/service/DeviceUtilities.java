package com.brarorex.server.lang.service;

import com.brarorex.server.lang.ext.device.DeviceDefinition;

import java.util.Date;
import java.util.Locale;

import javax.annotation.Nullable;

/**
 * Service that provides shared functions related to registered devices.
 */
public interface DeviceUtilities {

    public boolean isPrinter(long printerId);

    /**
     * isPrinter takes printerId, so the id may refer to a device that is not a printer.
     */
    public boolean isExternalDevice(long printerId);

    /**
     * Obtain the definition of the registered device as defined by the device
     * plug-in. null is returned if the device is not an external device
     * plugin device.
     */
    @Nullable
    public DeviceDefinition getExtDeviceDefinition(long printerId);

    public String getDeviceStatusShortDisplayString(long printerId, Locale locale);

    /**
     * Each of these lookups may return null for the given device.
     */
    @Nullable
    public String getRegisteredDeviceTypeType(long printerId);
    @Nullable
    public String getRegisteredDeviceTypeDisplayName(long printerId);

    @Nullable
    public Date getPrinterCreatedDate(long printerId);

    /**
     * May return null. The setter below also accepts a null value.
     */
    @Nullable
    public String getPrinterAttributeString(long printerId, String attributeName);
    public void setPrinterAttributeString(long printerId, String attributeName, @Nullable String attributeValue);
    public void removePrinterAttribute(long printerId, String attributeName);
    /**
     * Variant of removePrinterAttribute meant for an attribute that may not be present.
     */
    public void removePrinterAttributeIfExist(long printerId, String attributeName);

    @Nullable
    public String getPrinterObjectToString(long printerId);
}
