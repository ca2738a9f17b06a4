/*
 * Static helpers that wrap BluetoothDevice and BluetoothGatt calls for bonding, pairing
 * confirmation, PIN entry, cache refresh, unbonding and fast connection. Some of these reach
 * non-public members by reflection. Most paths catch failures, log them with the device address,
 * and return false. connectQuickly instead falls back to the public connect().
 */
package app.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.os.Build;
import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class BluetoothCompat {
  private static final String TAG = "BluetoothCompat";

  /**
   * Throwing here blocks creating an instance, even through reflection.
   */
  private BluetoothCompat() {
    throw new UnsupportedOperationException("BluetoothCompat can not be instantiate");
  }

  /**
   * 设置蓝牙配对确认
   */
  public static boolean changePairingConfirmation(BluetoothDevice device) {
    if (device == null) {
      return false;
    }
    boolean success = false;
    // From KITKAT on, the public call's result is returned directly. Older levels look the method
    // up by name, and any reflective failure leaves success false.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      return device.setPairingConfirmation(true);
    } else {
      try {
        Method bond = BluetoothDevice.class.getMethod("setPairingConfirmation", boolean.class);
        bond.setAccessible(true);
        success = (boolean) bond.invoke(device, true);
      } catch (Exception e) {
        Log.e(TAG, "changePairingConfirmation :" + device.getAddress(), e);
      }
    }
    return success;
  }

  public static boolean connectQuickly(BluetoothGatt bluetoothGatt) {
    if (bluetoothGatt == null) {
      return false;
    }
    try {
      // Reads two private BluetoothGatt fields: the service object that receives clientConnect,
      // and the int client id passed as its first argument.
      Class gattClass = bluetoothGatt.getClass();
      Field mService = gattClass.getDeclaredField("mService");
      mService.setAccessible(true);
      Object mIBluetoothGatt = mService.get(bluetoothGatt);
      Field mClientIf = gattClass.getDeclaredField("mClientIf");
      mClientIf.setAccessible(true);
      int mGattClientIf = mClientIf.getInt(bluetoothGatt);

      // A null service makes getClass throw. That lands in the outer catch, which falls back to
      // connect().
      Class bluetoothGattClass = mIBluetoothGatt.getClass();
      try {
        // The transport field and the longer clientConnect signatures are tried first. If any
        // lookup or invoke here throws, the catch below retries with the three-argument form, and
        // its own failure reaches the outer catch.
        Field mTransport = gattClass.getDeclaredField("mTransport");
        mTransport.setAccessible(true);
        int mGattTransport = mTransport.getInt(bluetoothGatt);
        // A lowercase manufacturer-name substring match selects the six-argument signature,
        // passing false and 0 as its last two arguments. Other devices use the four-argument one.
        if (Build.MANUFACTURER.toLowerCase().contains("samsung")) {
          Method method = bluetoothGattClass.getDeclaredMethod(
              "clientConnect", int.class, String.class, boolean.class, int.class, boolean.class,
              int.class
          );
          method.setAccessible(true);
          method.invoke(mIBluetoothGatt, mGattClientIf, bluetoothGatt.getDevice().getAddress(), true,
              mGattTransport, false, 0);
        } else {
          Method method = bluetoothGattClass.getDeclaredMethod(
              "clientConnect", int.class, String.class, boolean.class, int.class
          );
          method.setAccessible(true);
          method.invoke(mIBluetoothGatt, mGattClientIf, bluetoothGatt.getDevice().getAddress(), true,
              mGattTransport);
        }
      } catch (Exception e) {
        Method method = bluetoothGattClass.getDeclaredMethod(
            "clientConnect", int.class, String.class, boolean.class
        );
        method.setAccessible(true);
        method.invoke(mIBluetoothGatt, mGattClientIf, bluetoothGatt.getDevice().getAddress(), true);
      }
    } catch (Exception e) {
      Log.e(TAG, "connectQuickly :" + bluetoothGatt.getDevice().getAddress(), e);
      return bluetoothGatt.connect();
    }
    // True means a reflective invoke finished without throwing. The value clientConnect returned
    // is not read.
    return true;
  }

  public static boolean createBond(BluetoothDevice device) {
    if (device == null) {
      return false;
    }
    boolean success = false;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      return device.createBond();
    } else {
      try {
        Method bond = BluetoothDevice.class.getMethod("createBond");
        bond.setAccessible(true);
        success = (boolean) bond.invoke(device);
      } catch (Exception e) {
        Log.e(TAG, "createBond :" + device.getAddress(), e);
      }
    }
    return success;
  }

  /**
   * Answers a pairing request with this PIN. False for no device or a PIN the stack refuses.
   */
  public static boolean setPairing(BluetoothDevice device, String pin) {
    if (device == null || pin == null) {
      return false;
    }
    try {
      // getBytes encodes the PIN with the platform default charset. A thrown exception is logged
      // and reported as false.
      return device.setPin(pin.getBytes());
    } catch (Exception e) {
      Log.e(TAG, "setPin :" + device.getAddress(), e);
      return false;
    }
  }

  public static boolean refreshGatt(BluetoothGatt gatt) {
    if (gatt == null) {
      return false;
    }
    boolean success = false;
    try {
      // refresh is not in the public BluetoothGatt API, so it is reached by name. A missing method
      // or a failed invoke leaves success false.
      Method method = BluetoothGatt.class.getMethod("refresh");
      method.setAccessible(true);
      success = (boolean) method.invoke(gatt);
    } catch (Exception e) {
      Log.e(TAG, "refreshGatt [%s]:" + gatt.getDevice().getAddress(), e);
    }
    return success;
  }

  /**
   * 调用Hide Method - removeBond 删除已配对的设备
   */
  public static boolean removeBond(BluetoothDevice device) {
    if (device == null) {
      return false;
    }
    boolean success = false;
    try {
      // Unlike createBond, removeBond is reached by reflection on every API level.
      Method remove = BluetoothDevice.class.getMethod("removeBond");
      remove.setAccessible(true);
      success = (boolean) remove.invoke(device);
    } catch (Exception e) {
      Log.e(TAG, "removeBond :" + device.getAddress(), e);
    }
    return success;
  }
}
