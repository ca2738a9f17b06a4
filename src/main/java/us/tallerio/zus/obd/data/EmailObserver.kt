/*
 * Wraps a callback as an observer that passes each emitted user profile's email to it.
 */
package us.tallerio.zus.obd.data

import model.user.UserProfile
import us.tallerio.zus.rxjava.observer.CancellableObserver

class EmailObserver(
    private val block: (String?) -> Unit
) : CancellableObserver<UserProfile>() {

    override fun onNext(result: UserProfile) {
        block(result.email)
    }

}
