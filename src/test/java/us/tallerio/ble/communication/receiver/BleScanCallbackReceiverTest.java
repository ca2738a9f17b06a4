package us.tallerio.ble.communication.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A device found by the background scan wakes the app: the scan result delivered to
 * BleScanCallbackReceiver queues BleCallbackWorker with the device's address.
 */
@RunWith(RobolectricTestRunner.class)
public class BleScanCallbackReceiverTest {

    private static Intent scanDelivery(int callbackType, String mac) {
        ArrayList<ScanResult> results = new ArrayList<>();
        results.add(new ScanResult(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac), null, -60, 0));
        return new Intent()
                .putExtra(BluetoothLeScanner.EXTRA_CALLBACK_TYPE, callbackType)
                .putExtra(BluetoothLeScanner.EXTRA_LIST_SCAN_RESULT, results);
    }

    private static List<WorkInfo> settledWork() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosByTag("TAG_BLE_CALLBACK_WORKER").get();
        for (int i = 0; i < 250 && !work.isEmpty() && !work.get(0).getState().isFinished(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            work = WorkManager.getInstance(app).getWorkInfosByTag("TAG_BLE_CALLBACK_WORKER").get();
        }
        return work;
    }

    @Test
    public void scanMatchWakesTheWorkerWithTheDeviceAddress() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // A first-match delivery is not handled.
        new BleScanCallbackReceiver().onReceive(app, scanDelivery(ScanSettings.CALLBACK_TYPE_FIRST_MATCH, "AA:BB:CC:DD:EE:01"));
        assertEquals(0, settledWork().size());

        new BleScanCallbackReceiver().onReceive(app, scanDelivery(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, "AA:BB:CC:DD:EE:02"));
        List<WorkInfo> work = settledWork();
        assertEquals(1, work.size());
        // BleCallbackWorker reads the address under this key; without it the work fails.
        String id = work.get(0).getId().toString();
        java.util.concurrent.FutureTask<String> input = new java.util.concurrent.FutureTask<>(() ->
                WorkManagerImpl.getInstance(app).getWorkDatabase().workSpecDao().getWorkSpec(id).input.getString("identifier"));
        new Thread(input).start();
        assertEquals("AA:BB:CC:DD:EE:02", input.get());
    }
}
