/*
 * Parcelable push payload like PushBean but with camelCase names, plus a nullable title, body text
 * and push id.
 */
package ads.source

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PushMaintenanceBean(val type: String?, val actionType: String?, val contentUrl: String?, val contentImg: String?,
                               val title: String?, val contentText: String?, val pushId: String?):Parcelable
