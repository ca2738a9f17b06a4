/*
 * A serializable event with no data that signals a trip was too short.
 */
package us.tallerio.zus.dashboard.main.event

import java.io.Serializable

class TripTooShortEvent : Serializable
