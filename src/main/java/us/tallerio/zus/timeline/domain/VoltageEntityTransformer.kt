/*
 * Rx transformer that drops empty VoltageRealTimeInfo emissions. It turns each remaining one into
 * a TLVoltageEntity stamped with its end value and filled with its voltages.
 */
package us.tallerio.zus.timeline.domain

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import us.tallerio.zus.timeline.data.entity.TLVoltageEntity
import voltage.VoltageRealTimeInfo

class VoltageEntityTransformer : ObservableTransformer<VoltageRealTimeInfo, TLVoltageEntity> {

    override fun apply(upstream: Observable<VoltageRealTimeInfo>): ObservableSource<TLVoltageEntity> {
        // Filtering comes before mapping, so toVoltageEntity never receives an empty reading and
        // nothing is emitted downstream for one.
        return upstream.filter(this::isNotEmpty).map { this.toVoltageEntity(it) }
    }

    private fun isNotEmpty(voltageRealTimeInfo: VoltageRealTimeInfo): Boolean {
        return !voltageRealTimeInfo.isEmpty
    }

    private fun toVoltageEntity(voltageRealTimeInfo: VoltageRealTimeInfo): TLVoltageEntity {
        val entity = TLVoltageEntity(voltageRealTimeInfo.end)
        entity.update(voltageRealTimeInfo.voltages)
        return entity
    }

    companion object {
        fun create() = VoltageEntityTransformer()
    }
}
