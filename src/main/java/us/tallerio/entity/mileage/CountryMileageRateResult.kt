/*
 * Models a JSON list of countries read from the mileageRateList key, each with a currency, a unit
 * and rules. Each rule holds a source, a period and named deduction items, so the data forms a
 * three-level tree. Several fields carry the GsonSkip annotation alongside their JSON names.
 */
package us.tallerio.entity.mileage

import annotation.GsonSkip
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Unlike its nested types, this outer holder does not implement Serializable.
 */
class CountryMileageRateResult {
    @SerializedName("mileageRateList")
    var mileageRateList: MutableList<CountryMileageRate>? = null

    class CountryMileageRate : Serializable {
        @SerializedName("country")
        var country: String? = null
        @SerializedName("countryName")
        var countryName: String? = null
        @SerializedName("currency")
        var currency: String? = null
        @SerializedName("isSelected")
        @GsonSkip
        var isSelected: Boolean = false
        @SerializedName("unit")
        var unit: String? = null
        @SerializedName("rules")
        var rules: MutableList<MileageRule>? = null
    }

    class MileageRule : Serializable {
        @SerializedName("rulesSource")
        var rulesSource: String? = null
        /**
         * Starts as an empty string, not null as the other text fields do.
         */
        @SerializedName("period")
        var period= ""
        @SerializedName("groupItemList")
        var groupItemList: MutableList<MileageRuleItem>? = null
    }

    class MileageRuleItem : Serializable {
        @SerializedName("ruleName")
        var ruleName: String? = null
        @GsonSkip
        @SerializedName("rulesSource")
        var rulesSource: String? = null
        @SerializedName("deduction")
        var deduction: Double = 0.0
        @GsonSkip
        @SerializedName("period")
        var period: String? = null
    }
}
