package store

import app.model2.RatingRule
import us.tallerio.zus.app.domain.interfactor.VehicleManager

/**
 * Picks the review page for the rating prompt: among the rules whose device type the user has on
 * any vehicle, the one with the highest priority. Null when no rule matches.
 */
object JumpUrlResolver {

    fun getJumpUrl(vehicleManager: VehicleManager, rules: List<RatingRule>?): String? =
            rules.orEmpty()
                    .filter { rule -> vehicleManager.listVehicle().any { it.deviceManager.containsType(rule.deviceType) } }
                    .maxByOrNull { it.priority }
                    ?.commentUrl
}
