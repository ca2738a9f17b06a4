/*
 * Serializable event with no data; its type alone signals it.
 */
package us.tallerio.zus.mileage.ui.event

import java.io.Serializable

class RefreshMileageListEvent : Serializable
