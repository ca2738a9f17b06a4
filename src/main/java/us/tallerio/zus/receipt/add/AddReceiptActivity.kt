/*
 * Screen for uploading a receipt photo with a chosen category and amount, for the current vehicle.
 * A tap on the image opens a dialog that hands off to PicturePicker. The uri it returns goes to
 * loadReceiptImage, which compresses it into receiptFile and enables submit. Submitting uploads
 * that file through FileApi, then sends a ReceiptDetailsResult built from the uploaded name, the
 * "index" and "id" extras, the category and the amount. A result with a non-empty id closes the
 * screen with RESULT_OK and the record under "info". The Starter functions write the same extras
 * this screen reads.
 */
package us.tallerio.zus.receipt.add

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResultLauncher
import app.config2.PicturePicker
import app.config2.compressBitmapToFilePath
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import io.reactivex.Single
import kotlinx.android.synthetic.main.activity_add_receipt.*
import api.upload.FileApi
import java.io.File
import us.tallerio.db.model.receipt.ReceiptDetailsResult
import us.tallerio.util.ToastUtils
import us.tallerio.zus.R
import us.tallerio.zus.api.service.ReceiptService
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.receipt.ReceiptCategory
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.widgets.GeneralBottomButton
import us.tallerio.zus.widgets.itemview.RightEditableItemView
import javax.inject.Inject

