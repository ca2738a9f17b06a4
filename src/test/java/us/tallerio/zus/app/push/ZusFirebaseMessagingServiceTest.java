package us.tallerio.zus.app.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import us.tallerio.zus.app.ui.LandingActivity;
import us.tallerio.zus.app.ui.LauncherActivity;

/** FCM pushes: what the messaging service and PushMessageHandler post for each kind. */
@RunWith(RobolectricTestRunner.class)
public class ZusFirebaseMessagingServiceTest {

    private static List<Notification> notifications() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications();
    }

    /** PushMessageHandler dispatches on a background coroutine. */
    private static List<Notification> waitForNotifications(int count) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (notifications().size() < count && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return notifications();
    }

    private static void receive(String... pairs) {
        RemoteMessage.Builder message = new RemoteMessage.Builder("sender@fcm.example");
        for (int i = 0; i < pairs.length; i += 2) message.addData(pairs[i], pairs[i + 1]);
        ZusFirebaseMessagingService service =
                Robolectric.buildService(ZusFirebaseMessagingService.class).create().get();
        service.onMessageReceived(message.build());
    }

    @Test
    public void aPromotionPushPostsANoticeThatOpensTheLandingScreen() throws Exception {
        receive("push_id", "p1", "type", "internal", "action", "common",
                "alert", "Winter sale", "content_url", "https://shop.example/sale");
        List<Notification> posted = waitForNotifications(1);
        assertEquals(1, posted.size());
        assertEquals("Winter sale", shadowOf(posted.get(0)).getContentText().toString());
        Intent open = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(LandingActivity.class.getName(), open.getComponent().getClassName());
    }

    @Test
    public void eachKindOfPushIsShownOnceOrDropped() throws Exception {
        // Without a push id the message is dropped.
        receive("type", "internal", "action", "common", "alert", "No id");
        // A page push opens the launcher with its whole payload.
        receive("push_id", "p2", "type", "OPENPAGE", "title", "Your report", "alert", "Ready",
                "action_type", "COSTS_REPORTS");
        List<Notification> posted = waitForNotifications(1);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, notifications().size());
        Intent open = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(LauncherActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("COSTS_REPORTS", open.getStringExtra("action_type"));
        assertEquals("Your report", shadowOf(posted.get(0)).getContentTitle().toString());

        // A type the handler leaves to the service gets the common notice, with its own alert.
        receive("push_id", "p3", "type", "miles", "alert", "Trip saved");
        posted = waitForNotifications(2);
        assertEquals(2, posted.size());
        boolean common = false;
        for (Notification n : posted) {
            common |= "Trip saved".equals(String.valueOf(shadowOf(n).getContentText()));
        }
        assertTrue(common);
    }
}
