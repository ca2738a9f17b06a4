/*
 * Base for camera playback list rows, each reporting its kind as an itemType that isType compares
 * against one of these constants.
 */
package us.tallerio.zus.dcam.ui.entity

import us.tallerio.zus.timeline.data.entity.TLEntity

abstract class DCEntity : TLEntity() {
    fun isType(type: Int): Boolean {
        return type == itemType
    }

    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_VIDEO = 1
        const val TYPE_DATE = 2
    }
}
