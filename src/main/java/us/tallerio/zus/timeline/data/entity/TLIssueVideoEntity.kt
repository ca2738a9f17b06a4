/*
 * Card for an issue video, timed at createAt; its sub-contents match only another video card with
 * the same videoId, ignoring createAt and videoSecond.
 */
package us.tallerio.zus.timeline.data.entity

class TLIssueVideoEntity(var videoId: String, var createAt: Long) : TLEntity() {

    var videoSecond: Float = 0f

    init {
        cardTime = createAt
    }

    override fun areSubContentsTheSame(entity: TLEntity): Boolean =

        when {
            entity is TLIssueVideoEntity -> videoId == entity.videoId
            else -> false
        }

    override val entityType: TLEntityType
        get() = TLEntityType.VIDEO_ISSUE

}
