/*
 * Runs a form that creates or edits an auto insurance profile, handing the entered values to the
 * injected presenter and reacting to its results through the AutoInsuranceContract.View callbacks.
 * onCreate picks new or edit mode from the "source" extra, passes the bean to the presenter, and
 * loads the insurer list; its carrier names feed the company autocomplete, and an exact carrier
 * match fills the service phone. initNewCard and initEditCard fill the fields and then call
 * observeFormValidity, which keeps the save button's enabled state and the matchesSavedData flag
 * up to date. Back and up navigation check hasUnsavedChanges before leaving, and save2 gathers
 * every field plus the two calendars' millis into presenter.save.
 */
package us.tallerio.zus.app.sos.activity.insurance

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.DatePicker
import android.widget.TextView
import app.config.RequestCodes
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import event.ProfileChangedEvent
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import model.user.UserProfile
import org.greenrobot.eventbus.EventBus
import skin.support.widget.SkinCompatAutoCompleteTextView
import us.tallerio.base.util.SkinUtils
import us.tallerio.entity.sos.AutoInsuranceBean
import us.tallerio.entity.sos.InsuranceCompanyInfo
import us.tallerio.util.ToastUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.rx.ViewClicks
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.widgets.FirstEmptySpinner
import us.tallerio.zus.widgets.GeneralBottomButton
import us.tallerio.zus.widgets.itemview.RightEditableItemView
import java.util.Calendar
import javax.inject.Inject

class AutoInsuranceActivity : ZusActivity(R.layout.activity_insurance_profile), AutoInsuranceContract.View {

    companion object {

        /**
         * Passes no bean, so there is no "source" extra and onCreate treats the screen as a new
         * profile.
         */
        fun starterNewProfile(context: Activity) = starterEditProfile(context, null)

        /**
         * Does nothing for a non-Activity context, because starting for a result needs an
         * Activity.
         */
        fun starterNewProfile(context: Context) {
            if (context is Activity) {
                starterEditProfile(context, null)
            }
        }

        /**
         * The bean is stored under "source" only when it is non-null, because onCreate treats a
         * missing key as new-profile mode. The request code comes from RequestCodes for this
         * class, so callers can match the RESULT_OK set by editSucceed and onRemoveSucceed.
         */
        fun starterEditProfile(context: Activity, response: AutoInsuranceBean?) {
            context.startActivityForResult(
                    Intent(context, AutoInsuranceActivity::class.java).apply {
                        if (response != null) {
                            putExtra("source", response)
                        }
                    }, RequestCodes.getRequestCode(AutoInsuranceActivity::class.java))
        }
    }

    @Inject
    lateinit var presenter: AutoInsurancePresenter

