/*
 * Groups one year's Period entries under that year, for Gson.
 */
package app.currency

import com.google.gson.annotations.SerializedName

class YearlyRules(
    @SerializedName("year")
    var year: Int = 0,

    @SerializedName("rules")
    var rules: List<Period> = arrayListOf()
)
