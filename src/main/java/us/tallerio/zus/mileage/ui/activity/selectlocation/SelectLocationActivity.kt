/*
 * Lets the user pick a location by moving a map under a fixed marker and returns the result to the
 * caller. Launcher.start opens the screen for a result, passing the starting LocationWithAddress
 * under the "location" extra. initView hands the map fragment and that location to the presenter.
 * The presenter then reports the address and whether submitting is allowed through onAddressResult
 * and setSubmitEnable. Confirming sends the presenter's current location back under the same
 * "location" key and closes the screen.
 */
package us.tallerio.zus.mileage.ui.activity.selectlocation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import app.map2.MapController
import javax.inject.Inject
import trip.LocationWithAddress
import us.tallerio.zus.R
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.di.component.ZusComponent

class SelectLocationActivity : ZusActivity(R.layout.activity_select_location), SelectLocationContract.View {

    @Inject
    lateinit var presenter: SelectLocationContract.SelectLocationPresenter

    /**
     * These views are looked up on every access rather than cached, so they only resolve after the
     * layout is in place.
     */
    private val submitView: TextView
        get() = findViewById(R.id.btn_submit)
    private val markerView: ImageView
        get() = findViewById(R.id.img_mark)
    private val addressLabel: TextView
        get() = findViewById(R.id.txt_address)

    private fun onConfirmClick(v: View?) {
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra("location", presenter.location)
        })
        finish()
    }

    private fun onMarkerClick(v: View?) {
        showMoveMapHint()
    }

    /**
     * Returning true consumes the long press, so the ordinary click hint is not triggered as well.
     */
    private fun onMarkerLongClick(v: View?): Boolean {
        showMoveMapHint()
        return true
    }

    private fun showMoveMapHint() {
        DialogFactory.create(this)
            .title(R.string.tips)
            .content(R.string.please_move_the_map)
            .positiveText(R.string.got_it)
            .show()
    }

    private fun initView() {
        // The extra may be absent. The presenter then gets null and the address label is cleared.
        val location = intent.getParcelableExtra<LocationWithAddress>("location")

        presenter.init(
            supportFragmentManager.findFragmentById(R.id.fragment_map) as MapController,
            location
        )
        onAddressResult(location?.address)

        // The marker width is only known after layout, so the margin is set from the first global
        // layout pass. The listener then removes itself so it runs once. For example, a 24 px wide
        // marker gets a 48 px bottom margin.
        markerView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Stops quietly if the marker is no longer in the layout.
                val marker = findViewById<ImageView>(R.id.img_mark) ?: return
                marker.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Lift the marker so its tip points at the map center
                (marker.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = marker.width * 2
                marker.requestLayout()
            }
        })

        submitView.setOnClickListener { onConfirmClick(it) }
        markerView.setOnClickListener { onMarkerClick(it) }
        markerView.setOnLongClickListener { onMarkerLongClick(it) }
    }

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onAddressResult(address: String?) {
        addressLabel.text = address
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle(R.string.select_location)

        initView()
    }

    override fun setSubmitEnable(enable: Boolean) {
        submitView.isEnabled = enable
    }

    companion object Launcher {

        /**
         * A null context starts nothing. A null location is still put as the extra and reaches
         * initView as null.
         */
        fun start(context: Activity?, location: LocationWithAddress?, requestCode: Int) {
            context ?: return
            context.startActivityForResult(
                Intent(context, SelectLocationActivity::class.java)
                    .putExtra("location", location),
                requestCode
            )
        }
    }
}
