/*
 * Shows a form for one membership card profile: company, member number, expiration and effective
 * dates, service phone, names, producer code, plan and notes, and hands the result to an injected
 * presenter for saving or removal. The companion starters put an optional MemberShipCardResponse
 * under the "source" extra, and onCreate passes it to the presenter. The View callbacks
 * initNewCard and initEditCard fill the form and start change tracking, which drives the save
 * button. The fields companyInfos, hasChanges and the two calendars are shared between the Rx
 * streams, the date pickers and save(). Presenter outcomes come back through
 * editSucceed/editFailed and onRemoveSucceed/onRemoveFailed.
 */
package us.tallerio.zus.app.sos.activity.profile

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.TextView
import app.config.RequestCodes
import com.afollestad.materialdialogs.MaterialDialog
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.Observable
import org.greenrobot.eventbus.EventBus
import skin.support.widget.SkinCompatAutoCompleteTextView
import us.tallerio.entity.sos.MemberShipCardResponse
import us.tallerio.entity.sos.RsaCompanyInfo
import us.tallerio.util.ToastUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.rx.ViewClicks
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.widgets.GeneralBottomButton
import us.tallerio.zus.widgets.itemview.RightEditableItemView
import events.ProfileChangedEvent2
import java.util.Calendar
import javax.inject.Inject

class RSAProfileActivity : ZusActivity(R.layout.activity_rsa_profile), RSAProfileContract.View {

    @Inject
    lateinit var presenter: RsaProfilePresenter
    /**
     * Full company list cached by the load stream in onCreate; null until it emits, and read when
     * the company field loses focus to fill the phone and producer code.
     */
    private var companyInfos: List<RsaCompanyInfo>? = null
    /**
     * True when the intent has no "source" extra; it picks which rule hasUnsavedInput uses.
     */
    private var isNewCard: Boolean = false
    /**
     * Recomputed on every form edit in observeFormChanges; hasUnsavedInput reads it only for an
     * existing card.
     */
    private var hasChanges = false

    /**
     * Holds the chosen expiration instant and starts at the current time; save() always sends its
     * millis, and its fields seed the picker's initial date.
     */
    private val expiryCalendar = Calendar.getInstance()
    /**
     * The picker is built on first show, so its initial date comes from expiryCalendar at that
     * moment; if initEditCard ran first, it opens on the stored date.
     */
    private val expiryDatePicker: DatePickerDialog by lazy(LazyThreadSafetyMode.NONE) {
        DatePickerDialog(this, DatePickerDialog.OnDateSetListener { _, year, month, day ->
            // The card stays valid until the very end of the chosen day
            expiryCalendar.set(Calendar.MILLISECOND, 999)
            expiryCalendar.set(year, month, day, 23, 59, 59)
            findViewById<RightEditableItemView>(R.id.item_rsa_profile_expiration_date).value = formatDate(year, month, day)
        }, expiryCalendar.get(Calendar.YEAR), expiryCalendar.get(Calendar.MONTH), expiryCalendar.get(Calendar.DAY_OF_MONTH))
    }

    private val effectiveCalendar = Calendar.getInstance()
    private val effectiveDatePicker: DatePickerDialog by lazy {
        DatePickerDialog(this, DatePickerDialog.OnDateSetListener { _, year: Int, month: Int, day: Int ->
            effectiveCalendar.set(year, month, day)
            findViewById<RightEditableItemView>(R.id.item_rsa_profile_effective_date).value = formatDate(year, month, day)
        }, effectiveCalendar.get(Calendar.YEAR), effectiveCalendar.get(Calendar.MONTH), effectiveCalendar.get(Calendar.DAY_OF_MONTH))
    }

    /**
     * Calendar months are zero-based, so month 0 and day 5 render as "1/5/" followed by the year;
     * initEditCard uses the same format, so change detection compares like strings.
     */
    private fun formatDate(year: Int, month: Int, dayOfMonth: Int) = "${month + 1}/$dayOfMonth/$year"

