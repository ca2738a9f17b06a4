/*
 * Two notice groups, each giving the base number that NoticeType ids start from.
 */
package us.tallerio.zus.app.notice.data

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
enum class NoticeGroup (val minID: Int): Parcelable {
    SYSTEM(100), VEHICLE(1000);
}
