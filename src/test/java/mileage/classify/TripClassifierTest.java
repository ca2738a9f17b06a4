package mileage.classify;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import us.tallerio.db.model.mileage.AutoClassifyLocationDO;
import us.tallerio.zus.mileage.data.MileageRepositoryImpl;
import us.tallerio.zus.mileage.data.model.MileageTrip;

/** The auto-classify rules a saved trip goes through: saved routes and work hours. */
@RunWith(RobolectricTestRunner.class)
public class TripClassifierTest {

    private final MileageRepositoryImpl repository = new MileageRepositoryImpl();

    private static MileageTrip trip(double startLat, double startLng, double endLat, double endLng) {
        MileageTrip trip = MileageTrip.factory.createNewTrip("car");
        trip.setStartLocation(startLat, startLng);
        trip.setEndLocation(endLat, endLng);
        return trip;
    }

    private void rule(long time, int type, String purposeType, String from, String to) {
        AutoClassifyLocationDO rule = new AutoClassifyLocationDO();
        rule.setVehicleId("car");
        rule.setTime(time);
        rule.setType(type);
        rule.setFName(from);
        rule.setFLat(40.0);
        rule.setFLng(-75.0);
        rule.setFRadius(200);
        rule.setTName(to);
        rule.setTLat(40.1);
        rule.setTLng(-75.1);
        rule.setTRadius(200);
        rule.setPurposeType(purposeType);
        rule.setPurposeValue("Commute");
        repository.insertAutoClassifyLocation(rule).blockingGet();
    }

    private MileageTrip byLocation(MileageTrip trip) {
        return new LocationTripClassifier(trip, repository).classify().blockingGet();
    }

    @Test
    public void aSavedRouteClassifiesTripsNearItsEndsAndARoundTripRuleTheWayBack() {
        rule(1, 0, MileageTrip.factory.getTYPE_BUSINESS(), "Home", "Office");

        MileageTrip there = byLocation(trip(40.0005, -75.0005, 40.1005, -75.1005));
        assertEquals(MileageTrip.factory.getTYPE_BUSINESS(), there.getType());
        assertEquals("Home", there.getStartLocationName());
        assertEquals("Office", there.getEndLocationName());

        MileageTrip back = byLocation(trip(40.1, -75.1, 40.0, -75.0));
        assertEquals(MileageTrip.factory.getTYPE_BUSINESS(), back.getType());
        assertEquals("Office", back.getStartLocationName());
        assertEquals("Home", back.getEndLocationName());

        // 1 km off the start is outside the 200 m radius.
        assertEquals(MileageTrip.factory.getTYPE_UNCLASSIFIED(), byLocation(trip(40.01, -75.0, 40.1, -75.1)).getType());
    }

    @Test
    public void aOneWayRuleLeavesTheWayBackUnclassified() {
        rule(2, 1, MileageTrip.factory.getTYPE_PERSONAL(), "Gym", "Park");
        assertEquals(MileageTrip.factory.getTYPE_PERSONAL(), byLocation(trip(40.0, -75.0, 40.1, -75.1)).getType());
        assertEquals(MileageTrip.factory.getTYPE_UNCLASSIFIED(), byLocation(trip(40.1, -75.1, 40.0, -75.0)).getType());
    }

    private MileageTrip endingAt(int dayOfWeek, int hour) {
        Calendar end = Calendar.getInstance();
        end.set(2026, Calendar.DECEMBER, 1, hour, 30, 0);
        while (end.get(Calendar.DAY_OF_WEEK) != dayOfWeek) end.add(Calendar.DATE, 1);
        MileageTrip trip = MileageTrip.factory.createNewTrip("car");
        trip.setEndTime(end.getTimeInMillis());
        return new WorkHoursTripClassifier(trip, repository).classify().blockingGet();
    }

    @Test
    public void defaultWorkHoursMakeWeekdayDaytimeTripsBusinessAndTheRestPersonal() {
        assertEquals(MileageTrip.factory.getTYPE_BUSINESS(), endingAt(Calendar.MONDAY, 10).getType());
        assertEquals(MileageTrip.factory.getTYPE_BUSINESS(), endingAt(Calendar.FRIDAY, 10).getType());
        assertEquals(MileageTrip.factory.getTYPE_PERSONAL(), endingAt(Calendar.MONDAY, 20).getType());
        assertEquals(MileageTrip.factory.getTYPE_PERSONAL(), endingAt(Calendar.SATURDAY, 10).getType());
        assertEquals(MileageTrip.factory.getTYPE_PERSONAL(), endingAt(Calendar.SUNDAY, 10).getType());
    }
}
