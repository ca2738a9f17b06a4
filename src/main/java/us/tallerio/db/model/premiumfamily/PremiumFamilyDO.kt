/*
 * Gson-mapped, serializable payload holding one sharer and a list of people shared with. Both
 * parts are nullable, so when sharedBy or sharingWithList is absent from the JSON, that field
 * stays null.
 */
package us.tallerio.db.model.premiumfamily

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PremiumFamilyDO(

        @SerializedName("sharedBy")
        var sharedBy: SharedBy?,

        @SerializedName("sharingWithList")
        var sharingWithList: MutableList<SharingWith>?
) : Serializable {

    data class SharedBy(
            @SerializedName("avatar")
            var avatar: String = "",
            @SerializedName("email")
            var email: String = "",
            @SerializedName("id")
            var id: String = "",
            @SerializedName("username")
            var username: String = ""
    ): Serializable

    /**
     * Unlike SharedBy, only username has a default here, so avatar, email and id must be passed
     * when this is built in Kotlin.
     */
    data class SharingWith(
            @SerializedName("avatar")
            var avatar: String,
            @SerializedName("email")
            var email: String,
            @SerializedName("id")
            var id: String,
            @SerializedName("username")
            var username: String = ""
    ): Serializable
}
