package com.brarorex.server.lang;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class PaperSizeEnumTest {

    @Test
    void findsSizeByNameAliasDimensionsAndFallsBackToCustom() {
        assertEquals(PaperSizeEnum.A4, PaperSizeEnum.findMatchingSize("a4"));
        assertEquals(PaperSizeEnum.A4, PaperSizeEnum.findMatchingSize("ISO_A4"));
        assertEquals(PaperSizeEnum.A4, PaperSizeEnum.findMatchingSize(211, 298));
        assertEquals(PaperSizeEnum.CUSTOM, PaperSizeEnum.findMatchingSize("Poster"));
    }
}
