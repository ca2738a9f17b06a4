/*
 * A Serializable event that carries one VideoEntity, exposed as the read-only videoEntity
 * property.
 */
package us.tallerio.zus.timeline.ui.event

import java.io.Serializable
import us.tallerio.zus.dcam.ui.entity.VideoEntity

class TLDeleteVideoEvent(val videoEntity: VideoEntity) : Serializable
