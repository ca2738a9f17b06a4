/*
 * Holds one timeline entry for earned bucks as a Realm record, with JSON keys given through Gson's
 * SerializedName. It can be passed on as Parcelable or Serializable, and its all-default
 * parameters give Realm a no-argument constructor.
 */
package us.tallerio.db.model.timeline

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import kotlinx.android.parcel.Parcelize
import java.io.Serializable

/**
 * createTime and userId are indexed. availableBalance defaults to 0.0 like bucks, and userId has
 * no JSON key.
 */
@Parcelize
open class TLBucksEarnedDO(
        @SerializedName("bucks") var bucks: Double = 0.0,
        @SerializedName("earnSource") var earnSource: String? = null,
        @PrimaryKey
        @SerializedName("id") var id: String? = null,
        @Index
        @SerializedName("createTime") var createTime: Long = 0L,
        @SerializedName("title") var title: String? = null,
        @SerializedName("updateTime") var updateTime: Long = 0L,
        @SerializedName("availableBalance") var availableBalance: Double = 0.0,
        @Index
        @Expose(serialize = false, deserialize = false) var userId: String? = null
) : RealmObject(), Parcelable, Serializable
