/*
 * Shows the user's custom trip purposes in two lists, business and personal, and lets the user add
 * or delete them through the injected purpose repository. On create it loads both lists from one
 * query as a pair and fetches the subscription state into the subscribed flag. It also wires the
 * add buttons and the row child clicks. Every add and delete first passes ensureSubscribed, so
 * until the subscription query emits true the upgrade dialog appears instead. Adds go through a
 * text-input dialog, are capped by the combined count of both lists, and append the item the
 * repository returns. Deletes remove the row only after the repository confirms, and after each
 * change the matching header and divider are toggled by whether that list has items.
 */
package us.tallerio.zus.mileage.ui.activity.custompurposes

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_custom_purposes.*
import us.tallerio.base.util.SkinUtils
import us.tallerio.base.widget.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import us.tallerio.db.model.mileage.PurposeDO
import us.tallerio.util.DisplayUtils
import us.tallerio.util.ToastUtils
import us.tallerio.zus.R
import us.tallerio.zus.api.common.exception.ApiException
import us.tallerio.zus.api.common.exception.handle.ApiExceptionHandler
import us.tallerio.zus.api.common.exception.handle.ErrorCode
import us.tallerio.zus.api.common.exception.handle.ExceptionHandler
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.app.dialog.UpgradeToPremiumDialog
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.mileage.data.PurposeRepository
import us.tallerio.zus.rx.clicks
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.subscription.data.SubscriptionRepository

class CustomPurposesActivity : ZusActivity(R.layout.activity_custom_purposes) {

    @Inject
    lateinit var purposeDao: PurposeRepository
    @Inject
    lateinit var mSubscriptionDao: SubscriptionRepository

    /**
     * Starts false and is set only by the subscription query in onCreate; until that emits true,
     * every add and delete is blocked.
     */
    private var subscribed: Boolean = false

    private val businessAdapter = CustomPurposesListAdapter()

    private val personalAdapter = CustomPurposesListAdapter()

    /**
     * Read lazily from the launching intent's "info" extra, so it is false when the screen is
     * started through the starter overload that takes no flag.
     */
    private val premiumInfo: Boolean by lazy { intent.getBooleanExtra("info", false) }

    /**
     * Kept as a builder rather than a built dialog, so each showExceedDialog call builds and shows
     * a fresh notice.
     */
    private val exceedDialogBuilder: MaterialDialog.Builder by lazy {
        DialogFactory.create(this)
                .title(R.string.notice)
                .content(R.string.add_purpose_exceed_desc)
                .positiveText(R.string.got_it)
                .onPositive { dialog, _ -> dialog.dismiss() }
    }

    /**
     * Built once on first use and then reused. The positive action hands the typed text to
     * addBusinessPurpose and closes the dialog. Input is limited to 24 characters, and the empty
     * input callback leaves the check for blank text to addBusinessPurpose.
     */
    private val newBusinessDialog: MaterialDialog by lazy {
        DialogFactory.create(this)
                .title(R.string.new_business_purpose)
                .positiveText(R.string.add)
                .onPositive { dialog, _ -> addBusinessPurpose(dialog.getInputEditText()?.text?.toString()); dialog.dismiss() }
                .negativeText(R.string.cancel)
                .onNegative { dialog, _ -> dialog.dismiss() }
                .inputRange(0, 24)
                .input(R.string.mileage_enter_new_purpose, 0) { _, _ -> }
                .build()
                .also {
                    // Cursor colour is applied once, at build time, because the lazy dialog
                    // instance is reused for later shows.
                    it.getInputEditText()?.let { editText -> SkinUtils.setEditTextCursorColor(editText) }
                }
    }

    /**
     * Same setup as newBusinessDialog, except that confirmed text goes to addPersonalPurpose.
     */
    private val newPersonalDialog: MaterialDialog by lazy {
        DialogFactory.create(this)
                .title(R.string.new_personal_purpose)
                .positiveText(R.string.add)
                .onPositive { dialog, _ -> addPersonalPurpose(dialog.getInputEditText()?.text?.toString()); dialog.dismiss() }
                .negativeText(R.string.cancel)
                .onNegative { dialog, _ -> dialog.dismiss() }
                .inputRange(0, 24)
                .input(R.string.mileage_enter_new_purpose, 0) { _, _ -> }
                .build()
                .also {
                    it.getInputEditText()?.let { editText -> SkinUtils.setEditTextCursorColor(editText) }
                }
    }

