/*
 * Runtime annotation pairing one command type with its dashboard unit.
 */
package us.tallerio.db.model.dashboard

import androidx.annotation.Keep

@Retention(AnnotationRetention.RUNTIME)
@Keep
annotation class TypeWithUnit(val type: CommandType, val unit: DashboardUnit)
