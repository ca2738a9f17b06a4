/*
 * Gathers the UUIDs of the GATT services, characteristics and descriptor used by the BLE code, as
 * interface constants built once when the interface is initialised. Raw constants named after
 * their short ids are given role names as aliases. Several aliases, and the legacy and _ALT
 * entries, resolve to equal UUID values. UuidParser turns full strings and 16-bit short ids into
 * UUID objects.
 */
package us.tallerio.zus.app.ble;

import android.bluetooth.BluetoothGattDescriptor;

import androidx.annotation.NonNull;

import java.util.Locale;
import java.util.UUID;

public interface BleUuids {

    /**
     * The deprecated legacy pair parses the same strings as SERVICE_FFE0 and CHARACTERISTIC_FFE1,
     * so equals between the matching constants is true.
     */
    @Deprecated UUID LEGACY_SERVICE_FFE0 = UuidParser.parseUuid("0000ffe0-0000-1000-8000-00805f9b34fb");
    @Deprecated UUID LEGACY_CHARACTERISTIC_FFE1 = UuidParser.parseUuid("0000ffe1-0000-1000-8000-00805f9b34fb");

    UUID SERVICE_1C00 = UuidParser.parseUuid("00001C00-D102-11E1-9B23-000EFB0000A5");

    UUID SERVICE_FFE0 = UuidParser.parseUuid("0000ffe0-0000-1000-8000-00805f9b34fb");

    UUID CHARACTERISTIC_FFE1 = UuidParser.parseUuid("0000ffe1-0000-1000-8000-00805f9b34fb");

    /**
     * The lowercase hex digits here do not matter: UUID.fromString ignores case, so this equals
     * the same UUID spelled in uppercase.
     */
    UUID CHARACTERISTIC_1C04 = UuidParser.parseUuid("00001C04-D102-11E1-9B23-000efB0000A5");
    UUID CHARACTERISTIC_1C01 = UuidParser.parseUuid("00001C01-D102-11E1-9B23-000EFB0000A5");
    UUID CHARACTERISTIC_1C0F = UuidParser.parseUuid("00001C0F-D102-11E1-9B23-000EFB0000A5");

    UUID CHARACTERISTIC_1C02 = UuidParser.parseUuid("00001C02-D102-11E1-9B23-000EFB0000A5");

    /**
     * These parse the same strings as CHARACTERISTIC_1C01 and CHARACTERISTIC_1C0F, so they are
     * equal values under another name.
     */
    UUID CHARACTERISTIC_1C01_ALT = UuidParser.parseUuid("00001C01-D102-11E1-9B23-000EFB0000A5");
    UUID CHARACTERISTIC_1C0F_ALT = UuidParser.parseUuid("00001C0F-D102-11E1-9B23-000EFB0000A5");

    /**
     * The devices' data service and its characteristics under the names the device classes use:
     * settings and frames are written to 1C01, readings are notified on 1C02, 1C04 and 1C0F; the
     * OBD adapters talk through FFE0/FFE1.
     */
    UUID TALLERIO_DATA_TRANSFER_SERVICE = SERVICE_1C00;
    UUID TALLERIO_DATA_SETTINGS_CH = CHARACTERISTIC_1C01;
    UUID CHARGER_VOLTAGE_CH = CHARACTERISTIC_1C04;
    UUID TALLERIO_CAM_NOTIFY_VOLTAGE_CH = CHARACTERISTIC_1C04;
    UUID TALLERIO_CAM_NOTIFY_CHARGE_CH = CHARACTERISTIC_1C0F;
    UUID DATA_TRANSFER_SERVICE = SERVICE_1C00;
    UUID DATA_NOTIFY_CH = CHARACTERISTIC_1C02;
    UUID OBD_SERVICE = SERVICE_FFE0;
    UUID OBD_NOTIFY_CH = CHARACTERISTIC_FFE1;

    /**
     * The standard client configuration descriptor. ENABLE_NOTIFICATION_VALUE is the platform's
     * byte value for switching notifications on through it.
     */
    UUID CLIENT_CONFIG_DESCRIPTOR = UuidParser.parseUuid("00002902-0000-1000-8000-00805f9b34fb");
    byte[] ENABLE_NOTIFICATION_VALUE = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE;

    /**
     * The "0x" prefix is optional: both "0x180a" and "2a28" are accepted by parseShortUuid.
     */
    UUID DEVICE_INFO_SERVICE = UuidParser.parseShortUuid("0x180a");
    UUID MANUFACTURER_NAME_CHARACTERISTIC = UuidParser.parseShortUuid("2a28");

    class UuidParser {
        /**
         * UUID.fromString throws IllegalArgumentException on a malformed string, which would make
         * initialisation of the interface fail.
         */
        private static UUID parseUuid(@NonNull String uuid) {
            return UUID.fromString(uuid);
        }

        // Expands a 16-bit short id into the Bluetooth base UUID.
        private static UUID parseShortUuid(@NonNull String shortId) {
            // Every "0x" is removed and the rest is inserted as given. For example, "0x180a"
            // becomes "180a" and then "0000180a-0000-1000-8000-00805f9b34fb".
            shortId = shortId.replace("0x", "");
            return UUID.fromString(String.format(Locale.US,"0000%s-0000-1000-8000-00805f9b34fb", shortId));
        }
    }
}
