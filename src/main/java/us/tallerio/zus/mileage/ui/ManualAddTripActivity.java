/*
 * A deprecated screen that shows ManualAddFragment in its container. Each time onCreate runs, it
 * also builds a fixed sample trip for the current vehicle's id and uploads it. The trip is tied to
 * that id, has fixed coordinates and place names, and starts now. Upload is asynchronous through
 * RxSchedulers.async, and the only handling of the result is a printed line. The layout id and the
 * tracker page name come from the overrides that BaseActivity calls.
 */
package us.tallerio.zus.mileage.ui;

import android.location.Location;
import android.os.Bundle;

import com.google.inject.Inject;

import io.reactivex.annotations.NonNull;

import java.util.Date;

import us.tallerio.base.activity.BaseActivity;
import us.tallerio.zus.R;
import us.tallerio.zus.api.common.ApiEnvironment;
import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider;
import us.tallerio.zus.rx.SimpleObserver;
import us.tallerio.zus.rx.transformer.RxSchedulers;
import us.tallerio.zus.mileage.data.ApiTripRepository;
import us.tallerio.zus.mileage.data.TripRepository;
import us.tallerio.zus.mileage.data.model.MileageTrip;

@Deprecated
public class ManualAddTripActivity extends BaseActivity {
    private static final String PAGE_NAME = "manual_add_trip";
    /**
     * Built directly with the default environment when the activity is constructed, not injected
     * like the vehicle provider below.
     */
    TripRepository tripRepository = new ApiTripRepository(ApiEnvironment.DEFAULT);
    @Inject
    CurrentVehicleProvider currentUserProvider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.mileage_manual_trip);
        getSupportFragmentManager().beginTransaction().add(R.id.container, new ManualAddFragment(), "manual_add").commit();

        // The provider must be injected before this line, or get() is called on null and onCreate
        // throws.
        String uid = currentUserProvider.get().getId();

        // Uploads a hardcoded sample trip
        Date date = new Date();
        Location location = new Location("dummyprovider");
        MileageTrip trip = MileageTrip.createNewTrip(uid);
        location.setLatitude(31.1990849);
        location.setLongitude(121.4627464);
        trip.setStartLocation(location);
        location.setLatitude(31.2298352);
        location.setLongitude(121.4856528);
        trip.setEndLocation(location);
        trip.setStartLocationName("Xietu Road Residential District Revenue Zhengguan Office");
        trip.setEndLocationName("100 Sample Road, Example District, China");
        trip.setDistance(76800);
        trip.setStartTime(date);
        // The end time is 2 × 3600 × 1000 = 7,200,000 ms, that is two hours, after the start.
        trip.setEndTime(new Date(date.getTime() + 2 * 3600 * 1000));
        trip.setAutoGen(false);

        // Only onNext is overridden, so the saved flag is printed and any other outcome is left to
        // SimpleObserver's default handling.
        tripRepository.uploadNewTrip(trip).compose(RxSchedulers.async())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(@NonNull Boolean saved) {
                        System.out.println("saveToServer result" + saved);
                    }
                });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_manual_add_trip;
    }

    @Override
    public String getTrackerPageName() {
        return PAGE_NAME;
    }
}
