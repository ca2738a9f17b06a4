package us.tallerio.zus.mileage.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;
import us.tallerio.zus.R;
import us.tallerio.zus.Start;

/** The mileage screen opened for a user who has not turned mileage on. */
@RunWith(RobolectricTestRunner.class)
public class MileageSettingUnusualActivityTest {

    private ActivityController<MileageSettingUnusualActivity> controller;

    @Before
    public void setUp() throws Exception {
        Start.signIn();
    }

    @After
    public void tearDown() {
        // Its screens leave the EventBus as they close.
        if (controller != null) controller.pause().stop().destroy();
        BackendServer.stop();
    }

    @Test
    public void mileageNotOpenShowsTheMileageScreen() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MileageSettingUnusualActivity.noOpenMileage(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        controller = Robolectric.buildActivity(MileageSettingUnusualActivity.class, intent).setup();
        Start.settle();
        Fragment shown = controller.get().getSupportFragmentManager().findFragmentById(R.id.setting_unusual_container);
        assertTrue(String.valueOf(shown), shown instanceof MileageMainFragment);
    }
}
