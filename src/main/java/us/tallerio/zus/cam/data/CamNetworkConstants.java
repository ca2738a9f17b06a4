/*
 * Fixed ports and the device address, in IPv4 and bracketed IPv6 form, used for reaching the
 * camera over its network.
 */
package us.tallerio.zus.cam.data;

public class CamNetworkConstants {
    public static final int PRIMARY_PORT = 8001;
    public static final int SECONDARY_PORT = 8002;

    public static final String DEVICE_IP = "192.168.1.1";
    public static final String DEVICE_IPV6 = "[0:0:0:0:0:ffff:c0a8:101]";
}
