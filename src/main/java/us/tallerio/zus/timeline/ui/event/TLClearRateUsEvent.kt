/*
 * A Serializable event with no fields, so receivers can act only on its class.
 */
package us.tallerio.zus.timeline.ui.event

import java.io.Serializable

class TLClearRateUsEvent : Serializable
