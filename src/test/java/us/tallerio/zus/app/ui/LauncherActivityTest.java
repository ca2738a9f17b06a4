package us.tallerio.zus.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import us.tallerio.zus.R;
import us.tallerio.zus.Start;
import us.tallerio.zus.account.ui.AccountActivity;

/** The start: a new user is shown the first-run guide, and leaving it leads to sign-in. */
@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    @Test
    public void newUserGoesThroughTheGuideToSignIn() throws Exception {
        Activity launcher = Start.launch();
        assertEquals(LauncherActivity.class, launcher.getClass());
        assertNotNull(launcher.findViewById(R.id.viewGuide));

        launcher.findViewById(R.id.tv_skip).performClick();
        List<Activity> started = new ArrayList<>();
        started.add(launcher);
        assertEquals(AccountActivity.class, Start.follow(started).getClass());
    }
}
