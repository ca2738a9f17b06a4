/*
 * Sets the profile screen's contract: the presenter saves edited fields, checks them for changes
 * and maps gender and occupation choices, and the view receives the save outcome and the profile
 * to show.
 */
package us.tallerio.zus.app.ui.user.profile

import model.user.UserProfile
import us.tallerio.base.presenter.Presenter
import us.tallerio.base.view.BaseActivityView
import us.tallerio.zus.account.data.model.UserGender

interface UserProfileContract {
    interface ProfilePresenter : Presenter {
        /**
         * birthdayInMillis and gender are nullable, unlike the string fields.
         */
        fun save(firstName: String, lastName: String, birthdayInMillis: Long?, gender: UserGender?, phoneNumber: String,
                 marital: String, education: String, homeOwning: String, industry: String, occupation: String)

        /**
         * Takes the same ten fields as save, in the same order.
         */
        fun isChange(firstName: String, lastName: String, birthdayInMillis: Long?, gender: UserGender?, phoneNumber: String,
                     marital: String, education: String, homeOwning: String, industry: String, occupation: String): Boolean

        fun genderArray(): Array<UserGender>

        /**
         * Gender is looked up by its shown name or by position; either lookup may yield null.
         */
        fun getGender(displayName: String): UserGender?

        fun getGender(index: Int): UserGender?

        fun getOccupation(industryValue: String, list: Array<String>): Int
    }

    interface View : BaseActivityView {

        fun updateSucceed(user: UserProfile)

        fun updateError()

        fun updateUserProfile(user: UserProfile)
    }
}
