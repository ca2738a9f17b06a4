/*
 * Shows an editable user profile made of text fields, gender tabs, a birthday picker and spinners,
 * and sends the edits to the injected presenter. Once the main queue first goes idle,
 * presenter.init runs, and the presenter fills the form through updateUserProfile. Every input
 * feeds one merged stream. That stream asks presenter.isChange whether the form differs, and the
 * answer both enables bottom_button and sets hasChanges, which onBackPressed reads. Saving reads
 * the current view and subject values, and the presenter answers through updateSucceed or
 * updateError.
 */
package us.tallerio.zus.app.ui.user.profile

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.lifecycle.lifecycleScope
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_user_profile.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import model.user.UserProfile
import us.tallerio.base.rx.RxVoid
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.account.data.model.UserGender
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.app.ui.user.industry.IndustryLoader
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.rx.ViewClicks
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.util.TimeUtils
import us.tallerio.zus.widgets.indicators.CustomTabLayout

class UserProfileActivity : ZusActivity(R.layout.activity_user_profile), UserProfileContract.View {

    companion object {
        /**
         * Launches the screen with a bare intent and no extras.
         */
        fun start(context: Context) {
            val intent = Intent(context, UserProfileActivity::class.java)
            context.startActivity(intent)
        }
    }

    @Inject
    lateinit var presenter: UserProfileContract.ProfilePresenter

    /**
     * Written only by the change stream in setUpListeners, so it holds the last isChange result.
     */
    private var hasChanges: Boolean = false
    /**
     * Null or 0 means no birthday, and only setBirthday writes this field.
     */
    private var birthday: Long? = null
    /**
     * Seeded with a value, so subscribing emits at once and the change check runs once at startup
     * even before any edit.
     */
    private val tabChanges = BehaviorSubject.createDefault(RxVoid.INSTANCE)
    private val maritalStatusList by lazy { resources.getStringArray(R.array.marital_status_list) }
    private val educationList by lazy { resources.getStringArray(R.array.education_list) }
    private val homeOwningStatusList by lazy { resources.getStringArray(R.array.home_owning_status_list) }

    // spinner
    private val maritalStatusSubject = BehaviorSubject.create<String>()
    /**
     * Each spinner subject holds that spinner's current selection, and save and isChange read it
     * through getValue rather than by subscribing.
     */
    private val educationSubject = BehaviorSubject.create<String>()
    private val homeOwningStatusSubject = BehaviorSubject.create<String>()
    private val industrySubject = BehaviorSubject.create<String>()
    private val occupationSubject = BehaviorSubject.create<String>()

    // industries
    private val industry: IndustryLoader by lazy {
        IndustryLoader()
    }

    // tab
    private val genderTabs by lazy {
        // Built once, in the order genderArray returns, and the selectedGender setter finds tabs
        // in this list by title.
        presenter.genderArray()
                .map {
                    tabLayout.newTab(it.displayRes)
                }
    }

    // date
    private val calendar: Calendar by lazy { Calendar.getInstance() }

    /**
     * The initial date is read from calendar only when the dialog is first created, because lazy
     * builds it on first show.
     */
    private val datePickerDialog by lazy {
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        DatePickerDialog(this, DatePickerDialog.OnDateSetListener { _, y, m, d ->
            calendar.set(Calendar.MILLISECOND, 0)
            calendar.set(y, m, d, 0, 0, 0)
            setBirthday(calendar.timeInMillis)
        }, year, month, day)
    }

    /**
     * The getter maps the selected tab's title back to a gender through the presenter. The setter
     * ignores null, so a profile with no gender leaves the current tab selected.
     */
    private var selectedGender: UserGender?
        get() = tabLayout.selectedTab?.title?.let {
            presenter.getGender(it)
        }
        set(value) {
            if (value == null) {
                return
            }
            genderTabs.find { it.title == ResourceUtils.getString(value.displayRes) }?.let {
                tabLayout.selectTab(it)
            }
        }

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    /**
     * Choosing save does not finish here; the screen closes only from the success dialog in
     * updateSucceed. Choosing the negative option drops the edits.
     */
    override fun onBackPressed() {
        if (hasChanges) {
            DialogFactory.createSaveConfirm(this)
                    .content(R.string.do_you_want_to_save_the_changes_you_have_made)
                    .onPositive { _, _ ->
                        save()
                    }
                    .onNegative { _, _ ->
                        finish()
                    }
                    .show()
        } else {
            super.onBackPressed()
        }
    }

