/*
 * Reports whether the phone is currently joined to the camera's own Wi-Fi network. A single shared
 * instance reads the connection through WifiManager and compares its SSID with a set of known
 * camera names. That set starts with a default name and grows through addBcamWifiName(). check()
 * returns a BcamWifiException on a match and null otherwise.
 */
package us.tallerio.zus.cam.domain;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

import timber.log.Timber;

import app.compression.NetworkChecker;
import us.tallerio.zus.api.common.exception.NetworkException;
import us.tallerio.zus.app.ZusApplication;

public class BcamWifiChecker implements NetworkChecker {

    private static final String DEFAULT_BCAM_SSID = "ZUS_BACKUP_CAM";
    private static final BcamWifiChecker INSTANCE = new BcamWifiChecker();

    private final WifiManager wifiManager;

    private Set<String> bcamWifiNames = new HashSet<>();

    private BcamWifiChecker() {
        Context context = ZusApplication.Companion.getContext();
        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        addBcamWifiName(DEFAULT_BCAM_SSID);
    }

    public static BcamWifiChecker getInstance() {
        return INSTANCE;
    }

    public void addBcamWifiName(String ssid) {
        // Names are stored wrapped in double quotes because WifiInfo.getSSID() returns a UTF-8
        // network name in quotes, and the set lookup is an exact string match.
        String quotedSsid = "\"" + ssid + "\"";
        if (!TextUtils.isEmpty(quotedSsid)) {
            bcamWifiNames.add(quotedSsid);
        }
    }

    @Override
    public NetworkException check() {
        if (wifiManager == null) {
            return null;
        }

        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        // A network id of -1 means no configured network is joined, and in that case no comparison
        // is made.
        if (wifiInfo.getNetworkId() != -1) {
            Timber.d("Wi-Fi ObdConnected! SSID is " + wifiInfo.getSSID());
            if (bcamWifiNames.contains(wifiInfo.getSSID())) {
                return new BcamWifiException();
            }
        } else {
            Timber.d("Wi-Fi disconnected!");
            return null;
        }

        return null;
    }

    public static class BcamWifiException extends NetworkException {

        /**
         * Identifier returned by getStrIdentifier(), which lets callers tell this exception apart
         * from other NetworkException types.
         */
        private static final String BCAM_WIFI_EXCEPTION = "bcam_wifi_exception";

        BcamWifiException() {
            super("Backup Camera Wi-Fi Exception");
        }

        @Override
        public String getStrIdentifier() {
            return BCAM_WIFI_EXCEPTION;
        }
    }
}
