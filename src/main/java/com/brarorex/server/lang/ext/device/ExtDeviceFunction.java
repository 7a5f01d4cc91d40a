/*
 * Defines the fixed set of device functions as localized enum constants, and converts between them
 * and a comma-separated string of codes. getDeviceFunctions parses such a string into a set, and
 * getDeviceFunctionString joins a set back into one.
 */
package com.brarorex.server.lang.ext.device;

import biz.brarorex.pcng.util.LocalizedEnum;

import com.google.common.collect.Sets;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

import org.apache.commons.lang.StringUtils;

public class ExtDeviceFunction extends LocalizedEnum {
  
  private ExtDeviceFunction(String code) {
    super(code);
  }
  public static final ExtDeviceFunction COPIER = new ExtDeviceFunction("COPIER");
  public static final ExtDeviceFunction SCANNER = new ExtDeviceFunction("SCANNER");
  public static final ExtDeviceFunction FAX = new ExtDeviceFunction("FAX");
  public static final ExtDeviceFunction RELEASE = new ExtDeviceFunction("RELEASE");
  public static final ExtDeviceFunction VALUE_LOADER = new ExtDeviceFunction("VALUE_LOADER");
  public static final ExtDeviceFunction ERASER = new ExtDeviceFunction("ERASER");
  
  public static ExtDeviceFunction getEnum(String code) {
    return (ExtDeviceFunction) getEnum(ExtDeviceFunction.class, code);
  }

  
  /**
   * Null or blank input gives an empty, modifiable set. Blank items between commas are skipped,
   * and repeated codes collapse because the result is a set. For example,
   * "COPIER,,RELEASE_STATION,COPIER" gives {COPIER, RELEASE}. Items are not trimmed before lookup.
   */
  public static Set<ExtDeviceFunction> getDeviceFunctions(@Nullable String deviceFunctionString) {
    Set<ExtDeviceFunction> functions = Sets.newHashSet();
    if (StringUtils.isBlank(deviceFunctionString))
      return functions;
    
    for (String functionString : deviceFunctionString.split(",")) {
      if (StringUtils.isNotBlank(functionString)) {
        if (functionString.equals("RELEASE_STATION"))
          functions.add(ExtDeviceFunction.RELEASE); // RELEASE_STATION maps to RELEASE
        else
          functions.add(ExtDeviceFunction.getEnum(functionString));
      }
    }
    return functions;
  }
  
  public static String getDeviceFunctionString(Set<ExtDeviceFunction> functions) {
    // The string form of each element is joined with commas. The order follows the set's iteration
    // order, so it is not fixed.
    return StringUtils.join(functions, ',');
  }
  
  public static List<ExtDeviceFunction> getEnumList() {
    return getEnumList(ExtDeviceFunction.class);
  }
  
  public static Set<ExtDeviceFunction> getEnumSet() {
    // A new, modifiable copy is built on every call.
    return new HashSet<ExtDeviceFunction>(getEnumList());
  }
  
}