    /**
     * Holds the full insurer list from the load in onCreate. It stays null until that load emits,
     * and the focus and text listeners filter their events out until then.
     */
    private var insuranceCompanies: List<InsuranceCompanyInfo>? = null
    /**
     * Starts at the current time and is overwritten by a saved date or a pick. save2 always sends
     * its millis, so with neither it carries the moment the activity was created.
     */
    private val expirationCalendar: Calendar = Calendar.getInstance()
    /**
     * Built on first click, so the dialog opens on whatever date the calendar holds at that point,
     * which is the saved expiration if initEditCard ran before. A pick moves the calendar to
     * 23:59:59.999 of the chosen day, so the stored instant is the last millisecond of that day in
     * the device time zone.
     */
    private val expirationDatePicker: Lazy<DatePickerDialog> = lazy {
        val year: Int = expirationCalendar.get(Calendar.YEAR)
        val month: Int = expirationCalendar.get(Calendar.MONTH)
        val day: Int = expirationCalendar.get(Calendar.DAY_OF_MONTH)
        DatePickerDialog(this, DatePickerDialog.OnDateSetListener { _: DatePicker?, year: Int, month: Int, dayOfMonth: Int ->
            expirationCalendar.set(Calendar.MILLISECOND, 999)
            expirationCalendar.set(year, month, dayOfMonth, 23, 59, 59)
            findViewById<RightEditableItemView>(R.id.item_insurance_profile_expiration_date).value = formatDate(year, month, dayOfMonth)
        }, year, month, day)
    }
    /**
     * Reading this forces the lazy dialog to be created.
     */
    private val expirationDatePickerDialog: DatePickerDialog get() = expirationDatePicker.value
    private val effectiveCalendar: Calendar = Calendar.getInstance()
    /**
     * Unlike the expiration picker, a pick replaces only year, month and day here, so the time of
     * day stays whatever the calendar already held (the creation time or the saved millis).
     */
    private val effectiveDatePicker: Lazy<DatePickerDialog> = lazy {
        val year: Int = effectiveCalendar.get(Calendar.YEAR)
        val month: Int = effectiveCalendar.get(Calendar.MONTH)
        val day: Int = effectiveCalendar.get(Calendar.DAY_OF_MONTH)
        DatePickerDialog(this, DatePickerDialog.OnDateSetListener { _: DatePicker?, year: Int, month: Int, dayOfMonth: Int ->
            effectiveCalendar.set(year, month, dayOfMonth)
            findViewById<RightEditableItemView>(R.id.item_insurance_profile_effective_date).value = formatDate(year, month, dayOfMonth)
        }, year, month, day)
    }
    private val effectiveDatePickerDialog: DatePickerDialog get() = effectiveDatePicker.value
    /**
     * Set in onCreate. When true, hasUnsavedChanges checks for any non-blank field instead of
     * reading matchesSavedData.
     */
    private var isNewProfile = false
    /**
     * The profile names that initNewCard prefills, kept so that in new mode the name fields count
     * as changed only when they differ from these.
     */
    private var initialFirstName: String? = null
    private var initialLastName: String? = null
    // Last result of matchesData: true when the form differs from the saved profile
    private var matchesSavedData: Boolean = false
    /**
     * Built once and reused. The positive action only asks the presenter to remove the profile,
     * and the outcome arrives later through onRemoveSucceed or onRemoveFailed.
     */
    private val removeDialog: MaterialDialog by lazy {
        DialogFactory.createConfirm(this)
                .positiveText(R.string.remove)
                .onPositive { _: MaterialDialog, _: DialogAction ->
                    presenter.removeInsurance()
                }
                .build()
    }
    /**
     * Parallel to priorLiabilityUiList: the entry at the same index in this array is the value
     * that is saved and compared with the bean.
     */
    private val priorLiabilityLimits: Array<String> by lazy { resources.getStringArray(R.array.prior_liability_limits_list) }
    /**
     * Labels shown in the liability spinner. getSelectedLiabilityLimit finds the selected label
     * here and returns the same index from priorLiabilityLimits.
     */
    private val priorLiabilityUiList: Array<String> by lazy { resources.getStringArray(R.array.prior_liability_limits_ui_list) }
    /**
     * Handed to the liability spinner in setupLiabilitySpinner. Its latest value gates
     * getSelectedLiabilityLimit, and merging it into observeFormValidity makes spinner changes
     * re-run the validity check.
     */
    private val companyNameSubject = BehaviorSubject.create<CharSequence>()

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onBackPressed() {
        // Pressing back with pending edits shows the save dialog instead of leaving at once.
        if (hasUnsavedChanges()) {
            confirmExit()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.add_car_insurance_profile)
        initView()
        // This runs after initView, so the listeners already exist when the presenter starts
        // filling fields.
        isNewProfile = !intent.hasExtra("source")
        presenter.setData(intent.getSerializableExtra("source") as AutoInsuranceBean?)
        // The first map stores the full list as a side effect before reducing it to carrier names,
        // and mapNotNull drops insurers that have no carrier. bindToDestroy ties the subscription
        // to the activity's destruction.
        presenter.loadInsuranceCompanyInfos(this)
                .map { it -> it.also { insuranceCompanies = it }.mapNotNull { it.carrier } }
                .compose(bindToDestroy())
                .compose(RxFactory.async())
                .subscribeWith(object : CancellableObserver<List<String>>() {
                    override fun onNext(t: List<String>) {
                        setupCompanyAutoComplete(t)
                    }
                })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up button is only intercepted when there are unsaved changes. Otherwise the
        // default handling runs.
        return if (item.itemId == android.R.id.home && hasUnsavedChanges()) {
            confirmExit()
            true
        } else super.onOptionsItemSelected(item)
    }