class AddReceiptActivity : ZusActivity(
        layoutResId = R.layout.activity_add_receipt
) {
    /**
     * Filled through injectComponent and read only in uploadReceipt.
     */
    @Inject
    lateinit var currentVehicle: CurrentVehicleProvider
    /**
     * Set as soon as compression yields a file, even if decoding then fails. uploadReceipt returns
     * early while it is still null.
     */
    private var receiptFile: File? = null

    private fun loadReceiptImage(uri: Uri) {
        Single.create<Bitmap> {
            val file = File(uri.compressBitmapToFilePath(this@AddReceiptActivity, 500L))
            receiptFile = file
            val bytes = BitmapFactory.decodeFile(file.absolutePath)
            // decodeFile returns null for a file it cannot decode. That becomes an error here, so
            // onError can show the original uri instead.
            if (bytes == null) {
                it.onError(Throwable("bitmap is null"))
            } else {
                it.onSuccess(bytes)
            }
        }.compose(RxFactory.waiting()).compose(bindToDestroy()).compose(RxFactory.async()).subscribe(object : CancellableObserver<Bitmap>() {
            override fun onSuccess(t: Bitmap) {
                // Submit is enabled only on this path. The Glide fallback in onError leaves the
                // button as it was, even though receiptFile may already be set.
                update_receipt_submit.isEnabled = true
                update_receipt_pic.setImageBitmap(t)
            }

            override fun onError(e: Throwable) {
                Glide.with(this@AddReceiptActivity).load(uri).into(update_receipt_pic)
            }
        })
    }

    private fun setupCategorySpinner() {
        val categories = ReceiptCategory.values()
        // The default is 1 when the extra is absent. Only 4 preselects maintenance. Any other
        // value, the default included, preselects GAS.
        val index = intent.getIntExtra("index", 1)
        val selected = when (index) {
            4 -> ReceiptCategory.MAINTENANCE_OIL_CHANGES
            else -> ReceiptCategory.GAS
        }

        // Separate layouts are used for the closed spinner and for its drop-down rows.
        val adapter = ArrayAdapter<ReceiptCategory>(this, R.layout.spinner_right_text_item, categories)
        adapter.setDropDownViewResource(R.layout.spinner_left_text_item)
        receipt_category.let {
            it.adapter = adapter
            // selected is always an enum value, so indexOfFirst finds it and the selection is
            // never -1.
            val selection = categories.indexOfFirst { it == selected }
            // false means the selection is applied without animation.
            it.setSelection(selection, false)
        }
    }

    /**
     * Receives the picked picture. A null uri is ignored, so the current image and receiptFile
     * stay unchanged.
     */
    private val pictureHelper = PicturePicker(this) { uri ->
        uri?.let {
            loadReceiptImage(it)
        }
    }


    @SuppressLint("CheckResult")
    private fun showPictureDialog(view: View) {
        DialogFactory.create(this)
                .items(R.array.take_photo_list)
                .itemsCallback { dialog, _, index, _ -> onPictureOptionSelected(dialog, index) }
                .show()
    }

    private fun onPictureOptionSelected(dialog: MaterialDialog, index: Int) {
        // The index follows the order of R.array.take_photo_list. 0 calls takePicture, 1 calls
        // selectPicture, and any other index does nothing.
        when (index) {
            0 -> pictureHelper.takePicture("receipt_pic")
            1 -> pictureHelper.selectPicture("receipt_pic")
        }
    }

    private fun onSubmitClicked(view: View) = uploadReceipt()

    private fun uploadReceipt() {
        // With no current vehicle the receipt is still sent, with an empty vehicle id.
        val vehicleId = currentVehicle.get()?.id ?: ""
        val index = intent.getIntExtra("index", 1)
        val taskId = intent.getStringExtra("id")
        val category = receipt_category.selectedItem as ReceiptCategory
        val amount = receipt_amount.value.toString().toDoubleOrNull() ?: 0.0
        // Without a loaded picture, nothing is uploaded and no message is shown.
        val file = receiptFile ?: return
        // The receipt record is sent only after the file upload succeeds, because it refers to the
        // upload's returned name.
        FileApi.upload(file, true).flatMap {
            val name = it.name
            if (name != null) {
                val result = ReceiptDetailsResult(
                        sourceId = taskId,
                        source = index,
                        vehicleId = vehicleId,
                        receiptType = category.type,
                        amount = amount,
                        originImagePath = name
                )
                ReceiptService.uploadReceipt(result)
            } else {
                // This keeps the chain successful, and onSuccess then decides the outcome from
                // t.id.
                Single.just(ReceiptDetailsResult())
            }
        }.compose(RxFactory.waiting()).compose(bindToDestroy()).compose(RxFactory.async()).subscribe(object : CancellableObserver<ReceiptDetailsResult>() {
            override fun onSuccess(t: ReceiptDetailsResult) {
                // A null or empty id is treated as a failed upload.
                if (t.id.isNullOrEmpty()) {
                    DialogFactory.showOops(this@AddReceiptActivity)
                } else {
                    ToastUtils.show(R.string.successful)
                    // Only a caller that used the launcher overload of starter receives this
                    // "info" result.
                    setResult(Activity.RESULT_OK, Intent().apply {
                        putExtra("info", t)
                    })
                    this@AddReceiptActivity.finish()
                }
            }

            override fun onError(e: Throwable) {
                DialogFactory.showOops(this@AddReceiptActivity)
            }
        })
    }

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded so PicturePicker can handle the result of the picture request it started.
        pictureHelper.onActivityResult(requestCode, resultCode, data)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.upload_receipt)
        // The spinner is filled before the listeners are attached, so a submit always finds a
        // selected category.
        setupCategorySpinner()
        update_receipt_pic.setOnClickListener(this@AddReceiptActivity::showPictureDialog)
        update_receipt_submit.setOnClickListener(this@AddReceiptActivity::onSubmitClicked)

    }

    companion object Starter {
        /**
         * Starts the screen without a result channel. Use the launcher overload when the caller
         * needs the uploaded record.
         */
        fun starter(context: Context, source: Int, taskId: String? = null) {
            val intent = Intent(context, AddReceiptActivity::class.java)
            intent.putExtra("index", source)
            // A null taskId is stored as is, so uploadReceipt sends a null sourceId.
            intent.putExtra("id", taskId)
            context.startActivity(intent)

        }

        fun starter(launcher: ActivityResultLauncher<Intent>, context: Context, source: Int, taskId: String? = null) {
            val intent = Intent(context, AddReceiptActivity::class.java)
            intent.putExtra("index", source)
            intent.putExtra("id", taskId)
            launcher.launch(intent)
        }
    }
}
