/*
 * A verification form field for a photo, bound to a VerifyPhotoItem and read back as a
 * VerifyPhotoDO. setValue shows an already stored photo and, when the item needs verifying, makes
 * tapping the photo area open a camera or album chooser through the Activity given to bindTarget.
 * A picked file is displayed, uploaded as a private file, and the upload result is kept in
 * mUploadFile. checkInvalid then reruns validation on it. Validity and getValue both depend only
 * on mUploadFile. The view fields are null until initVerifyView runs, and the null-safe calls skip
 * their work until then.
 */
package us.tallerio.zus.mine.ui.widget.verification

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Paint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.camera.ImagePicker
import io.reactivex.Single
import java.io.File
import us.tallerio.base.activity.BaseActivity
import us.tallerio.db.model.mine.VerifyPhotoDO
import us.tallerio.db.model.upload.UploadFileDO
import us.tallerio.util.DisplayUtils
import us.tallerio.util.ToastUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.app.tool.LoadingManager
import us.tallerio.zus.app.tool.imageloader.ZusImageLoader
import us.tallerio.zus.mine.entity.VerifyPhotoItem
import us.tallerio.zus.mine.ui.widget.PhotoSampleDialog
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.upload.FileUploader

class VerificationAddPhoto @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : BaseVerificationView<VerifyPhotoItem, VerifyPhotoDO>(context, attrs, defStyleAttr) {
    /**
     * Set in initVerifyView; this layout is the tap target that opens the photo source dialog.
     */
    var mLayout: RelativeLayout? = null
    var mImgPhoto: ImageView? = null
    var mTvTips: TextView? = null
    var mTvSample: TextView? = null

    /**
     * Host for the chooser dialog; if it was never bound, tapping does nothing.
     */
    var target: Activity? = null
    /**
     * Holds the latest upload result, or the record built from an existing photo in setValue.
     */
    var mUploadFile: UploadFileDO? = null

    /**
     * A non-null check from the base class decides in place of this view's own rule. The matching
     * state is applied before the flag is returned.
     */
    override fun checkInvalid(): Boolean {
        val invalid = check?.isVerifyInvalid() ?: isVerifyInvalid()
        if (invalid) {
            applyVerification(Verification.INVALID_PHOTO)
        }
        else {
            applyVerification(Verification.VERIFIED)
        }
        return invalid
    }

    fun bindTarget(activity: Activity?) {
        target = activity
    }

    override fun initVerifyView(context: Context, parent: ViewGroup) {
        val view = LayoutInflater.from(context).inflate(R.layout.widget_verify_add_photo, parent, false)
        mLayout = view.findViewById(R.id.rl_photo)
        mTvTips = view.findViewById(R.id.tv_tips)
        mImgPhoto = view.findViewById(R.id.img_photo)
        mTvSample = view.findViewById(R.id.tv_sample)
        // Underline is added to the existing paint flags.
        mTvSample?.paint?.let {
            // Underline is added to the existing paint flags.
            it.flags = it.flags or Paint.UNDERLINE_TEXT_FLAG
        }

        addVerifyView(view)
    }

    private fun handlePhotoSource(source: Single<File>) {
        source.subscribe(object : CancellableObserver<File>() {
            override fun onError(e: Throwable) {
                super.onError(e)
                ToastUtils.show(R.string.failed)
            }

            override fun onNext(result: File) {
                // The upload starts only when the image view exists, so a file picked before
                // initVerifyView is neither shown nor uploaded.
                mImgPhoto?.let {
                    ZusImageLoader.display(result, it)
                    uploadPhoto(result)
                }
            }
        })
    }

    private fun showPhotoSourceDialog() {
        val activity = target ?: return
        DialogFactory.create(activity)
                .items(R.array.take_photo_list)
                .itemsCallback { dialog, itemView, position, text ->
                    when (position) {
                        // Positions follow the take_photo_list array. The picker is built from the
                        // view's context, not from target, so that context must be a BaseActivity
                        // or the cast throws ClassCastException.
                        0 -> handlePhotoSource(ImagePicker(context as BaseActivity, false).cameraGet())
                        1 -> handlePhotoSource(ImagePicker(context as BaseActivity, false).albumGet())
                        else -> {
                            // nothing
                        }
                    }
                }
                .show()
    }

    private fun uploadPhoto(file: File) {
        FileUploader.get().uploadPrivate(context, file)
                .compose(RxFactory.async())
                .compose(RxFactory.waiting())
                .subscribe(object : CancellableObserver<UploadFileDO>() {
                    // On failure the loading indicator is hidden and mUploadFile keeps its
                    // previous value, even though the new image is already displayed.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        LoadingManager.hide()
                    }

                    override fun onNext(result: UploadFileDO) {
                        // Stored before checkInvalid, so the new upload's url decides validity.
                        mUploadFile = result
                        checkInvalid()
                    }
                })
    }

    override fun isVerifyInvalid(): Boolean {
        return mUploadFile.let {
            // Invalid when nothing has been uploaded or the upload has an empty url.
            it == null || TextUtils.isEmpty(it.url)
        }
    }

    /**
     * The height is given in dp and converted to pixels. The existing layout params are changed
     * and assigned back, so the layout picks up the new height.
     */
    fun setLayoutHeight(heightIndp: Int) {
        mLayout?.let {
            val height = DisplayUtils.dp2px(heightIndp)
            val layoutParams = it.layoutParams
            layoutParams.height = height
            it.layoutParams = layoutParams
        }
    }

    /**
     * Every field is null when no upload exists.
     */
    override fun getValue(): VerifyPhotoDO {
        return VerifyPhotoDO().apply {
            url = mUploadFile?.url
            mimeType = mUploadFile?.mimeType
            name = mUploadFile?.name
        }
    }

    override fun setValue(entity: VerifyPhotoItem) {
        // Items without a stored photo name skip this block, leaving any earlier mUploadFile in
        // place.
        if (!TextUtils.isEmpty(entity.photoName)) {
            // Building a record from the stored name and url makes an existing photo count as
            // valid without uploading it again. No mimeType is set, so getValue returns a null
            // mime type for it.
            val ufdo = UploadFileDO().apply {
                name = entity.photoName
                url = entity.photoUrl
            }

            mUploadFile = ufdo
            ZusImageLoader.getPrivateImage(entity.photoName)
                    .compose(RxFactory.async())
                    .subscribe(object : CancellableObserver<Bitmap>() {
                        override fun onNext(result: Bitmap) {
                            mImgPhoto?.let {
                                // After loading, the image is stretched to fill its parent.
                                it.setImageBitmap(result)
                                val layoutParams = it.layoutParams
                                with(layoutParams) {
                                    width = FrameLayout.LayoutParams.MATCH_PARENT
                                    height = FrameLayout.LayoutParams.MATCH_PARENT
                                    it.layoutParams = this
                                }
                            }
                        }
                    })
        }
        // Passing null clears an earlier listener, so the photo cannot be replaced once
        // verification is no longer needed.
        if (entity.needVerify) {
            mLayout?.setOnClickListener {
                showPhotoSourceDialog()
            }
        }
        else {
            mLayout?.setOnClickListener(null)
        }
        mTvTips?.setText(entity.titleRes)
        mTvSample?.setOnClickListener {
            // The sample dialog is shown first and then given the item's icon.
            PhotoSampleDialog.start(context).apply {
                show()
                setPhotoId(entity.iconRes)
            }
        }
    }

    override fun setVerificationState(verification: Verification) {

    }

}
