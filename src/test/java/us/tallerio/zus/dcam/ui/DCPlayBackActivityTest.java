package us.tallerio.zus.dcam.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.text.format.Formatter;
import androidx.appcompat.app.AlertDialog;
import app.response.MediaFile;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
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
import org.robolectric.shadows.ShadowDialog;
import us.tallerio.nvtkit.util.DeviceConfig;
import us.tallerio.zus.R;
import us.tallerio.zus.dcam.data.DCFileBO;
import us.tallerio.zus.dcam.ui.entity.VideoEntity;
import us.tallerio.zus.widgets.itemview.RightTextItemView;

@RunWith(RobolectricTestRunner.class)
public class DCPlayBackActivityTest {

    @Rule
    public TemporaryFolder card = new TemporaryFolder();

    private File clip;
    private DCPlayBackActivity playBack;
    private Activity list;

    /** A clip on the dash cam's card, opened for play-back from a list screen. */
    @Before
    public void setUp() throws Exception {
        clip = card.newFile("20261215103000.MP4");
        Files.write(clip.toPath(), mp4(4096));
        DeviceConfig.INSTANCE.setDEVICE_IP("127.0.0.1:" + dashcamdevice.DashcamServer.start(card.getRoot(), 0));
        MediaFile file = new MediaFile();
        file.setNAME(clip.getName());
        file.setFPATH("A:\\" + clip.getName());
        file.setFPATH_SMALL("A:\\20261215103000_s.MP4");
        file.setSIZE("4096");
        file.setTIME("2026/12/15 10:33:00");
        file.setATTR("32");
        list = Robolectric.buildActivity(Activity.class).setup().get();
        DCPlayBackActivity.Launcher.start(list, new VideoEntity(new DCFileBO(file, "vehicle-1")));
        Intent intent = shadowOf(list).getNextStartedActivityForResult().intent;
        playBack = Robolectric.buildActivity(DCPlayBackActivity.class, intent).setup().get();
    }

    @After
    public void tearDown() {
        dashcamdevice.DashcamServer.stop();
    }

    /** The clip's details show; Download hands the request back to the list. */
    @Test
    public void showsTheClipAndAsksForItsDownload() {
        assertEquals("20261215103000.MP4", ((RightTextItemView) playBack.findViewById(R.id.riTvFileName)).getContent());
        assertEquals(playBack.getString(R.string.sd_card), ((RightTextItemView) playBack.findViewById(R.id.riTvStorage)).getContent());
        playBack.findViewById(R.id.groupButton).performClick();
        assertTrue(playBack.isFinishing());
        assertEquals(DCPlayBackActivity.RESULT_DOWNLOAD, shadowOf(playBack).getResultCode());
    }

    /** The clip's details are read from the clip on the card: its size and its picture's resolution. */
    @Test
    public void showsTheClipsSizeAndResolution() throws Exception {
        RightTextItemView resolution = playBack.findViewById(R.id.riTvResolution);
        await(() -> "1920*1080".equals(resolution.getContent()));
        assertEquals(Formatter.formatFileSize(playBack, 4096), ((RightTextItemView) playBack.findViewById(R.id.riTvFileSize)).getContent());
    }

    /** A clip as the dash cam records one: an MP4 of 8 s whose video is 1920 x 1080, its media data filling it to the size given. */
    private static byte[] mp4(int size) {
        ByteBuffer clip = ByteBuffer.allocate(size);
        clip.putInt(16).put(ascii("ftypisom")).putInt(0);
        clip.putInt(216).put(ascii("moov"));
        // The movie header: version 0, times, time scale (ms) and duration, then the rest of its 100 bytes.
        clip.putInt(108).put(ascii("mvhd")).putInt(0).putInt(0).putInt(0).putInt(1000).putInt(8000);
        clip.position(clip.position() + 80);
        clip.putInt(100).put(ascii("trak"));
        // The track header: version 0, ..., then its width and height in 16.16 fixed point.
        clip.putInt(92).put(ascii("tkhd"));
        clip.position(clip.position() + 76);
        clip.putInt(1920 << 16).putInt(1080 << 16);
        clip.putInt(size - clip.position()).put(ascii("mdat"));
        return clip.array();
    }

    private static byte[] ascii(String text) {
        return text.getBytes(StandardCharsets.US_ASCII);
    }

    /** Removing a clip that is only on the card deletes it from the dash cam. */
    @Test
    public void removesTheClipFromTheDashCam() throws Exception {
        playBack.findViewById(R.id.toolbarTitle).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> !clip.exists());
        await(playBack::isFinishing);
        assertEquals(DCPlayBackActivity.RESULT_DELETED, shadowOf(playBack).getResultCode());
    }

    /** Opened with no clip, the screen closes at once and is destroyed without error. */
    @Test
    public void closesWhenOpenedWithoutAClip() {
        DCPlayBackActivity.Launcher.start(list, null);
        Intent intent = shadowOf(list).getNextStartedActivityForResult().intent;
        ActivityController<DCPlayBackActivity> empty = Robolectric.buildActivity(DCPlayBackActivity.class, intent).create();
        assertTrue(empty.get().isFinishing());
        empty.destroy();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
