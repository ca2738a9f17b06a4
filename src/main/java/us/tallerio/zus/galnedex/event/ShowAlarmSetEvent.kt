/*
 * Declares an empty serializable event type with no fields or behavior.
 */
package us.tallerio.zus.galnedex.event

import java.io.Serializable

class ShowAlarmSetEvent : Serializable {

}
