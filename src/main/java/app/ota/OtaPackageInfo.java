package app.ota;

/**
 * The firmware package an OTA update sends, as OtaHandler holds it for the exchange under way.
 */
public class OtaPackageInfo {
}
