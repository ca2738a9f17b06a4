/*
 * Holds one insurance quote read from JSON by Gson, with each property bound to its key through
 * @SerializedName. Every property is nullable and starts as null, so any key missing from the
 * payload stays null.
 */
package us.tallerio.entity.sos

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class InsuranceQuoteBean : Serializable {

    @SerializedName("description")
    var description: String? = null

    @SerializedName("insuranceCompany")
    var insuranceCompany: String? = null

    @SerializedName("monthPrice")
    var monthPrice: String? = null

    @SerializedName("quoteId")
    var quoteId: String? = null

    @SerializedName("quoteTime")
    var quoteTime: Long? = null

    @SerializedName("userHash")
    var userHash: String? = null


    /**
     * Prints all six properties in declaration order, and null ones appear as the text null.
     */
    override fun toString(): String {
        return "InsuranceQuoteBean(description=$description, insuranceCompany=$insuranceCompany, monthPrice=$monthPrice, quoteId=$quoteId, quoteTime=$quoteTime, userHash=$userHash)"
    }

}
