/*
 * Shows one receipt's category, amount and image, and lets the user delete it. The receipt comes
 * as the serializable "info" extra from either starter overload, and a trip receipt is converted
 * first. onCreate stores the id in receiptId for the later delete. Deletion runs from the toolbar
 * item to a confirm dialog, then onDeleteConfirmed, then the service call. On success it sets
 * RESULT_OK and finishes, so the caller's launcher sees the result. Tapping the image opens
 * PhotoActivity.
 */
package us.tallerio.zus.receipt.details

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.app.ActivityOptionsCompat
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import us.tallerio.base.util.SkinUtils
import us.tallerio.base.util.loadByToken
import us.tallerio.db.model.receipt.ReceiptDetailsResult
import us.tallerio.db.model.receipt.TripReceiptDetailsResult
import us.tallerio.util.NumberFormatUtils
import us.tallerio.zus.R
import us.tallerio.zus.api.common.ApiConfig
import us.tallerio.zus.api.service.ReceiptService
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.app.tool.LoadingManager
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.receipt.ReceiptCategory
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.widgets.itemview.TitleValueItemView

class ReceiptDetailsActivity : ZusActivity(R.layout.activity_receipt_details) {

    /**
     * Set in onCreate from the receipt's id, or empty when that id is null. deleteReceipt sends
     * this value.
     */
    private var receiptId: String = ""

    /**
     * Ignores the tap when the receipt has no image path. The activity's imageView is the
     * transition source, so the animation needs that view to have a transition name.
     */
    private fun openOriginImage(data: ReceiptDetailsResult, view: View) {
        data.originImagePath?.let {
            PhotoActivity.starter(this, it, findViewById<AppCompatImageView>(R.id.imageView))
        }
    }

    /**
     * Starts the delete and closes the dialog at once, without waiting for the request to finish.
     */
    private fun onDeleteConfirmed(dialog: MaterialDialog, action: DialogAction) {
        deleteReceipt()
        dialog.dismiss()
    }

    /**
     * On error it shows a generic dialog and the screen stays open. On success it returns
     * RESULT_OK to the launcher and finishes.
     */
    private fun deleteReceipt() {
        ReceiptService.deleteReceipt(receiptId)
            .compose(RxFactory.waiting())
            .compose(bindToDestroy())
            .compose(RxFactory.async())
            .subscribe(object : CancellableObserver<Boolean>() {
                override fun onError(e: Throwable) {
                    DialogFactory.showOops(this@ReceiptDetailsActivity)
                }

                override fun onSuccess(result: Boolean) {
                    setResult(RESULT_OK)
                    finish()
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle(R.string.receipt)
        // The cast is to a nullable type, so a missing extra gives null and the activity closes.
        // An extra of any other type would throw ClassCastException.
        val data = intent.getSerializableExtra("info") as ReceiptDetailsResult?
        if (data == null) {
            finish()
            return
        }
        receiptId = data.id ?: ""

        findViewById<TitleValueItemView>(R.id.itemCategory).setValue(ReceiptCategory.getNameFromType(data.receiptType))
        findViewById<TitleValueItemView>(R.id.itemAmount).setValue(NumberFormatUtils.formatMoney(data.amount))

        // The image loads only when a path exists, and the error placeholder is shown if the load
        // fails. The loading indicator is hidden in the callback.
        data.originImagePath?.let {
            LoadingManager.show()
            findViewById<AppCompatImageView>(R.id.imageView).loadByToken(
                this, it, ApiConfig.parseSessionToken ?: "",
                R.drawable.ic_error_placeholder,
            ) {
                LoadingManager.hide()
            }
        }

        // The listener is set even when there is no image path. openOriginImage then does nothing.
        findViewById<AppCompatImageView>(R.id.imageView).setOnClickListener {
            openOriginImage(data, it)
        }
    }

    /**
     * Reuses the settings menu and clears the title of its save item, which turns it into an
     * icon-only delete button.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_settings, menu)
        val item = menu.findItem(R.id.action_save)
        item.title = ""
        item.icon = SkinUtils.getDrawable(R.drawable.ic_delete)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.action_save -> {
            // The button roles are swapped. The negative button is labelled "remove" and runs the
            // delete, while the positive "cancel" button has no handler here.
            DialogFactory.create(this)
                .title(R.string.confirm)
                .content(R.string.do_you_still_want_to_remove_it)
                .negativeText(R.string.remove)
                .positiveText(R.string.cancel)
                .onNegative(::onDeleteConfirmed)
                .show()
            true
        }
        else -> {
            super.onOptionsItemSelected(item)
        }
    }

    companion object {
        /**
         * Options stay null unless the context is an Activity and the view has a transition name.
         */
        fun starter(
            context: Context,
            data: ReceiptDetailsResult,
            launcher: ActivityResultLauncher<Intent>,
            transitionView: View? = null,
        ) {
            val transitionName = transitionView?.transitionName
            val options = if (transitionName != null && context is Activity) {
                ActivityOptionsCompat.makeSceneTransitionAnimation(
                    context, transitionView, transitionName
                )
            } else {
                null
            }
            launcher.launch(Intent(context, ReceiptDetailsActivity::class.java).apply {
                putExtra("info", data)
            }, options)
        }

        /**
         * Converts the trip receipt, so onCreate receives a ReceiptDetailsResult from both
         * overloads.
         */
        fun starter(
            context: Context,
            data: TripReceiptDetailsResult,
            launcher: ActivityResultLauncher<Intent>,
            transitionView: View? = null,
        ) {
            val transitionName = transitionView?.transitionName
            val options = if (transitionName != null && context is Activity) {
                ActivityOptionsCompat.makeSceneTransitionAnimation(
                    context, transitionView, transitionName
                )
            } else {
                null
            }
            launcher.launch(Intent(context, ReceiptDetailsActivity::class.java).apply {
                putExtra("info", data.toReceiptDetailsResult())
            }, options)
        }
    }
}
