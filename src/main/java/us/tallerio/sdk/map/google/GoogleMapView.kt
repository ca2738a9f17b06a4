/*
 * Embeds a Google MapView directly in a layout behind GoogleMapWrapper and drives its lifecycle
 * itself: it is created and requests the map at construction, resumes on window attach and pauses
 * on detach.
 */
package us.tallerio.sdk.map.google

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import androidx.fragment.app.Fragment
import app.listener.MapLoadedListener
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView

class GoogleMapView @JvmOverloads constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int = 0)
    : MapView(context, attrs, defStyleAttr), GoogleMapWrapper {

    override var mGoogleMap: GoogleMap? = null
    override var mOnMapLoadedListener: MapLoadedListener? = null
    private var mapArguments: Bundle? = null

    init {
        // MapView needs onCreate before getMapAsync; passing null restores no saved state.
        onCreate(null)
        getMapAsync(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        onResume()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        onPause()
    }

    override fun getView(): GoogleMapView = this

    override fun getFragment(): Fragment? = null

    /**
     * Keeps the bundle for getArguments and applies it through loadOptions right away only once
     * isInitialized is true; before that it is just stored.
     */
    override fun setArguments(arg: Bundle?) {
        mapArguments = arg
        if (isInitialized) {
            loadOptions(arg)
        }
    }

    override fun getArguments(): Bundle? = mapArguments
}
