package us.tallerio.zus.app.notice.strategy;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static us.tallerio.zus.Start.settle;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import us.tallerio.zus.R;
import us.tallerio.zus.Start;
import us.tallerio.zus.api.common.ApiConfig;
import us.tallerio.zus.app.domain.interfactor.Vehicle;
import us.tallerio.zus.app.notice.NoticeSender;
import us.tallerio.zus.app.ui.MainActivity;
import us.tallerio.zus.dashboard.voltage.activity.history.VoltageHistoryActivity;
import us.tallerio.zus.galnedex.ui.activity.GalneDexActivity;
import us.tallerio.zus.history.voltage.realtime.presentation.ui.data.DataType;

/** Tapped vehicle notices: a parking result opens the car finder, a battery warning the battery history. */
@RunWith(RobolectricTestRunner.class)
public class NoticeExecutorTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        ApiConfig.INSTANCE.setRedirectUrl(null);
        backend.BackendServer.stop();
    }

    /** Taps the notice with this text while the app runs: the home takes its intent and acts on it. */
    private List<String> tap(String text) throws InterruptedException {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent tapped = null;
        for (Notification posted : shadowOf(manager).getAllNotifications()) {
            if (text.equals(String.valueOf(shadowOf(posted).getContentText()))) tapped = shadowOf(posted.contentIntent).getSavedIntent();
        }
        Robolectric.buildActivity(MainActivity.class, tapped).setup();
        settle();
        List<String> opened = new ArrayList<>();
        for (Intent next = shadowOf(app).getNextStartedActivity(); next != null; next = shadowOf(app).getNextStartedActivity()) {
            if (next.getComponent() != null) opened.add(next.getComponent().getClassName());
        }
        return opened;
    }

    @Test
    public void eachVehicleNoticeOpensItsScreen() throws Exception {
        Vehicle vehicle = Start.signIn();
        NoticeSender.INSTANCE.sendParkingResult(vehicle.getId(), "Parked", "Your car is parked", R.color.description_text);
        List<String> opened = tap("Your car is parked");
        assertTrue(opened.toString(), opened.contains(GalneDexActivity.class.getName()));

        NoticeSender.INSTANCE.sendZusVoltageWarning(vehicle.getId(), "Battery", "Voltage is low", DataType.TYPE_24_HOURS);
        opened = tap("Voltage is low");
        assertTrue(opened.toString(), opened.contains(VoltageHistoryActivity.class.getName()));
    }
}
