/*
 * Classifier that leaves the trip untouched: classify emits the given trip as it is and ignores
 * the repository, even when one is supplied.
 */
package mileage.classify

import io.reactivex.Single
import us.tallerio.zus.mileage.data.MileageRepository
import us.tallerio.zus.mileage.data.model.MileageTrip

internal class NoopTripClassifier(override val trip: MileageTrip,
                                  override val mileageDao: MileageRepository? = null) : TripClassifier {

    override fun classify(): Single<MileageTrip> {
        return Single.just(trip)
    }
}
