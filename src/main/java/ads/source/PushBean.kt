/*
 * Parcelable push payload with nullable type, action, content link and image.
 */
package ads.source

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PushBean(val type: String?, val action_type: String?, val content_url: String?, val content_img: String?):Parcelable
