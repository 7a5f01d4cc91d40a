package com.brarorex.server.lang.ext.device;

import com.brarorex.server.lang.ext.device.release.CostChange;
import com.brarorex.server.lang.ext.device.release.HeldPrintJobsSummary;
import com.brarorex.server.lang.ext.device.release.PrintSettingUpdates;

import java.util.List;

import javax.annotation.Nullable;

/**
 * Held print job operations for a device. Every user-facing call takes the User.id and
 * Device.deviceId together, and job IDs are passed as strings. The overloads with a nullable
 * userAccountId narrow the lookup to that account; passing null behaves like the overload without
 * it. getHeldPrintJob returns null when the job is missing or does not belong to the user.
 * updateAndReleaseHeldPrintJobs applies the setting changes before releasing, so the release uses
 * the updated settings. calculateHeldPrintJobsCost only reports the cost change and does not apply
 * it.
 */
public interface ExtDeviceReleaseAPI {
  /**
   * @param printJobIds <code>List</code> of IDs for print jobs to cancel
   */
  public void cancelHeldPrintJobs(List<String> printJobIds);

  /**
   * @param printJobId Print job ID to cancel
   */
  public void cancelHeldPrintJob(String printJobId);

  /**
   * @param userId The <code>User.id</code>
   * @param deviceId The <code>Device.deviceId</code>
   * @param ascending <code>true</code> for ascending order
   * @param offset Zero-based index of the first held print job to return
   * @param limit Maximum number of held print jobs to return
   * @return A <code>List</code> of held print jobs
   */
  public List<HeldPrintJob> getHeldPrintJobs(long userId, String deviceId, boolean ascending,
      int offset, int limit);

  /**
   * @param userId The <code>User.id</code>
   * @param deviceId The <code>Device.deviceId</code>
   * @param offset Zero-based index of the first held print job to return
   * @param limit Maximum number of held print jobs to return
   * @return List of held print jobs for the user
   */
  public List<HeldPrintJob> getHeldPrintJobs(long userId, String deviceId, int offset, int limit);
  
  /**
   * Get held print jobs status details
   * @param userId user id
   * @param deviceId device id
   * @return HeldPrintJobsSummary
   */
  public HeldPrintJobsSummary getHeldPrintJobsSummary(long userId, String deviceId);

  /**
   * @param userId The <code>User.id</code>
   * @param deviceId The <code>Device.deviceId</code>
   * @param printJobId Print job <code>(global)Document.id</code>
   * @return Print job details or <code>null</code> print job not found or related to this user
   */
  @Nullable
  public HeldPrintJob getHeldPrintJob(long userId, String deviceId, String printJobId);

  /**
   * @param userId The <code>User.id</code>
   * @param deviceId The <code>Device.deviceId</code>
   * @param printJobId Print job <code>(global)Document.id</code>
   * @return The available credit and balance for the account of the print job
   */
  public AvailableCreditAndBalance getHeldPrintJobAccountBalance(long userId, String deviceId,
      String printJobId);

  /**
   * To get held print job details for only a specific account use the account
   * provided as userAccountId
   * 
   * @param userId The <code>User.id</code>
   * @param deviceId The <code>Device.deviceId</code>
   * @param printJobId Print job <code>(global)Document.id</code>
   * @param userAccountId <code>UserAccount.id</code>
   * @return The available credit and balance for the account of the print job
   */
  public AvailableCreditAndBalance getHeldPrintJobAccountBalance(long userId, String deviceId,
      String printJobId, @Nullable Long userAccountId);

  /**
   * @param userId The <code>User.id</code>
   * @param deviceId The <code>Device.deviceId</code>
   * @param printJobId Print job <code>(global)Document.id</code>
   * @return The account name related to the requested print job
   */
  public String getHeldPrintJobAccountName(long userId, String deviceId, String printJobId);

  /**
   * To get held print job details for only a specific account use the account
   * provided as userAccountId
   * 
   * @param userId The <code>User.id</code>
   * @param deviceId The <code>Device.deviceId</code>
   * @param printJobId Print job <code>(global)Document.id</code>
   * @param userAccountId <code>UserAccount.id</code>
   * @return The account name related to the requested print job
   */
  public String getHeldPrintJobAccountName(long userId, String deviceId, String printJobId,
      @Nullable Long userAccountId);

  /**
   * Releases the given held print job.
   * 
   * @param userId The <code>User.id</code>
   * @param deviceId The <code>Device.deviceId</code>
   * @param printJobId Print job <code>(global)Document.id</code>
   * @return Information concerning the release
   */
  public JobReleaseResponse releaseHeldPrintJob(long userId, String deviceId, String printJobId);

  /**
   * @param userId The <code>User.id</code>
   * @param deviceId The <code>Device.deviceId</code>
   * @param printJobIds <code>List</code> of print job identifiers to release
   * @return Information concerning the release.
   */
  public JobReleaseResponse releaseHeldPrintJobs(long userId, String deviceId,
      List<String> printJobIds);

  /**
   * Releases all held print jobs.
   * 
   * @param userId The <code>User.id</code>
   * @param deviceId The <code>Device.deviceId</code>
   * 
   * @return Information concerning the release.
   */
  public JobReleaseResponse releaseAllHeldPrintJobs(long userId, String deviceId);

  /**
   * Calculated changed costs for selected print jobs as modified by the
   * release settings changes passed in to the method.
   * 
   * @param userId The <code>User.id</code>
   * @param deviceId The <code>Device.deviceId</code>
   * @param printJobIds <code>List</code> of print job identifiers
   * @param printSettingChanges identifies possible updates to perform to the given print jobs
   *        before release
   * @return the pending costs to be changed/billed
   */
  public CostChange calculateHeldPrintJobsCost(long userId, String deviceId,
      List<String> printJobIds, PrintSettingUpdates printSettingChanges);

  /**
   * Updates the selected held print job with the specified setting change set.
   * 
   * @param userId The <code>User.id</code>
   * @param deviceId The <code>Device.deviceId</code>
   * @param printJobId Print job <code>(global)Document.id</code>
   * @param settingChanges identifies possible updates to perform to the given print job before
   *        release
   */
  public void updateHeldPrintJob(long userId, String deviceId, String printJobId,
      PrintSettingUpdates settingChanges);

  /**
   * Updates all the selected held print jobs with the specified setting change set.
   * 
   * @param userId The <code>User.id</code>
   * @param deviceId The <code>Device.deviceId</code>
   * @param printJobIds <code>List</code> of print job identifiers
   * @param settingChanges identifies possible updates to perform to the given print job before
   *        release
   */
  public void updateHeldPrintJobs(long userId, String deviceId, List<String> printJobIds,
      PrintSettingUpdates settingChanges);

  /**
   * Updates and then releases the selected held print jobs with the specified setting change set.
   * 
   * @param userId The <code>User.id</code>
   * @param deviceId The <code>Device.deviceId</code>
   * @param printJobIds <code>List</code> of print job identifiers to release
   * @param settingChanges identifies possible updates to perform to the given print job before
   *        release
   * @return Information concerning the release.
   */
  public JobReleaseResponse updateAndReleaseHeldPrintJobs(long userId, String deviceId,
      List<String> printJobIds, PrintSettingUpdates settingChanges);

  /**
   * @return <code>true</code> if required for use case
   */
  public boolean isShowHeldPrintJobAccount();

  /**
   * @return <code>true</code> if required for use case
   */
  public boolean isShowHeldPrintJobAccountBalance();

}
