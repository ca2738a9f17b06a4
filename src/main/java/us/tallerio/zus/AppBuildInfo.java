package us.tallerio.zus;

/**
 * The app's build configuration: the flags a build variant sets. This build is the public release
 * variant, not a nightly and not an internal team or fan build.
 */
public final class AppBuildInfo {

  /** Nightly builds stop working a day after their stamp. */
  public static final boolean DISABLE_FLAG = false;

  /** The tire safety monitor can be bound and shown. */
  public static final boolean TPMS_OPEN = true;

  /** Internal builds for the app team: extra diagnostics, errors thrown instead of logged. */
  public static final boolean APP_TEAM = false;

  /** Builds for the fan test group, which also report the backup camera's location. */
  public static final boolean A_FANS = false;

  /** The parking finder uses the phone's motion sensors. */
  public static final boolean SENSOR_ENABLED = true;

  private AppBuildInfo() {
  }
}
