/*
 * Holds one repair shop's details as Gson reads them from JSON: identity, rating and review
 * counts, contact data, opening hours, reviews, status counters and coordinates. Each
 * opening-hours entry arrives as a one-key object, so Hour is read and written by HourAdapter
 * rather than by field mapping. Hour and the review type implement Diffable, so list diffing can
 * first match entries by key or id and then compare their contents.
 */
package repairshop.model

import app.offers.SpecialOffer

import com.google.gson.TypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

import diff.Diffable

class RepairShopDetail {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("rating")
    var rating: Float = 0f

    @SerializedName("reviewCount")
    var reviewCount: Int = 0

    @SerializedName("address")
    var address: String? = null

    @SerializedName("phone")
    var phone: String? = null

    @SerializedName("hours")
    var hours: List<Hour>? = null

    @SerializedName("reviews")
    var reviews: List<RepairShopReview>? = null
    @SerializedName("ownPlaceReview")
    var ownPlaceReview: RepairShopReview? = null

    @SerializedName("specialOfferStatus")
    var specialOfferStatus: Int = 0
    @SerializedName("callStatus")
    var callStatus: Int = 0

    @SerializedName("favoriteCount")
    var favoriteCount: Int = 0

    @SerializedName("favoriteShopStatus")
    var favoriteShopStatus: Boolean = false

    /**
     * NaN remains when the JSON has no "lat", which keeps an absent coordinate distinct from a
     * real 0.0.
     */
    @SerializedName("lat")
    var lat: Double = java.lang.Double.NaN

    @SerializedName("lng")
    var lng: Double = java.lang.Double.NaN

    // Serialized as a single-entry object: { "<key>": "<value>" }
    @JsonAdapter(HourAdapter::class)
    class Hour : Diffable {
        var key: String? = null
        var value: String? = null

        /**
         * Entries with equal keys count as the same item even if the hours text changed;
         * areContentsTheSame then decides whether the entry changed.
         */
        override fun areItemsTheSame(newItem: Diffable): Boolean {
            return newItem is Hour && key == newItem.key
        }

        override fun areContentsTheSame(newItem: Diffable): Boolean {
            return newItem is Hour && this == newItem
        }

        override fun equals(other: Any?): Boolean {
            if (this === other)
                return true
            // The exact class check means a subclass instance never equals an Hour.
            if (other?.javaClass != Hour::class.java)
                return false

            other as Hour

            if (key != other.key)
                return false
            if (value != other.value)
                return false

            return true
        }

        override fun hashCode(): Int {
            var result = key?.hashCode() ?: 0
            result = 31 * result + (value?.hashCode() ?: 0)
            return result
        }
    }

    class HourAdapter : TypeAdapter<Hour>() {
        override fun write(out: JsonWriter, value: Hour?) {
            if (value == null) {
                out.nullValue()
                return
            }
            out.beginObject()
            // A null key is written as the name "null".
            out.name(value.key.toString())
            out.value(value.value)
            out.endObject()
        }

        override fun read(reader: JsonReader): Hour? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            val hour = Hour()
            // Reads exactly one pair, so {"Mon": "8-18"} gives key Mon and value 8-18. An empty
            // object fails at nextName, and a second entry fails at endObject.
            reader.beginObject()
            hour.key = reader.nextName()
            hour.value = reader.nextString()
            reader.endObject()
            return hour
        }
    }

    /**
     * Offer data for one issue code; every field is nullable, so absent keys stay null.
     */
    class IssueOffer {

        @SerializedName("issueCode")
        var issueCode: String? = null

        @SerializedName("offerSendTime")
        var offerSendTime: Long? = null

        @SerializedName("offer")
        var offer: List<SpecialOffer>? = null
    }
}
