/*
 * Hosts a Google map in a SupportMapFragment behind GoogleMapWrapper: options come in as fragment
 * arguments, the map is requested once the view exists, and the map reference is released with the
 * view.
 */
package us.tallerio.sdk.map.google

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.listener.MapLoadedListener
import app.map.MapOptions
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment

class GoogleMapFragment : SupportMapFragment(), GoogleMapWrapper {
    override var mGoogleMap: GoogleMap? = null
    override var mOnMapLoadedListener: MapLoadedListener? = null

    private fun removeChildViews() {
        view?.also {
            if (it is ViewGroup) {
                it.removeAllViews()
            }
        }
    }

    override fun invalidate() {
        view?.invalidate()
    }

    @SuppressLint("MissingPermission")
    override fun onDestroyView() {
        mGoogleMap?.clear()
        mGoogleMap?.isMyLocationEnabled = false
        mGoogleMap = null
        removeChildViews()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passing this to getMapAsync means the ready map is delivered to this object as the
        // callback.
        getMapAsync(this)
    }

    override fun getFragment(): Fragment = this

    companion object Factory {

        /**
         * @param options Auxiliary parameters
         */
        @JvmStatic
        fun newInstance(options: MapOptions): GoogleMapFragment {
            return GoogleMapFragment().also {
                // Options travel as the fragment's arguments Bundle, which Android keeps when it
                // re-creates the fragment.
                it.arguments = options.toBundle()
            }
        }
    }
}
