/*
 * Tests conversion between a set of device functions and its comma-separated string form.
 */
package com.brarorex.server.lang.ext.device;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Set;

import org.junit.jupiter.api.Test;

class ExtDeviceFunctionTest {

  @Test
  void listWrittenAndReadBackGivesTheSameSet() {
    Set<ExtDeviceFunction> all = ExtDeviceFunction.getEnumSet();
    // The enum has six members, and the full set survives writing it out and parsing it back.
    assertEquals(6, all.size());
    assertEquals(all,
        ExtDeviceFunction.getDeviceFunctions(ExtDeviceFunction.getDeviceFunctionString(all)));
  }

  @Test
  void releaseStationReadsAsReleaseAndBlanksAreSkipped() {
    // Parsing skips empty entries, collapses duplicates into the set, and reads RELEASE_STATION as
    // RELEASE.
    assertEquals(Set.of(ExtDeviceFunction.COPIER, ExtDeviceFunction.RELEASE),
        ExtDeviceFunction.getDeviceFunctions("COPIER,,RELEASE_STATION,COPIER"));
    // A null string gives an empty set instead of failing.
    assertTrue(ExtDeviceFunction.getDeviceFunctions(null).isEmpty());
  }
}
