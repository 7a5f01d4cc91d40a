/*
 * Auto-setup parameters that add three flags, controlling the release, scan and home app icons, on
 * top of the base values. Every constructor reaches the base through the copy constructor, so the
 * base values are copied once from a ready-built AutoSetupParams.
 */
package biz.brarorex.pcng.service.device.autosetup.sharp;

import biz.brarorex.pcng.service.device.autosetup.AutoSetupParams;

import java.util.StringJoiner;

public class SharpAutoSetupParams extends AutoSetupParams {

  private final boolean showReleaseAppIcon;
  private final boolean showScanAppIcon;
  private final boolean showHomeAppIcon;

  /**
   * Goes through the nine-argument constructor, so even this blank instance has
   * allowsReconfiguration set to true.
   */
  public SharpAutoSetupParams() {
    this(null, null, null, null, null, null, false, false, false);
  }

  public SharpAutoSetupParams(String deviceType, String deviceName, String hostnameOrIp,
      String adminUsername, String adminPassword, String siteServerUuid,
      boolean showReleaseAppIcon, boolean showScanAppIcon, boolean showHomeAppIcon) {
    // Always passes true for allowsReconfiguration, unlike the five-argument base constructor,
    // which gives false.
    this(new AutoSetupParams(deviceType, deviceName, hostnameOrIp, adminUsername, adminPassword,
        siteServerUuid, true), showReleaseAppIcon, showScanAppIcon, showHomeAppIcon);
  }

  public SharpAutoSetupParams(AutoSetupParams baseParams, boolean showReleaseAppIcon, boolean showScanAppIcon,
      boolean showHomeAppIcon) {
    super(baseParams);

    this.showReleaseAppIcon = showReleaseAppIcon;
    this.showScanAppIcon = showScanAppIcon;
    this.showHomeAppIcon = showHomeAppIcon;
  }

  public boolean getShowReleaseAppIcon() {
    return showReleaseAppIcon;
  }

  public boolean getShowScanAppIcon() {
    return showScanAppIcon;
  }

  public boolean getShowHomeAppIcon() {
    return showHomeAppIcon;
  }

  @Override
  public String toString() {
    // Nests the base string and lists scan before release, for example
    // "[[PRINTER,front,host1,null],showScan=false,showRelease=true,showHome=false]".
    return new StringJoiner(",", "[", "]")
      .add(super.toString())
      .add("showScan=" + showScanAppIcon)
      .add("showRelease=" + showReleaseAppIcon)
      .add("showHome=" + showHomeAppIcon)
      .toString();
  }

}
