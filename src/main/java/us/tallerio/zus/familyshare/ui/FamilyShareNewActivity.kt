/*
 * Shows who a vehicle is shared with and lets the user add or remove family members. The vehicle
 * comes from the "vehicle_id" extra or else the current vehicle. It seeds an owner card, then
 * hands the vehicle to the presenter. The presenter answers through the View callbacks, which fill
 * ShareAdapter and toggle the section views. The adapter's item count and the `premium` flag,
 * loaded asynchronously, together decide the three-share limit and the medal icon. initData must
 * run before initView, and the rest of onCreate only runs once a vehicle was found.
 */
package us.tallerio.zus.familyshare.ui

import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.share.ShareInvitation
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_family_share2.*
import org.greenrobot.eventbus.EventBus
import familyshare.FamilyShareWithDO
import us.tallerio.base.util.SkinUtils
import us.tallerio.base.widget.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import us.tallerio.util.CommonUtil
import us.tallerio.util.DisplayUtils
import us.tallerio.util.ResourceUtils
import us.tallerio.util.ToastUtils
import us.tallerio.zus.R
import us.tallerio.zus.account.AccountService
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.app.dialog.UpgradeToPremiumDialog
import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider
import us.tallerio.zus.app.domain.interfactor.NetworkChecker
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.app.tool.imageloader.ZusImageLoader
import us.tallerio.zus.app.ui.MainActivity
import us.tallerio.zus.app.ui.event.UpdateVehicleEvent
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.subscription.data.SubscriptionRepository
import us.tallerio.zus.util.UrlOpener
import model.user.UserProfile

class FamilyShareNewActivity : ZusActivity(R.layout.activity_family_share2), FamilyShareContract.View {

    /**
     * Copied from the vehicle in initView and used as the owner field of every ShareInvitation
     * built here.
     */
    private var ownerEmail: String? = null

    @Inject lateinit var mVehicleManager: VehicleManager
    @Inject lateinit var mCurrentVehicleProvider: CurrentVehicleProvider
    @Inject lateinit var networkManager: NetworkChecker
    @Inject lateinit var mUserManager: AccountService

    @Inject lateinit var presenter: FamilyShareContract.Presenter
    @Inject lateinit var mSubscriptionDao: SubscriptionRepository

    /**
     * Stays false until the subscription query emits, so early taps are held to the free limit and
     * the grey medal is shown.
     */
    private var premium: Boolean = false

    private var currentVehicle: Vehicle? = null

    /**
     * The first access blocks the calling thread until the account lookup finishes; initView
     * reaches it on the main thread. A failed lookup yields UserProfile.EMPTY_USER instead of
     * throwing.
     */
    private val currentUserLazy: Lazy<UserProfile> = lazy {
        mUserManager.currentUser
                .onErrorReturnItem(UserProfile.EMPTY_USER)
                .blockingGet()
    }

    private val currentUser: UserProfile?
        get() = currentUserLazy.value

    private val shareAdapter = ShareAdapter()
    /**
     * Assigned only in initView; showOwnerInfo reads it, so calling that earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var ownerShareRelationListVO: ShareInvitation

    /**
     * Kotlin == treats two nulls as equal, so a missing owner email and a missing user email count
     * as ownership.
     */
    private val isOwner: Boolean
        get() = currentVehicle?.ownerEmail == currentUser?.email


    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    private fun showNoNetwork() {
        if (!networkManager.isNetworkAvailable) {
            // Clears stale rows so nothing is shown behind the reload button while offline.
            shareAdapter.removeAllRelations()
            imageViewReload.visibility = View.VISIBLE
            ToastUtils.show(R.string.no_network_connected)
            scrollView.visibility = View.GONE
        } else {
            imageViewReload.visibility = View.GONE
            scrollView.visibility = View.VISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.family_share)

        // initView needs currentVehicle, which initData resolves, so this order is required.
        initData()
        initView()
        // Without a vehicle the activity is finishing and the owner relation is never set up
        if (currentVehicle == null) {
            return
        }
        setupListeners()

        // Starts from an empty adapter so rows come only from onLoadShareListComplete.
        shareAdapter.removeAllRelations()
        showShareList()
        showOwnerInfo()

        presenter.loadShareList()
    }

    private fun setupRecyclerView() {
        rvFamilyShare.layoutManager = LinearLayoutManager(this)
        rvFamilyShare.addItemDecoration(HorizontalDividerItemDecoration.Builder(this)
                .marginResId(R.dimen.dp_14, R.dimen.dp_0)
                .color(SkinUtils.getColor(this, R.color.line))
                .size(ResourceUtils.getDimen(R.dimen.dp_1))
                .build())
        rvFamilyShare.adapter = shareAdapter
    }

