/*
 * Holds one ready-made notification request. NoticeBuilder collects values through chained setters
 * that start from defaults, and build() hands the builder to Notice, whose init copies each value
 * once into read-only properties. The id is worked out by NoticeIds from type, vehicleId and
 * offsetId. Two getters fill gaps at read time: channelId picks a system or vehicle channel when
 * none was set, and tickerText builds a line from title and text.
 */
package us.tallerio.zus.app.notice.data

import android.app.Notification
import android.app.PendingIntent
import android.os.Bundle
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import java.io.Serializable
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.ZusApplication
import us.tallerio.zus.app.notice.NoticeIds
import us.tallerio.zus.util.LanguageUtil

class Notice constructor(builder: NoticeBuilder) : Serializable {
    val type: NoticeType
    var id: Int
        private set

    /**
     * Offset that NoticeIds.getId combines with type and vehicleId to form id.
     */
    private val offsetId: Int

    val vehicleId: String?
    val title: String?
    val text: String?
    private val ticker: String?
    @DrawableRes
    val smallIcon: Int
    @ColorRes
    val smallIconColor: Int
    @RawRes
    val raw: Int
    val pattern: LongArray?
    val isShowWhen: Boolean
    val isAutoCancel: Boolean
    val visibility: Int
    val flags: Int
    val group: String?
    val bundle: Bundle?

    // Channel id as set on the builder; [channelId] falls back to a default when it is blank
    private val rawChannelId: String?

    val isSilent: Boolean

    /**
     * A non-blank builder channel id wins. Otherwise a non-blank vehicleId selects
     * CHANNEL_VEHICLE, and anything else selects CHANNEL_SYSTEM. For example, a null raw id with
     * vehicleId "v1" gives CHANNEL_VEHICLE, and a raw id of " " with a null vehicleId gives
     * CHANNEL_SYSTEM. The !! cannot throw, because the blank check has already ruled out null.
     */
    val channelId: String
        get() = if (rawChannelId.isNullOrBlank()) if (vehicleId.isNullOrBlank()) CHANNEL_SYSTEM else CHANNEL_VEHICLE else rawChannelId!!

    /**
     * Falls back to "title: text" when no ticker was set.
     */
    val tickerText: String
        get() = if (ticker != null) ticker else String.format(
                LanguageUtil.getCurrentLocale(ZusApplication.context),
                "%s: %s", title, text)

    /**
     * type, vehicleId and offsetId are assigned before id because NoticeIds.getId reads them; the
     * remaining lines are plain copies from the builder.
     */
    init {
        this.type = builder.type
        this.vehicleId = builder.vehicleId
        this.offsetId = builder.offsetId
        this.id = NoticeIds.getId(type, vehicleId, offsetId)

        this.title = builder.title
        this.text = builder.text
        this.ticker = builder.ticker
        this.smallIcon = builder.smallIcon
        this.smallIconColor = builder.smallIconColor
        this.raw = builder.raw
        this.pattern = builder.pattern
        this.isShowWhen = builder.showWhen
        this.isAutoCancel = builder.autoCancel
        this.visibility = builder.visibility
        this.flags = builder.flags
        this.group = builder.group
        this.bundle = builder.bundle
        this.rawChannelId = builder.channelId
        this.isSilent = builder.isSilent
    }

    /**
     * Prints rawChannelId, so an unset channel shows as null rather than the fallback that
     * channelId returns.
     */
    override fun toString(): String {
        return "Notice{ channelId=" + rawChannelId + " type=" + type + ", id=" + id + ", vehicleId='" + vehicleId + '\''.toString() + ", title='" + title + '\''.toString() + ", text='" + text + '\''.toString() + '}'.toString()
    }

    /**
     * Mutable collector for Notice values. Each setter returns this same builder so calls chain,
     * and each build() call makes a new Notice from the values current at that moment.
     */
    class NoticeBuilder {
        var type: NoticeType

        internal var id: Int = 0

        internal var offsetId: Int = 0

        internal var vehicleId: String? = null

        /**
         * Defaults to the app name string, looked up when the builder is created.
         */
        internal var title: String? = ResourceUtils.getString(R.string.app_name)

        internal var text: String? = null

        internal var ticker: String? = null

        @DrawableRes
        internal var smallIcon = R.drawable.toast_and_notify

        @ColorRes
        internal var smallIconColor = R.color.color_black

        @RawRes
        internal var raw: Int = 0

        internal var pattern: LongArray? = null

        internal var showWhen = true

        internal var autoCancel = true

        internal var onGoing: Boolean = false

        internal var visibility = Notification.VISIBILITY_PUBLIC

        /**
         * Default PendingIntent flags: update an existing matching intent and allow it to be
         * mutable.
         */
        internal var flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE

        internal var group: String? = null

        internal var bundle: Bundle? = null

        /**
         * If left null, channelId on the built Notice falls back to the system or vehicle channel.
         */
        internal var channelId: String? = null

        internal var isSilent: Boolean = false

        /**
         * type is the only value the builder requires, and NoticeIds uses it to form the id.
         */
        constructor(type: NoticeType) {
            this.type = type
        }

        fun build(): Notice {
            return Notice(this)
        }

        fun setAutoCancel(autoCancel: Boolean): NoticeBuilder {
            this.autoCancel = autoCancel
            return this
        }

        fun setBundle(bundle: Bundle?): NoticeBuilder {
            this.bundle = bundle
            return this
        }

        fun setFlags(flags: Int): NoticeBuilder {
            this.flags = flags
            return this
        }

        fun setGroup(group: String?): NoticeBuilder {
            this.group = group
            return this
        }

        fun setId(id: Int): NoticeBuilder {
            this.id = id
            return this
        }

        fun setOffsetId(offset: Int): NoticeBuilder {
            this.offsetId = offset
            return this
        }

        fun setOngoing(onGoing: Boolean): NoticeBuilder {
            this.onGoing = onGoing
            return this
        }

        fun setPattern(pattern: LongArray): NoticeBuilder {
            this.pattern = pattern
            return this
        }

        fun setRaw(@RawRes raw: Int): NoticeBuilder {
            this.raw = raw
            return this
        }

        fun setShowWhen(showWhen: Boolean): NoticeBuilder {
            this.showWhen = showWhen
            return this
        }

        fun setSilent(silent: Boolean): NoticeBuilder {
            this.isSilent = silent
            return this
        }

        fun setSmallIcon(@DrawableRes smallIcon: Int): NoticeBuilder {
            this.smallIcon = smallIcon
            return this
        }

        fun setSmallIconColor(@ColorRes smallIconColor: Int): NoticeBuilder {
            this.smallIconColor = smallIconColor
            return this
        }

        fun setText(message: String?): NoticeBuilder {
            this.text = message
            return this
        }

        fun setTicker(ticker: String?): NoticeBuilder {
            this.ticker = ticker
            return this
        }

        fun setTitle(title: String?): NoticeBuilder {
            this.title = title
            return this
        }

        fun setType(type: NoticeType): NoticeBuilder {
            this.type = type
            return this
        }

        fun setVehicleId(vehicleId: String?): NoticeBuilder {
            this.vehicleId = vehicleId
            return this
        }

        fun setVisibility(visibility: Int): NoticeBuilder {
            this.visibility = visibility
            return this
        }
    }

    /**
     * Fallback channel ids that channelId chooses between.
     */
    companion object {
        private const val CHANNEL_SYSTEM = "CHANNEL_SYSTEM"
        private const val CHANNEL_VEHICLE = "CHANNEL_VEHICLE"
    }
}
