/*
 * Shows the photo from the current vehicle's last parking and wires three actions. On view
 * creation, it shows a progress bar and starts a Glide load of the parking image URL, and the
 * request listener hides the bar when the load ends either way. Close asks the parent
 * GalneDexMainFragment to hide the photo. Remove posts a SecondaryCredential event with the
 * current vehicle id on EventBus. Tapping the photo opens ImageActivity with the same URL and the
 * tapped view. The URL is reread from the helper each time it is needed.
 */
package us.tallerio.zus.galnedex.ui.dialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.ContentLoadingProgressBar
import app.telemetry.SecondaryCredential
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.imageview.ShapeableImageView
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import us.tallerio.base.activity.ImageActivity
import us.tallerio.zus.R
import us.tallerio.zus.account.AccountService
import us.tallerio.zus.base.ZusFragment
import us.tallerio.zus.galnedex.GalneDexVehicleHelper
import us.tallerio.zus.galnedex.data.entity.LastParking
import us.tallerio.zus.galnedex.ui.GalneDexMainFragment
import us.tallerio.zus.di.component.ZusComponent

class ParkingPhotoDialogFragment : ZusFragment(R.layout.dialog_parking_photo) {

    @Inject
    lateinit var mDependence: GalneDexVehicleHelper
    @Inject
    lateinit var mUserManager: AccountService

    /**
     * Dismissed in onDestroy whenever it is non-null.
     */
    private var dialog: MaterialDialog? = null

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (dialog != null) {
            dialog!!.dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadParkingPhoto(view)
        (this.view?.findViewById<View>(R.id.btn_close) as TextView).setOnClickListener { (parentFragment as GalneDexMainFragment).setShowParkingPhoto(false) }
        (this.view?.findViewById<View>(R.id.btn_remove) as TextView).setOnClickListener { EventBus.getDefault().post(SecondaryCredential(mDependence.currentVehicle?.id)) }
        (this.view?.findViewById<View>(R.id.iv_photo) as ShapeableImageView).setOnClickListener {
            // A null lastParking passes a null URL to ImageActivity.start.
            ImageActivity.start(requireActivity(), findLastParking()?.imageUrl, it)
        }
    }

    private fun findLastParking(): LastParking? {
        // Reads the helper on every call, so the load and the viewer each use whatever lastParking
        // is current at that moment.
        return mDependence.lastParking
    }

    private fun loadParkingPhoto(view: View) {
        (this.view?.findViewById<View>(R.id.loading) as ContentLoadingProgressBar).show()
        Glide.with(view.context)
                .load(findLastParking()?.imageUrl)
                .addListener(object : RequestListener<Drawable> {
                    // Both callbacks only hide the progress bar. The nullable cast and safe call
                    // turn a callback that arrives after the view is gone into a no-op. Returning
                    // false leaves Glide to put the image or the error on the target as usual.
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                        (this@ParkingPhotoDialogFragment.view?.findViewById<View>(R.id.loading) as ContentLoadingProgressBar?)?.hide()
                        return false
                    }

                    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        (this@ParkingPhotoDialogFragment.view?.findViewById<View>(R.id.loading) as ContentLoadingProgressBar?)?.hide()
                        return false
                    }
                })
                .into(this.view?.findViewById<View>(R.id.iv_photo) as ImageView)
    }
}
