package us.tallerio.zus.timeline.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.db.mileage.TripRecord;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import org.junit.Test;
import us.tallerio.zus.mileage.data.model.MileageTrip;
import us.tallerio.zus.timeline.data.entity.TLDeductionsEntity;
import us.tallerio.zus.timeline.data.entity.TLMileageDailyEntity;
import us.tallerio.zus.timeline.data.entity.TLMileageEntity;

/** The timeline's daily trip cards: trips go to the day they end on, days without trips drop. */
public class DailyMileageBuilderTest {

    private static long at(int day, int hour) {
        Calendar c = Calendar.getInstance();
        c.set(2026, Calendar.DECEMBER, day, hour, 0, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    private static MileageTrip trip(long start, long end, String type, float value) {
        TripRecord record = new TripRecord();
        record.startedAt = start;
        record.endedAt = end;
        record.type = type;
        record.value = value;
        return new MileageTrip(record);
    }

    @Test
    public void tripsGoToTheDayTheyEndOnAndDaysWithoutTripsDrop() {
        List<TLMileageDailyEntity> days = DailyMileageBuilder.INSTANCE.create(Arrays.asList(
                trip(at(7, 8), at(7, 9), "Business", 3f),
                trip(at(7, 10), at(7, 11), "Personal", 5f),
                trip(at(9, 23) - 3_600_000L * 2, at(9, 23), "Business", 2f)),
                at(7, 0), at(9, 23));

        // the 8th has no trip: a mileage and a deductions card for the 7th and for the 9th
        assertEquals(4, days.size());
        assertEquals(at(7, 0), days.get(0).getZeroMillis());
        assertEquals(2, days.get(0).getTrips());
        assertEquals(at(7, 11), days.get(0).getCardTime());
        TLDeductionsEntity deductions = (TLDeductionsEntity) days.get(1);
        assertEquals(8f, deductions.getClassifiedMoney(), 0f);
        assertEquals(2, deductions.getClassifiedCount());
        assertEquals(at(9, 0), days.get(2).getZeroMillis());
        assertEquals(TLMileageEntity.class, days.get(2).getClass());

        // a range that ends before it starts, or spans more than ten days, is refused
        assertThrows(RuntimeException.class, () -> DailyMileageBuilder.INSTANCE.create(Arrays.asList(), at(9, 0), at(7, 0)));
        assertThrows(RuntimeException.class, () -> DailyMileageBuilder.INSTANCE.create(Arrays.asList(), at(1, 0), at(11, 0)));
    }
}
