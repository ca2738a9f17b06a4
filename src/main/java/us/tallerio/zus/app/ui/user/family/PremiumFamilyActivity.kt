/*
 * Runs the premium family-sharing screen, showing who shares premium with the current user and
 * which accounts this user shares it with. Four LiveData streams from PremiumFamilyViewModel feed
 * the views. They are observed before setupRecyclerView asks the view model to load, so every load
 * result reaches a registered observer. To share, the user taps the share item; only premium users
 * get an email dialog, whose validated address goes to updatePremiumFamilyData, and the outcome
 * code comes back through shareAddUser. Deleting starts from the row's delete icon and passes that
 * entry's id to deletePremiumFamilyData.
 */
package us.tallerio.zus.app.ui.user.family

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import org.greenrobot.eventbus.EventBus
import us.tallerio.base.util.SkinUtils
import us.tallerio.base.widget.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import us.tallerio.db.model.premiumfamily.PremiumFamilyDO.SharedBy
import us.tallerio.db.model.premiumfamily.PremiumFamilyDO.SharingWith
import us.tallerio.util.CommonUtil
import us.tallerio.util.DisplayUtils
import us.tallerio.util.ResourceUtils
import us.tallerio.util.ToastUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.app.dialog.UpgradeToPremiumDialog
import us.tallerio.zus.app.tool.imageloader.ZusImageLoader
import us.tallerio.zus.base.ZusVBActivity
import us.tallerio.zus.databinding.ActivityPremiumFamilyBinding
import us.tallerio.zus.util.ZendeskHelper

class PremiumFamilyActivity : ZusVBActivity() {

    /**
     * Lateinit, so it must be assigned in provideContentViewBinding before any observer or click
     * handler reads it.
     */
    private lateinit var bodyBinding: ActivityPremiumFamilyBinding
    private val viewModel by viewModels<PremiumFamilyViewModel>()

