/*
 * Mutable holder for a vendor id and key. The @NotNull marks only take effect when Bean Validation
 * runs on the object; the class itself checks nothing.
 */
package com.brarorex.server.lang.device.session;

import javax.validation.constraints.NotNull;

public class VendorCredentials {
    @NotNull
    private String vendorId;

    @NotNull
    private String vendorKey;

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public void setVendorKey(String vendorKey) {
        this.vendorKey = vendorKey;
    }

    public String getVendorId() {
        return vendorId;
    }

    public String getVendorKey() {
        return vendorKey;
    }
}
