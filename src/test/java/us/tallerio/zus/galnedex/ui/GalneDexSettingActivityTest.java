package us.tallerio.zus.galnedex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static us.tallerio.zus.Start.settle;
import static us.tallerio.zus.Start.waitFor;

import android.app.Application;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.userconfig.UserConfigRepository;
import us.tallerio.zus.R;
import us.tallerio.zus.Start;
import us.tallerio.zus.api.common.ApiConfig;
import us.tallerio.zus.app.ZusApplication;
import us.tallerio.zus.app.data.CommonDataSource;
import us.tallerio.zus.galnedex.nodisturbzone.NoDisturbZoneActivity;
import us.tallerio.zus.widgets.SwitchItemView;

/**
 * Car finder settings: the map-first and parking-notification switches are stored, and the
 * do-not-disturb zones open from here.
 */
@RunWith(RobolectricTestRunner.class)
public class GalneDexSettingActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        ApiConfig.INSTANCE.setRedirectUrl(null);
        backend.BackendServer.stop();
    }

    @Test
    public void theSwitchesAreStoredAndTheZonesOpen() throws Exception {
        Start.signIn();
        GalneDexSettingActivity screen = Robolectric.buildActivity(GalneDexSettingActivity.class).setup().get();
        settle();
        CommonDataSource common = ZusApplication.Companion.getZusComponent().getICommonDao();
        UserConfigRepository config = ZusApplication.Companion.getZusComponent().getIUserConfigManager();
        SwitchItemView mapFirst = screen.findViewById(R.id.item_default_map_mode);
        SwitchItemView notification = screen.findViewById(R.id.parking_notification_item);
        boolean notifying = notification.isChecked();
        assertFalse(mapFirst.isChecked());

        mapFirst.getSwitch().performClick();
        notification.getSwitch().performClick();
        waitFor(() -> config.getUserConfig().isParkingNotificationEnabled() != notifying);
        assertTrue(common.getDefaultMapModeEnable());
        assertEquals(!notifying, config.getUserConfig().isParkingNotificationEnabled());

        GalneDexSettingActivity again = Robolectric.buildActivity(GalneDexSettingActivity.class).setup().get();
        assertTrue(((SwitchItemView) again.findViewById(R.id.item_default_map_mode)).isChecked());
        assertEquals(!notifying, ((SwitchItemView) again.findViewById(R.id.parking_notification_item)).isChecked());

        again.findViewById(R.id.no_disturb_zone).performClick();
        assertEquals(NoDisturbZoneActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
