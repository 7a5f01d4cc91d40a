/*
 * A Target subtype that adds no members; folder targets differ from other targets only by their
 * class.
 */
package com.brarorex.server.lang.scan.template;

public class FolderTarget extends Target {
}
