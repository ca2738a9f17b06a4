/*
 * Runs a short, unfiltered BLE scan as a Completable that finishes without error however it ends.
 * The subscribe step checks the adapter, registers a state receiver, installs a disposable for
 * cleanup and only then starts scanning. The scan ends when the adapter turns off, when the 20
 * second timeout fires, or when the subscriber disposes. Completion, timeout and disposal all go
 * through that one disposable, which unregisters the receiver and stops the scan.
 */
package us.tallerio.ble.communication.base;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import androidx.annotation.RequiresApi;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class BleSpeedUp {

	/**
	 * Upper bound on scan time; the timeout error it raises is turned into plain completion by
	 * onErrorComplete.
	 */
	private static final long TIMEOUT_SECONDS = 20;
	private final BluetoothManager bluetoothManager;
	private final Context context;

	public BleSpeedUp(Context context) {
		this.context = context;
		// May be null on devices without the Bluetooth service; speedUp then completes at once
		// instead of scanning.
		bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
	}

	@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
	public Completable speedUp() {
		return Completable.create(new CompletableOnSubscribe() {
			@Override
			public void subscribe(CompletableEmitter emitter) throws Exception {
				if (emitter.isDisposed()) {
					return;
				}
				// With no adapter, or a disabled one, there is nothing to scan, so the Completable
				// completes rather than signalling an error.
				if (bluetoothManager == null ||
					bluetoothManager.getAdapter() == null ||
					!bluetoothManager.getAdapter().isEnabled()) {
					if (!emitter.isDisposed()) {
						emitter.onComplete();
					}
					return;
				}
				final BroadcastReceiver receiver = new BroadcastReceiver() {
					@Override
					public void onReceive(Context context, Intent intent) {
						if (intent == null || intent.getExtras() == null) {
							return;
						}
						// -1 marks a missing extra and matches neither off state, so the scan
						// keeps running.
						final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1);
						// An adapter going off ends the scan early; completing disposes the
						// resource set below, which unregisters this receiver.
						if (state == BluetoothAdapter.STATE_TURNING_OFF || state == BluetoothAdapter.STATE_OFF) {
							if (!emitter.isDisposed()) {
								emitter.onComplete();
							}
						}
					}
				};
				IntentFilter intentFilter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
				context.registerReceiver(receiver, intentFilter);

				final BluetoothLeScanner scanner = bluetoothManager.getAdapter().getBluetoothLeScanner();
				final ScanSettings settings = new ScanSettings.Builder()
					.setScanMode(ScanSettings.SCAN_MODE_BALANCED)
					.setReportDelay(0).build();
				final ScanCallback scanCallback = new ScanCallback() {
					@Override
					public void onScanResult(int callbackType, ScanResult result) {
						Timber.v(" ----- speed up scanning ----- %s ", result != null && result.getDevice() != null ? result.getDevice().getAddress() : "");
					}
				};

				// Disposal can happen between registering the receiver and calling setDisposable;
				// the receiver is released here because no disposable exists yet to do it.
				if (emitter.isDisposed()) {
					context.unregisterReceiver(receiver);
					return;
				}

				emitter.setDisposable(Disposables.fromAction(new Action() {
					@Override
					public void run() throws Exception {
						context.unregisterReceiver(receiver);
						// stopScan is skipped once the adapter is gone or disabled.
						if (bluetoothManager.getAdapter() != null && bluetoothManager.getAdapter().isEnabled()) {
							scanner.stopScan(scanCallback);
						}
					}
				}));
				// Started last, so the disposable above is already in place to stop it, whatever
				// ends the Completable.
				scanner.startScan(Collections.<ScanFilter>emptyList(), settings, scanCallback);
			}
		})
			.subscribeOn(Schedulers.io())
			.timeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
			.onErrorComplete();
	}
}