    /**
     * One lazily built instance serves both the list and the delete handler, which reads rows back
     * from it by position.
     */
    private val adapter: PremiumFamilyAdapter by lazy { PremiumFamilyAdapter() }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, PremiumFamilyActivity::class.java))
        }

        /**
         * Result codes delivered as the second value of shareAddUser and matched in
         * onShareAddUserChanged.
         */
        const val CODE_TARGET_PREMIUM = 14002

        const val CODE_SHARE_SENT = 14001

        const val CODE_UNUSED_14003 = 14003

        const val CODE_ALREADY_SHARED = 14004

        const val CODE_UNUSED_14005 = 14005

        const val CODE_UNUSED_14006 = 14006

        /**
         * Compared with the failure's exception message in onShareDataChanged to pick the
         * reaction.
         */
        const val ERROR_NO_INTERNET = "1"

        const val ERROR_NOT_PREMIUM = "0"

        const val ERROR_NO_INTERNET_CODE = 1

        const val ERROR_NOT_PREMIUM_CODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.premium_family)
        // Registers observers before setupRecyclerView triggers the first loads.
        bindViewModel()
        setupRecyclerView()
        initClick()
    }

    override fun provideContentViewBinding(): ViewBinding {
        bodyBinding = ActivityPremiumFamilyBinding.inflate(layoutInflater)
        return bodyBinding
    }

    private fun bindViewModel() {
        viewModel.premiumData.observe(this) { onPremiumDataChanged(it) }
        viewModel.showShareItem.observe(this) { onShowShareItemChanged(it) }
        viewModel.shareData.observe(this) { onShareDataChanged(it) }
        viewModel.shareAddUser.observe(this) { onShareAddUserChanged(it) }
    }

    /**
     * The first value is the email entered, the second a result code. For example, 14001 shows the
     * description naming that email, 14002 or 14004 shows the premium-target alert, and any other
     * code, such as 14003, shows the generic oops dialog.
     */
    private fun onShareAddUserChanged(pair: Pair<String, Int>) {
        when (pair.second) {
            CODE_SHARE_SENT -> showShareDescription(pair.first)
            CODE_TARGET_PREMIUM, CODE_ALREADY_SHARED -> showPremiumTargetAlert()
            else -> DialogFactory.showOops(this)
        }
    }

    /**
     * The first value is the premium flag. A null SharedBy leaves the existing name, email and
     * avatar untouched, but the border is restyled either way: the highlight color when premium,
     * otherwise the line color.
     */
    private fun onPremiumDataChanged(pair: Pair<Boolean, SharedBy?>) {
        pair.second?.let {
            ZusImageLoader.display(it.avatar, bodyBinding.aivSharedBy)
            bodyBinding.tvSharedByEmail.text = it.email

            val name = it.username
            bodyBinding.tvSharedByName.text = if (name.isEmpty()) ResourceUtils.getString(R.string.unnamed) else name
        }

        bodyBinding.aivSharedBy.borderWidth = DisplayUtils.dp2pxFloat(1f)
        bodyBinding.aivSharedBy
            .borderColor = SkinUtils.getColor(if (pair.first) R.color.bucks_text_or_icon else R.color.line)
    }

    private fun onShowShareItemChanged(isNotNormalUser: Boolean) {
        bodyBinding.itemShareZus.show(isNotNormalUser)
    }

    /**
     * On failure, message "1" toasts no internet. Message "0" closes the screen and posts
     * PremiumNeedSyncEvent only if the cached premium flag is true. Any other message is ignored,
     * and the early return skips the view update.
     */
    private fun onShareDataChanged(result: Result<Triple<List<SharingWith>?, SharedBy?, Boolean>>) {
        result.exceptionOrNull()?.let { error ->
            when (error.message) {
                ERROR_NO_INTERNET -> ToastUtils.show(R.string.no_internet)
                ERROR_NOT_PREMIUM -> {
                    val premiumData = viewModel.premiumData.value
                    if (premiumData?.first == true) {
                        EventBus.getDefault().post(PremiumNeedSyncEvent())
                        finish()
                    }
                }
                else -> {
                }
            }
            return
        }

        // Cannot throw here, because every failure returned above.
        val response = result.getOrThrow()
        adapter.setNewData(response.first)
        // The "share with" header, both dividers and the list toggle together, so a null or empty
        // list hides the whole section.
        arrayOf(
            bodyBinding.itemFamilyShareWith, bodyBinding.dividerTopFamily,
            bodyBinding.familyShareRecyclerView, bodyBinding.dividerBottomFamily
        )
            .forEach { it.show(!response.first.isNullOrEmpty()) }

        response.second?.let {
            ZusImageLoader.display(it.avatar, bodyBinding.aivSharedBy)
            bodyBinding.tvSharedByEmail.text = it.email
            val name = it.username
            bodyBinding.tvSharedByName.text = if (name.isEmpty()) ResourceUtils.getString(R.string.unnamed) else name
        }

        // Closes the screen when the third flag is set and nobody is shared with; for example,
        // true with an empty list leads to finish.
        if (response.third && response.first.isNullOrEmpty()) finish()
    }

    private fun onHelpClick() {
        ZendeskHelper(this).openArticle(6335317064845L)
    }

    private fun onShareClick() {
        // A null premiumData counts as not premium, which routes the user to the upgrade dialog.
        val premium = viewModel.premiumData.value?.first == true
        if (premium) {
            showShareInputDialog()
        } else {
            UpgradeToPremiumDialog.show(this, 6335317064845L)
        }
    }

    private fun setupRecyclerView() {
        with(bodyBinding.familyShareRecyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = this@PremiumFamilyActivity.adapter
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(context)
                    .marginResId(R.dimen.dp_14, R.dimen.dp_0)
                    .color(SkinUtils.getColor(context, R.color.line)).build()
            )
        }

        // Child clicks arrive here only for views the adapter registers with addOnClickListener.
        adapter.setOnItemChildClickListener { quickAdapter, child, position ->
            onDeleteShareClick(quickAdapter, child, position)
        }

        // Both loads answer through the observers set up in bindViewModel.
        viewModel.checkPremiumState()
        viewModel.getPremiumFamilyData()
    }

    private fun onDeleteShareClick(adapter: BaseQuickAdapter<*, *>, childView: View, position: Int) {
        // Other child views are ignored; the row's item is cast to SharingWith to get the id to
        // delete.
        if (childView.id == R.id.imgShareDelete) { // delete this share
            val item = adapter.data[position] as SharingWith
            viewModel.deletePremiumFamilyData(item.id)
        }
    }

    private fun showShareDescription(email: String) {
        DialogFactory.createAttention(this)
            .content(getString(R.string.share_vehicle_description, email))
            .show()
    }

    /**
     * autoDismiss(false) keeps the dialog open after Share so an invalid email can be flagged on
     * the field. Because of that, both button handlers must dismiss it themselves.
     */
    private fun showShareInputDialog() {
        val dialog = DialogFactory.create(this).positiveText(R.string.share).negativeText(R.string.cancel)
            .title(R.string.share_premium)
            .content(R.string.share_premium_content)
            .inputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
            .input(R.string.family_share_add_share_edit_hint, 0) { dialog: MaterialDialog, charSequence: CharSequence ->
                onShareInputChanged(
                    dialog,
                    charSequence
                )
            }
            .autoDismiss(false)
            .onPositive { dialog, action: DialogAction -> onShareDialogPositive(dialog, action) }
            .onNegative { dialog, action: DialogAction -> onShareDialogNegative(dialog, action) }
            .build()

        val editText = dialog.inputEditText
        // Only skins the cursor when the dialog actually has an input field.
        editText?.let { SkinUtils.setEditTextCursorColor(it) }
        dialog.show()
    }

    private fun onShareInputChanged(dialog: MaterialDialog, charSequence: CharSequence) {
    }

    private fun onShareDialogPositive(dialog: MaterialDialog, action: DialogAction) {
        // The template always yields a String, even when the input field or its text is null.
        val email = "${dialog.inputEditText?.text}"
        // An invalid address sets an error on the field and keeps the dialog open for correction.
        if (!CommonUtil.checkEmail(email)) {
            dialog.inputEditText?.error = getString(R.string.email_wrong)
        } else {
            viewModel.updatePremiumFamilyData(email)
            dialog.dismiss()
        }
    }

    private fun onShareDialogNegative(dialog: MaterialDialog, action: DialogAction) {
        dialog.dismiss()
    }

    private fun showPremiumTargetAlert() {
        DialogFactory.createAttention(this).content(R.string.the_target_account_is_premium_so_they_cannot_be_invited)
            .show()
    }

    private fun initClick() {
        bodyBinding.btnDoesWork.setOnClickListener { onHelpClick() }
        bodyBinding.itemShareZus.setOnClickListener { onShareClick() }
    }

}