    @SuppressLint("CheckResult")
    private fun initView() {
        // The textCursorDrawable setter exists only from API 29 (Q), so older devices keep the
        // default cursor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            findViewById<SkinCompatAutoCompleteTextView>(R.id.auto_complete_edit_company).textCursorDrawable = SkinUtils.getDrawable(R.drawable.edit_cursor_drawable)
        }

        findViewById<RightEditableItemView>(R.id.item_insurance_profile_expiration_date).setOnEditViewClickListener {
            expirationDatePickerDialog.show()
        }

        findViewById<RightEditableItemView>(R.id.item_insurance_profile_effective_date).setOnEditViewClickListener {
            effectiveDatePickerDialog.show()
        }

        // When the company field loses focus and its text exactly equals a carrier name, the
        // service phone is filled with that insurer's serviceTel. The match is case-sensitive and
        // forEach does not stop early, so if two insurers share a name, the later one wins.
        RxView.focusChanges(findViewById<SkinCompatAutoCompleteTextView>(R.id.auto_complete_edit_company))
                .compose(bindToDestroy())
                .filter { !it && !insuranceCompanies.isNullOrEmpty() }
                .subscribe {
                    insuranceCompanies?.forEach {
                        if (TextUtils.equals(findViewById<SkinCompatAutoCompleteTextView>(R.id.auto_complete_edit_company).text.toString(), it.carrier)) {
                            findViewById<RightEditableItemView>(R.id.item_insurance_profile_service_phone_number).value = it.serviceTel
                        }
                    }
                }

        // Does the same carrier lookup on every text change, so choosing a dropdown suggestion
        // fills the phone without the field losing focus.
        RxTextView.textChanges(findViewById<SkinCompatAutoCompleteTextView>(R.id.auto_complete_edit_company))
                .compose(bindToDestroy())
                .filter { insuranceCompanies.isNullOrEmpty().not() }
                .subscribe {
                    insuranceCompanies?.forEach {
                        if (TextUtils.equals(findViewById<SkinCompatAutoCompleteTextView>(R.id.auto_complete_edit_company).text.toString(), it.carrier)) {
                            findViewById<RightEditableItemView>(R.id.item_insurance_profile_service_phone_number).value = it.serviceTel
                        }
                    }
                }

        // The click runs save2 without checking the fields again. Blocking an incomplete save
        // relies on observeFormValidity disabling the button.
        ViewClicks.clicks(findViewById<GeneralBottomButton>(R.id.btn_save))
                .subscribe { save2() }

        ViewClicks.clicks(findViewById<TextView>(R.id.tv_remove))
                .subscribe { showRemoveDialog() }
        setupLiabilitySpinner()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupCompanyAutoComplete(list: List<String>) {
        // A threshold of 1 shows suggestions after the first typed character. The touch listener
        // opens the full list on touch, and returning false lets the field still take focus and
        // place the cursor.
        val adapter = ArrayAdapter(this, R.layout.simple_dropdown_item_vehicle, list)
        findViewById<SkinCompatAutoCompleteTextView>(R.id.auto_complete_edit_company).threshold = 1
        findViewById<SkinCompatAutoCompleteTextView>(R.id.auto_complete_edit_company).setAdapter(adapter)
        findViewById<SkinCompatAutoCompleteTextView>(R.id.auto_complete_edit_company).setOnTouchListener { _, _ ->
            if (!findViewById<SkinCompatAutoCompleteTextView>(R.id.auto_complete_edit_company).isPopupShowing) {
                findViewById<SkinCompatAutoCompleteTextView>(R.id.auto_complete_edit_company).showDropDown()
            }
            false
        }
    }

