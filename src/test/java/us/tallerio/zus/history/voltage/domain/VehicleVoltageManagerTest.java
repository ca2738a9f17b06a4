package us.tallerio.zus.history.voltage.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static us.tallerio.zus.Start.waitFor;

import io.reactivex.observers.TestObserver;

import java.util.Collections;
import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.voltage.history.VoltageHistoryService;
import us.tallerio.zus.Start;
import us.tallerio.zus.api.common.ApiConfig;
import us.tallerio.zus.app.data.SyncHistoryPrefs;
import us.tallerio.zus.app.domain.interfactor.Vehicle;
import us.tallerio.zus.history.voltage.data.entity.VoltageHistory;
import us.tallerio.zus.history.voltage.realtime.data.VoltageRealtimeRepositoryImpl;
import us.tallerio.zus.history.voltage.realtime.data.VoltageRealtimeService;
import voltage.VoltageBO;
import voltage.VoltageRealTimeDO;
import voltage.VoltageRealTimeInfo;

/**
 * Battery history: the last reading the server holds for the vehicle is synced into the vehicle's
 * local history, once, and read back from it.
 */
@RunWith(RobolectricTestRunner.class)
public class VehicleVoltageManagerTest {

    @After
    public void tearDown() {
        ApiConfig.INSTANCE.setRedirectUrl(null);
        backend.BackendServer.stop();
    }

    private static <T> T await(TestObserver<T> observer) throws InterruptedException {
        waitFor(() -> observer.valueCount() > 0 || observer.errorCount() > 0);
        return observer.assertNoErrors().values().get(0);
    }

    @Test
    public void theServersLastReadingIsSyncedIntoTheHistory() throws Exception {
        Vehicle vehicle = Start.signIn();
        VoltageHistoryService history = vehicle.getVoltageHistoryManager();
        long now = System.currentTimeMillis();
        assertTrue(await(history.getLast30DaysVoltageHistory().test()).isEmpty());

        VoltageBO reading = new VoltageBO();
        reading.timestamp = now - 60_000;
        reading.voltage = 12.6f;
        assertTrue(await(VoltageRealtimeService.INSTANCE
                .uploadVoltage(vehicle.getId(), Collections.singletonList(reading), "charger-1").test()));

        assertTrue(await(history.syncVoltageSummary().test()));
        assertTrue(SyncHistoryPrefs.getInstance().hasSyncedVoltage(vehicle.getId()));
        VoltageRealTimeInfo month = await(history.getLast30DaysVoltageHistory().test());
        assertFalse(month.isEmpty());
        VoltageRealTimeDO last = await(history.getLastVoltageHistory(now - 3_600_000, now).test());
        assertEquals(12.6f, last.voltage, 0.001f);
        assertEquals(now - 60_000, last.timestamp);
    }

    @Test
    public void todaysMaxVoltageIsReadBack() throws Exception {
        Vehicle vehicle = Start.signIn();
        VoltageRealtimeRepositoryImpl repo = new VoltageRealtimeRepositoryImpl();
        assertTrue(await(repo.recordMaxVoltage(vehicle.getId(), 13.1f).test()));
        assertEquals(13.1f, await(repo.getMaxVoltage(vehicle.getId()).test()).getVoltage(), 0.001f);
    }

    @Test
    public void historiesOfDifferentDaysGetDifferentLocalIds() {
        VoltageHistory february12 = new VoltageHistory();
        february12.setVehicleId("v1");
        february12.setDate(new GregorianCalendar(2024, 1, 12));
        february12.setLocalId();
        VoltageHistory december2 = new VoltageHistory();
        december2.setVehicleId("v1");
        december2.setDate(new GregorianCalendar(2024, 11, 2));
        december2.setLocalId();
        assertNotEquals(february12.getVoltageHistoryDO().realmGet$local_id(),
                december2.getVoltageHistoryDO().realmGet$local_id());
    }
}
