/*
 * Loads the signed-in user's profile into the view and writes edits back through AccountService.
 * init fetches the current profile asynchronously and keeps it in cachedUser, which getOccupation
 * and isChange compare form values against. save fetches the current user again, copies the form
 * values onto its user object, sends it for update and reports success or error to the view.
 * Gender lookups map display strings or list positions to UserGender values. Calls made before
 * init succeeds see no cached profile.
 */
package us.tallerio.zus.app.ui.user.profile

import android.text.TextUtils
import android.util.Log
import app.account.User
import javax.inject.Inject
import model.user.UserProfile
import us.tallerio.base.presenter.BasePresenter
import us.tallerio.util.DateFormatCache
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.account.AccountService
import us.tallerio.zus.account.data.model.UserGender
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver

/**
 * Presenter that loads and saves the current user's profile.
 */
class UserProfilePresenter @Inject constructor(view: UserProfileContract.View) :
        BasePresenter<UserProfileContract.View>(view), UserProfileContract.ProfilePresenter {

    @Inject lateinit var mUserManager: AccountService
    /**
     * Set only by init's success callback and null until then, so isChange returns true and
     * getOccupation returns 0.
     */
    private var cachedUser: UserProfile? = null

    /**
     * Scans genders in enum order and returns the first whose resolved display string equals
     * displayName, or null when none matches.
     */
    override fun getGender(displayName: String): UserGender? {
        for (gender in genderArray()) {
            if (ResourceUtils.getString(gender.displayRes) == displayName) {
                return gender
            }
        }
        return null
    }

    override fun genderArray() = UserGender.values()

    /**
     * getOrNull yields null for a negative or too-large position instead of throwing.
     */
    override fun getGender(index: Int): UserGender? = genderArray().getOrNull(index)

    /**
     * Gives the position of the cached occupation in list only when the cached industry equals
     * industryValue. For example, an occupation stored at index 2 gives 2, while a missing
     * occupation, another industry or no cached profile all give 0.
     */
    override fun getOccupation(industryValue: String, list: Array<String>): Int {
        return cachedUser?.let {
            // This return leaves getOccupation itself, so the trailing ?: 0 applies only when
            // cachedUser is null.
            return if (TextUtils.equals(it.industry, industryValue)) {
                val indexOf = list.indexOf(it.occupation)
                if (indexOf < 0) 0 else indexOf
            } else {
                0
            }
        } ?: 0
    }

    override fun init() {
        mUserManager.currentUser
                .compose(RxFactory.async())
                .compose(bindToDestroy())
                .subscribe(object : CancellableObserver<UserProfile>() {

                    override fun onSuccess(result: UserProfile) {
                        super.onSuccess(result)
                        cachedUser = result
                        // The view may already be gone when the result arrives, hence the safe
                        // call.
                        mView?.updateUserProfile(result)
                    }
                })
    }

    override fun isChange(
            firstName: String,
            lastName: String,
            birthdayInMillis: Long?,
            gender: UserGender?,
            phoneNumber: String,
            marital: String,
            education: String,
            homeOwning: String,
            industry: String,
            occupation: String
    ): Boolean {
        // Null profile strings count as empty, so an empty form field matches a missing value.
        // Birthday and gender are compared directly, so a null birthdayInMillis counts as a change
        // when a birthday is stored.
        return cachedUser?.let {
            !TextUtils.equals(firstName, it.firstName ?: "") ||
                    !TextUtils.equals(lastName, it.lastName ?: "") ||
                    !TextUtils.equals(phoneNumber, it.phoneNumber ?: "") ||
                    birthdayInMillis != it.birthday ||
                    gender != it.gender ||
                    !TextUtils.equals(marital, it.maritalStatus ?: "") ||
                    !TextUtils.equals(education, it.education ?: "") ||
                    !TextUtils.equals(homeOwning, it.homeOwningStatus ?: "") ||
                    !TextUtils.equals(industry, it.industry ?: "") ||
                    !TextUtils.equals(occupation, it.occupation ?: "")
        } ?: true
    }

    override fun save(
            firstName: String,
            lastName: String,
            birthdayInMillis: Long?,
            gender: UserGender?,
            phoneNumber: String,
            marital: String,
            education: String,
            homeOwning: String,
            industry: String,
            occupation: String
    ) {
        // Rereads the current user rather than reusing cachedUser, then copies the form values
        // onto it before the update request.
        mUserManager.currentUser.map<User> {
            buildUpdatedUser(
                    firstName,
                    lastName,
                    birthdayInMillis,
                    gender,
                    phoneNumber,
                    marital,
                    education,
                    homeOwning,
                    industry,
                    occupation,
                    it)
        }
                .flatMap { requestUserUpdate(this, it) }
                .compose(RxFactory.async())
                .compose(RxFactory.waiting())
                .compose(bindToDestroy())
                .subscribe(object : CancellableObserver<UserProfile>() {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mView?.updateError()
                    }

                    override fun onSuccess(result: UserProfile) {
                        super.onSuccess(result)
                        mView?.updateSucceed(result)
                    }

                })
    }

    /**
     * Changes the profile's userDo in place. Birthday and gender are overwritten only when
     * supplied, while every string field is always overwritten, even with an empty value.
     */
    private fun buildUpdatedUser(
            firstName: String,
            lastName: String,
            birthdayInMillis: Long?,
            gender: UserGender?,
            phoneNumber: String,
            marital: String,
            education: String,
            homeOwning: String,
            industry: String,
            occupation: String,
            userProfile: UserProfile
    ) = userProfile.userDo?.apply {
        this.firstName = firstName
        this.lastName = lastName

        birthdayInMillis?.let {
            birth = it
            // Keeps the birthday both as millis and as a yyyy-MM-dd string from the shared
            // formatter cache.
            formattedBirthday = DateFormatCache.getSimpleDataFormat("yyyy-MM-dd").format(it)
            Log.e("tag", formattedBirthday)
        }
        gender?.let {
            // Stores the gender's label rather than the enum value.
            this.gender = it.label
        }

        this.phoneNumber = phoneNumber
        this.maritalStatus = marital
        this.education = education
        this.homeOwningStatus = homeOwning
        this.industry = industry
        this.occupation = occupation
    }

    /**
     * The UserProfile emitted by updateUserInfo is what onSuccess passes to updateSucceed.
     */
    private fun requestUserUpdate(presenter: UserProfilePresenter, userDo: User) = presenter.mUserManager.updateUserInfo(userDo)
}
