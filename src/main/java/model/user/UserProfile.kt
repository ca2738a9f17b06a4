/*
 * Wraps a possibly null User and exposes its fields as read-only properties that read the wrapped
 * object again on every access. A null User stands for an empty profile: most properties then
 * return null, and a few return 0 or an empty string instead. userName builds a display name from
 * the first and last names, and toPublicUser copies a subset of the fields into a PublicUserDO.
 */
package model.user

import android.text.TextUtils
import app.account.User
import app.account.UserConfig
import us.tallerio.db.model.PublicUserDO
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.account.data.model.UserGender

class UserProfile(val userDo: User?) {
    val id: String? get() {
        return userDo?.id
    }

    val name: String?
        get() = userDo?.username

    val email: String? get() {
        return userDo?.email
    }

    val isEmailVerified: Boolean
        get() = if (userDo == null) false else userDo.emailVerified

    val isEmpty: Boolean
        get() = userDo == null

    val country: String? get() {
        return userDo?.country
    }

    val countryCode: String? get() {
        return userDo?.countryCode
    }

    val gender: UserGender? get() {
        return UserGender.parseGender(userDo?.gender)
    }

    val state: String? get() {
        return userDo?.state
    }

    val birthday: Long? get() {
        return userDo?.birth
    }

    val firstName: String? get() {
        return userDo?.firstName
    }

    val lastName: String? get() {
        return userDo?.lastName
    }

    val phoneNumber: String? get() {
        return userDo?.phoneNumber
    }

    val avatarUrl: String? get() {
        // Returns an empty string, not null, when there is no user, no avatar or no avatar url.
        val avatar = userDo?.avatar ?: return ""
        return avatar.url ?: ""
    }

    val bucksUrl: String? get() {
        return userDo?.bucksRedirectUrl
    }

    val userTrackingPriority: Int get() {
        return userDo?.trackingLevel ?: 0
    }

    val userConfig: UserConfig?
        get() = userDo?.config

    val occupation: String? get() {
        return userDo?.occupation
    }

    val industry: String? get() {
        return userDo?.industry
    }

    val homeOwningStatus: String? get() {
        return userDo?.homeOwningStatus
    }

    val maritalStatus: String? get() {
        return userDo?.maritalStatus
    }

    val createdAt: Long get() {
        return userDo?.created_at ?: 0
    }

    val education: String? get() {
        return userDo?.education
    }

    /**
     * For first "Ann" and last "Lee" this gives "Ann Lee". A blank first name with last "Lee"
     * gives "Lee". When both are blank, it returns the localized unnamed string.
     */
    val userName: String
        get() {
            val name = StringBuilder()
            if (!firstName.isNullOrBlank()) {
                name.append(firstName)
                if (!lastName.isNullOrBlank()) {
                    name.append(" ")
                    name.append(lastName)
                }
            } else if (!TextUtils.isEmpty(lastName)) {
                name.append(lastName)
            }
            return if (name.isBlank()) {
                ResourceUtils.getString(R.string.unnamed)
            } else name.toString()
        }

    /**
     * For an empty profile this returns a PublicUserDO with none of these fields set.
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
         * Because this is a getter, each access builds a new empty profile rather than sharing one
         * instance.
         */
        val EMPTY_USER: UserProfile
            get() = UserProfile(null)
    }
}
