/*
 * Holds one driving-reward timeline entry as a Realm record. Gson maps its fields to JSON keys
 * through SerializedName, and it can be passed on as Parcelable or Serializable. Every constructor
 * parameter has a default, so Kotlin also generates the no-argument constructor that Realm needs.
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
 * createTime and userId are indexed. comparedWithLastTime is the only nullable number, yet it
 * still defaults to 0.0, and userId has no JSON key.
 */
@Parcelize
open class TLBucksDrivingRewardDO(
        @SerializedName("bucks") var bucks: Double = 0.0,
        @SerializedName("comparedWithLastTime") var comparedWithLastTime: Double? = 0.0,
        @PrimaryKey
        @SerializedName("id") var id: String? = null,
        @Index
        @SerializedName("createTime") var createTime: Long = 0L,
        @SerializedName("title") var title: String? = null,
        @SerializedName("rewardsClaimedDescription") var rewardsClaimedDescription: String? = null,
        @SerializedName("updateTime") var updateTime: Long = 0L,
        @Index
        @Expose(serialize = false, deserialize = false) var userId: String? = null
) : RealmObject(), Parcelable, Serializable
