/*
 * Lists the connection and video states of a backup camera, each tied to a fixed lowercase text
 * label that getStateStr returns.
 */
package us.tallerio.zus.cam.ui.data;

public enum CameraState {
    WIFI_CONNECTING("wifi_connecting"),
    WIFI_CONNECTED("wifi_connected"),
    WIFI_CONNECT_ERROR("wifi_connect_error"),
    WIFI_CONNECT_RETRY("wifi_connect_retry"),

    /**
     * The CAM_ constants carry labels that start with tcp_, so any code that matches on the text
     * must use those labels.
     */
    CAM_CONNECTED("tcp_connected"),
    CAM_CONNECTING("tcp_connecting"),
    CAM_DISCONNECTED("tcp_disconnected"),
    CAM_CONNECT_ERROR("tcp_connect_error"),
    CAM_CONNECT_RETRY("tcp_connect_retry"),

    CAM_CHARGING("charging"),
    VIDEO_BLOCKING("video_blocking"),
    VIDEO_STREAMING("video_streaming");

    String state;

    CameraState(String state) {
        this.state = state;
    }

    public String getStateStr() {
        return state;
    }
}