    private fun showRemoveDialog() {
        // The guard stops a second tap from showing the same dialog again while it is open.
        if (!removeDialog.isShowing) {
            removeDialog.show()
        }
    }

    private fun hasUnsavedChanges(): Boolean {
        // New mode counts any non-blank field as a change. The name fields are compared with the
        // prefilled names: if "Ann" was prefilled and the user clears it, equals fails and the
        // result is true. If no name was prefilled, any non-empty name counts as a change.
        return if (isNewProfile) {
            anyNotBlank(findViewById<SkinCompatAutoCompleteTextView>(R.id.auto_complete_edit_company).text.toString(),
                    findViewById<RightEditableItemView>(R.id.item_insurance_policy_number).value.toString(),
                    findViewById<RightEditableItemView>(R.id.item_insurance_profile_expiration_date).value.toString(),
                    findViewById<RightEditableItemView>(R.id.item_insurance_profile_service_phone_number).value.toString(),
                    findViewById<RightEditableItemView>(R.id.item_insurance_profile_group).value.toString(),
                    findViewById<RightEditableItemView>(R.id.item_insurance_profile_effective_date).value.toString(),
                    getSelectedLiabilityLimit(),
                    findViewById<RightEditableItemView>(R.id.item_insurance_term_month).value.toString(),
                    findViewById<RightEditableItemView>(R.id.item_insurance_premium).value.toString(),
                    findViewById<RightEditableItemView>(R.id.item_insurance_profile_notes).value.toString()
            )
                    || (if (!initialFirstName.isNullOrEmpty()) !TextUtils.equals(initialFirstName, findViewById<RightEditableItemView>(R.id.item_insurance_profile_first_name).value.toString())
            else !TextUtils.isEmpty(findViewById<RightEditableItemView>(R.id.item_insurance_profile_first_name).value))
                    || (if (!initialLastName.isNullOrEmpty()) !TextUtils.equals(initialLastName, findViewById<RightEditableItemView>(R.id.item_insurance_profile_last_name).value.toString())
            else !TextUtils.isEmpty(findViewById<RightEditableItemView>(R.id.item_insurance_profile_last_name).value))
        } else {
            // Edit mode reuses the value observeFormValidity last computed. RxTextView.textChanges
            // emits the current text on subscribe, so the value is computed as soon as
            // initEditCard subscribes.
            matchesSavedData
        }
    }

    private fun confirmExit() {
        // On the positive button, a blank company or expiration date just closes the dialog and
        // leaves the user on the form, since the save button needs both. Otherwise it saves. The
        // negative button leaves without saving.
        DialogFactory.createSaveDialog(this)
                .onPositive { dialog, _ -> if (anyBlank(findViewById<SkinCompatAutoCompleteTextView>(R.id.auto_complete_edit_company).text.toString(), findViewById<RightEditableItemView>(R.id.item_insurance_profile_expiration_date).value.toString())) dialog.dismiss() else save2() }
                .onNegative { _, _ -> finish() }
                .show()
    }

    override fun editSucceed() {
        // finish() does not stop this method, so the ProfileChangedEvent below is still posted
        // after the activity starts closing.
        setResult(Activity.RESULT_OK)
        ToastUtils.show(R.string.successful)
        finish()
        EventBus.getDefault().post(ProfileChangedEvent())
    }

    override fun editFailed() {
        DialogFactory.showOperationFailed(this)
    }

