package us.tallerio.zus.dcam.domain;

import static org.junit.Assert.assertEquals;

import app.response.MediaFile;
import io.reactivex.Single;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import us.tallerio.zus.dcam.data.DCFileBO;

@RunWith(RobolectricTestRunner.class)
public class DCFileListTransformerTest {

    /**
     * A card's clips are listed once each, paired with their small copy: a clip without one and a
     * photo are left out, and the clip's start comes from its name and its end from its time.
     */
    @Test
    public void pairsClipsWithTheirSmallCopies() {
        List<? extends DCFileBO> clips = Single.just(Arrays.asList(
                        file("20261215103000_s.MP4", null), file("20261215103000.MP4", "2026/12/15 10:33:00"),
                        file("20261215110000.MP4", "2026/12/15 11:03:00"), file("20261215120000.JPG", null)))
                .compose(DCFileListTransformer.Companion.create("vehicle-1"))
                .blockingGet();

        assertEquals(1, clips.size());
        DCFileBO clip = clips.get(0);
        assertEquals("20261215103000.MP4", clip.getFileName());
        assertEquals("A:\\20261215103000_s.MP4", clip.getFileDO().filePathSmall);
        assertEquals(180, clip.getDurationSecond());
        assertEquals(3, clip.getDurationMinute());
    }

    private static MediaFile file(String name, String time) {
        MediaFile file = new MediaFile();
        file.setNAME(name);
        file.setFPATH("A:\\" + name);
        file.setTIME(time);
        return file;
    }
}