    private fun showOwnerInfo() {
        if (imageViewReload.visibility != View.GONE) {
            imageViewReload.visibility = View.GONE
        }

        // The owner avatar gets the active border only when the viewer is the owner, as computed
        // when the card was built.
        riv_avatar.borderColor = if (ownerShareRelationListVO.isMine) SkinUtils.getColor(R.color.active_text_or_icon) else SkinUtils.getColor(R.color.gray_main)
        riv_avatar.borderWidth = DisplayUtils.dp2pxFloat(1.0f)
        ZusImageLoader.display(ownerShareRelationListVO.arcUrl, riv_avatar)

        tvShareTitle.text = ownerShareRelationListVO.name
        tvShareOwnerName.text = ownerShareRelationListVO.ownerEmail

        // With only the owner card, the list header, invite divider and hint stay hidden until
        // relations exist.
        llShareName.visibility = View.GONE
        viewInviteBottom.visibility = View.GONE
        shareHintView.visibility = View.GONE
    }

    private fun showShareList() {
        if (imageViewReload.visibility != View.GONE) {
            imageViewReload.visibility = View.GONE
        }
        if (rvFamilyShare.visibility != View.VISIBLE) {
            rvFamilyShare.visibility = View.VISIBLE
        }
    }

    private fun setupListeners() {
        llFamilyShareAdd.setOnClickListener {
            // Example: with 3 rows and premium false the upgrade dialog opens; with premium true
            // or 2 rows the email dialog opens.
            if (shareAdapter.itemCount >= 3
                    && !premium) {
                UpgradeToPremiumDialog.show(this, 115003761767L)
            } else {
                // The dialog does not auto-dismiss, so an invalid email can show an inline error
                // and keep the dialog open. The positive handler dismisses it itself after calling
                // shareTo.
                val mdDialog = DialogFactory.create(this@FamilyShareNewActivity)
                        .positiveText(R.string.share)
                        .negativeText(R.string.cancel)
                        .title(R.string.family_share_add_share_title_new)
                        .content(R.string.family_share_add_share_message_new)
                        .inputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                        .input(R.string.family_share_add_share_edit_hint, 0) { _, _ ->

                        }
                        .autoDismiss(false)
                        .onPositive { dialog, _ ->
                            val email = dialog.inputEditText?.text.toString()
                            if (!CommonUtil.checkEmail(email)) {
                                dialog.inputEditText?.error = getString(R.string.email_wrong)
                                return@onPositive
                            }
                            presenter.shareTo(email)
                            dialog.dismiss()
                        }
                        .onNegative { dialog, _ ->
                            dialog.dismiss()
                        }
                        .build()
                // The cursor colour is set on the built dialog's field before it is shown.
                mdDialog.inputEditText?.let { SkinUtils.setEditTextCursorColor(it) }
                mdDialog.show()
            }
        }
        iv_question.setOnClickListener {
            UrlOpener.openUrl(activity, getString(R.string.url_how_family_share_works))
        }
        imageViewReload.setOnClickListener {
            presenter.loadShareList()
        }
        // Row deletions go to the presenter; the outcome returns through onUnShareComplete or
        // onUnShareError.
        shareAdapter.unShareAction = object : ShareAdapter.UnShareAction {
            override fun unShareEvent(id: String, email: String) {
                presenter.unShareOne(id, email)
            }
        }
    }

    /**
     * Examples: "Ann"/"Lee" gives "Ann Lee", blank/"Lee" gives "Lee", "Ann"/null gives "Ann", both
     * null gives the unnamed string. A whitespace-only last name with a blank first name is
     * appended but still ends as unnamed because of the isBlank check.
     */
    private fun getDisplayName(withDO: FamilyShareWithDO): String {
        val displayName = StringBuilder()
        if (withDO.firstName.isNullOrBlank()) {
            if (!TextUtils.isEmpty(withDO.lastName)) {
                displayName.append(withDO.lastName)
            }
        } else {
            displayName.append(withDO.firstName)
            if (!withDO.lastName.isNullOrBlank()) {
                displayName.append(" ")
                displayName.append(withDO.lastName)
            }
        }
        return if (displayName.isBlank()) {
            ResourceUtils.getString(R.string.unnamed)
        } else {
            displayName.toString()
        }
    }

    private fun initData() {
        val vehicleId = intent.getStringExtra("vehicle_id")
        currentVehicle = if (vehicleId != null) {
            mVehicleManager.getVehicle(vehicleId)
        } else {
            mCurrentVehicleProvider.get()
        }

        // finish() does not stop onCreate, which is why onCreate checks currentVehicle again.
        if (currentVehicle == null) {
            finish()
            return
        }

        // Runs off the main thread and is disposed on destroy. Each emission overwrites `premium`
        // with the mileage-subscription flag.
        mSubscriptionDao.getSubscriptionInfo()
                .compose(RxFactory.async())
                .map { it.isMileageSubscribed }
                .compose(bindToDestroy())
                .subscribe(object : CancellableObserver<Boolean>() {
                    override fun onNext(value: Boolean) {
                        premium = value
                    }
                })
    }

