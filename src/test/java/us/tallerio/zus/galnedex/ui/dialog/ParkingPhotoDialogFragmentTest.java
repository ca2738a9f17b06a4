package us.tallerio.zus.galnedex.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static us.tallerio.zus.Start.settle;
import static us.tallerio.zus.Start.waitFor;

import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import io.reactivex.observers.TestObserver;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import us.tallerio.base.activity.ImageActivity;
import us.tallerio.zus.R;
import us.tallerio.zus.Start;
import us.tallerio.zus.api.common.ApiConfig;
import us.tallerio.zus.app.domain.interfactor.Vehicle;
import us.tallerio.zus.galnedex.data.entity.LastParking;
import us.tallerio.zus.galnedex.domain.ZusSensorService;
import us.tallerio.zus.galnedex.ui.GalneDexMainFragment;
import us.tallerio.zus.galnedex.ui.activity.GalneDexActivity;

/** The parking photo: an uploaded photo of the parking opens from the car finder, full screen. */
@RunWith(RobolectricTestRunner.class)
public class ParkingPhotoDialogFragmentTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        ApiConfig.INSTANCE.setRedirectUrl(null);
        backend.BackendServer.stop();
    }

    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T inside = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inside != null) return inside;
        }
        return null;
    }

    @Test
    public void theParkingPhotoOpensFullScreen() throws Exception {
        Vehicle vehicle = Start.signIn();
        Location spot = new Location(LocationManager.GPS_PROVIDER);
        spot.setLatitude(37.42);
        spot.setLongitude(-122.08);
        spot.setAccuracy(8f);
        spot.setTime(System.currentTimeMillis());
        vehicle.getGalneDexManager().createLastParkingFromManual(spot);
        waitFor(vehicle::hasLastParking);
        File photo = new File(app.getCacheDir(), "parking.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        TestObserver<LastParking> uploaded = vehicle.getGalneDexManager().uploadParkingPhoto(app, photo).test();
        waitFor(() -> uploaded.valueCount() > 0 || uploaded.errorCount() > 0);
        String url = uploaded.assertNoErrors().values().get(0).getImageUrl();
        assertNotNull(url);

        // The host's part: binding the compass's sensor service hands back the service's binder.
        Intent sensors = new Intent(app, ZusSensorService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(sensors, sensors.getComponent(),
                Robolectric.buildService(ZusSensorService.class, sensors).create().get().onBind(sensors));
        GalneDexActivity finder = Robolectric.buildActivity(GalneDexActivity.class).setup().get();
        settle();
        GalneDexMainFragment main = find(finder.getSupportFragmentManager(), GalneDexMainFragment.class);
        main.setShowParkingPhoto(false);
        settle();
        main.requireView().findViewById(R.id.photoImage).performClick();
        settle();
        ParkingPhotoDialogFragment shown = find(main.getChildFragmentManager(), ParkingPhotoDialogFragment.class);
        shown.requireView().findViewById(R.id.iv_photo).performClick();

        Intent full = shadowOf(app).getNextStartedActivity();
        assertEquals(ImageActivity.class.getName(), full.getComponent().getClassName());
        assertEquals(url, full.getStringExtra(ImageActivity.EXTRA_IMAGE));
        ImageActivity image = Robolectric.buildActivity(ImageActivity.class, full).setup().get();
        settle();
        assertFalse(image.isFinishing());

        shown.requireView().findViewById(R.id.btn_close).performClick();
        settle();
        assertFalse(main.getShowParkingPhoto());
    }
}
