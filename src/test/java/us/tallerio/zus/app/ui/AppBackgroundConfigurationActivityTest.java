package us.tallerio.zus.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import us.tallerio.zus.R;
import us.tallerio.zus.Start;
import us.tallerio.zus.api.common.ApiConfig;
import us.tallerio.zus.base.WebViewActivity;

/** Background settings: opened from the general settings, its button opens the help article on keeping the app running. */
@RunWith(RobolectricTestRunner.class)
public class AppBackgroundConfigurationActivityTest {

    @After
    public void tearDown() {
        ApiConfig.INSTANCE.setRedirectUrl(null);
        backend.BackendServer.stop();
    }

    @Test
    public void itsButtonOpensTheHelpArticle() throws Exception {
        Start.signIn();
        Activity general = Robolectric.buildActivity(GeneralSettingActivity.class).setup().get();
        general.findViewById(R.id.generalAppBackgroundConfiguration).performClick();
        Intent next = shadowOf(general).getNextStartedActivity();
        assertEquals(AppBackgroundConfigurationActivity.class.getName(), next.getComponent().getClassName());

        Activity screen = Robolectric.buildActivity(AppBackgroundConfigurationActivity.class, next).setup().get();
        screen.findViewById(R.id.btn_action).performClick();
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getDataString(), page.getDataString().contains("/articles/360030854231"));
    }
}
