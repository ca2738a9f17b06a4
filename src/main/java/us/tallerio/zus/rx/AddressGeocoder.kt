/*
 * Turns a latitude and longitude into an Android Address, and from that into display text, as
 * RxJava Singles. Every public lookup goes through reverseAddress. It asks the platform Geocoder
 * first. If that throws or returns null, it falls back to a blocking HTTP request to the web
 * geocoding JSON API, which geocodeAddresses parses. The Single ends with an empty Address instead
 * of an error, and a formatter Function then picks either the full address text or a short name.
 * Both lookups run on whatever thread subscribes, so callers choose the scheduler.
 */
package us.tallerio.zus.rx

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import io.reactivex.Single
import io.reactivex.functions.Function
import java.io.IOException
import java.util.Collections
import java.util.Locale
import kotlin.jvm.JvmStatic
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject
import us.tallerio.db.zuslog.ZusLogger
import us.tallerio.sdk.map.core.model.LatLng
import us.tallerio.zus.util.LanguageUtil

object AddressGeocoder {

    private val addressFunc = Function<android.location.Address, String> { address -> formatAddressLines(address) }

    /**
     * Public so callers can pass it to the four-argument reverseGeocode; it produces the
     * comma-joined name from getAddressName.
     */
    val addressShortFunc = Function<android.location.Address, String> { address -> toAddressName(address) }

    @JvmStatic
    fun reverseGeocodeShort(context: Context, location: Location): Single<String> {
        return reverseGeocode(context, location.latitude, location.longitude, addressShortFunc)
    }

    /**
     * Joins featureName, thoroughfare and locality with ", ", skipping null or blank parts and
     * adding a separator only after text already present. For example, featureName "12",
     * thoroughfare "Main St" and a null locality give "12, Main St", and an Address with none of
     * them gives an empty string.
     */
    fun getAddressName(address: android.location.Address): String {
        val name = StringBuilder()
        if (!address.featureName.isNullOrBlank()) {
            name.append(address.featureName)
        }
        if (!address.thoroughfare.isNullOrBlank()) {
            if (!name.isBlank()) name.append(", ")
            name.append(address.thoroughfare)
        }
        if (!address.locality.isNullOrBlank()) {
            if (!name.isBlank()) name.append(", ")
            name.append(address.locality)
        }
        return name.toString()
    }

    fun reverseAddress(context: Context, lat: Double, lng: Double) =  reverseAddress(context, LatLng(lat, lng))

    fun reverseGeocode(context: Context, location: Location): Single<String> {
        return reverseGeocode(context, location.latitude, location.longitude, addressFunc)
    }

    fun reverseAddress(context: Context, latLng: LatLng): Single<android.location.Address> {
        // NaN coordinates skip both lookups and yield an empty Address in the default locale,
        // which both formatters turn into an empty string.
        if (latLng.isNaN) {
            return Single.just(android.location.Address(Locale.getDefault()))
        } else {
            // Falls back to the web geocoding API when the platform Geocoder fails
            val observable = Single.create<List<android.location.Address>> {
                val addresses = try {
                    // Asks for one result and blocks the subscribing thread; an exception here
                    // goes to onError, so the web fallback below takes over.
                    Geocoder(context).getFromLocation(latLng.latitude, latLng.longitude, 1)
                } catch (e: Exception) {
                    // The isDisposed checks keep anything from being emitted to a subscriber that
                    // has already cancelled.
                    if (!it.isDisposed)
                        it.onError(e)
                    return@create
                }
                ZusLogger.debug("reverseAddress", "addresses=$addresses")
                // A null list counts as failure and triggers the fallback, but an empty list is a
                // success and becomes an empty Address further down without trying the web API.
                if (!it.isDisposed && addresses != null)
                    it.onSuccess(addresses)
                else if (!it.isDisposed)
                    it.onError(IOException("Geocoder returned no addresses"))
            }.doOnError {
                ZusLogger.mileage("reverseAddress  doOnError:${it.message}")
                it.printStackTrace()
            }.onErrorResumeNext(
                    Single.create<List<android.location.Address>> {
                        // geocodeAddresses catches its own failures, so this branch succeeds even
                        // when the request fails, possibly with an empty list.
                        val addresses = geocodeAddresses(context, latLng.latitude, latLng.longitude, 1)
                        ZusLogger.mileage("reverseGeocode  onErrorResumeNext:addresses=$addresses   newLatitude=${latLng.latitude}  newLongitude=${latLng.longitude}")
                        if (!it.isDisposed)
                            it.onSuccess(addresses)
                    }
            ).map { if (it.isEmpty()) android.location.Address(Locale.getDefault()) else it[0] }
                    .onErrorReturnItem(android.location.Address(Locale.getDefault()))
            // The chain keeps only the first address, maps an empty list to an empty Address and
            // converts any remaining error into an empty Address, so subscribers see success
            // rather than onError.
            return observable
        }
    }

    fun reverseGeocode(context: Context, latitude: Double, longitude: Double): Single<String> {
        return reverseGeocode(context, latitude, longitude, addressFunc)
    }

    fun reverseGeocodeShort(context: Context, latitude: Double, longitude: Double): Single<String> {
        return reverseGeocode(context, latitude, longitude, addressShortFunc)
    }

