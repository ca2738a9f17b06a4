/*
 * Persists per-vehicle safety scan state in the preference file named by PREFS_NAME: the last scan
 * result as Gson JSON, and a scan-available flag. The result key is built through joinKey. The
 * flag key is built by plain string concatenation, so a null vehicleId becomes the text null in
 * the key. Reading the result is deferred into a Maybe, which completes empty when nothing is
 * stored.
 */
package us.tallerio.zus.safety.data

import android.text.TextUtils
import io.reactivex.Maybe
import us.tallerio.base.data.db.DbKeyHelper
import us.tallerio.zus.app.tool.PreferenceHelper
import us.tallerio.zus.safety.data.model.SafetyScanResult
import us.tallerio.zus.util.GsonHolder

class SafetyPrefs : DbKeyHelper() {
    private val preferences = PreferenceHelper(PREFS_NAME)

    /***
     * Get the last scan result.
     */
    fun getLastScanResult(vehicleId: String?): Maybe<SafetyScanResult> {
        return Maybe.create<SafetyScanResult> { emitter ->
            val resultJson = preferences.obtainString(joinKey(KEY_LAST_SCAN_RESULT, vehicleId))

            // An absent or empty stored string gives an empty Maybe rather than an error; an
            // exception thrown by Gson inside create reaches the subscriber as an error.
            if (TextUtils.isEmpty(resultJson)) {
                emitter.onComplete()
            } else {
                emitter.onSuccess(GsonHolder.gson.fromJson(resultJson,
                        SafetyScanResult::class.java))
            }
        }
    }

    fun getScanAvailableEnable(vehicleId: String?): Boolean {
        // Returns false for a vehicle whose flag was never written.
        return preferences.getBoolean("ScanAvailableEnable" + vehicleId, false)
    }

    /***
     * Store the scan result.
     *
     * @param scanResult is checked result.
     */
    fun saveLastScanResult(scanResult: SafetyScanResult?, vehicleId: String?) {
        // The whole result is serialised again on each save and replaces any earlier entry under
        // the same vehicle key.
        preferences.putString(joinKey(KEY_LAST_SCAN_RESULT, vehicleId),
                GsonHolder.gson.toJson(scanResult))
    }

    fun setScanAvailableEnable(vehicleId: String?, enable: Boolean) {
        preferences.putBoolean("ScanAvailableEnable" + vehicleId, enable)
    }

    companion object {

        private const val PREFS_NAME = "safety_sp"
        private const val KEY_LAST_SCAN_RESULT = "last_scan_result"
    }

}
