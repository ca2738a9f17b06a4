/*
 * Mutable Gson-mapped user profile in which every field is a nullable String defaulting to null,
 * so absent JSON keys stay null and an empty profile can be built and filled in property by
 * property.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * Not a data class, so equals and hashCode compare identity and two profiles with equal fields are
 * unequal.
 */
class UserProfile(

        @SerializedName("id")
        var id: String? = null,

        @SerializedName("firstName")
        var firstName: String? = null,

        @SerializedName("lastName")
        var lastName: String? = null,

        @SerializedName("address1")
        var address1: String? = null,

        @SerializedName("address2")
        var address2: String? = null,

        @SerializedName("city")
        var city: String? = null,

        @SerializedName("country")
        var country: String? = null,

        @SerializedName("email")
        var email: String? = null,

        @SerializedName("state")
        var state: String? = null,

        @SerializedName("zipCode")
        var zipCode: String? = null,

        @SerializedName("phone")
        var phone: String? = null
)