    /**
     * Applies any Address-to-String Function to whatever reverseAddress emits, including the empty
     * Address produced on failure.
     */
    fun reverseGeocode(context: Context, latitude: Double, longitude: Double, function: Function<android.location.Address, String>): Single<String> {
        return reverseAddress(context, latitude, longitude).map(function)
    }

    private fun formatAddressLines(address: android.location.Address): String {
        val buffer = StringBuilder()
        for (i in 0..0.coerceAtMost(address.maxAddressLineIndex)) {
            buffer.append(address.getAddressLine(i))
            buffer.append(" ")
        }
        // Trimming removes the space appended after the line, along with any leading or trailing
        // characters at or below ' '.
        return buffer.toString().trim { it <= ' ' }
    }

    private fun toAddressName(address: android.location.Address): String {
        return getAddressName(address)
    }

    @Throws(IOException::class)
    private fun fetchUrl(url: String): String {
        // Builds a new client for each request and runs the call synchronously through the
        // Firebase Performance wrapper, which records network metrics for it; the caller blocks
        // until the response arrives.
        val client = OkHttpClient.Builder().build()
        val request = Request.Builder().url(url).get().build()
        val response = FirebasePerfOkHttpClient.execute(client.newCall(request))
        // An absent body gives an empty string; the HTTP status is not inspected, so whether the
        // reply is usable is decided when geocodeAddresses parses it as JSON.
        return response.body?.string() ?: ""
    }

    private fun geocodeAddresses(context: Context, latitude: Double, longitude: Double, maxResults: Int): List<android.location.Address> {
        val addresses = mutableListOf<android.location.Address>()
        try {
            // Locale.ENGLISH keeps %f using a dot as the decimal separator, so 40.5 and -73.25
            // become latlng=40.500000,-73.250000; the language parameter requests names in the
            // device's default language.
            val requestUrl = String.format(Locale.ENGLISH,
                    "https://maps.googleapis.com/maps/api/geocode/json?latlng=%1\$f,%2\$f&sensor=true&language=%3\$s",
                    latitude, longitude, Locale.getDefault().language)

            val response = fetchUrl(requestUrl)
            val jsonObject = JSONObject(response)
            // ZERO_RESULTS is a normal empty answer; any status other than OK throws, and the
            // catch below turns that into whatever was collected, here an empty list.
            if ("ZERO_RESULTS".equals(jsonObject.getString("status"), ignoreCase = true)) return emptyList()
            if (!"OK".equals(jsonObject.getString("status"), ignoreCase = true)) throw IllegalStateException("Wrong API Response")
            val results = jsonObject.getJSONArray("results")
            // Caps parsing at maxResults entries even when the API returns more.
            for (i in 0 until results.length().coerceAtMost(maxResults)) {
                var format = ""
                val address = android.location.Address(LanguageUtil.getCurrentLocale(context))
                val result = results.getJSONObject(i)
                val addressComponents: JSONArray = result.getJSONArray("address_components")
                val addressLen = addressComponents.length()
                if (addressLen > 0) {
                    for (ii in 0 until addressLen) {
                        var name = addressComponents.getJSONObject(ii).getString("long_name")
                        val shortName = addressComponents.getJSONObject(ii).getString("short_name")
                        // Only the first entry of each component's types array decides which
                        // Address field it fills; components with any other type are ignored.
                        val type = addressComponents.getJSONObject(ii).getJSONArray("types").getString(0)
                        if (!name.isNullOrEmpty()) {
                            // street_number and route merge into format with the number last,
                            // whatever their order. Number "12" followed by route "Main St" gives
                            // "Main St 12", and route first then number gives the same string.
                            if ("street_number".equals(type, ignoreCase = true)) {
                                if (!format.isNullOrEmpty()) {
                                    format = ("$format $name")
                                } else {
                                    format = name
                                }
                            } else if ("route".equals(type, ignoreCase = true)) {
                                name = if (format.isNotEmpty()) {
                                    ("$name $format")
                                } else {
                                    name
                                }
                                format = name
                            } else if ("sublocality".equals(type, ignoreCase = true)) {
                                address.subLocality = name
                            } else if ("locality".equals(type, ignoreCase = true)) {
                                address.locality = name
                            } else if ("administrative_area_level_2".equals(type, ignoreCase = true)) {
                                address.subAdminArea = name
                            } else if ("administrative_area_level_1".equals(type, ignoreCase = true)) {
                                address.adminArea = name
                            } else if ("country".equals(type, ignoreCase = true)) {
                                address.countryName = name
                                // The country code comes from short_name, while every other field
                                // uses long_name.
                                address.countryCode = shortName
                            } else if ("postal_code".equals(type, ignoreCase = true)) {
                                address.postalCode = name
                            }
                        }
                    }
                }
                // getString throws if formatted_address is absent; the outer catch then stops
                // parsing but keeps the results already added.
                val addressLine = result.getString("formatted_address")
                if (addressLine != null && addressLine.isNotEmpty()) {
                    val parts = addressLine.split(",".toRegex()).toTypedArray()
                    for (part in parts.indices) {
                        address.setAddressLine(part, parts[part].trim { it <= ' ' })
                    }
                } else if (format != null && format.isNotEmpty()) {
                    address.setAddressLine(0, format)
                }
                addresses.add(address)
            }
        } catch (e: Throwable) {
            // Network, JSON and status failures all end here; addresses parsed before the failure
            // are still returned.
            e.printStackTrace()
        }
        // Callers get a read-only view of the collected addresses.
        return Collections.unmodifiableList(addresses)
    }
}
