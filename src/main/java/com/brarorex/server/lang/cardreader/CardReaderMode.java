/*
 * Names the two card reader modes, each paired with an integer type code.
 */
package com.brarorex.server.lang.cardreader;

public enum CardReaderMode {
    KEYBOARD_EMULATION(1),
    RAW(2);

    public int type;

    CardReaderMode(int type) {
        this.type = type;
    }
}
