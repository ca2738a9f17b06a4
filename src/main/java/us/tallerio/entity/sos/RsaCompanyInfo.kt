/*
 * Holds a company's name, service phone and producer code. The JSON keys are snake_case and map to
 * camelCase properties through @SerializedName.
 */
package us.tallerio.entity.sos

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class RsaCompanyInfo : Serializable {
    @SerializedName("company")
    var company: String? = null

    @SerializedName("service_phone")
    var servicePhone: String? = null

    @SerializedName("producer_code")
    var producerCode: String? = null

}
