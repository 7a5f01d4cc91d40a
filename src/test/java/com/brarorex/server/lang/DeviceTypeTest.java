/*
 * Checks how DeviceType parses names, builds sets and name lists, and maps between physical and
 * virtual types.
 */
package com.brarorex.server.lang;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

class DeviceTypeTest {

  @Test
  void readsNamesAndSwitchesBetweenPhysicalAndVirtual() {
    assertSame(DeviceType.VIRTUAL_QUEUE, DeviceType.fromString("VIRTUAL_QUEUE"));
    // A name with the EXT_ prefix parses to an external type that is not a printer, and the last
    // test shows the prefix is matched regardless of case.
    DeviceType ext = DeviceType.fromString("EXT_KIOSK");
    assertTrue(ext.isExternalDevice());
    assertFalse(ext.isPrinter());
    // "printer" in lower case is expected to resolve to PRINTER, and comparing sets makes the
    // order irrelevant.
    assertEquals(Set.of(DeviceType.PRINTER, DeviceType.PRINTER_WITH_QUEUES, ext),
        DeviceType.namedDeviceTypes("PRINTER_WITH_QUEUES", "printer", "EXT_KIOSK"));
    // asNames keeps the order of the list.
    assertEquals(List.of("EXT_KIOSK", "PRINTER"),
        DeviceType.asNames(List.of(ext, DeviceType.PRINTER)));

    assertTrue(DeviceType.PRINTER.toVirtual().isVirtualQueue());
    assertTrue(DeviceType.PRINTER_WITH_QUEUES.toVirtual().isVirtualPrinterWithQueues());
    assertTrue(DeviceType.VIRTUAL_PRINTER_WITH_QUEUES.toPhysical().isPrinterWithQueues());
    assertEquals(DeviceType.PRINTER, DeviceType.VIRTUAL_QUEUE.toPhysical());
    // An external type is expected to come back equal after going to virtual and back.
    assertEquals(ext, ext.toVirtual().toPhysical());
  }

  @Test
  void blankNameIsRefused() {
    assertThrows(IllegalArgumentException.class, () -> DeviceType.fromString(" "));
  }

  @Test
  void lowerCasePrefixReadsAsExternal() {
    assertTrue(DeviceType.fromString("ext_x").isExternalDevice());
  }
}
