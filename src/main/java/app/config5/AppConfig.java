/*
 * Holds build-time constants: the application id, build type and flavor names, two encoded key
 * strings, two API base addresses with a host, and three flags. FLAVOR joins the FLAVOR_PROD and
 * FLAVOR_OVERSEA names. Every value matches BleConfig except APPLICATION_ID.
 */
package app.config5;

public final class AppConfig {
  public static final String APPLICATION_ID = "us.tallerio.nvtkit";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prodOversea";
  public static final String FLAVOR_PROD = "prod";
  public static final String FLAVOR_OVERSEA = "oversea";
  /**
   * Both keys are kept as encoded text, and this class does not decode them.
   */
  public static final String ENCODED_KEY_A = "mMzMGIwNjJiYjZiNZmN2Y4NzBiODc4N2MyOFkODczZDlkMjU2MI";
  public static final String ENCODED_KEY_B = "QFlclRErdeTshCs4lETlkfnMUgxCrFx2";
  public static final String API_URL = "https://api.vendor.example/api/v1";
  public static final boolean DEBUG = false;
  public static final String API_URL_ZUS = "https://api-alt.vendor.example/api/v1";
  public static final boolean IS_ENABLED_PRIMARY = true;
  public static final String API_HOST_ZUS = "https://api-alt.vendor.example";
  public static final boolean IS_ENABLED_SECONDARY = true;
}
