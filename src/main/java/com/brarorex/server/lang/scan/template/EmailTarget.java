/*
 * Email delivery target, registered in Target's JSON subtypes as EMAIL. The to and from addresses
 * are mapped to the JSON properties "to" and "from".
 */
package com.brarorex.server.lang.scan.template;

import java.util.Optional;

import javax.annotation.Nullable;

import org.codehaus.jackson.annotate.JsonProperty;

public class EmailTarget extends Target {

    public static final String TYPE = "EMAIL";

    @JsonProperty("to")
    private String toAddress;

    @JsonProperty("from")
    @Nullable
    private String fromAddress;

    public String getToAddress() {
        return toAddress;
    }

    public void setToAddress(String toAddress) {
        this.toAddress = toAddress;
    }

    /**
     * An unset sender comes back as an empty Optional, not null.
     */
    public Optional<String> getFromAddress() {
        return Optional.ofNullable(fromAddress);
    }

    public void setFromAddress(String fromAddress) {
        this.fromAddress = fromAddress;
    }
}