    override fun onRemoveSucceed() {
        // The dialog cannot be cancelled, so the result is set and the screen closes only when the
        // user taps positive. The event below is posted right away, without waiting for that tap.
        DialogFactory.createSuccessful(this)
                .content(R.string.remove_successful_insurance_profile_desc)
                .onPositive { dialog, _ ->
                    dialog.dismiss()
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                .cancelable(false)
                .show()
        EventBus.getDefault().post(ProfileChangedEvent())
    }

    override fun onRemoveFailed() {
        DialogFactory.showOperationFailed(this)
    }

    override fun initNewCard(user: UserProfile) {
        // New mode hides the remove link and prefills the names from the user profile. Because
        // data is null, matchesData always reports a difference, so only the company and
        // expiration fields gate saving.
        findViewById<RightEditableItemView>(R.id.item_insurance_profile_vehicle).value = presenter.currentVehicleInfo
        findViewById<TextView>(R.id.tv_remove).visibility = View.GONE

        findViewById<RightEditableItemView>(R.id.item_insurance_profile_first_name).value = user.firstName
        findViewById<RightEditableItemView>(R.id.item_insurance_profile_last_name).value = user.lastName
        initialFirstName = user.firstName
        initialLastName = user.lastName
        observeFormValidity(null, "", "")
    }

    override fun initEditCard(data: AutoInsuranceBean) {
        findViewById<RightEditableItemView>(R.id.item_insurance_profile_vehicle).value = presenter.currentVehicleInfo
        findViewById<TextView>(R.id.tv_remove).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_remove).text = SpannableString(getString(R.string.remove)).also {
            // The underline span covers the whole label so the remove text looks like a link.
            it.setSpan(UnderlineSpan(), 0, it.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        // The company is set before the service phone so that the saved phone replaces any value
        // the text listener fills in from a matching carrier. setSelection then puts the cursor at
        // the end of the text.
        findViewById<SkinCompatAutoCompleteTextView>(R.id.auto_complete_edit_company).setText(data.company)
        findViewById<SkinCompatAutoCompleteTextView>(R.id.auto_complete_edit_company).setSelection(findViewById<SkinCompatAutoCompleteTextView>(R.id.auto_complete_edit_company).length())
        findViewById<RightEditableItemView>(R.id.item_insurance_policy_number).value = data.policyNumber
        // Only a positive millis value is shown. Zero or less leaves the field blank and the
        // calendar at its current time.
        data.expirationDate?.takeIf { it.toLong() > 0 }?.let {
            expirationCalendar.timeInMillis = it.toLong()
            findViewById<RightEditableItemView>(R.id.item_insurance_profile_expiration_date).value = formatDate(expirationCalendar.get(Calendar.YEAR), expirationCalendar.get(Calendar.MONTH), expirationCalendar.get(Calendar.DAY_OF_MONTH))
        }

        data.effectiveDate?.takeIf { it.toLong() > 0 }?.let {
            effectiveCalendar.timeInMillis = it.toLong()
            findViewById<RightEditableItemView>(R.id.item_insurance_profile_effective_date).value = formatDate(effectiveCalendar.get(Calendar.YEAR), effectiveCalendar.get(Calendar.MONTH), effectiveCalendar.get(Calendar.DAY_OF_MONTH))
        }

        // Selects the spinner entry whose stored value in priorLiabilityLimits equals the saved
        // limit.
        data.liabilityLimits?.let {
            findViewById<FirstEmptySpinner>(R.id.auto_insurance_liability_limits).setItemSelection(priorLiabilityLimits, it)
        }

        findViewById<RightEditableItemView>(R.id.item_insurance_profile_service_phone_number).value = data.serviceTel
        findViewById<RightEditableItemView>(R.id.item_insurance_profile_first_name).value = data.firstName
        findViewById<RightEditableItemView>(R.id.item_insurance_profile_last_name).value = data.lastName
        findViewById<RightEditableItemView>(R.id.item_insurance_profile_group).value = data.group
        findViewById<RightEditableItemView>(R.id.item_insurance_profile_notes).value = data.notes

        // orEmpty puts an empty string in the field when the bean has no premium or term.
        findViewById<RightEditableItemView>(R.id.item_insurance_premium).value = data.premium.orEmpty()
        findViewById<RightEditableItemView>(R.id.item_insurance_term_month).value = data.termMonth.orEmpty()

        // The formatted date texts are passed as the baseline, because matchesData compares field
        // text and not the bean's raw millis.
        observeFormValidity(data,
                findViewById<RightEditableItemView>(R.id.item_insurance_profile_expiration_date).value.toString(),
                findViewById<RightEditableItemView>(R.id.item_insurance_profile_effective_date).value.toString()
        )
    }

    private fun save2() {
        // Expiration is always sent as the calendar's millis. Effective date is sent as null when
        // its field is blank and as the calendar's millis otherwise. The liability limit is an
        // empty string when nothing maps.
        presenter.save(findViewById<SkinCompatAutoCompleteTextView>(R.id.auto_complete_edit_company).text.toString(),
                findViewById<RightEditableItemView>(R.id.item_insurance_policy_number).value.toString(),
                expirationCalendar.time.time,
                findViewById<RightEditableItemView>(R.id.item_insurance_profile_service_phone_number).value.toString(),
                findViewById<RightEditableItemView>(R.id.item_insurance_profile_first_name).value.toString(),
                findViewById<RightEditableItemView>(R.id.item_insurance_profile_last_name).value.toString(),
                findViewById<RightEditableItemView>(R.id.item_insurance_profile_group).value.toString(),
                findViewById<RightEditableItemView>(R.id.item_insurance_profile_effective_date).value
                        ?.takeIf { it.isNotBlank() }
                        ?.run { effectiveCalendar.time.time },
                getSelectedLiabilityLimit(),
                findViewById<RightEditableItemView>(R.id.item_insurance_profile_notes).value.toString(),
                findViewById<RightEditableItemView>(R.id.item_insurance_term_month).value.toString(),
                findViewById<RightEditableItemView>(R.id.item_insurance_premium).value.toString()
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupLiabilitySpinner() {
        findViewById<FirstEmptySpinner>(R.id.auto_insurance_liability_limits).setSpinnerAdapterCharSequence(priorLiabilityUiList, companyNameSubject)
    }

    /**
     * A subject with no value yet renders as "null", which is not empty, so that case also reads
     * the spinner. The selected label's index in the UI list picks the stored value: the label at
     * index 2 gives priorLiabilityLimits[2]. A label that is not found (-1), or an index beyond
     * the stored array, gives "".
     */
    private fun getSelectedLiabilityLimit() = if ("${companyNameSubject.value}".isNotEmpty()) {
        (findViewById<FirstEmptySpinner>(R.id.auto_insurance_liability_limits).selectedItem as? String)?.let {
            priorLiabilityUiList.indexOfFirst { item -> TextUtils.equals(item, it) }.takeIf { it > -1 && it < priorLiabilityLimits.size }?.let { priorLiabilityLimits[it] }
        } ?: ""
    } else {
        ""
    }

    private fun observeFormValidity(data: AutoInsuranceBean?, expirationDate: String, effectiveDate: String) {
        // Any field change, or any value from companyNameSubject, re-runs both checks. Each check
        // reads the views directly and ignores the emitted value.
        Observable.merge(
                listOf(
                        RxTextView.textChanges(findViewById<SkinCompatAutoCompleteTextView>(R.id.auto_complete_edit_company)),
                        findViewById<RightEditableItemView>(R.id.item_insurance_policy_number).valueChanges(1L),
                        findViewById<RightEditableItemView>(R.id.item_insurance_profile_expiration_date).valueChanges(1L),
                        findViewById<RightEditableItemView>(R.id.item_insurance_profile_service_phone_number).valueChanges(1L),
                        findViewById<RightEditableItemView>(R.id.item_insurance_profile_first_name).valueChanges(1L),
                        findViewById<RightEditableItemView>(R.id.item_insurance_profile_last_name).valueChanges(1L),
                        findViewById<RightEditableItemView>(R.id.item_insurance_profile_group).valueChanges(1L),
                        findViewById<RightEditableItemView>(R.id.item_insurance_profile_notes).valueChanges(1L),
                        findViewById<RightEditableItemView>(R.id.item_insurance_profile_effective_date).valueChanges(1L),
                        findViewById<RightEditableItemView>(R.id.item_insurance_premium).valueChanges(1L),
                        findViewById<RightEditableItemView>(R.id.item_insurance_term_month).valueChanges(1L),
                        companyNameSubject
                )
        )
                .compose(bindToDestroy())
                .map {
                    // True only when both required fields, company and expiration date, have
                    // non-blank text.
                    anyBlank(findViewById<SkinCompatAutoCompleteTextView>(R.id.auto_complete_edit_company).text.toString(),
                            findViewById<RightEditableItemView>(R.id.item_insurance_profile_expiration_date).value.toString()
                    ) == false
                }
                .map {
                    // Updates matchesSavedData for hasUnsavedChanges as a side effect. When
                    // editing, changing only the notes gives true and enables save, and reverting
                    // them gives false and disables it again.
                    matchesSavedData = matchesData(data, expirationDate, effectiveDate)
                    it && matchesSavedData
                }
                .distinctUntilChanged()
                .subscribeWith(object : CancellableObserver<Boolean>() {
                    override fun onNext(t: Boolean) {
                        findViewById<GeneralBottomButton>(R.id.btn_save).isEnabled = t
                    }
                })
    }

    /**
     * With no arguments, any returns false.
     */
    private fun anyBlank(vararg i: String): Boolean {
        return i.any { it.isBlank() }
    }

    private fun anyNotBlank(vararg i: String): Boolean {
        // True when at least one value has non-whitespace text. Used only for new profiles in
        // hasUnsavedChanges.
        return i.any { it.isNotBlank() }
    }

    // Returns true when there is no saved data or when any field differs from it
    private fun matchesData(data: AutoInsuranceBean?, expirationDate: String, effectiveDate: String): Boolean {
        // TextUtils.equals treats null and "" as different, so a null bean field compared with an
        // empty view counts as a difference.
        return if (data == null) {
            true
        } else
            !(TextUtils.equals(findViewById<SkinCompatAutoCompleteTextView>(R.id.auto_complete_edit_company).text.toString(), data.company)
                    && TextUtils.equals(findViewById<RightEditableItemView>(R.id.item_insurance_profile_expiration_date).value, expirationDate)
                    && TextUtils.equals(findViewById<RightEditableItemView>(R.id.item_insurance_profile_effective_date).value, effectiveDate)
                    && TextUtils.equals(findViewById<RightEditableItemView>(R.id.item_insurance_profile_service_phone_number).value, data.serviceTel)
                    && TextUtils.equals(findViewById<RightEditableItemView>(R.id.item_insurance_policy_number).value, data.policyNumber)
                    && TextUtils.equals(findViewById<RightEditableItemView>(R.id.item_insurance_profile_first_name).value, data.firstName)
                    && TextUtils.equals(findViewById<RightEditableItemView>(R.id.item_insurance_profile_last_name).value, data.lastName)
                    && TextUtils.equals(findViewById<RightEditableItemView>(R.id.item_insurance_profile_group).value, data.group)
                    && TextUtils.equals(findViewById<RightEditableItemView>(R.id.item_insurance_profile_notes).value, data.notes)
                    && TextUtils.equals(getSelectedLiabilityLimit(), data.liabilityLimits)
                    && TextUtils.equals(findViewById<RightEditableItemView>(R.id.item_insurance_premium).value, data.premium)
                    && TextUtils.equals(findViewById<RightEditableItemView>(R.id.item_insurance_term_month).value, data.termMonth)
                    )
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Gives the presenter back the bean it read from the restored bundle, matching what
        // saveInstanceState wrote.
        presenter.setData(presenter.getSavedInstanceState(savedInstanceState))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The presenter writes its own state into the same bundle after the framework has written
        // the view state.
        presenter.saveInstanceState(outState)
    }

    /**
     * Calendar months start at 0, hence the +1, and no zero padding is added. For example, month 0
     * and day 5 give "1/5/" followed by the year.
     */
    private fun formatDate(year: Int, month: Int, dayOfMonth: Int) = "${(month + 1)}/$dayOfMonth/$year"
}
