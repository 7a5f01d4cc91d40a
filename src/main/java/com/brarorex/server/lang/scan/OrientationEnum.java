/*
 * A named orientation constant built on LocalizedEnum; the private constructor makes PORTRAIT the
 * only instance.
 */
package com.brarorex.server.lang.scan;

import biz.brarorex.pcng.util.LocalizedEnum;

public class OrientationEnum extends LocalizedEnum {
  public static final OrientationEnum PORTRAIT = new OrientationEnum("PORTRAIT");

  private OrientationEnum(String name) {
    super(name);
  }
}
