/*
 * A Target subtype that adds no members; upload targets differ from other targets only by their
 * class.
 */
package com.brarorex.server.lang.scan.template;

public class UploadTarget extends Target {
}
