/*
 * Serializable event holding a single integer type value.
 */
package us.tallerio.zus.mileage.ui.event

import java.io.Serializable

class ViewMileageGuideEvent(val type: Int) : Serializable
