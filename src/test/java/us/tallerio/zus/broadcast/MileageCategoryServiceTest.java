package us.tallerio.zus.broadcast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.db.mileage.TripRecord;
import backend.BackendServer;
import us.tallerio.zus.Start;
import us.tallerio.zus.mileage.data.TripApi;
import us.tallerio.zus.mileage.data.model.MileageTrip;
import us.tallerio.zus.util.NotificationHelper;

/** A logged trip's notification offers Business and Personal; the chosen one classifies the trip. */
@RunWith(RobolectricTestRunner.class)
public class MileageCategoryServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private String vehicleId;

    @Before
    public void setUp() throws Exception {
        vehicleId = Start.signIn().getId();
    }

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void theNotificationsBusinessActionClassifiesTheTripAndClearsTheNotification() throws Exception {
        MileageTrip trip = MileageTrip.factory.createNewTrip(vehicleId);
        trip.setStartTime(System.currentTimeMillis() - 600_000);
        trip.setEndTime(System.currentTimeMillis());
        trip.setStartLocation(40.0, -75.0);
        trip.setEndLocation(40.1, -75.1);
        trip.setDistance(12_000.0);
        TripRecord logged = TripApi.INSTANCE.uploadTrip(trip.getTripDO()).blockingGet();

        NotificationHelper.INSTANCE.showMileageSuccess(app, logged);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).size());
        Notification.Action business = shadowOf(notifications).getAllNotifications().get(0).actions[0];
        Intent tapped = shadowOf(business.actionIntent).getSavedIntent();

        Robolectric.buildService(MileageCategoryService.class, tapped).create().startCommand(0, 1);
        assertEquals(0, shadowOf(notifications).size());
        String type = null;
        for (int i = 0; i < 250 && !MileageTrip.factory.getTYPE_BUSINESS().equals(type); i++) {
            Thread.sleep(20);
            type = TripApi.INSTANCE.getTripDetail(logged.id).blockingGet().type;
        }
        assertEquals(MileageTrip.factory.getTYPE_BUSINESS(), type);
    }
}
