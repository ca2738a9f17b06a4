package obd

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * One trouble code of the bundled OBD database and its title.
 */
open class ObdPid : RealmObject() {

    @PrimaryKey
    var code: String? = null

    var title: String? = null
}