    private fun initView() {
        // Repeats the vehicle check so `vehicle` is non-null below.
        val vehicle = currentVehicle ?: run {
            finish()
            return
        }

        ownerEmail = vehicle.ownerEmail
        // The owner card is built from the vehicle itself, not from the server list, with
        // ownerEmail filling the first three fields.
        ownerShareRelationListVO = ShareInvitation(ownerEmail, ownerEmail, ownerEmail, 5, 0, currentUser?.email, isOwner, vehicle.ownerName, vehicle.ownerAvatar)
        // The presenter must hold the vehicle before onCreate calls loadShareList.
        presenter.setVehicle(vehicle)
        setupRecyclerView()
    }


    override fun onLoadShareListComplete(withDOs: List<FamilyShareWithDO>) {
        showShareList()
        if (withDOs.isNotEmpty()) {
            // Only the owner may add shares, so the add row is hidden for shared users.
            llFamilyShareAdd.visibility = if (isOwner) View.VISIBLE else View.GONE
            llShareName.visibility = View.VISIBLE
            viewInviteBottom.visibility = View.VISIBLE
            shareHintView.visibility = View.VISIBLE
            // Only status 1 entries become rows. Example: statuses [1, 0, 1] insert two rows.
            withDOs.filter {
                it.status == 1
            }.forEach {
                shareAdapter.insertRelation(ShareInvitation(ownerEmail, it.toEmail, it.id, it.status, it.requestedAt, currentUser?.email, isOwner, getDisplayName(it), it.avatar?.url ?: ""))
            }
        } else {
            // An empty server list falls back to the owner card alone.
            showOwnerInfo()
        }
        updateViewVisibility()
    }

    override fun onLoadShareListError(errorMsg: String) {
        DialogFactory.showOops(this)
    }

    override fun onNoNetwork() {
        showNoNetwork()
    }

    override fun onShareComplete(retDO: FamilyShareWithDO) {
        val shareVO = ShareInvitation(ownerEmail, retDO.toEmail, retDO.id, retDO.status, retDO.requestedAt, currentUser?.email, isOwner, getDisplayName(retDO), retDO.avatar?.url ?: "")
        // The membership test relies on ShareInvitation equality; a match replaces the row,
        // otherwise a new row is inserted.
        if (shareAdapter.shareListVOs.contains(shareVO)) {
            shareAdapter.updateRelations(shareVO)
        } else {
            shareAdapter.insertRelation(shareVO)
        }

        showShareList()

        updateViewVisibility()

        // Other screens listening for UpdateVehicleEvent refresh the vehicle after a new share.
        EventBus.getDefault().post(UpdateVehicleEvent())
    }

    override fun onShareError(email: String, errorMsg: String, errorCode: Int) {
        // Error codes other than the two constants show nothing.
        when (errorCode) {
            ERROR_CODE_OOPS -> {
                DialogFactory.showOops(this)
            }
            ERROR_CODE_SHARE_ATTENTION -> {
                DialogFactory.createAttention(this)
                        .content(getString(R.string.share_vehicle_description, email))
                        .show()
            }
        }
    }

    override fun onUnShareAllError(errorMsg: String) {
        DialogFactory.showOops(this)
    }

    override fun onUnShareAllComplete() {
        shareAdapter.removeAllRelations()
        // The owner card is rebuilt before the list is re-shown so the screen is not left empty.
        showOwnerInfo()
        showShareList()
        updateViewVisibility()
    }

    override fun onUnShareComplete(id: String, email: String) {
        shareAdapter.removeRelation(id)
        // A non-owner removing a relation drops the local family-share relations and restarts
        // MainActivity. An owner whose list became empty falls back to the owner card.
        if (!isOwner) {
            currentVehicle?.familyShareManager?.deleteRelations()
            MainActivity.restart(activity)
        } else if (shareAdapter.shareListVOs.isEmpty()) {
            showOwnerInfo()
        }
        updateViewVisibility()
    }

    override fun onUnShareError(email: String, errorMsg: String) {
        DialogFactory.showOops(this)
    }

    private fun updateViewVisibility() {
        // Example: with 3 rows the medal is gold when premium and grey otherwise; with 2 rows the
        // icon is cleared.
        if (shareAdapter.itemCount >= 3) {
            itemShareLimit.setTextIconRight(if (premium)
                R.drawable.icon_golden_medal
            else
                R.drawable.icon_grey_medal)
        } else {
            itemShareLimit.cleanTextIconRight()
        }
        // Header, divider and hint are shown exactly when the adapter has at least one row.
        if (shareAdapter.itemCount == 0) {
            llShareName.visibility = View.GONE
            viewInviteBottom.visibility = View.GONE
            shareHintView.visibility = View.GONE
        } else {
            llShareName.visibility = View.VISIBLE
            viewInviteBottom.visibility = View.VISIBLE
            shareHintView.visibility = View.VISIBLE
        }
    }

    /**
     * Codes compared against errorCode in onShareError.
     */
    companion object {

        const val ERROR_CODE_SHARE_ATTENTION = 743
        const val ERROR_CODE_OOPS = 603
    }
}
