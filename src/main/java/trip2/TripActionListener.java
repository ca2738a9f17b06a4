package trip2;

import us.tallerio.zus.mileage.data.model.MileageTrip;

/**
 * What a trip row asks of its list: open, remove or classify the trip.
 */
public interface TripActionListener {

    void onShowChoosePurPose(String targetType, MileageTrip trip);

    void onChangeTripType(String targetType, MileageTrip trip);

    void onChangeTripPurpose(String targetType, String targetPurpose, MileageTrip trip);

    void onGotoDetail(MileageTrip trip);

    void onRemoveTrip(MileageTrip trip);
}
