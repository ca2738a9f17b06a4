/*
 * Runtime class annotation listing command types, each paired with a unit.
 */
package us.tallerio.db.model.dashboard

import androidx.annotation.Keep

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
@Keep
annotation class CommandTypesWithUnit(val types: Array<TypeWithUnit>)
