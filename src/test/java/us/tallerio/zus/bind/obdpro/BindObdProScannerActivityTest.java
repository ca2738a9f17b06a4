package us.tallerio.zus.bind.obdpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import me.dm7.barcodescanner.zbar.Result;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import us.tallerio.zus.R;
import us.tallerio.zus.bind.obdpro.scanner.ZusScannerFragment;

/** Scanning a code: with the camera allowed the scanner shows, and a scan hands its result back. */
@RunWith(RobolectricTestRunner.class)
public class BindObdProScannerActivityTest {

    @Test
    public void aScanEndsTheScreenWithItsResult() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        BindObdProScannerActivity screen = Robolectric.buildActivity(BindObdProScannerActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ZusScannerFragment scanner =
                (ZusScannerFragment) screen.getSupportFragmentManager().findFragmentById(R.id.scanner_container);
        assertTrue(scanner.isResumed());

        scanner.handleResult(new Result());
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(shadowOf(screen).getResultIntent().hasExtra(ZusScannerFragment.RAW_RESULT_EXTRA));
    }
}
