package model.user

import android.text.TextUtils
import app.account.User
import app.account.UserConfig
import us.tallerio.db.model.PublicUserDO
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.account.data.model.UserGender

/**
 * With a null user, most getters return null, but the avatar gives "", tracking level and creation
 * time give 0, and email verification gives false.
 */
class UserProfile(val userDo: User?) {
    fun getId(): String? {
        return userDo?.id
    }

    val name: String?
        get() = userDo?.username

    fun getEmail(): String? {
        return userDo?.email
    }

    val isEmailVerified: Boolean
        get() = if (userDo == null) false else userDo.emailVerified

    val isEmpty: Boolean
        get() = userDo == null

    fun getCountry(): String? {
        return userDo?.country
    }

    fun getCountryCode(): String? {
        return userDo?.countryCode
    }

    fun getGender(): UserGender? {
        return UserGender.parseGender(userDo?.gender)
    }

    fun getState(): String? {
        return userDo?.state
    }

    fun getBirthday(): Long? {
        return userDo?.birth
    }

    fun getFirstName(): String? {
        return userDo?.firstName
    }

    fun getLastName(): String? {
        return userDo?.lastName
    }

    fun getPhoneNumber(): String? {
        return userDo?.phoneNumber
    }

    fun getAvatarUrl(): String? {
        // A missing avatar and an avatar without a url both give "", never null.
        val ufdo = userDo?.avatar ?: return ""
        val url = ufdo.url ?: ""
        return url
    }

    fun getBucksUrl(): String? {
        return userDo?.bucksRedirectUrl
    }

    fun getUserTrackingPriority(): Int {
        return userDo?.trackingLevel ?: 0
    }

    val userConfig: UserConfig?
        get() = userDo?.config

    fun getOccupation(): String? {
        return userDo?.occupation
    }

    fun getIndustry(): String? {
        return userDo?.industry
    }

    fun getHomeOwningStatus(): String? {
        return userDo?.homeOwningStatus
    }

    fun getMaritalStatus(): String? {
        return userDo?.maritalStatus
    }

    fun getCreatedAt(): Long {
        return userDo?.created_at ?: 0
    }

    fun getEducation(): String? {
        return userDo?.education
    }

    val userName: String
        get() {
            val name = StringBuilder()
            if (!getFirstName().isNullOrBlank()) {
                name.append(getFirstName())
                if (!getLastName().isNullOrBlank()) {
                    name.append(" ")
                    name.append(getLastName())
                }
            } else if (!TextUtils.isEmpty(getLastName())) {
                name.append(getLastName())
            }
            // Catches a whitespace-only last name appended by the else branch. For example, "Ann"
            // and "Lee" give "Ann Lee", only "Lee" gives "Lee", and neither gives the unnamed
            // text.
            return if (name.isBlank()) {
                ResourceUtils.getString(R.string.unnamed)
            } else name.toString()
        }

    /**
     * Copies only id, avatar, country and contact fields; a null user yields an uncopied
     * PublicUserDO.
     */
    fun toPublicUser(): PublicUserDO {
        val pudo = PublicUserDO()
        if (userDo != null) {
            pudo.id = userDo.id
            pudo.avatar = userDo.avatar
            pudo.country = userDo.country
            pudo.countryCode = userDo.countryCode
            pudo.firstName = userDo.firstName
            pudo.lastName = userDo.lastName
            pudo.email = userDo.email
        }
        return pudo
    }

    companion object {

        /**
         * Each access builds a new instance, so test with isEmpty, not identity.
         */
        val EMPTY_USER: UserProfile
            get() = UserProfile(null)
    }
}
