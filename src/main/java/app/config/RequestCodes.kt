/*
 * Gives each Activity class a random request code from 0 to 65534 and caches it in a map, so
 * repeated calls for the same class return the same code.
 */
package app.config

import android.app.Activity
import kotlin.random.Random

object RequestCodes {

    private val REQUEST_CODES = HashMap<Class<out Activity>, Int>()

    fun getRequestCode(clz: Class<out Activity>): Int {
        return REQUEST_CODES[clz] ?: let {
            // Draw until the code is not used by another activity
            var random: Int
            do {
                // Redraws on a collision, so no two classes share a code.
                random = Random.nextInt(65535)
            } while (REQUEST_CODES.containsValue(random))
            return@let random.also { REQUEST_CODES[clz] = random }
        }
    }

    /**
     * Returns the live map itself rather than a copy.
     */
    val codes: HashMap<Class<out Activity>, Int> get() = REQUEST_CODES
}
