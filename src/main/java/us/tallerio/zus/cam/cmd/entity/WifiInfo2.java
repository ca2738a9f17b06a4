/*
 * Carries a Wi-Fi network name and password; the shared DEFAULT instance leaves both fields null.
 */
package us.tallerio.zus.cam.cmd.entity;

public class WifiInfo2 {
    public static final WifiInfo2 DEFAULT = new WifiInfo2();

    String ssid;
    String password;

    public WifiInfo2() {
        super();
    }

    public WifiInfo2(String ssid, String password) {
        this.ssid = ssid;
        this.password = password;
    }

    /**
     * Includes the password in the output under the label psw.
     */
    @Override
    public String toString() {
        return "WifiInfo{" +
                "ssid='" + ssid + '\'' +
                ", psw='" + password + '\'' +
                '}';
    }
}
