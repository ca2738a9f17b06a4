/*
 * Collects a user's identity details for mining verification and submits them: names, gender,
 * nationality, ID number and type, birth date, and front and handheld photos. onCreate takes the
 * mining manager from the account service. initView then registers nine widgets in
 * verificationItems and sets empty photo slots. Finally loadIdVerify fetches the saved record and
 * passes it to bindVerifyId. bindVerifyId fills the widgets, enables the date and country pickers
 * while the record still needs verification, and passes the state to updateVerificationState.
 * Submitting validates the widgets, asks for confirmation in a dialog, posts a VerifyIDDO built
 * from the widgets, and binds the server's reply the same way.
 */
package us.tallerio.zus.mine.ui.verify

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import app.dialog.MiningDialogs
import app.numeric.DateFormatter
import java.util.Calendar
import java.util.Collections
import java.util.Locale
import javax.inject.Inject
import mine.model.PersonalInfoWrapper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import us.tallerio.db.model.mine.VerifyIDDO
import us.tallerio.util.ToastUtils
import us.tallerio.zus.R
import us.tallerio.zus.account.AccountService
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.mine.data.GenderType
import us.tallerio.zus.mine.data.IDType
import us.tallerio.zus.mine.domain.MiningManager
import us.tallerio.zus.mine.entity.SectionHeaderEntity
import us.tallerio.zus.mine.entity.VerifyPhotoItem
import us.tallerio.zus.mine.ui.event.CountrySelectEvent
import us.tallerio.zus.mine.ui.event.VerifyIDEvent
import us.tallerio.zus.mine.ui.main.MiningNationalityActivity
import us.tallerio.zus.mine.ui.widget.verification.Verifiable
import us.tallerio.zus.mine.ui.widget.verification.Verification
import us.tallerio.zus.mine.ui.widget.verification.VerificationAddPhoto
import us.tallerio.zus.mine.ui.widget.verification.VerificationCountry
import us.tallerio.zus.mine.ui.widget.verification.VerificationEditText
import us.tallerio.zus.mine.ui.widget.verification.VerificationSpinner
import us.tallerio.zus.mine.ui.widget.verification.VerificationTextView
import us.tallerio.zus.mine.ui.widget.verification.VerifyTextView
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.util.LanguageUtil

class MiningVerifyIDActivity : ZusActivity() {

    /**
     * Starts the screen without extras, because it loads its own data for the account's latest
     * user id.
     */
    companion object Starter {
        fun start(context: Context) {
            context.startActivity(Intent(context, MiningVerifyIDActivity::class.java))
        }
    }

    @Inject
    lateinit var mUserManager: AccountService

    /**
     * Assigned in onCreate. loadIdVerify and postVerifyId dereference it with !!, so they must not
     * run before that assignment.
     */
    private var miningManager: MiningManager? = null

    /**
     * Filled once by initView. isAllValid and updateVerificationState walk this list, so a widget
     * missing from it is neither validated nor given a state.
     */
    private val verificationItems: MutableList<Verifiable<*, *>> = ArrayList()

    /**
     * Returns at the first item whose checkInvalid() is true, so later items are not checked in
     * that call. An empty list gives true.
     */
    private fun isAllValid(): Boolean {
        verificationItems.forEach {
            if (it.checkInvalid()) {
                return false
            }
        }
        return true
    }

    /**
     * Reads the widgets' current values, not the loaded record, so any user edits are what get
     * sent. userId is the same latestUserId used for loading.
     */
    private fun buildVerifyIdModel(): VerifyIDDO {
        val model = VerifyIDDO()
        model.userId = mUserManager.latestUserId

        findViewById<VerificationEditText>(R.id.v_first_name)!!.run {
            model.firstName = value
        }

        findViewById<VerificationEditText>(R.id.v_last_name)!!.run {
            model.lastName = value
        }

        findViewById<VerificationSpinner>(R.id.v_gender)!!.run {
            // Gender and ID type pass through DateFormatter.lowCaseAndReplaceBlink before they are
            // stored. The other fields are copied exactly as the widgets hold them.
            model.gender = DateFormatter.lowCaseAndReplaceBlink(value)
        }

        findViewById<VerificationCountry>(R.id.v_nationality)!!.run {
            model.nationality = value
        }

        findViewById<VerificationEditText>(R.id.v_id_no)!!.run {
            model.idNumber = value
        }

        findViewById<VerificationSpinner>(R.id.v_id_type)!!.run {
            model.idType = DateFormatter.lowCaseAndReplaceBlink(value)
        }

        findViewById<VerificationTextView>(R.id.v_birthday)!!.run {
            model.birth = value
        }

        findViewById<VerificationAddPhoto>(R.id.v_front_photo)!!.run {
            model.frontPhoto = value
        }

        findViewById<VerificationAddPhoto>(R.id.v_handheld_photo)!!.run {
            model.handheldPhoto = value
        }

        return model
    }

