package us.tallerio.zus.dashboard.tpms.presentation.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import app.tire.TireInfoItem;
import app.tpms.TpmsSettings;
import app.tpms.util.TireStatusUtils;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import tirepressure.PressureUtils;
import us.tallerio.db.entity.tpms.SingleTireDO;
import us.tallerio.zus.Start;
import us.tallerio.zus.app.domain.interfactor.Vehicle;
import us.tallerio.zus.app.notice.NoticePlayer;
import us.tallerio.zus.app.tool.alarm.AlerterCenter;
import us.tallerio.zus.dashboard.tpms.domain.entity.TireFrameDO;
import us.tallerio.zus.dashboard.tpms.presentation.ui.main.entity.TireWarning;
import us.tallerio.zus.dashboard.tpms.presentation.ui.main.util.TireInfoManager;

/**
 * Tire-pressure warnings: raised while the app is in the background, a warning is posted as a
 * notification naming the tire, the warning and the threshold of that tire's axle; while the app
 * is in front, it is shown as an alert over the app.
 */
@RunWith(RobolectricTestRunner.class)
public class TireWarningNotifierTest {

    @After
    public void stopBackend() {
        backend.BackendServer.stop();
    }

    @Test
    public void warningIsNotifiedInTheBackgroundAndAlertedInFront() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Vehicle vehicle = Start.signIn();
        TpmsSettings settings = vehicle.getVehicleConfigManager().getTpmsConfigManager();
        NoticePlayer player = new NoticePlayer();
        TireWarningNotifier notifier = new TireWarningNotifier();
        TpmsWarningNotifierMembersInjector.injectTrumpet(notifier, player);
        notifier.init();
        boolean[] foreground = {false};
        player.init(() -> foreground[0]);

        notifier.onTireWarningNotified(settings, vehicle.getId(),
                new TireInfoItem(2, "30", "150", null, true), TireWarning.WARNING_LOW_PRESSURE);
        List<Notification> posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        String text = String.valueOf(posted.get(posted.size() - 1).extras.getCharSequence(Notification.EXTRA_TEXT));
        assertTrue(text, text.contains("Right rear tire: " + app.getString(TireWarning.WARNING_LOW_PRESSURE.getWarningRes())));
        assertTrue(text, text.endsWith(PressureUtils.toStringLimit10(settings.getPressureRearLowGate())
                + " " + TireInfoManager.formatUnitSymbol(settings.getPressureUnit())));

        foreground[0] = true;
        notifier.onTireWarningNotified(settings, vehicle.getId(),
                new TireInfoItem(0, "30", "150", null, true), TireWarning.WARNING_HIGH_TEMPERATURE);
        Intent alert = shadowOf(app).getNextStartedActivity();
        assertEquals(AlerterCenter.class.getName(), alert.getComponent().getClassName());
        assertEquals(TireWarningAlertFragment.class.getName(), alert.getStringExtra("ALERT_FRAGMENT_NAME"));
        String message = alert.getStringExtra("ARG_ALERT_MESSAGE");
        assertTrue(message, message.contains("Left front tire"));
        assertTrue(message, message.contains(PressureUtils.toStringLimit10(settings.getTemperature())));
    }

    @Test
    public void frameWithOneTireListsIt() {
        TireFrameDO frame = new TireFrameDO();
        frame.insertSingleTireDO(new SingleTireDO(2, 240f, 30f, false, false, false));
        assertEquals(2, frame.getTireListClockwise().get(0).getIndex());
    }

    @Test
    public void frameComparedWithAnEmptyFrameCountsAsChanged() {
        TireFrameDO full = new TireFrameDO();
        full.insertEmptySingleTireDO();
        assertTrue(TireStatusUtils.isTireFrameChanged(full, new TireFrameDO()));
    }

    @Test
    public void frameWithOnlyTheRightRearTireChangedHasAChangedTireButNotAll() {
        TireFrameDO frame = new TireFrameDO();
        frame.setTireChanged(SingleTireDO.INDEX_RARE_RIGHT, true);
        assertTrue(frame.hasTireChanged());
        assertFalse(frame.isAllTireChanged());
    }

    @Test
    public void frameWithoutTiresIsTheDefaultFrame() {
        assertTrue(new TireFrameDO().isFrameDefault());
    }
}
