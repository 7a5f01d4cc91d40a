package com.brarorex.server.lang.scan.template;

import java.io.Serializable;

/**
 * One of the values a multi-option field offers.
 */
public class MultiOptionValue implements Serializable {
}
