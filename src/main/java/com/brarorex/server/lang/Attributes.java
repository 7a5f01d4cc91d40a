package com.brarorex.server.lang;

import java.util.Date;

import javax.annotation.Nullable;

/**
 * Interface for storing attributes.
 */
public interface Attributes {
  /**
   * Remove an attribute.
   */
  void remove(String name);

  /**
   * Set a String attribute.
   */
  void setString(String name, @Nullable String value);

  /**
   * Get a String attribute.
   *
   * @param name attribute name
   * @param defaultValue value to be returned if no value
   * @return the value or defaultValue if value was absent
   */
  String getString(String name, @Nullable String defaultValue);

  /**
   * Set a double attribute.
   */
  void setDouble(String name, double value);

  /**
   * Get a double attribute.
   *
   * @param name attribute name
   * @param defaultValue value to be returned if no value
   * @return the value or defaultValue if value was absent
   */
  double getDouble(String name, double defaultValue);

  /**
   * Set a date attribute.
   */
  void setDate(String name, Date value);

  /**
   * Get a date attribute.
   *
   * @param name attribute name
   * @param defaultValue value to be returned if no value
   * @return the value or defaultValue if value was absent
   */
  Date getDate(String name, @Nullable Date defaultValue);

  /**
   * Set a long attribute.
   */
  void setLong(String name, long value);

  /**
   * Get a long attribute.
   *
   * @param name attribute name
   * @param defaultValue value to be returned if no value
   * @return the value or defaultValue if value was absent
   */
  long getLong(String name, long defaultValue);

  /**
   * Set a boolean attribute.
   */
  void setBoolean(String name, boolean value);

  /**
   * Get a boolean attribute.
   *
   * @param name attribute name
   * @param defaultValue value to be returned if no value
   * @return the value or defaultValue if value was absent
   */
  boolean getBoolean(String name, boolean defaultValue);

  /**
   * Set a string attribute that holds larger amounts of data.
   *
   * @param maxLength the maximum length string that will be stored
   */
  void setLongString(String name, @Nullable String value, int maxLength);
}
