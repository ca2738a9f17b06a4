/*
 * Converts the SDK's own map model (LatLng, MapType, marker, circle and bounds options) into
 * Google Maps API objects and converts positions and bounds back again. Each conversion lives in a
 * private Transformer2 lambda, and the public functions only delegate to them. Every position
 * leaving the SDK goes through latLngTransformer and every position coming back goes through
 * latLngReverseTransformer. The marker, circle and bounds transformers reuse latLng and
 * latLngReverse, so nested coordinates get the same system change as single points.
 */
package us.tallerio.sdk.map.google

import androidx.annotation.DrawableRes
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import app.map.CircleOptions2
import app.map.LatLngBounds2
import app.map.MarkerOptions2
import app.map2.Transformer2
import us.tallerio.sdk.map.core.model.LatLng
import us.tallerio.sdk.map.core.model.MapType
import us.tallerio.sdk.map.core.util.CoordinateSystem

object GoogleConverter {
    @JvmStatic
    fun icon(@DrawableRes iconRes: Int): BitmapDescriptor = BitmapDescriptorFactory.fromResource(iconRes)

    @JvmStatic
    fun latLngReverse(from: com.google.android.gms.maps.model.LatLng): LatLng {
        return latLngReverseTransformer.transform(from)
    }

    /**
     * Each point is converted on its own, and the output keeps the input order; an empty list
     * gives an empty list.
     */
    fun latLngReverse(from: List<com.google.android.gms.maps.model.LatLng>): List<LatLng> {
        return from.map {
            latLngReverseTransformer.transform(it)
        }
    }

    /**
     * Only SATELLITE has its own Google constant; any other MapType value falls back to
     * MAP_TYPE_NORMAL.
     */
    private val mapTypeTransformer = Transformer2<MapType, Int> { type ->
        when (type) {
            MapType.SATELLITE -> GoogleMap.MAP_TYPE_SATELLITE
            else -> GoogleMap.MAP_TYPE_NORMAL
        }
    }

    @JvmStatic
    fun mapType(type: MapType): Int = mapTypeTransformer.transform(type)

    // Google map coordinates are GCJ; the SDK's own LatLng is converted to GCJ on the way in and back to WGS on the way out.
    private val latLngTransformer = Transformer2<LatLng, com.google.android.gms.maps.model.LatLng> { lngLat ->
        val gcj = lngLat.toGCJ()
        com.google.android.gms.maps.model.LatLng(gcj.latitude, gcj.longitude)
    }

    /**
     * Every incoming Google point is tagged as GCJ before toWGS runs, so the reverse path assumes
     * all Google coordinates are GCJ.
     */
    private val latLngReverseTransformer = Transformer2<com.google.android.gms.maps.model.LatLng, LatLng> { lngLat ->
        LatLng(lngLat.latitude, lngLat.longitude, CoordinateSystem.GCJ).toWGS()
    }

    /**
     * The chained setters fill a fresh MarkerOptions. The position is converted through latLng,
     * and buildIcon picks the icon.
     */
    private val markerOptionsTransformer = Transformer2<MarkerOptions2, MarkerOptions> { from ->
        val markerOptions = MarkerOptions()
        markerOptions
            .position(latLng(from.position))
            .anchor(from.anchorU, from.anchorV)
            .title(from.title)
            .icon(buildIcon(from))
            .draggable(from.isDraggable)
            .flat(from.isFlat)
            .visible(from.isVisible)
            .rotation(from.rotation)
            .alpha(from.alpha)
            .zIndex(from.zIndex)
    }

    @JvmStatic
    fun markerOptions(from: MarkerOptions2): MarkerOptions = markerOptionsTransformer.transform(from)

    fun latLng(from: LatLng): com.google.android.gms.maps.model.LatLng = latLngTransformer.transform(from)

    fun latLng(from: List<LatLng>): List<com.google.android.gms.maps.model.LatLng> {
        return from.map { latLngTransformer.transform(it) }
    }

    /**
     * Both corners are converted separately and fed to the builder, which recomputes the box
     * enclosing the two converted points.
     */
    private val latLngBoundsTransformer = Transformer2<LatLngBounds2, LatLngBounds> { bounds ->
        LatLngBounds.Builder()
            .include(latLng(bounds.southwest))
            .include(latLng(bounds.northeast))
            .build()
    }

    /**
     * Each corner is converted back to WGS on its own through latLngReverse.
     */
    private val latLngBoundsReverseTransformer = Transformer2<LatLngBounds, LatLngBounds2> { from ->
        LatLngBounds2(
            latLngReverse(from.southwest),
            latLngReverse(from.northeast)
        )
    }

    @JvmStatic
    fun latLngBounds(bounds: LatLngBounds2): LatLngBounds = latLngBoundsTransformer.transform(bounds)

    @JvmStatic
    fun latLngBoundsReverse(bounds: LatLngBounds): LatLngBounds2 = latLngBoundsReverseTransformer.transform(bounds)

    /**
     * With no arguments, nothing is included, and Google's builder throws IllegalStateException on
     * build. With one point, the result is a zero-size box at that converted point.
     */
    fun latLngBounds(vararg bounds: LatLng): LatLngBounds {
        val builder = LatLngBounds.builder()
        for (bound in bounds) {
            builder.include(latLng(bound))
        }
        return builder.build()
    }

    /**
     * Only the center is converted to GCJ. Radius, colors, stroke width, zIndex and visibility are
     * copied through unchanged.
     */
    private val circleOptionsTransformer = Transformer2<CircleOptions2, CircleOptions> { from ->
        val circleOptions = CircleOptions()
        circleOptions.center(latLng(from.center))
            .radius(from.radius)
            .fillColor(from.fillColor)
            .strokeColor(from.strokeColor)
            .strokeWidth(from.strokeWidth)
            .zIndex(from.zIndex)
            .visible(from.isVisible)
    }

    @JvmStatic
    fun circleOptions(options: CircleOptions2): CircleOptions = circleOptionsTransformer.transform(options)

    /**
     * A positive resource id takes precedence over a bitmap. For example, iconRes 0 with a bitmap
     * set gives fromBitmap, and neither set gives Google's default marker.
     */
    private fun buildIcon(options: MarkerOptions2): BitmapDescriptor {
        return when {
            options.iconRes > 0 -> {
                BitmapDescriptorFactory.fromResource(options.iconRes)
            }
            options.iconBitmap != null -> {
                BitmapDescriptorFactory.fromBitmap(options.iconBitmap)
            }
            else -> {
                BitmapDescriptorFactory.defaultMarker()
            }
        }
    }
}
