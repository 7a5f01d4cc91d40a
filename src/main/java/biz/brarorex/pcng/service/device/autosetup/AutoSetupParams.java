/*
 * Immutable parameter set for automatically setting up a device. It holds the device type, name,
 * address, admin credentials, an optional site server UUID and a reconfiguration flag. JSON
 * handling works on the fields themselves, and a "type" property chooses the concrete class when
 * reading. The copy constructor lets a subclass start from an existing base instance and add its
 * own fields.
 */
package biz.brarorex.pcng.service.device.autosetup;

import biz.brarorex.pcng.service.device.autosetup.sharp.SharpAutoSetupParams;

import java.util.StringJoiner;

import javax.annotation.Nullable;

import org.codehaus.jackson.annotate.JsonAutoDetect;
import org.codehaus.jackson.annotate.JsonSubTypes;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * Jackson reads and writes every field by its field name and ignores getters and setters. The only
 * registered subtype name is "SharpAutoSetupParams".
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
@JsonTypeInfo(
  use = JsonTypeInfo.Id.NAME,
  include = JsonTypeInfo.As.PROPERTY,
  property = "type"
)
@JsonSubTypes({
  @JsonSubTypes.Type(value = SharpAutoSetupParams.class, name = "SharpAutoSetupParams")}
)
public class AutoSetupParams {

  private final String deviceType;
  private final String deviceName;
  private final String hostnameOrIp;
  private final String adminUsername;
  private final String adminPassword;
  @Nullable
  private final String siteServerUuid;
  private final boolean allowsReconfiguration;

  // Blank instance where every string is null and allowsReconfiguration is false.
  public AutoSetupParams() {
    this(null, null, null, null, null, null, false);
  }

  // Copies all seven values from another instance. SharpAutoSetupParams relies on this to take its
  // base values.
  public AutoSetupParams(AutoSetupParams other) {
    this(other.deviceType, other.deviceName, other.hostnameOrIp, other.adminUsername, other.adminPassword,
        other.getSiteServerUuid(), other.allowsReconfiguration);
  }

  public AutoSetupParams(String deviceType, String deviceName, String hostnameOrIp,
      String adminUsername, String adminPassword) {
    // Defaults to no site server and to allowsReconfiguration false.
    this(deviceType, deviceName, hostnameOrIp, adminUsername, adminPassword, null, false);
  }

  public AutoSetupParams(String deviceType, String deviceName, String hostnameOrIp, String adminUsername,
      String adminPassword, @Nullable String siteServerUuid, boolean allowsReconfiguration) {
    this.deviceType = deviceType;
    this.deviceName = deviceName;
    this.hostnameOrIp = hostnameOrIp;
    this.adminUsername = adminUsername;
    this.adminPassword = adminPassword;
    this.siteServerUuid = siteServerUuid;
    this.allowsReconfiguration = allowsReconfiguration;
  }

  public String getDeviceType() {
    return deviceType;
  }

  public String getDeviceName() {
    return deviceName;
  }

  public String getHostnameOrIp() {
    return hostnameOrIp;
  }

  public String getAdminUsername() {
    return adminUsername;
  }

  public String getAdminPassword() {
    return adminPassword;
  }

  @Nullable
  public String getSiteServerUuid() {
    return siteServerUuid;
  }

  public boolean getAllowsReconfiguration() {
    return allowsReconfiguration;
  }

  @Override
  public String toString() {
    // Leaves out the admin credentials and the reconfiguration flag. A null part prints as "null",
    // for example "[PRINTER,front,host1,null]".
    return new StringJoiner(",", "[", "]")
      .add(deviceType)
      .add(deviceName)
      .add(hostnameOrIp)
      .add(siteServerUuid)
      .toString();
  }

}
