package us.tallerio.zus.app.tool.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.source.PushBean;
import us.tallerio.zus.R;
import us.tallerio.zus.app.common.dialog.CommonPushDialogFragment;
import us.tallerio.zus.app.notice.NoticePlayer;
import us.tallerio.zus.app.tool.AppStateTools;
import us.tallerio.zus.dashboard.tpms.presentation.alert.TireWarningAlertFragment;
import us.tallerio.zus.app.ui.AdActivity;

/**
 * In-app alerts: an alert opens AlerterCenter, which shows it and closes with it; a notice played
 * while the app is in front is shown there.
 */
@RunWith(RobolectricTestRunner.class)
public class AlerterCenterTest {

    @Test
    public void anAlertIsShownOverTheAppAndClosesItsScreenWithIt() {
        Application app = RuntimeEnvironment.getApplication();
        CommonPushDialogFragment.Companion.alert(app,
                new PushBean("internal", null, "https://shop.example/sale", "https://shop.example/sale.png"));
        Intent alert = shadowOf(app).getNextStartedActivity();
        assertEquals(AlerterCenter.class.getName(), alert.getComponent().getClassName());

        AlerterCenter center = Robolectric.buildActivity(AlerterCenter.class, alert).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = center.getSupportFragmentManager().findFragmentByTag("alert");
        assertTrue(shown instanceof CommonPushDialogFragment);

        // Tapping the picture opens the promotion and closes the alert and its screen.
        shown.requireView().findViewById(R.id.img_content).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent page = shadowOf(app).getNextStartedActivity();
        assertNotNull(page);
        assertEquals(AdActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(center.isFinishing());
    }

    @Test
    public void aNoticePlayedWhileTheAppIsInFrontIsShownAsAnAlert() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(Activity.class).setup();
        NoticePlayer player = new NoticePlayer();
        player.init(AppStateTools.AppStateMonitor.getINSTANCE());
        player.playAutomatically(TireWarningAlertFragment.class,
                TireWarningAlertFragment.buildArguments("Front left tire: low pressure"), null);
        Intent alert = shadowOf(app).getNextStartedActivity();
        assertNotNull(alert);
        assertEquals(AlerterCenter.class.getName(), alert.getComponent().getClassName());
    }
}
