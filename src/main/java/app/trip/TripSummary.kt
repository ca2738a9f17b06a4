/*
 * Holds a Gson-mapped summary of trips over a startTime–endTime range, with trips split into
 * business, personal and unclassified clusters.
 */
package app.trip

import com.google.gson.annotations.SerializedName

class TripSummary {
    @SerializedName("startTime")
    var startTime: Long = 0
    @SerializedName("endTime")
    var endTime: Long = 0
    @SerializedName("distance_unit")
    var distanceUnit: String? = null
    @SerializedName("currency_symbol")
    var currencySymbol: String? = null
    /**
     * The three cluster fields stay null when the JSON leaves them out.
     */
    @SerializedName("business")
    var business: ClusterSummaryJson? = null
    @SerializedName("personal")
    var personal: ClusterSummaryJson? = null
    @SerializedName("unclassified")
    var unclassified: ClusterSummaryJson? = null
    @SerializedName("locked")
    var locked: Boolean = false // whether trip is locked
}
