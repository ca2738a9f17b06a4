/*
 * Holds one diagnostic trouble code's details as nullable strings, filled from JSON by Gson,
 * stored by Realm, and passed between Android components as Parcelable or Serializable. Gson
 * matches each field to its SerializedName key, so the JSON key repairImportance fills
 * repair_importance_level.
 */
package us.tallerio.db.entity.dealership

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

import java.io.Serializable

import kotlinx.android.parcel.Parcelize

/**
 * Every parameter has a default, so Kotlin also generates the no-argument constructor Realm needs;
 * the class stays open because Realm subclasses its models.
 */
@Parcelize
open class DtcCodeInfo(
        @SerializedName("code")
        var code: String? = null,
        @SerializedName("title")
        var title: String? = null,
        @SerializedName("desc")
        var desc: String? = null,
        @SerializedName("causes")
        var causes: String? = null,
        @SerializedName("symptoms")
        var symptoms: String? = null,
        @SerializedName("solutions")
        var solutions: String? = null,
        @SerializedName("cost")
        var cost: String? = null,
        @SerializedName("repairImportance")
        var repair_importance_level: String? = null,
        @SerializedName("repairDifficulty")
        var repair_difficulty_level: String? = null,
        @SerializedName("videoId")
        var videoId: String? = null,
        @SerializedName("guideVideoId")
        var guideVideoId: String? = null,
        @SerializedName("ascDescription")
        var ascDescription: String? = null,
        @SerializedName("ascImgUrl")
        var ascImgUrl: String? = null,
        @SerializedName("ascPageLink")
        var ascPageLink: String? = null,
        @SerializedName("settingsUrl")
        var settingsUrl: String? = null


) : RealmObject(), Parcelable, Serializable {
    /**
     * Prints only the ten fields from code through videoId; guideVideoId and the asc and settings
     * fields are left out.
     */
    override fun toString(): String {
        return "DtcCodeInfo(code=$code, title=$title, desc=$desc, causes=$causes, symptoms=$symptoms, solutions=$solutions, cost=$cost, repair_importance_level=$repair_importance_level, repair_difficulty_level=$repair_difficulty_level, videoId=$videoId)"
    }
}
