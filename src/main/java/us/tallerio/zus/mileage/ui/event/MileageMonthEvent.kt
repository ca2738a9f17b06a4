/*
 * Serializable event holding one year and month pair.
 */
package us.tallerio.zus.mileage.ui.event

import java.io.Serializable

class MileageMonthEvent(val year: Int, val month: Int) : Serializable
