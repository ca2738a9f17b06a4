package us.tallerio.zus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import io.reactivex.observers.TestObserver;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import us.tallerio.zus.api.common.ApiConfig;
import us.tallerio.zus.api.common.ErrorHandler;
import us.tallerio.zus.app.ComponentProxy;
import us.tallerio.zus.app.ZusApplication;
import us.tallerio.zus.app.domain.interfactor.Vehicle;
import us.tallerio.zus.di.component.AppComponent;

/**
 * Starts the program under Robolectric, its host here, doing the host's part: Robolectric creates
 * the Application the manifest names; this starts the activity the manifest marks as launcher,
 * lets the main looper run, brings up each activity the app starts, as the system would, prints
 * the name of the activity then on top and writes a PNG of its screen to target/start.png.
 * Run it with {@code mvn -B -q test -Dtest=Start}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    private static final long QUIET_MILLIS = 500;

    @Test
    public void start() throws Exception {
        Activity top = launch();
        System.out.println("On top: " + top.getClass().getName());
        System.out.println("Screen: " + screenshot(top, new File("target/start.png")));
    }

    /**
     * Starts the backend stand-in and points the app's requests at it, then starts the launcher
     * activity and returns the activity on top once the app is idle.
     */
    public static Activity launch() throws IOException, InterruptedException {
        ApiConfig.INSTANCE.setRedirectUrl("http://127.0.0.1:" + backend.BackendServer.start(0));
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        List<Activity> started = new ArrayList<>();
        started.add(start(launcher));
        return follow(started);
    }

    /**
     * Lets the main looper run, and starts each activity the app asks for, until the app has been
     * quiet for half a second: work the app moved to background threads posts its result back to
     * the main looper. Returns the last started activity that is not finishing.
     */
    public static Activity follow(List<Activity> started) throws InterruptedException {
        Context app = RuntimeEnvironment.getApplication();
        long quietSince = System.currentTimeMillis();
        long clock = quietSince;
        while (System.currentTimeMillis() - quietSince < QUIET_MILLIS) {
            if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                shadowOf(Looper.getMainLooper()).idle();
                quietSince = System.currentTimeMillis();
            }
            clock = passTime(clock);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) {
                Thread.sleep(20);
                continue;
            }
            quietSince = System.currentTimeMillis();
            // Only the app's own screens are started here; another app's would open outside it.
            ResolveInfo target = app.getPackageManager().resolveActivity(next, 0);
            if (target == null || !app.getPackageName().equals(target.activityInfo.packageName)) {
                System.out.println("Leaves the app: " + next);
                continue;
            }
            started.add(start(next.setClassName(app, target.activityInfo.name)));
            // A screen can take longer than the quiet time to come up; the quiet time starts after it.
            quietSince = System.currentTimeMillis();
        }
        for (int i = started.size() - 1; i > 0; i--) {
            if (!started.get(i).isFinishing()) return started.get(i);
        }
        return started.get(0);
    }

    private static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("The manifest names a missing activity", e);
        }
    }

    /**
     * Signs a new user up against the backend stand-in through the app's own account service, as
     * the sign-up screen does, and gives it a first vehicle the way the app adds one. Returns it.
     */
    public static Vehicle signIn() throws Exception {
        // Each test is a new start of the app in the same JVM, whose statics outlive the last one.
        // Screens that earlier tests left open stay registered on the app-wide EventBus and would
        // act on this test's events too: the app gets a bus of its own, as a new process has
        // (EventBus offers no reset but its default instance's field). ComponentProxy forwards to
        // the component of the first Application in the process: it forwards to this one's.
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        Object forwarder = java.lang.reflect.Proxy.getInvocationHandler(ComponentProxy.AppComponent.getInstance());
        java.lang.reflect.Field forwardsTo = ComponentProxy.class.getDeclaredField("zusComponent");
        forwardsTo.setAccessible(true);
        forwardsTo.set(forwarder, ZusApplication.Companion.getZusComponent());
        // A new process has no fix cached from the last start's location stream.
        java.lang.reflect.Field lastFix = us.tallerio.zus.rx.RxLocator.class.getDeclaredField("lastLocation");
        lastFix.setAccessible(true);
        lastFix.set(null, null);
        ApiConfig.INSTANCE.setRedirectUrl("http://127.0.0.1:" + backend.BackendServer.start(0));
        AppComponent component = ZusApplication.Companion.getZusComponent();
        TestObserver<Vehicle> added;
        // The app's start-up requests run beside the sign-up. A reply without a session, to one
        // that left with the previous test's session, makes the app forget the new one
        // (HeaderInterceptor); the vehicle then can't be added, and the user signs up again.
        for (int attempt = 1; ; attempt++) {
            // The backend stand-in lives as long as the JVM: each sign-up takes an address of its own.
            component.getIUserManager()
                    .register("driver" + System.nanoTime() + "@mail.example", "secret1").blockingGet();
            added = component.getIVehicleManager()
                    .addVehicleIfEmpty(RuntimeEnvironment.getApplication()).test();
            // Adding the vehicle hands work to the main looper, which runs on this thread: run it.
            for (int i = 0; i < 3000 && added.valueCount() == 0 && added.errorCount() == 0; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            if (added.errorCount() == 0 || !ErrorHandler.isNeedLogin(added.errors().get(0)) || attempt == 3) break;
        }
        return added.assertNoErrors().values().get(0);
    }

    /**
     * The running backend stand-in's store (package-private there), for a test that sets what no
     * request of the app can: a record's date, a subscription the store stand-in never sells.
     */
    public static Object backendStore() throws ReflectiveOperationException {
        java.lang.reflect.Field running = backend.BackendServer.class.getDeclaredField("running");
        running.setAccessible(true);
        Object server = running.get(null);
        java.lang.reflect.Field store = server.getClass().getDeclaredField("store");
        store.setAccessible(true);
        return store.get(server);
    }

    /** Runs the main looper until the condition holds; the app's requests run on other threads. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        long clock = System.currentTimeMillis();
        long end = clock + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            clock = passTime(clock);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper and the app's background work run for a moment. */
    public static void settle() throws InterruptedException {
        long clock = System.currentTimeMillis();
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            clock = passTime(clock);
        }
    }

    /**
     * Moves the main looper's clock on by the real time that passed since {@code since}, running
     * what falls due, as a device's clock runs: animations and delayed work go on. Returns now.
     */
    private static long passTime(long since) {
        long now = System.currentTimeMillis();
        if (now > since) shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(now - since));
        return now;
    }

    /**
     * Draws the activity's window into a PNG file, as a device draws its frames while its clock
     * runs: Robolectric draws none itself and leaves the window's drawing time at 0, where view
     * animations (a list's layout animation) stay on their first frame. A first frame starts them,
     * a second passes, and the next frame is the one saved.
     */
    public static File screenshot(Activity activity, File file) throws IOException {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap =
                Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        drawFrame(decor, bitmap);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        bitmap.eraseColor(0);
        drawFrame(decor, bitmap);
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Draws the window into the bitmap at the clock's time, as its frame for now. */
    private static void drawFrame(View decor, Bitmap bitmap) {
        try {
            java.lang.reflect.Field attachInfo = View.class.getDeclaredField("mAttachInfo");
            attachInfo.setAccessible(true);
            Object window = attachInfo.get(decor);
            java.lang.reflect.Field drawingTime = window.getClass().getDeclaredField("mDrawingTime");
            drawingTime.setAccessible(true);
            drawingTime.setLong(window, android.os.SystemClock.uptimeMillis());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        decor.draw(new Canvas(bitmap));
    }
}
