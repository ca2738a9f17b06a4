/*
 * Stores the push device token and installation id as two string entries in the "sp_zus_push"
 * preference store. Each property read or write goes straight to the store, with no cached copy.
 */
package us.tallerio.zus.app.push

import javax.inject.Inject
import us.tallerio.zus.app.tool.PreferenceHelper

class PushPreferenceRepo @Inject constructor() {

    companion object {
        private const val deviceTokenKey = "deviceToken"
        private const val installationIdKey = "installation_id"
    }

    private val preferences = PreferenceHelper("sp_zus_push")

    var deviceToken: String?
        get() = preferences.getString(deviceTokenKey)
        set(value) {
            preferences.putString(deviceTokenKey, value)
        }

    var installationId: String?
        get() = preferences.getString(installationIdKey)
        set(value) {
            preferences.putString(installationIdKey, value)
        }

}