    /**
     * Fills the two lateinit repositories; onCreate reads both of them, so injection must be done
     * by then.
     */
    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.custom_purposes)

        // Business list uses a vertical layout with half-dp dividers, using the common item margin
        // on the left and no margin on the right.
        recyclerViewBusiness.run {
            layoutManager = LinearLayoutManager(this@CustomPurposesActivity)
            addItemDecoration(HorizontalDividerItemDecoration.Builder(this@CustomPurposesActivity)
                    .color(SkinUtils.getColor(R.color.line))
                    .size(DisplayUtils.dp2px(.5f))
                    .marginResId(R.dimen.common_item_margin, R.dimen.dp_0)
                    .build())
        }

        // Subscription state arrives asynchronously. Only onNext is overridden, so if the query
        // fails, subscribed stays false and edits keep opening the upgrade dialog.
        mSubscriptionDao.getSubscriptionInfo()
                .compose(bindToDestroy())
                .compose(RxFactory.waiting())
                .map { it.isMileageSubscribed }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : CancellableObserver<Boolean>() {
                    override fun onNext(result: Boolean) {
                        this@CustomPurposesActivity.subscribed = result
                    }
                })

        recyclerViewBusiness.adapter = businessAdapter
        // Any child-view click in a business row is treated as a delete request for that row,
        // gated by the subscription check.
        businessAdapter.setOnItemChildClickListener { adapter, _, position ->
            if (!ensureSubscribed()) return@setOnItemChildClickListener
            deleteBusinessPurpose(position)
        }

        recyclerViewPersonal.run {
            layoutManager = LinearLayoutManager(this@CustomPurposesActivity)
            addItemDecoration(HorizontalDividerItemDecoration.Builder(this@CustomPurposesActivity)
                    .color(SkinUtils.getColor(R.color.line))
                    .marginResId(R.dimen.common_item_margin, R.dimen.dp_0)
                    .size(DisplayUtils.dp2px(.5f))
                    .build())
        }
        recyclerViewPersonal.adapter = personalAdapter

        personalAdapter.setOnItemChildClickListener { adapter, _, position ->
            if (!ensureSubscribed()) return@setOnItemChildClickListener
            deletePersonalPurpose(position)
        }

        // The add flow runs three checks in order: the subscription, then the combined item cap,
        // then a guard so a dialog already on screen is not shown twice.
        btnAddBusiness.clicks().subscribe {
            if (!ensureSubscribed()) return@subscribe

            if (canAddPurpose()) {
                if (newBusinessDialog.isShowing) return@subscribe
                newBusinessDialog.show()
            } else {
                showExceedDialog()
            }
        }
        btnAddPersonal.clicks().subscribe {
            if (!ensureSubscribed()) return@subscribe

            if (canAddPurpose()) {
                if (newPersonalDialog.isShowing) return@subscribe
                newPersonalDialog.show()
            } else {
                showExceedDialog()
            }
        }

        // Both lists come from one query as a pair, business first and personal second. Each
        // adapter's data is replaced wholesale and its header state is refreshed. Any failure
        // shows the generic error dialog.
        purposeDao.allPurposeOfType().compose(RxFactory.async()).compose(RxFactory.waiting()).compose(bindToDestroy())
                .subscribe(object : CancellableObserver<Pair<List<PurposeDO>, List<PurposeDO>>>() {

                    override fun onError(e: Throwable) {
                        this@CustomPurposesActivity.showOops()
                    }

                    override fun onSuccess(result: Pair<List<PurposeDO>, List<PurposeDO>>) {
                        val (businessPurposes, personalPurposes) = result

                        this@CustomPurposesActivity.businessAdapter.setNewData(businessPurposes)
                        updateBusinessEmptyState()

                        this@CustomPurposesActivity.personalAdapter.setNewData(personalPurposes)
                        updatePersonalEmptyState()
                    }
                })
    }

    /**
     * Looks up the row's id at click time and returns without a request if there is no item or no
     * id. The repository's Boolean decides the outcome: true removes the row at the same position
     * and shows a success toast, while false is treated like an error.
     */
    private fun deleteBusinessPurpose(position: Int) {
        val id = businessAdapter.getItem(position)?.id ?: return
        purposeDao.deletePurpose(id)
                .compose(bindToDestroy())
                .compose(RxFactory.async())
                .compose(RxFactory.waiting())
                .subscribe(object : CancellableObserver<Boolean>() {

                    override fun onError(e: Throwable) {
                        this@CustomPurposesActivity.showOops()
                    }

                    override fun onSuccess(result: Boolean) {
                        if (result) {
                            this@CustomPurposesActivity.businessAdapter.remove(position)
                            ToastUtils.show(R.string.successful)
                            updateBusinessEmptyState()
                        } else {
                            this@CustomPurposesActivity.showOops()
                        }
                    }
                })
    }

    /**
     * Personal-list counterpart of deleteBusinessPurpose, removing from the personal adapter and
     * refreshing the personal header.
     */
    private fun deletePersonalPurpose(position: Int) {
        val id = personalAdapter.getItem(position)?.id ?: return
        purposeDao.deletePurpose(id)
                .compose(bindToDestroy())
                .compose(RxFactory.async())
                .compose(RxFactory.waiting())
                .subscribe(object : CancellableObserver<Boolean>() {
                    override fun onError(e: Throwable) {
                        this@CustomPurposesActivity.showOops()
                    }

                    override fun onSuccess(result: Boolean) {
                        if (result) {
                            this@CustomPurposesActivity.personalAdapter.remove(position)
                            ToastUtils.show(R.string.successful)
                            updatePersonalEmptyState()
                        } else {
                            this@CustomPurposesActivity.showOops()
                        }
                    }
                })
    }


    /**
     * Gates on the launch extra instead of the fetched subscription, and opens the upgrade dialog
     * when the extra is false.
     */
    private fun ensureMileagePremium(): Boolean {
        if (!premiumInfo) {
            UpgradeToPremiumDialog.show(this, 6283598466061L)
        }
        return premiumInfo
    }

    /**
     * Returns the cached subscription flag and, when it is false, also opens the upgrade dialog,
     * so callers simply return on false.
     */
    private fun ensureSubscribed(): Boolean {
        if (!subscribed) {
            UpgradeToPremiumDialog.show(this, 6283598466061L)
        }
        return subscribed
    }

    private fun showOops() {
        DialogFactory.showOops(this)
    }

    /**
     * Null or empty text, such as a dialog confirmed while blank, is dropped without a request. A
     * duplicate-name error code gets its own dialog showing the server message, or an empty
     * message when there is none. Every other failure shows the generic error dialog. Only a
     * result with a non-empty id is appended to the list.
     */
    private fun addBusinessPurpose(content: String?) {
        if (content.isNullOrEmpty()) return

        purposeDao.addBusiness(content)
                .compose(bindToDestroy())
                .compose(RxFactory.async())
                .compose(RxFactory.waiting())
                .subscribe(object : CancellableObserver<PurposeDO>() {

                    override fun configureHandlers(handler: ApiExceptionHandler) {
                        handler.addCase(ErrorCode.TRIP_CLASSIFY_TYPE_ALREADY_EXISTS,
                                ExceptionHandler { e: ApiException ->
                                    DialogFactory.create(this@CustomPurposesActivity).title(R.string.oops)
                                            .content(e.errorMsg.orEmpty())
                                            .positiveText(R.string.ok)
                                            .show()
                                }
                        )
                    }

                    override fun onUnhandledError(throwable: Throwable) {
                        this@CustomPurposesActivity.showOops()
                    }

                    override fun onSuccess(result: PurposeDO) {
                        if (result.id?.isNotEmpty() == true) {
                            this@CustomPurposesActivity.businessAdapter.addData(result)
                            updateBusinessEmptyState()
                        }
                    }
                })
    }

    /**
     * Personal counterpart of addBusinessPurpose, using the same duplicate-name handling and
     * appending to the personal list.
     */
    private fun addPersonalPurpose(content: String?) {
        if (content.isNullOrEmpty()) return

        purposeDao.addPersonal(content)
                .compose(bindToDestroy())
                .compose(RxFactory.async())
                .compose(RxFactory.waiting())
                .subscribe(object : CancellableObserver<PurposeDO>() {

                    override fun configureHandlers(handler: ApiExceptionHandler) {
                        handler.addCase(ErrorCode.TRIP_CLASSIFY_TYPE_ALREADY_EXISTS,
                                ExceptionHandler { e: ApiException ->
                                    DialogFactory.create(this@CustomPurposesActivity).title(R.string.oops)
                                            .content(e.errorMsg.orEmpty())
                                            .positiveText(R.string.ok)
                                            .show()
                                }
                        )
                    }

                    override fun onUnhandledError(throwable: Throwable) {
                        this@CustomPurposesActivity.showOops()
                    }

                    override fun onSuccess(result: PurposeDO) {
                        if (result.id?.isNotEmpty() == true) {
                            this@CustomPurposesActivity.personalAdapter.addData(result)
                            updatePersonalEmptyState()
                        }
                    }
                })
    }

    /**
     * Toggles the header and divider by whether the list has items. It runs after every load, add
     * and delete, so both stay in step with the adapter's data.
     */
    private fun updateBusinessEmptyState() {
        val show = businessAdapter.data.isNotEmpty()
        businessHeader.show(show)
        businessDivider.show(show)
    }

    private fun updatePersonalEmptyState() {
        val show = personalAdapter.data.isNotEmpty()
        personalHeader.show(show)
        personalDivider.show(show)
    }

    private fun showExceedDialog() {
        exceedDialogBuilder.show()
    }

    /**
     * The cap counts both lists together. With 10 business and 6 personal items the total is 16,
     * the check is false, and the notice opens instead of the input dialog. At a total of 15 one
     * more add is allowed, which brings the total to 16.
     */
    private fun canAddPurpose() = businessAdapter.data.size + personalAdapter.data.size < 16

    companion object {
        /**
         * Starts the screen with the "info" extra that premiumInfo reads.
         */
        fun starter(context: Context, isPremium: Boolean) {
            context.startActivity(Intent(context, CustomPurposesActivity::class.java).also {
                it.putExtra("info", isPremium)
            })
        }

        /**
         * Starts the screen without the extra, so premiumInfo reads false.
         */
        fun starter(context: Context) {
            context.startActivity(Intent(context, CustomPurposesActivity::class.java))
        }
    }

}
