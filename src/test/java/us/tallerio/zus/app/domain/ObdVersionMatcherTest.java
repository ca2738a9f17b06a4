package us.tallerio.zus.app.domain;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The OBD dongle's firmware string decides which protocol the app speaks to it. */
@RunWith(RobolectricTestRunner.class)
public class ObdVersionMatcherTest {

    private static OBDV match(String version) {
        return ObdVersionMatcher.Companion.matchOBDVersion(version);
    }

    @Test
    public void firmwareStringPicksTheProtocol() {
        assertEquals(OBDV.N, match(""));
        assertEquals(OBDV.V2, match("Bluetooth Software Revision 2.1"));
        assertEquals(OBDV.V2, match("ST12.a.3.4.5.6.7"));
        // The pattern is anchored at the start, and its second field is a single character.
        assertEquals(OBDV.V1, match("xST12.a.3.4.5.6.7"));
        assertEquals(OBDV.V1, match("ST12.ab.3.4.5.6.7"));
        assertEquals(OBDV.V1, match("ELM327 v1.5"));
    }
}
