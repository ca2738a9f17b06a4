/*
 * Contract shared by the classifiers: each holds a trip and an optional repository, and classify
 * emits the resulting trip as a Single.
 */
package mileage.classify

import io.reactivex.Single
import us.tallerio.zus.mileage.data.MileageRepository
import us.tallerio.zus.mileage.data.model.MileageTrip

interface TripClassifier {

    fun classify(): Single<MileageTrip>

    val mileageDao: MileageRepository?

    val trip: MileageTrip

}
