/*
 * Realm-stored record keyed by id; the default arguments give it the no-argument constructor Realm
 * needs.
 */
package app.timeline.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class TimelineTip(type: String? = null, time: Long = 0) : RealmObject() {

    @PrimaryKey
    var id: String? = null
    open var type: String? = type
    var vehicleId: String? = null
    open var time: Long = time

}
