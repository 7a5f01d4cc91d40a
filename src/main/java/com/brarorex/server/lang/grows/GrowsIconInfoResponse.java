/*
 * Jackson deserialization target for an icon response whose "images" and "text" objects bind to
 * the nested types. The creator constructor fetches the bytes at the default image URL immediately
 * and keeps the default text. Each missing or failing part is logged and left null rather than
 * thrown. createdAt is stamped at construction and expiredAt is set by callers, and both are
 * excluded from JSON. isValid reports whether both text and image bytes ended up usable.
 */
package com.brarorex.server.lang.grows;

import com.google.common.base.Strings;

import java.io.BufferedInputStream;
import java.net.URL;
import java.time.ZonedDateTime;

import javax.annotation.Nullable;

import org.codehaus.jackson.annotate.JsonCreator;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@JsonIgnoreProperties(value = {"expiredAt", "createdAt"}, ignoreUnknown = true)
public class GrowsIconInfoResponse {

    private static final Logger logger = LoggerFactory.getLogger(GrowsIconInfoResponse.class);

    private String displayText;
    private byte[] imageData;
    private ZonedDateTime expiredAt;
    // Stamped when the object is built, so for a deserialized instance it is the parse time.
    private final ZonedDateTime createdAt = ZonedDateTime.now();

    @JsonCreator
    public GrowsIconInfoResponse(@JsonProperty("images") @Nullable GrowsIconImages growsIconImages,
                                 @JsonProperty("text") @Nullable GrowsIconText growsIconText) {
        if (growsIconImages != null) {
            String defaultImageUrl = growsIconImages.getDefaultUrl();
            if (!Strings.isNullOrEmpty(defaultImageUrl)) {
                logger.debug("Default grows icon image url found, fetching it.");
                // Any exception here, from a malformed URL to a read failure, is caught and
                // logged. imageData is left null, so isValid returns false.
                try {
                    URL imageURL = new URL(defaultImageUrl);
                    try (BufferedInputStream bis = new BufferedInputStream(imageURL.openConnection().getInputStream())) {
                        // The whole body is read into memory. An empty body gives a zero-length
                        // array, which isValid also rejects.
                        imageData = bis.readAllBytes();
                    }
                } catch (Exception e) {
                    logger.error("Failed to fetch Grows Icon image from url: " + defaultImageUrl, e);
                }
            } else {
                logger.error("Grows icon response doesn't have default value of image url");
            }
        } else {
            logger.error("Grows icon response doesn't have image data");
        }

        if (growsIconText != null) {
            // getDefaultText may itself return null, and isValid treats that like missing text.
            this.displayText = growsIconText.getDefaultText();
        } else {
            logger.error("Grows icon response doesn't have text data");
        }
    }

    public @Nullable String getDisplayText() {
        return displayText;
    }

    public @Nullable byte[] getImageData() {
        return imageData;
    }

    public void setExpiredAt(ZonedDateTime expiredAt) {
        this.expiredAt = expiredAt;
    }

    public ZonedDateTime getExpiredAt() {
        return expiredAt;
    }

    public ZonedDateTime getCreatedAt() {
        return createdAt;
    }

    // For example, text "Print" with a zero-length image array is invalid, and so is non-empty
    // image data with empty text.
    public boolean isValid() {
        return !Strings.isNullOrEmpty(this.displayText) &&
                this.imageData != null &&
                this.imageData.length > 0;
    }

    // Unknown keys under "images" are ignored, so only "default" and "inverse" are bound.
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class GrowsIconImages {

        private String defaultUrl;
        private String inverseUrl;


        @JsonCreator
        public GrowsIconImages(@JsonProperty("default") String defaultUrl,
                               @JsonProperty("inverse") String inverseUrl) {

            this.defaultUrl = defaultUrl;
            this.inverseUrl = inverseUrl;
        }

        public String getDefaultUrl() {
            return defaultUrl;
        }

        public String getInverseUrl() {
            return inverseUrl;
        }
    }


    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class GrowsIconText {

        private String defaultText;

        @JsonCreator
        public GrowsIconText(@JsonProperty("default") String defaultText) {

            this.defaultText = defaultText;
        }


        public String getDefaultText() {
            return defaultText;
        }
    }
}
