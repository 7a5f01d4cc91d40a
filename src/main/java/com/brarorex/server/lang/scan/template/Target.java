/*
 * Abstract base for delivery targets. Jackson reads and writes a "type" property that names the
 * subclass as FOLDER, UPLOAD or EMAIL.
 */
package com.brarorex.server.lang.scan.template;

import org.codehaus.jackson.annotate.JsonSubTypes;
import org.codehaus.jackson.annotate.JsonTypeInfo;

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME,
        property = Target.TYPE_FIELD)
@JsonSubTypes({
        // These names must match the type values in the JSON.
        @JsonSubTypes.Type(value = FolderTarget.class, name = "FOLDER"),
        @JsonSubTypes.Type(value = UploadTarget.class, name = "UPLOAD"),
        @JsonSubTypes.Type(value = EmailTarget.class, name = EmailTarget.TYPE)
})
abstract public class Target {
    public static final String TYPE_FIELD = "type";
}