    private fun loadIdVerify() {
        // bindToLifecycle ends the subscription at the lifecycle event matching the one it was
        // subscribed in; called from onCreate, that is onDestroy. Only onNext is overridden, so a
        // failure gets just the base observer's handling and the form keeps its initView state.
        miningManager!!.getIDVerify(mUserManager.latestUserId)
                .compose(RxFactory.async())
                .compose(bindToLifecycle())
                .compose(RxFactory.waiting())
                .subscribe(object : CancellableObserver<PersonalInfoWrapper>() {
                    override fun onNext(t: PersonalInfoWrapper) {
                        bindVerifyId(t)
                    }
                })
    }

    private fun showDatePicker(textView: VerificationTextView?) {
        // The dialog opens on the date parsed from the field's current text. Calendar.MONTH and
        // the picker's month are both zero-based, so March goes in and comes back as 2, which is
        // passed to formatDate2String unchanged.
        val calendar = DateFormatter.formatString2Date(textView!!.value)
        DatePickerDialog(this, DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
            textView.value = DateFormatter.formatDate2String(year, month, dayOfMonth)
        }, calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH]).show()
    }

    /**
     * A null record does nothing at all; the pickers and the state stay as initView left them.
     */
    private fun bindVerifyId(verifyIDBO: PersonalInfoWrapper?) {
        verifyIDBO?.let {
            val verification = it.verification
            // An empty record leaves the fields as initView set them. The date and country pickers
            // and the verification state are still applied below.
            if (it.isNotEmpty) {
                findViewById<VerificationEditText>(R.id.v_first_name)!!.run {
                    value = it.firstName
                }
                findViewById<VerificationEditText>(R.id.v_last_name)!!.run {
                    value = it.lastName
                }
                findViewById<VerificationTextView>(R.id.v_birthday)!!.run {
                    value = it.birth
                }
                findViewById<VerificationEditText>(R.id.v_id_no)!!.run {
                    value = it.idNumber
                }
                // Each spinner receives its option list and the stored value together in one Pair.
                findViewById<VerificationSpinner>(R.id.v_gender)!!.run {
                    setValue(Pair(GenderType.listValues(), it.gender))
                }
                findViewById<VerificationSpinner>(R.id.v_id_type)!!.run {
                    setValue(Pair(IDType.listValues(), it.idType))
                }

                // The country code is turned into a display name, as a CountrySelectEvent would
                // be.
                setNationality(it.nationality)

                // Photo slots get items built from the record, replacing the null-based
                // placeholders from initView.
                findViewById<VerificationAddPhoto>(R.id.v_front_photo)!!.run {
                    setValue(VerifyPhotoItem.createIDFront(it))
                }

                findViewById<VerificationAddPhoto>(R.id.v_handheld_photo)!!.run {
                    setValue(VerifyPhotoItem.createIDHandheld(it))
                }
            }

            // 可编辑检测信息
            if (verification.isNeedVerify) {
                // The birthday and nationality listeners are attached only while the record needs
                // verification. Calling this again after a submit replaces the listeners rather
                // than stacking them, since setOnClickListener keeps only one.
                findViewById<VerificationTextView>(R.id.v_birthday)!!.run {
                    setOnClickListener { showDatePicker(this@MiningVerifyIDActivity.findViewById(R.id.v_birthday)) }
                }

                findViewById<VerificationCountry>(R.id.v_nationality)!!.run {
                    // The chosen country comes back as a CountrySelectEvent handled by
                    // onEventMainThread, not as an activity result.
                    setOnClickListener { MiningNationalityActivity.start(this@MiningVerifyIDActivity) }
                }
            }
            // Runs for empty records too, so widget states and button visibility always follow the
            // server's verification.
            updateVerificationState(verification)
        }
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, where the view update in
     * setNationality is allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: CountrySelectEvent) {
        setNationality(event.code)
    }

    /**
     * The name is the country name in the app's locale, for example "DE" with an English locale
     * gives "Germany". The widget keeps both code and name, and buildVerifyIdModel later reads its
     * value.
     */
    private fun setNationality(code: String) {
        val locale = LanguageUtil.customLocale
        val name = Locale("", code).getDisplayName(locale)
        findViewById<VerificationCountry>(R.id.v_nationality)!!.setValue(SectionHeaderEntity(code, name))
    }

    /**
     * Every registered widget gets the state first; only then are the status text and buttons
     * adjusted.
     */
    private fun updateVerificationState(verification: Verification) {
        verificationItems.forEach { it.setVerificationState(verification) }
        // UNVERIFIED hides the status text and leaves the submit button untouched. Any other state
        // shows the status text and hides the button.
        if (verification == Verification.UNVERIFIED) {
            findViewById<VerifyTextView>(R.id.tv_verify_state)!!.visibility = View.GONE
        } else {
            findViewById<VerifyTextView>(R.id.tv_verify_state)!!.apply {
                visibility = View.VISIBLE
                showVerification(verification)
            }
            findViewById<AppCompatButton>(R.id.btn_submit)!!.run {
                visibility = View.GONE
            }
        }
        // Runs after the branch above, so VERIFY_FAILED ends with the status text shown and the
        // button visible again to allow resubmitting.
        if (verification == Verification.VERIFY_FAILED) {
            findViewById<AppCompatButton>(R.id.btn_submit)!!.visibility = View.VISIBLE
        }
        // Photo tips disappear only once the ID is VERIFIED.
        if (verification == Verification.VERIFIED) {
            findViewById<TextView>(R.id.tv_photo_tips)!!.visibility = View.GONE
        }
    }

    /**
     * Must run before loadIdVerify so the widget list is filled before bindVerifyId applies a
     * state to it.
     */
    private fun initView() {
        // 可编辑检查项
        Collections.addAll(verificationItems,
                findViewById<VerificationEditText>(R.id.v_first_name),
                findViewById<VerificationEditText>(R.id.v_last_name),
                findViewById<VerificationTextView>(R.id.v_birthday),
                findViewById<VerificationSpinner>(R.id.v_gender),
                findViewById<VerificationSpinner>(R.id.v_id_type),
                findViewById<VerificationCountry>(R.id.v_nationality),
                findViewById<VerificationEditText>(R.id.v_id_no),
                findViewById<VerificationAddPhoto>(R.id.v_front_photo),
                findViewById<VerificationAddPhoto>(R.id.v_handheld_photo))

        // Placeholder photo items built from null give the slots a value before any record
        // arrives.
        findViewById<VerificationAddPhoto>(R.id.v_front_photo)!!.run {
            setValue(VerifyPhotoItem.createIDFront(null))
        }

        findViewById<VerificationAddPhoto>(R.id.v_handheld_photo)!!.run {
            setValue(VerifyPhotoItem.createIDHandheld(null))
        }

        // Each photo widget is bound to this activity as its target.
        findViewById<VerificationAddPhoto>(R.id.v_front_photo)!!.run {
            bindTarget(this@MiningVerifyIDActivity)
        }

        findViewById<VerificationAddPhoto>(R.id.v_handheld_photo)!!.run {
            bindTarget(this@MiningVerifyIDActivity)
        }

        // Applied after the list is filled, so every widget starts UNVERIFIED and the status text
        // is hidden until data arrives.
        updateVerificationState(Verification.UNVERIFIED)

        findViewById<AppCompatButton>(R.id.btn_submit).run {
            setOnClickListener { submit() }
        }
    }

    /**
     * On success, the server's reply is bound like a loaded record, so the form shows the returned
     * state. For example, the submit button is hidden unless the reply is VERIFY_FAILED. Failures
     * show a generic toast after the base handling.
     */
    private fun postVerifyId(verifyIDDO: VerifyIDDO) {
        miningManager!!.postIdVerify(verifyIDDO)
                .compose(RxFactory.async())
                .compose(bindToLifecycle())
                .compose(RxFactory.waiting())
                .subscribe(object : CancellableObserver<PersonalInfoWrapper>() {
                    override fun onNext(t: PersonalInfoWrapper) {
                        bindVerifyId(t)
                        // Other EventBus subscribers learn the new verification only after this
                        // screen has updated itself.
                        EventBus.getDefault().post(VerifyIDEvent(t?.verification))
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        ToastUtils.show(R.string.failed)
                    }
                })
    }

    /**
     * Wired to btn_submit in initView. Nothing is sent if any checked widget reports invalid. The
     * model is built inside the dialog callback, so it reads the fields at confirmation time.
     */
    fun submit() {
        if (isAllValid()) {
            MiningDialogs.showSubmitWarningDialog(this) { _, _ -> postVerifyId(buildVerifyIdModel()) }
        }

    }

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    /**
     * Order matters: miningManager must be set and initView must fill the widget list before
     * loadIdVerify starts.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.mining_verification_id_title)
        miningManager = mUserManager.miningManager
        initView()
        loadIdVerify()
    }

    /**
     * Returns true for the base EventBus hook. onEventMainThread only receives events while the
     * activity is registered with EventBus.
     */
    override fun isEventBusEnabled(): Boolean {
        return true
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_mining_verify_id
    }
}
