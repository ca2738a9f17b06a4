/*
 * Reads and writes debug switches and values through a preference helper opened on the name
 * sp_debug. Boolean flags cover chart labels, a racing dashboard, BCAM debug info, BCAM Wi-Fi
 * behaviour, cancelling on logout and tracker priority. A BCAM support number string and a tracker
 * priority number complete the set. Each getter passes a fixed default to the helper, and each
 * setter writes exactly one key.
 */
package us.tallerio.zus.debug;

import android.text.TextUtils;

import javax.inject.Inject;

import us.tallerio.zus.app.tool.PreferenceHelper;

public class DebugPreferenceRepo {

  //
  // Key
  //

  private static final String CHART_LABELS_KEY = "KEY_CHART_LABELS";
  /**
   * Values are saved under these exact strings, so renaming a key makes earlier saved values
   * unreachable through this class.
   */
  private static final String RACING_DASHBOARD_KEY = "SHOW_RACING_DASHBOARD";

  private static final String BCAM_DEBUG_KEY = "SHOW_BCAM_DEBUG";
  private static final String CLOSE_BCAM_WIFI_KEY = "CLOSE_BCAM_WIFI";
  private static final String OPEN_BCAM_WIFI_FOREGROUND_KEY = "OPEN_BCAM_WIFI_FOREGROUND";
  private static final String CANCEL_ALL_WHEN_EXIT_KEY = "CANCEL_ALL_WHEN_EXIT";

  private static final String BCAM_SUPPORT_KEY = "BCAM_SUPPORT";
  private static final String BCAM_SUPPORT_NUMBER_KEY = "BCAM_SUPPORT_NUMBER";

  private static final String TRACKER_PRIORITY_KEY = "tracker_priority";
  private static final String TRACKER_PRIORITY_NUMBER_KEY = "tracker_priority_number";

  /**
   * One helper per repo instance; every accessor goes through it, and this class caches nothing.
   */
  private PreferenceHelper preferences = new PreferenceHelper("sp_debug");

  @Inject
  public DebugPreferenceRepo() {

  }

  // get

  public String getBcamSupportNumber() {
    String value = preferences.obtainString(BCAM_SUPPORT_NUMBER_KEY, "10086");
    // The default applies twice: once from the helper when the key has no value, and again when
    // the stored string is null or empty. For example, setBcamSupportNumber("") still reads back
    // as "10086".
    return TextUtils.isEmpty(value) ? "10086" : value;
  }

  public int getTrackerPriorityNumber() {
    // Returns 0 when unset; no range is checked on read or write.
    return preferences.obtainInt(TRACKER_PRIORITY_NUMBER_KEY, 0);
  }

  public boolean isBcamSupportNumberEnable() {
    return preferences.obtainBoolean(BCAM_SUPPORT_KEY, false);
  }

  public boolean isCancelAllWhenLogout() {
    // Only this flag and the foreground Wi-Fi flag default to true; every other flag defaults to
    // false.
    return preferences.obtainBoolean(CANCEL_ALL_WHEN_EXIT_KEY, true);
  }

  public boolean isCloseBCamWifi() {
    return preferences.obtainBoolean(CLOSE_BCAM_WIFI_KEY, false);
  }

  public boolean isOpenBCamWifiForeground() {
    return preferences.obtainBoolean(OPEN_BCAM_WIFI_FOREGROUND_KEY, true);
  }

  public boolean isShowBCamDebugInfo() {
    return preferences.obtainBoolean(BCAM_DEBUG_KEY, false);
  }

  public boolean isShowChartLabels() {
    return preferences.obtainBoolean(CHART_LABELS_KEY, false);
  }

  public boolean isShowRacingDashBoard() {
    return preferences.obtainBoolean(RACING_DASHBOARD_KEY, false);
  }

  public boolean isTrackerPriorityEnable() {
    return preferences.obtainBoolean(TRACKER_PRIORITY_KEY, false);
  }

  // set

  public void setBcamSupportNumber(boolean bySupport) {
    // This boolean overload writes the enable flag read by isBcamSupportNumberEnable, not the
    // number; the String overload below stores the number.
    preferences.putBoolean(BCAM_SUPPORT_KEY, bySupport);
  }

  public void setCancelAllWhenLogout(boolean enable) {
    preferences.putBoolean(CANCEL_ALL_WHEN_EXIT_KEY, enable);
  }

  public void setCloseBCamWifi(boolean enable) {
    preferences.putBoolean(CLOSE_BCAM_WIFI_KEY, enable);
  }

  public void setOpenBCamWifiForeground(boolean enable) {
    preferences.putBoolean(OPEN_BCAM_WIFI_FOREGROUND_KEY, enable);
  }

  public void setShowBCamDebugInfo(boolean showBCamDebugInfo) {
    preferences.putBoolean(BCAM_DEBUG_KEY, showBCamDebugInfo);
  }

  public void setShowChartLabels(boolean showChartLabels) {
    preferences.putBoolean(CHART_LABELS_KEY, showChartLabels);
  }

  public void setShowRacingDashboard(boolean showRacingDashboard) {
    preferences.putBoolean(RACING_DASHBOARD_KEY, showRacingDashboard);
  }

  public void setTrackerPriorityEnable(boolean enable) {
    preferences.putBoolean(TRACKER_PRIORITY_KEY, enable);
  }

  public void setTrackerPriorityNumber(int priority) {
    // Stores any int, negatives included, and getTrackerPriorityNumber returns it unchanged.
    preferences.putInt(TRACKER_PRIORITY_NUMBER_KEY, priority);
  }

  public void setBcamSupportNumber(String number) {
    preferences.putString(BCAM_SUPPORT_NUMBER_KEY, number);
  }
}