    /**
     * Built once and reused; the positive button only asks the presenter to remove, and the
     * outcome arrives through onRemoveSucceed or onRemoveFailed.
     */
    private val removeDialog: MaterialDialog by lazy {
        DialogFactory.createConfirm(this)
                .content(R.string.remove_rsa_profile_desc)
                .positiveText(R.string.remove)
                .onPositive { _, _ ->
                    presenter.removeRsa()
                }.build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle(R.string.rsa_profile)

        initView()

        // The extra's presence, not its content, decides the mode; starterEditProfile adds it only
        // for a non-null response.
        isNewCard = !intent.hasExtra("source")
        // The nullable cast passes null to the presenter when the extra is absent.
        presenter.setData(intent.getSerializableExtra("source") as MemberShipCardResponse?)

        presenter
                .loadRsaCompanyInfos(this)
                .map {
                    // Side effect inside map: the full objects are kept for the focus-loss
                    // autofill, while only the names flow on to the dropdown.
                    companyInfos = it

                    // Entries whose company is null are dropped, so the suggestion list can be
                    // shorter than companyInfos.
                    return@map it.mapNotNull { info ->
                        info.company ?: return@mapNotNull null
                    }
                }
                .compose(bindToDestroy())
                .compose(RxFactory.async())
                .subscribe(object : CancellableObserver<List<String>>() {
                    override fun onNext(companies: List<String>) {
                        setupCompanySuggestions(companies)
                    }
                })
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupCompanySuggestions(list: List<String>) {
        val adapter = ArrayAdapter(this,
                R.layout.simple_dropdown_item_vehicle, list)

        // A threshold of 1 starts filtering suggestions after the first typed character.
        findViewById<SkinCompatAutoCompleteTextView>(R.id.auto_complete_edit_company).threshold = 1
        findViewById<SkinCompatAutoCompleteTextView>(R.id.auto_complete_edit_company).setAdapter(adapter)
        // Touching the field opens the full dropdown even with no text typed.
        findViewById<SkinCompatAutoCompleteTextView>(R.id.auto_complete_edit_company).setOnTouchListener(View.OnTouchListener { _, _ ->
            if (!findViewById<SkinCompatAutoCompleteTextView>(R.id.auto_complete_edit_company).isPopupShowing) {
                findViewById<SkinCompatAutoCompleteTextView>(R.id.auto_complete_edit_company).showDropDown()
            }

            // Returning false leaves the touch unconsumed, so the field still gets focus and
            // cursor placement.
            return@OnTouchListener false
        })
    }

    @SuppressLint("CheckResult")
    private fun initView() {
        findViewById<RightEditableItemView>(R.id.item_rsa_profile_expiration_date).setOnEditViewClickListener {
            expiryDatePicker.show()
        }

        findViewById<RightEditableItemView>(R.id.item_rsa_profile_effective_date).setOnEditViewClickListener { effectiveDatePicker.show() }

        RxView.focusChanges(findViewById<SkinCompatAutoCompleteTextView>(R.id.auto_complete_edit_company)).compose(bindToDestroy())
                .filter {
                    // Passes only when focus is lost and a non-empty company list has loaded;
                    // gaining focus or an empty list does nothing.
                    it.not().and(this.companyInfos != null && this.companyInfos!!.isNotEmpty())
                }
                .subscribe {
                    // Exact text match against each company; if several entries share a name, the
                    // last one's phone and producer code win. These writes also feed
                    // observeFormChanges.
                    companyInfos?.forEach { vehicleInfo ->
                        if (TextUtils.equals(findViewById<SkinCompatAutoCompleteTextView>(R.id.auto_complete_edit_company).text.toString(), vehicleInfo.company)) {
                            findViewById<RightEditableItemView>(R.id.item_rsa_profile_service_phone_number).value = vehicleInfo.servicePhone
                            findViewById<RightEditableItemView>(R.id.item_rsa_profile_producer_code).value = vehicleInfo.producerCode
                        }
                    }
                }

        // Both click streams are subscribed without bindToDestroy.
        ViewClicks.clicks(findViewById<GeneralBottomButton>(R.id.btn_save)).subscribe { save() }
        ViewClicks.clicks(findViewById<TextView>(R.id.tv_remove)).subscribe { showRemoveDialog() }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        presenter.saveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        // The restored card goes back through presenter.setData, the same entry point onCreate
        // uses.
        presenter.setData(presenter.getSavedInstanceState(savedInstanceState))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            // The toolbar home button follows the same unsaved-input rule as back; without unsaved
            // input it falls through to default handling.
            item.itemId == android.R.id.home && hasUnsavedInput() -> {
                confirmExit()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        if (hasUnsavedInput()) {
            confirmExit()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * A new card counts as dirty when any of the ten listed fields is non-blank; the vehicle field
     * is not checked. An existing card uses hasChanges.
     */
    private fun hasUnsavedInput(): Boolean {
        return if (isNewCard) {
            anyNotBlank(
                    findViewById<SkinCompatAutoCompleteTextView>(R.id.auto_complete_edit_company).text.toString(),
                    findViewById<RightEditableItemView>(R.id.item_rsa_profile_member_number).value.toString(),
                    findViewById<RightEditableItemView>(R.id.item_rsa_profile_expiration_date).value.toString(),
                    findViewById<RightEditableItemView>(R.id.item_rsa_profile_service_phone_number).value.toString(),
                    findViewById<RightEditableItemView>(R.id.item_rsa_profile_first_name).value.toString(),
                    findViewById<RightEditableItemView>(R.id.item_rsa_profile_last_name).value.toString(),
                    findViewById<RightEditableItemView>(R.id.item_rsa_profile_producer_code).value.toString(),
                    findViewById<RightEditableItemView>(R.id.item_rsa_profile_effective_date).value.toString(),
                    findViewById<RightEditableItemView>(R.id.item_rsa_profile_plan).value.toString(),
                    findViewById<RightEditableItemView>(R.id.item_rsa_profile_notes).value.toString())
        } else hasChanges
    }

    /**
     * True if at least one argument is blank; with no arguments it returns false.
     */
    private fun anyBlank(vararg s: String): Boolean {
        return s.any { it.isBlank() }
    }

    private fun anyNotBlank(vararg s: String): Boolean {
        return s.any { it.isNotBlank() }
    }

    /**
     * Positive saves only when the four required fields are all filled; otherwise it just
     * dismisses and leaves the user on the form. Negative finishes and discards the edits.
     */
    private fun confirmExit() {
        DialogFactory.createSaveDialog(this)
                .onPositive { dialog, _ ->
                    if (anyBlank(
                                    findViewById<SkinCompatAutoCompleteTextView>(R.id.auto_complete_edit_company).text.toString(),
                                    findViewById<RightEditableItemView>(R.id.item_rsa_profile_member_number).value.toString(),
                                    findViewById<RightEditableItemView>(R.id.item_rsa_profile_expiration_date).value.toString(),
                                    findViewById<RightEditableItemView>(R.id.item_rsa_profile_service_phone_number).value.toString()
                            )) {
                        dialog.dismiss()
                    } else {
                        save()
                    }
                }
                .onNegative { _, _ ->
                    finish()
                }
                .show()
    }

    /**
     * The effective date goes as null when its field is blank, and as millis otherwise; the ninth
     * argument is always null.
     */
    private fun save() {
        presenter.save(
                findViewById<SkinCompatAutoCompleteTextView>(R.id.auto_complete_edit_company).text.toString(),
                findViewById<RightEditableItemView>(R.id.item_rsa_profile_member_number).value.toString(),
                expiryCalendar.timeInMillis,
                findViewById<RightEditableItemView>(R.id.item_rsa_profile_service_phone_number).value.toString(),
                findViewById<RightEditableItemView>(R.id.item_rsa_profile_first_name).value.toString(),
                findViewById<RightEditableItemView>(R.id.item_rsa_profile_last_name).value.toString(),
                findViewById<RightEditableItemView>(R.id.item_rsa_profile_producer_code).value.toString(),
                if (findViewById<RightEditableItemView>(R.id.item_rsa_profile_effective_date).value.isNullOrBlank()) null else effectiveCalendar.timeInMillis,
                null,
                findViewById<RightEditableItemView>(R.id.item_rsa_profile_plan).value.toString(),
                findViewById<RightEditableItemView>(R.id.item_rsa_profile_notes).value.toString()
        )
    }

    private fun showRemoveDialog() {
        if (removeDialog.isShowing.not()) {
            removeDialog.show()
        }
    }

    /**
     * A new card hides the remove link; null data and empty date strings become the baseline for
     * change tracking.
     */
    override fun initNewCard() {
        findViewById<RightEditableItemView>(R.id.item_rsa_profile_vehicle).value = presenter.currentVehicleInfo

        findViewById<TextView>(R.id.tv_remove).visibility = View.GONE

        observeFormChanges(null)
    }

    override fun initEditCard(data: MemberShipCardResponse) {
        findViewById<RightEditableItemView>(R.id.item_rsa_profile_vehicle).value = presenter.currentVehicleInfo

        findViewById<TextView>(R.id.tv_remove).visibility = View.VISIBLE

        // The remove label is underlined across its full length.
        val underlineText = SpannableString(getString(R.string.remove))
        underlineText.setSpan(UnderlineSpan(), 0, underlineText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.tv_remove).text = underlineText

        findViewById<SkinCompatAutoCompleteTextView>(R.id.auto_complete_edit_company).setText(data.company)
        // Moves the cursor to the end of the prefilled company name.
        findViewById<SkinCompatAutoCompleteTextView>(R.id.auto_complete_edit_company).setSelection(findViewById<SkinCompatAutoCompleteTextView>(R.id.auto_complete_edit_company).length())
        findViewById<RightEditableItemView>(R.id.item_rsa_profile_member_number).value = data.memberNumber
        // Only a present, positive timestamp is shown; null or zero leaves both the field and the
        // calendar at their defaults.
        if (data.expirationDate != null && data.expirationDate!!.toLong() > 0) {
            expiryCalendar.timeInMillis = data.expirationDate!!.toLong()

            val date = formatDate(expiryCalendar.get(Calendar.YEAR),
                    expiryCalendar.get(Calendar.MONTH),
                    expiryCalendar.get(Calendar.DAY_OF_MONTH))

            findViewById<RightEditableItemView>(R.id.item_rsa_profile_expiration_date).value = date
        }

        if (data.effectiveDate != null && data.effectiveDate!!.toLong() > 0) {
            effectiveCalendar.timeInMillis = data.effectiveDate!!.toLong()

            val date = formatDate(effectiveCalendar.get(Calendar.YEAR),
                    effectiveCalendar.get(Calendar.MONTH),
                    effectiveCalendar.get(Calendar.DAY_OF_MONTH))

            findViewById<RightEditableItemView>(R.id.item_rsa_profile_effective_date).value = date
        }
        findViewById<RightEditableItemView>(R.id.item_rsa_profile_service_phone_number).value = data.servicePhone
        findViewById<RightEditableItemView>(R.id.item_rsa_profile_first_name).value = data.firstName
        findViewById<RightEditableItemView>(R.id.item_rsa_profile_last_name).value = data.lastName
        findViewById<RightEditableItemView>(R.id.item_rsa_profile_producer_code).value = data.productCode
        findViewById<RightEditableItemView>(R.id.item_rsa_profile_plan).value = data.plan
        findViewById<RightEditableItemView>(R.id.item_rsa_profile_notes).value = data.notes

        // The formatted date strings just shown become the baseline, so a date counts as changed
        // by its displayed text, not by its millis.
        observeFormChanges(data,
                findViewById<RightEditableItemView>(R.id.item_rsa_profile_expiration_date).value.toString(),
                findViewById<RightEditableItemView>(R.id.item_rsa_profile_effective_date).value.toString())
    }

    /**
     * Merges change streams from all ten inputs into one stream that enables or disables the save
     * button. RxTextView.textChanges emits the current text on subscribe, so the button state is
     * set as soon as this runs.
     */
    private fun observeFormChanges(
            data: MemberShipCardResponse?,
            expirationDate: String = "",
            effectiveDate: String = ""
    ) {
        listOf(
                RxTextView.textChanges(findViewById<SkinCompatAutoCompleteTextView>(R.id.auto_complete_edit_company)),
                findViewById<RightEditableItemView>(R.id.item_rsa_profile_member_number).valueChanges(1),
                findViewById<RightEditableItemView>(R.id.item_rsa_profile_expiration_date).valueChanges(1),
                findViewById<RightEditableItemView>(R.id.item_rsa_profile_service_phone_number).valueChanges(1),
                findViewById<RightEditableItemView>(R.id.item_rsa_profile_first_name).valueChanges(1),
                findViewById<RightEditableItemView>(R.id.item_rsa_profile_last_name).valueChanges(1),
                findViewById<RightEditableItemView>(R.id.item_rsa_profile_producer_code).valueChanges(1),
                findViewById<RightEditableItemView>(R.id.item_rsa_profile_plan).valueChanges(1),
                findViewById<RightEditableItemView>(R.id.item_rsa_profile_notes).valueChanges(1),
                findViewById<RightEditableItemView>(R.id.item_rsa_profile_effective_date).valueChanges(1)
        )
                .run {
                    Observable.merge(this)
                }
                .compose(bindToDestroy())
                .map {
                    // First gate: the company, member number, expiration date and service phone
                    // must all be non-blank.
                    anyBlank(
                            findViewById<SkinCompatAutoCompleteTextView>(R.id.auto_complete_edit_company).text.toString(),
                            findViewById<RightEditableItemView>(R.id.item_rsa_profile_member_number).value.toString(),
                            findViewById<RightEditableItemView>(R.id.item_rsa_profile_expiration_date).value.toString(),
                            findViewById<RightEditableItemView>(R.id.item_rsa_profile_service_phone_number).value.toString()
                    ).not()
                }
                .map {
                    // Every field is compared with the baseline. For a new card the baseline is
                    // null, and TextUtils.equals of a non-null company string with null is false,
                    // so hasChanges is always true there and only the required-field check
                    // matters.
                    hasChanges = !TextUtils.equals(findViewById<SkinCompatAutoCompleteTextView>(R.id.auto_complete_edit_company).text.toString(), data?.company)
                            || !TextUtils.equals(findViewById<RightEditableItemView>(R.id.item_rsa_profile_member_number).value, data?.memberNumber)
                            || !TextUtils.equals(findViewById<RightEditableItemView>(R.id.item_rsa_profile_expiration_date).value, expirationDate)
                            || !TextUtils.equals(findViewById<RightEditableItemView>(R.id.item_rsa_profile_effective_date).value, effectiveDate)
                            || !TextUtils.equals(findViewById<RightEditableItemView>(R.id.item_rsa_profile_service_phone_number).value, data?.servicePhone)
                            || !TextUtils.equals(findViewById<RightEditableItemView>(R.id.item_rsa_profile_first_name).value, data?.firstName)
                            || !TextUtils.equals(findViewById<RightEditableItemView>(R.id.item_rsa_profile_last_name).value, data?.lastName)
                            || !TextUtils.equals(findViewById<RightEditableItemView>(R.id.item_rsa_profile_producer_code).value, data?.productCode)
                            || !TextUtils.equals(findViewById<RightEditableItemView>(R.id.item_rsa_profile_plan).value, data?.plan)
                            || !TextUtils.equals(findViewById<RightEditableItemView>(R.id.item_rsa_profile_notes).value, data?.notes)
                    // Save is enabled only when the required fields are filled and something
                    // differs from the baseline.
                    it.and(hasChanges)
                }
                .distinctUntilChanged()
                .subscribe(object : CancellableObserver<Boolean>() {
                    override fun onNext(canSave: Boolean) {
                        findViewById<GeneralBottomButton>(R.id.btn_save).isEnabled = canSave
                    }
                })
    }

    /**
     * Reports success to the caller, closes the form and broadcasts a profile change on the
     * default EventBus.
     */
    override fun editSucceed() {
        setResult(Activity.RESULT_OK)
        ToastUtils.show(R.string.successful)
        finish()

        EventBus.getDefault().post(ProfileChangedEvent2())
    }

    override fun editFailed() {
        DialogFactory.showOperationFailed(this)
    }

    override fun onRemoveSucceed() {
        // The dialog cannot be cancelled, so the user must press positive, which sets the result
        // and finishes.
        DialogFactory.createSuccessful(this)
                .content(R.string.remove_successful_rsa_profile_desc)
                .onPositive { dialog, _ ->
                    dialog.dismiss()
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                .cancelable(false)
                .show()

        // The change event is posted as soon as the dialog is shown, before the user confirms it.
        EventBus.getDefault().post(ProfileChangedEvent2())
    }

    override fun onRemoveFailed() {
        DialogFactory.showOperationFailed(this)
    }

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    companion object {
        fun starterNewProfile(context: Activity) {
            starterEditProfile(context, null)
        }

        /**
         * The request code comes from RequestCodes for this class, so the caller's
         * onActivityResult can recognise this screen.
         */
        fun starterEditProfile(context: Activity, response: MemberShipCardResponse?) {
            val intent = Intent(context, RSAProfileActivity::class.java)

            if (response != null) {
                intent.putExtra("source", response)
            }

            context.startActivityForResult(intent, RequestCodes.getRequestCode(RSAProfileActivity::class.java))
        }
    }
}
