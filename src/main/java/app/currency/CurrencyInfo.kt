/*
 * Models one currency entry read by Gson, mapping snake_case keys to camelCase fields, with its
 * rules grouped by year as YearlyRules that each hold Period entries.
 */
package app.currency

import com.google.gson.annotations.SerializedName

class CurrencyInfo(
    @SerializedName("name")
    var name: String = "",

    @SerializedName("code")
    var code: String = "",

    @SerializedName("currency")
    var currency: String = "",

    @SerializedName("currency_symbol")
    var currencySymbol: String = "",

    @SerializedName("unit")
    var unit: String = "",

    @SerializedName("rules_source")
    var rulesSource: String = "",

    @SerializedName("rules")
    var rules: List<YearlyRules> = listOf<YearlyRules>()
)
