/*
 * Converts MAC addresses between a colon display form and a compact stored form. It also packs and
 * unpacks a composite string of SSID, UUID, MAC and category joined by dashes. escapeMacToSave and
 * escapeMacWithDeviceInfo produce the stored values, and recoverMac turns either kind back into
 * colon form using normalizeMac, getMacWithRemoveDeviceInfo and formatColonMac. Dashes inside the
 * SSID are escaped as ## so the composite splits into four parts.
 */
package us.tallerio.zus.app.tool;

import android.text.TextUtils;

import java.util.Locale;
import java.util.regex.Pattern;

public class MacAddressUtils {

    private static final String SEPARATOR = "-";
    private static final String ESCAPED_SEPARATOR = "##";

    private static final Pattern MAC_PATTERN = Pattern.compile("[a-fA-F0-9]{12}");

    private static String formatMacWithoutDeviceInfo(String shortMac) {
        String recoveredMac = getMacWithRemoveDeviceInfo(shortMac);
        return formatColonMac(recoveredMac);
    }

    private static String formatColonMac(String shortMac) {
        // Only input of exactly 12 characters gets colons; for example, 1337a2300439 becomes
        // 13:37:A2:30:04:39. Any other length comes back unchanged.
        if (shortMac.length() == 12) {
            //format mac address as XX:XX:XX:XX:XX:XX
            return shortMac.substring(0, 12)
                    .replaceAll("(.{2})(?!$)", "$1:")
                    .toUpperCase(Locale.US);
        } else {
            return shortMac;
        }
    }

    private static String normalizeMac(String shortMac) {
        if (TextUtils.isEmpty(shortMac)) {
            return "";
        }
        String ret = "";
        // colon-separated value longer than a plain MAC: strip colons and the "484d" prefix
        if (shortMac.contains(":") && shortMac.length() > 17) {
            ret = shortMac.replace(":", "");
            if (ret.startsWith("484d")) {
                ret = ret.replace("484d", "");
            }
        }
        // A 16-character value starting with the prefix loses it; for example, 484d1337a2300439
        // becomes 1337a2300439.
        if (shortMac.length() == 16 && shortMac.startsWith("484d")) {
            ret = shortMac.replace("484d", "");
        }
        // The stripped value is used only if exactly 12 characters remain. Otherwise the input is
        // returned untouched, which is also what happens when neither branch ran and ret stayed
        // empty.
        if (ret.length() == 12) {
            return ret;
        } else {
            return shortMac;
        }
    }

    public static String escapeMacToSave(String mac) {
        String ret = mac.replaceAll(":", "");
        // if length > 12, accept mac;
        if (ret.length() > 12) {
            return ret;
        }
        return ret.toLowerCase(Locale.US);
    }

    public static String escapeMacWithDeviceInfo(String mac, String deviceUUID, String deviceSSID, String category) {
        // SSID + UUID + MAC + category
        String convertedMac = escapeMacToSave(mac);
        if (TextUtils.isEmpty(deviceUUID)) {
            deviceUUID = "uuid";
        }
        if (TextUtils.isEmpty(deviceSSID)) {
            deviceSSID = "SSID";
        } else {
            // Escaping the dashes in the SSID keeps its content from adding split points when
            // getDeviceSSID and getMacWithRemoveDeviceInfo split on dashes.
            deviceSSID = deviceSSID.replaceAll(SEPARATOR, ESCAPED_SEPARATOR);
        }

        return String.format("%s%s%s%s%s%s%s", deviceSSID, SEPARATOR, deviceUUID, SEPARATOR, convertedMac, SEPARATOR, category);
    }

    public static String getDeviceSSID(String recoveredOrFormattedMacAddress) {
        // SSID + DEVICE_UNIQUE_ID + MAC + category
        String ret = "";
        if (recoveredOrFormattedMacAddress.length() > 12) {
            String[] splitStrings = recoveredOrFormattedMacAddress.split(SEPARATOR);
            // Any split that does not give exactly four parts yields an empty SSID.
            if (splitStrings.length == 4) {
                ret = splitStrings[0];
                ret = ret.replace(ESCAPED_SEPARATOR, SEPARATOR);
            }
        }
        return ret;
    }

    public static String getMacWithRemoveDeviceInfo(String macString) {
        // SSID + DEVICE_UNIQUE_ID + MAC + category
        String ret = macString;
        if (macString.length() > 12) {
            String[] splitStrings = macString.split(SEPARATOR);
            // Index 2 holds the MAC; if the split does not give four parts, the whole input is
            // returned unchanged.
            if (splitStrings.length == 4) {
                ret = splitStrings[2];
            }
        }
        return ret;
    }

    public static boolean isValidShortMac(CharSequence macAddress) {
        // matches requires the entire input to be 12 hex digits, so the colon form fails.
        return MAC_PATTERN.matcher(macAddress).matches();
    }

    public static void main(String argc[]) {
        String shortenedMac = escapeMacToSave("13:37:A2:30:04:39");
        String recoveredShortenedMac = MacAddressUtils.recoverMac(shortenedMac);
        System.out.println("13:37:A2:30:04:39");
        System.out.println(shortenedMac);
        System.out.println(recoveredShortenedMac);
    }

    public static String recoverMac(String shortMac) {
        String recoveredMac = MacAddressUtils.normalizeMac(shortMac);
        String formattedMac;
        // A value still longer than 12 characters after normalizing is treated as a composite
        // string. Its MAC part is extracted first and then formatted; if that part is not 12
        // characters, it is returned as is.
        if (recoveredMac.length() > 12) {
            formattedMac = MacAddressUtils.formatMacWithoutDeviceInfo(recoveredMac);
        } else {
            formattedMac = MacAddressUtils.formatColonMac(recoveredMac);
        }
        return formattedMac;
    }


}
