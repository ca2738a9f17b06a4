/*
 * Shows and edits the photo attached to the last parking record in the car finder. The fragment's
 * root view is an ImageView whose icon switches between a photo icon and a take-photo icon, and it
 * also tells the parent GalneDexMainFragment whether to show the stored photo. A tap on the view,
 * or a CredentialHolder event while resumed, goes through onClick, which either reveals the stored
 * photo or checks through ParkingOwnerObserver that the current user owns the parking and then
 * offers camera or album choices. A chosen file is uploaded through galneDexManager, and the
 * returned record redraws the icon; EventBus events can also open the choices or set the photo to
 * null.
 */
package us.tallerio.zus.galnedex.ui

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import app.telemetry.CredentialHolder
import app.telemetry.SecondaryCredential
import app.telemetry.TertiaryCredential
import io.reactivex.Single
import java.io.File
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.camera.ImagePicker
import timber.log.Timber
import model.user.UserProfile
import us.tallerio.base.util.SkinUtils
import us.tallerio.util.ToastUtils
import us.tallerio.zus.R
import us.tallerio.zus.account.AccountService
import us.tallerio.zus.app.ZusApplication
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.base.ZusFragment
import us.tallerio.zus.galnedex.GalneDexVehicleHelper
import us.tallerio.zus.galnedex.data.entity.LastParking
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver

class ParkingPhotoFragment : ZusFragment(R.layout.fragment_parking_photo) {

    @Inject
    lateinit var mDependence: GalneDexVehicleHelper
    @Inject
    lateinit var mUserManager: AccountService

    /**
     * The photo choices open only when the helper's shouldHandle accepts the event; a detached
     * fragment ignores it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: TertiaryCredential?) {
        if (isDetached) return
        if (mDependence.shouldHandle(event)) {
            showPhotoOptions()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: SecondaryCredential?) {
        if (isDetached) return
        if (mDependence.shouldHandle(event)) {
            val galneDexDao = mDependence.galneDexDao
            if (galneDexDao != null) {
                // Passes null to updateParkingPhoto and runs it off the main thread with a waiting
                // transformer, tied to the fragment's lifecycle by bindToDestroy; the returned
                // record redraws the icon.
                galneDexDao
                        .updateParkingPhoto(null)
                        .compose(RxFactory.async<LastParking>())
                        .compose(RxFactory.waiting<LastParking>())
                        .compose(bindToDestroy())
                        .subscribe(object : CancellableObserver<LastParking>() {
                            public override fun onNext(result: LastParking) {
                                refreshPhotoView(result)
                            }
                        })
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: CredentialHolder?) {
        if (isDetached) return
        // The event is acted on only while the fragment is resumed, so a fragment in the
        // background does not react.
        if (isResumed) {
            onClick()
        }
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the fragment's view is not set yet, the refresh waits for a layout pass; otherwise it
        // runs at once.
        if (this.view == null) {
            // Wait for the first layout pass before updating the photo state
            view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (isAdded) {
                        // The listener is removed on its first run so the refresh happens only
                        // once and not on every later layout.
                        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        refreshPhotoView(mDependence.lastParking)
                    }
                }
            })
        } else {
            refreshPhotoView(mDependence.lastParking)
        }
        val photoView = this.view!!.findViewById(R.id.photoImage) as ImageView
        photoView.setOnClickListener { v -> onPhotoViewClicked(v) }
    }

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override val isEventBusEnabled: Boolean
        get() = true

    /**
     * A null record, or one whose isNull is true, only shows a toast. A record with a photo makes
     * the parent show it. Otherwise the current user is fetched, and ParkingOwnerObserver decides
     * whether editing is allowed.
     */
    fun onClick() {
        val lastParking = mDependence.lastParking
        if (lastParking == null || lastParking.isNull) {
            ToastUtils.show(R.string.feature_activate_after_parking)
            return
        }
        if (lastParking.hasPhoto()) {
            setParentPhotoVisible(true)
        } else {
            mUserManager.currentUser
                    .compose(bindToDestroy<UserProfile>())
                    .subscribe(ParkingOwnerObserver(lastParking, this))
        }
    }

    private fun onPhotoViewClicked(view: View) {
        onClick()
    }

    private fun setParentPhotoVisible(isShow: Boolean) {
        // The cast is nullable, so a missing parent is skipped. A parent of any other type throws
        // ClassCastException.
        val parentFragment = parentFragment as GalneDexMainFragment?
        parentFragment?.showParkingPhoto = isShow
    }

    private fun refreshPhotoView(lastParking: LastParking?) {
        val hasPhoto = lastParking != null && lastParking.hasPhoto()
        val photoView = view as ImageView?
        photoView!!.setImageDrawable(if (hasPhoto) SkinUtils.getDrawable(R.drawable.icon_pic) else SkinUtils.getDrawable(R.drawable.icon_take_photo))
        // The parent shows the photo only when the record has one and the car is stopped. A null
        // galneDexManager counts as not stopped, so hasPhoto true with no manager gives false.
        setParentPhotoVisible(hasPhoto && mDependence.galneDexManager?.isCarStopped() ?: false)
    }

    private fun showPhotoOptions() {
        DialogFactory.create(requireContext())
                .items(R.array.take_photo_list)
                .itemsCallback({ _, _, which, _ -> onPhotoOptionSelected(which) })
                .show()
    }

    private fun onPhotoOptionSelected(which: Int) {
        // The index follows the order of R.array.take_photo_list: 0 opens the camera, 1 opens the
        // album, and any other index does nothing.
        when (which) {
            0 -> submitPhotoSource(createPhotoPicker().cameraGet())
            1 -> submitPhotoSource(createPhotoPicker().albumGet())
        }
    }

    private fun createPhotoPicker(): ImagePicker {
        // Each call builds a new picker bound to this fragment, with the picked image capped at
        // 1280 by 1280.
        return ImagePicker(this)
            .maxSize(1280, 1280)
    }

    private fun submitPhotoSource(source: Single<File>) {
        // A picked file goes straight to upload, and a failure is logged and reported with a
        // toast.
        source.subscribe(object : CancellableObserver<File>() {
            override fun onNext(result: File) {
                uploadPhoto(result)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                Timber.e(e, "更新停车图片失败")
                ToastUtils.show(R.string.failed)
            }
        })
    }

    private fun uploadPhoto(file: File) {
        val galneDexManager = mDependence.galneDexManager
        // If galneDexManager is null, nothing is uploaded and no toast appears. On success,
        // refreshPhotoView may hide the photo when the car is not stopped, so
        // setParentPhotoVisible(true) then shows it anyway.
        galneDexManager?.uploadParkingPhoto(ZusApplication.context, file)?.compose(RxFactory.async())?.compose(RxFactory.waiting<LastParking>())?.compose(bindToDestroy())?.subscribe(object : CancellableObserver<LastParking>() {
            override fun onNext(result: LastParking) {
                ToastUtils.show(R.string.successful)
                refreshPhotoView(result)
                setParentPhotoVisible(true)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                ToastUtils.show(R.string.failed)
            }
        })
    }

    /**
     * Holds the parking record and the fragment until the user profile arrives. The owner gets the
     * photo choices, and anyone else gets a toast.
     */
    class ParkingOwnerObserver(private val parking: LastParking,
                               private val fragment: ParkingPhotoFragment) : CancellableObserver<UserProfile>() {
        public override fun onNext(userProfile: UserProfile) {
            if (parking.isMine(userProfile)) {
                fragment.showPhotoOptions()
            } else {
                ToastUtils.show(R.string.cannot_edit_parking_photo)
            }
        }
    }
}
