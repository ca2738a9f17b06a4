/*
 * Debug screen that loads a Google map into the layout's map fragment and draws two clickable
 * polylines on it. onCreate asks the fragment for the map asynchronously. Only when onMapReady
 * runs is googleMap set, the lines added and the camera placed over melbourne at zoom 3. Tapping a
 * line flips its colour. onDestroy clears the map and empties the fragment's view before the
 * activity is torn down.
 */
package us.tallerio.zus.debug

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import us.tallerio.db.zuslog.ZusLogger
import us.tallerio.zus.R

class GoogleMapDebugActivity : AppCompatActivity(R.layout.google_map_debug), OnMapReadyCallback {

    private var mapFragment: SupportMapFragment? = null

    private val adelaide = LatLng(-34.92873, 138.59995)
    private val darwin = LatLng(-12.4258647, 130.7932231)
    private val melbourne = LatLng(-37.81319, 144.96298)
    private val perth = LatLng(-31.95285, 115.85734)
    private val auckland = LatLng(-37.006254, 174.783018)
    private val newYork = LatLng(40.641051, -73.777485)
    private val losAngeles = LatLng(33.936524, -118.377686)
    private val london = LatLng(51.471547, -0.460052)

    private var googleMap: GoogleMap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the layout holds no SupportMapFragment under R.id.map.
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        this.mapFragment = mapFragment
        // The map arrives later in onMapReady, so googleMap stays null until then and onDestroy
        // has to reach it through ?. calls.
        mapFragment.getMapAsync(this)
    }

    override fun onDestroy() {
        googleMap?.clear()
        (mapFragment?.view as? ViewGroup)?.let {
            val parent = it.getChildAt(0)
            if (parent is ViewGroup) {
                ZusLogger.myLog("removeAllViews:${parent.childCount}")
                it.removeAllViewsInLayout()
                ZusLogger.myLog("removeAllViews:${parent.childCount}")
            }
        }
        super.onDestroy()
        mapFragment = null
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap

        googleMap.setContentDescription("polyline_demo_description")
        // A closed loop of five points that starts and ends at london. geodesic makes each segment
        // follow the shortest path over the globe.
        googleMap.addPolyline(
            PolylineOptions()
                .add(
                    london,
                    auckland,
                    losAngeles,
                    newYork,
                    london
                )
                .width(5f)
                .color(Color.BLUE)
                .geodesic(true)
                .clickable(true)
        )
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(melbourne, 3f))

        // Click events.
        googleMap.setOnPolylineClickListener { p -> invertPolylineColor(p) }


        googleMap.addPolyline(
            PolylineOptions().apply {
                color(Color.YELLOW)
                width(8f)
                clickable(true)
                add(melbourne, adelaide, perth, darwin)
            }
        )
    }

    private fun invertPolylineColor(polyline: Polyline) {
        // XOR with 0x00ffffff flips the red, green and blue bits and keeps alpha. For example,
        // Color.BLUE 0xFF0000FF becomes 0xFFFFFF00, and a second tap restores it.
        polyline.color = polyline.color xor 0x00ffffff
    }

    companion object {
        fun starter(context: Context) {
            context.startActivity(Intent(context, GoogleMapDebugActivity::class.java))
        }
    }
}