    private fun setUpListeners() {
        // Each tab selection pushes onto tabChanges so the gender change reaches the merged change
        // stream.
        tabLayout.onTabSelectedListener = object : CustomTabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: CustomTabLayout.Tab) {
                tabChanges.onNext(RxVoid.INSTANCE)
            }
        }

        // date
        editable_birthday.setOnEditViewClickListener {
            datePickerDialog.show()
        }

        // change events
        Observable.merge(listOf(
                editable_first_name.valueChanges(1),
                editable_last_name.valueChanges(1),
                editable_birthday.valueChanges(1),
                editable_mobile.valueChanges(1),
                tabChanges,
                maritalStatusSubject,
                educationSubject,
                homeOwningStatusSubject,
                industrySubject,
                occupationSubject
        ))
                .debounce(100, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .map {
                    presenter.isChange(editable_first_name.value.toString().trim(),
                            editable_last_name.value.toString().trim(),
                            birthday, selectedGender, editable_mobile.value.toString().trim(),
                            maritalStatusSubject.getValue().toString(),
                            educationSubject.getValue().toString(),
                            homeOwningStatusSubject.getValue().toString(),
                            industrySubject.getValue().toString(),
                            occupationSubject.getValue().toString())
                }
                .distinctUntilChanged()
                .compose<Boolean>(bindToDestroy())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : CancellableObserver<Boolean>() {
                    override fun onNext(t: Boolean) {
                        super.onNext(t)
                        bottom_button.isEnabled = t
                        hasChanges = t
                    }
                })
    }

    /**
     * Only the industry spinner loads asynchronously, while the other three are filled at once
     * from string arrays.
     */
    private fun setUpSpinners() {
        loadIndustrySpinner()
        spinner_marital_status.setSpinnerAdapter(maritalStatusList, maritalStatusSubject)
        spinner_education.setSpinnerAdapter(educationList, educationSubject)
        spinner_home_owning_status.setSpinnerAdapter(homeOwningStatusList, homeOwningStatusSubject)
    }

    private fun loadIndustrySpinner() {
        // The industry map is built on the IO dispatcher and used back on Main, and lifecycleScope
        // cancels this work when the activity is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            val industries = lifecycleScope.async(Dispatchers.IO) {
                industry.subscribeActual()
            }.await()
            // The key order of the map gives the spinner positions, so the callback maps a
            // position back to its key through this same list.
            val industryList: List<String> = industries.keys.toList()
            spinner_industry.setSpinnerAdapter(industryList.toTypedArray(), industrySubject) { position ->
                val key = industryList[position]
                industries[key]?.let {
                    // Picking an industry rebuilds the occupation spinner from that industry's
                    // list, then selects the index the presenter picks for it.
                    spinner_occupation.setSpinnerAdapter(it.toTypedArray(), occupationSubject)
                    spinner_occupation.setSelection(presenter.getOccupation(key, it.toTypedArray()), true)
                }
            }
            // Gives the occupation subject a value before any industry is chosen.
            occupationSubject.onNext("")
        }
    }

    private fun save() {
        // Passes the same values, in the same order, that the isChange check in setUpListeners
        // compares.
        presenter.save(editable_first_name.value.toString().trim(), editable_last_name.value.toString().trim(),
                birthday, selectedGender, editable_mobile.value.toString().trim(),
                maritalStatusSubject.getValue().toString(),
                educationSubject.getValue().toString(),
                homeOwningStatusSubject.getValue().toString(),
                industrySubject.getValue().toString(),
                occupationSubject.getValue().toString())
    }

    override fun updateError() {
        DialogFactory.create(this).title(R.string.oops)
                .content(R.string.something_went_wrong)
                .positiveText(R.string.ok)
                .show()
    }

    override fun updateSucceed(user: UserProfile) {
        DialogFactory.createSuccessful(this)
                .onPositive { _, _ -> finish() }
                .show()
    }

    /**
     * Null or empty fields leave their views unchanged, so this only fills what the profile holds.
     */
    override fun updateUserProfile(user: UserProfile) {
        user.firstName?.takeIf { !it.isEmpty() }?.apply {
            editable_first_name.value = this
        }
        user.lastName?.takeIf { !it.isEmpty() }?.apply {
            editable_last_name.value = this
        }
        user.maritalStatus?.takeIf { !it.isEmpty() }?.apply {
            spinner_marital_status.setItemSelection(maritalStatusList, this)
        }
        user.education?.takeIf { !it.isEmpty() }?.apply {
            spinner_education.setItemSelection(educationList, this)
        }
        user.homeOwningStatus?.takeIf { !it.isEmpty() }?.apply {
            spinner_home_owning_status.setItemSelection(homeOwningStatusList, this)
        }
        // The label lets the nested block reach the industry name, since this inside it is the
        // occupation.
        user.industry?.takeIf { !it.isEmpty() }?.apply industryName@{
            // This reads industry.industryList from the loader, not the map from
            // loadIndustrySpinner.
            spinner_industry.setItemSelection(industry.industryList.toTypedArray(), this)
            // occupation
            user.occupation?.takeIf { !it.isEmpty() }?.apply {
                industry.getOccupationList(this@industryName)?.let {
                    spinner_occupation.setItemSelection(it.toTypedArray(), this)
                }
            }
        }
        // A null or 0 birthday clears the stored value but leaves any shown date in place.
        setBirthday(user.birthday)
        selectedGender = user.gender
        user.phoneNumber?.takeIf { !it.isEmpty() }?.apply {
            editable_mobile.value = this
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle(R.string.profile)

        setUpSpinners()

        // tab
        tabLayout.addTabs(*genderTabs.toTypedArray())

        setUpListeners()

        // for init
        Looper.myQueue().addIdleHandler {
            presenter.init()
            false
        }
        ViewClicks.clicks(bottom_button) {
            save()
        }
    }

    /**
     * Keeping calendar in step means a date picker created later opens on this birthday.
     */
    private fun setBirthday(timeMillis: Long?) {
        birthday = timeMillis
        if (timeMillis != null && timeMillis != 0L) {
            calendar.apply {
                timeInMillis = timeMillis
            }
            editable_birthday.value = TimeUtils.DateFormatter.getMonthsDayYear(timeMillis, true)
        }
    }
}
