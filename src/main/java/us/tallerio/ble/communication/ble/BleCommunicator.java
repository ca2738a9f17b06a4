/*
 * Wraps one TallerioBleManager connection for a single device address and exposes it through the
 * NoOpBleClient operations. Device events reach listeners through a BleCallbackManager handed to
 * the connection at construction. A receiver on adapter state changes tells the connection when
 * Bluetooth goes on or off. Every public operation first checks the connection field, which free
 * sets to null, so after free they do nothing and return false, an empty Observable or null.
 */
package us.tallerio.ble.communication.ble;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.UUID;

import org.jetbrains.annotations.NotNull;

import us.tallerio.ble.communication.base.BleCallback;
import us.tallerio.ble.communication.base.NoOpBleClient;
import us.tallerio.db.zuslog.ZusLogger;

public final class BleCommunicator extends NoOpBleClient {

	private static final String BLE_BROKEN_ACTION = "us.tallerio.ble.communication.ble.nb.ACTION_BROADCAST_BLE_BROKEN";
	private final BleCallbackManager callbackManager;

	/**
	 * Emits once for each free call, before teardown; nothing in this class subscribes to it.
	 */
	private final PublishSubject<Object> destroySubject = PublishSubject.create();

	private TallerioBleManager connection;

	private final Context context;
	private final BroadcastReceiver stateReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent == null) {
				return;
			}
			// STATE_ON reconnects only when not already connected, STATE_OFF is passed on, and
			// other states, including -1 for a missing extra, are ignored.
			int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1);
			if (state == BluetoothAdapter.STATE_ON) {
				ZusLogger.INSTANCE.bt("onReceive: 蓝牙开关打开");
				if (isConnected()) {
					return;
				}
				handleBluetoothOn();
			} else if (state == BluetoothAdapter.STATE_OFF) {
				ZusLogger.INSTANCE.bt("onReceive: 蓝牙开关关闭");
				handleBluetoothOff();
			}
		}
	};

	public BleCommunicator(Context context, String address, @Nullable String deviceId) {
		ZusLogger.INSTANCE.bt("NBle init address=" + address);
		// The application context keeps the receiver tied to the application rather than to an
		// activity; free is what unregisters it.
		this.context = context.getApplicationContext();
		this.callbackManager = new BleCallbackManager();
		this.connection = new TallerioBleManager(address, deviceId, callbackManager);
		this.context.registerReceiver(stateReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
	}

	private synchronized void handleBluetoothOff() {
		if (connection != null) {
			connection.onBluetoothOff();
		}
	}

	private synchronized void handleBluetoothOn() {
		if (connection != null && !connection.isConnected()) {
			connection.onBluetoothOn();
		}
	}

	private synchronized void broadcastBleBroken() {
		context.sendBroadcast(new Intent(BLE_BROKEN_ACTION));
	}

	@Override
	public synchronized void addBluetoothCallback(@Nullable BleCallback bleCallback) {
		callbackManager.addBleCallback(bleCallback);
	}

	@Override
	public synchronized void connect() {
		if (connection != null) {
			if (!connection.isConnected()) {
				connection.connect(false);
			}
		}
	}

	@Override
	public synchronized void disconnect() {
		if (connection != null) {
			connection.disconnect();
		}
	}

	@Override
	public final synchronized void free() {
		destroySubject.onNext(new Object());
		if (stateReceiver != null) {
			// unregisterReceiver throws when the receiver is not registered, as on a second free,
			// so that error is swallowed.
			try {
				context.unregisterReceiver(stateReceiver);
			} catch (Throwable t) {
			}
		}
		if (connection != null) {
			connection.destroy();
		}
		// Nulling the field turns every later call into a no-op through the null checks.
		connection = null;
	}

	@Override
	public synchronized boolean isConnected() {
		return connection != null && connection.isConnected();
	}

	@Override
	@NonNull
	public synchronized Observable<String> notification(@NonNull String serviceUuid, @NonNull String notifyUuid) {
		if (connection != null) {
			return connection.notifyObd(serviceUuid, notifyUuid);
		}
		return Observable.empty();
	}

	@Override
	public synchronized boolean read(@NotNull UUID serviceUuid, @NotNull UUID characteristic) {
		if (connection != null) {
			connection.read(serviceUuid.toString(), characteristic.toString());
			// True means only that the request was handed to the connection, not that the read
			// completed.
			return true;
		}
		return false;
	}

	@Override
	public synchronized void removeBluetoothCallback(@Nullable BleCallback bleCallback) {
		callbackManager.removeBleCallback(bleCallback);
	}

	@Override
	public void safeConnect() {
		if (connection != null) {
			connection.safeConnect();
		}
	}

	@Override
	public synchronized boolean write(@NotNull UUID serviceUuid, @NotNull UUID characteristicUuid, @NotNull byte[] data) {
		if (connection != null) {
			// As with read, true only means the write was passed on.
			connection.write(serviceUuid.toString(), characteristicUuid.toString(), data);
			return true;
		}
		return false;
	}

	@Override
	public synchronized Observable<byte[]> notification(@NotNull UUID serviceUuid, @NotNull UUID notifyUuid, boolean enable) {
		if (connection != null) {
			return connection.notify(serviceUuid, notifyUuid);
		}
		// Callers must handle null here once free has run, unlike the String overload, which
		// returns an empty Observable.
		return null;
	}
}
