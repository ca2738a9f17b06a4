/*
 * Realm-stored, Gson-mapped uploaded file record, also Parcelable for passing between Android
 * components.
 */
package us.tallerio.db.model.upload

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

/**
 * Keyed by url, so each url holds one record.
 */
@Parcelize open class UploadFileDO(
    @SerializedName("name") var name: String? = null,
    @PrimaryKey @SerializedName("url") var url: String? = null,
    @SerializedName("mimeType") var mimeType: String? = null
) : RealmObject(), Parcelable, Serializable
