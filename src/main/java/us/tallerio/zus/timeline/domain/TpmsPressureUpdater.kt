/*
 * Rx Function that walks a timeline list and re-evaluates each TPMS entity against TpmsSettings
 * through one shared WarningEvaluator. It mutates the entities in place and returns the same list.
 */
package us.tallerio.zus.timeline.domain

import io.reactivex.functions.Function
import tirepressure.WarningEvaluator
import app.tpms.TpmsSettings
import us.tallerio.zus.timeline.data.entity.TLEntity
import us.tallerio.zus.timeline.data.entity.TLEntityType
import us.tallerio.zus.timeline.data.entity.TLTpmsEntity

class TpmsPressureUpdater private constructor(private val configManager: TpmsSettings): Function<List<TLEntity>, List<TLEntity>> {

    private val gateController: WarningEvaluator = WarningEvaluator(configManager)

    override fun apply(entities: List<TLEntity>): List<TLEntity> {
        for (entity in entities) {
            // Entities are matched by comparing itemType with DATA_TPMS's ordinal and are then
            // cast, so any entity carrying that itemType must be a TLTpmsEntity.
            if (entity.itemType == TLEntityType.DATA_TPMS.ordinal) {
                val entity = entity as TLTpmsEntity
                // Indices 0 to 3 are read, so pressureBeans needs at least four slots. For each
                // non-null slot, initGateValue runs for that index and then update runs, so update
                // can run up to four times per entity.
                for (i in 0..3) {
                    if (entity.pressureBeans[i] != null) {
                        gateController.initGateValue(i)
                        entity.update(configManager, gateController)
                    }
                }
            }
        }
        return entities
    }

    companion object {
        fun create(tpmsConfigManager: TpmsSettings) = TpmsPressureUpdater(tpmsConfigManager)
    }
}
