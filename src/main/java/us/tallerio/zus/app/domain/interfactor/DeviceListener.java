/*
 * Receives a device's creation and destruction, each with a non-null device.
 */
package us.tallerio.zus.app.domain.interfactor;

import androidx.annotation.NonNull;

public interface DeviceListener {
     void onDeviceCreate(@NonNull Device device);
     void onDeviceDestroy(@NonNull Device device);
}
