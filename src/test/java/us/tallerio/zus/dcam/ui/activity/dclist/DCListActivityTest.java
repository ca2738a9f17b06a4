package us.tallerio.zus.dcam.ui.activity.dclist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import androidx.recyclerview.widget.RecyclerView;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.Map;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import us.tallerio.nvtkit.util.DeviceConfig;
import us.tallerio.zus.R;
import us.tallerio.zus.Start;
import us.tallerio.zus.app.domain.device.DeviceType;
import us.tallerio.zus.app.domain.interfactor.Device;
import us.tallerio.zus.app.domain.interfactor.Vehicle;
import us.tallerio.zus.app.tool.checker.wifi.WifiCheckerHolder;
import us.tallerio.zus.dcam.ui.DCPlayBackActivity;
import us.tallerio.zus.dcam.ui.entity.VideoEntity;
import us.tallerio.zus.dcam.ui.entity.VideoState;

@RunWith(RobolectricTestRunner.class)
public class DCListActivityTest {

    @Rule
    public TemporaryFolder card = new TemporaryFolder();

    private Vehicle vehicle;

    /** A signed-in user whose vehicle has a dash cam, the phone on its Wi-Fi, one clip on its card. */
    @Before
    public void setUp() throws Exception {
        vehicle = Start.signIn();
        Media.folder = card.newFolder("phone");
        Media.pending.clear();
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        Files.write(card.newFile("20261215103000.MP4").toPath(), new byte[4096]);
        // The small copy the dash cam plays: an MP4 whose movie header gives 2 s (time scale 1000, duration 2000).
        Files.write(card.newFile("20261215103000_s.MP4").toPath(), ByteBuffer.allocate(512).putInt(116).put(ascii("moov"))
                .putInt(108).put(ascii("mvhd")).putInt(0).putInt(0).putInt(0).putInt(1000).putInt(2000).array());
        DeviceConfig.INSTANCE.setDEVICE_IP("127.0.0.1:" + dashcamdevice.DashcamServer.start(card.getRoot(), 0));
        Device[] added = new Device[1];
        vehicle.getDeviceManager().addToStore(DeviceType.DCAM, vehicle.getId(), "AABBCCDD3224", null)
                .subscribe(device -> added[0] = device);
        await(() -> added[0] != null);
        WifiCheckerHolder.Companion.get().updateWifiConnected("\"ZUS_DC_3224\"");
        await(() -> added[0].isConnected());
    }

    @After
    public void tearDown() {
        WifiCheckerHolder.Companion.get().updateWifiConnected("");
        dashcamdevice.DashcamServer.stop();
        backend.BackendServer.stop();
    }

    /** The list shows the card's clip; tapping it plays it (paused, it holds; resumed, it plays to its end), and its Download saves it to the phone's media store. */
    @Test
    public void listsPlaysAndDownloadsTheCardsClip() throws Exception {
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        DCListActivity.Launcher.start(main);
        ActivityController<DCListActivity> controller =
                Robolectric.buildActivity(DCListActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        DCListActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        await(() -> videoRow(list) != null);

        videoRow(list).findViewById(R.id.cl_dc_layout).performClick();
        Intent playBack = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(DCPlayBackActivity.class.getName(), playBack.getComponent().getClassName());
        VideoEntity clip = (VideoEntity) playBack.getSerializableExtra("entity");
        assertEquals("20261215103000.MP4", clip.getFileName());
        DCPlayBackActivity player = Robolectric.buildActivity(DCPlayBackActivity.class, playBack).setup().get();
        SeekBar progress = player.findViewById(R.id.videoSeekbar);
        Start.waitFor(() -> progress.getProgress() == 1);
        player.findViewById(R.id.playPauseBtn).performClick();
        // Paused within its first 2 s: a second later it still holds there.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, progress.getProgress());
        player.findViewById(R.id.playPauseBtn).performClick();
        Start.waitFor(() -> player.getMPresenter().getVideoState() == VideoState.COMPLETE);
        assertEquals(2, progress.getMax());
        assertEquals(2, progress.getProgress());

        player.findViewById(R.id.groupButton).performClick();
        shadowOf(activity).receiveResult(playBack, shadowOf(player).getResultCode(), shadowOf(player).getResultIntent());
        // From Android 11 on the clip is written into the phone's media store, under the vehicle's id.
        File saved = new File(Media.folder, vehicle.getId() + "_20261215103000.MP4");
        await(() -> saved.length() == 4096 && Media.pending.isEmpty());
    }

    /** A clip deleted in its play-back, which was only on the card, leaves the list. */
    @Test
    public void aClipDeletedInPlayBackLeavesTheList() throws Exception {
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        DCListActivity.Launcher.start(main);
        DCListActivity activity =
                Robolectric.buildActivity(DCListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        await(() -> videoRow(list) != null);
        int rows = list.getAdapter().getItemCount();

        videoRow(list).findViewById(R.id.cl_dc_layout).performClick();
        Intent playBack = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(playBack, DCPlayBackActivity.RESULT_DELETED, null);
        assertEquals(rows - 1, list.getAdapter().getItemCount());
    }

    /** The phone's media store as the download uses it: an entry is inserted, written through its file, then published. */
    public static class Media extends ContentProvider {
        static File folder;
        static final Map<Uri, String> pending = new HashMap<>();

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            Uri entry = ContentUris.withAppendedId(uri, pending.size() + 1);
            pending.put(entry, values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
            return entry;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(new File(folder, pending.get(uri)), ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            if (Integer.valueOf(0).equals(values.getAsInteger(MediaStore.MediaColumns.IS_PENDING))) pending.remove(uri);
            return 1;
        }

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String selection, String[] selectionArgs) { return 0; }
    }

    private static View videoRow(RecyclerView list) {
        // The window is not laid out here: lay the list out to bind its rows.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row.findViewById(R.id.cl_dc_layout) != null) return row;
        }
        return null;
    }

    private static byte[] ascii(String text) {
        return text.getBytes(StandardCharsets.US_ASCII);
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
