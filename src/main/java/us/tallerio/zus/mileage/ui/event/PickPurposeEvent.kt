/*
 * Serializable event holding a chosen purpose record, which may be null.
 */
package us.tallerio.zus.mileage.ui.event

import java.io.Serializable
import us.tallerio.db.model.mileage.PurposeDO

class PickPurposeEvent(var purpose: PurposeDO?) : Serializable
