package us.tallerio.zus.app.tool;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Foreground and background: each change of state is sent to analytics once. */
@RunWith(RobolectricTestRunner.class)
public class AppStateWatcherTest {

    private static AppStateWatcher.StateCallback ignoring() {
        return new AppStateWatcher.StateCallback() {
            @Override
            public void onEnterForeground() {
            }

            @Override
            public void onEnterBackground() {
            }
        };
    }

    private static long events(String name) {
        return ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
                .filter(log -> log.msg.startsWith("event " + name + " ")).count();
    }

    @Test
    public void eachChangeOfStateIsLoggedOnceWhateverTheCallbacks() throws Exception {
        AppStateWatcher watcher = AppStateWatcher.INSTANCE;
        // The watcher outlives the screens that earlier tests left started: begin with none.
        Field count = AppStateWatcher.class.getDeclaredField("mActivityCount");
        count.setAccessible(true);
        count.setInt(watcher, 0);
        Field foreground = AppStateWatcher.class.getDeclaredField("appForeground");
        foreground.setAccessible(true);
        foreground.setBoolean(watcher, false);
        AppStateWatcher.StateCallback first = ignoring();
        AppStateWatcher.StateCallback second = ignoring();
        watcher.addAppStateCallback(first);
        watcher.addAppStateCallback(second);
        ShadowLog.clear();

        watcher.onActivityStarted(null);
        watcher.onActivityStopped(null);

        watcher.removeAppStateCallback(first);
        watcher.removeAppStateCallback(second);
        assertEquals(1, events("app_enter_foreground"));
        assertEquals(1, events("app_enter_background"));
    }
}
