/*
 * Gson request body for a product submission, holding the SKU, quantity, and the contact and
 * shipping address fields. Each SerializedName matches its property name, so a property can be
 * renamed without changing its JSON key. Every field has a default of null or 0, so an instance
 * can be built empty and filled in later. Gson leaves out null fields by default, so any field
 * that is never set is missing from the JSON.
 */
package app.product

import com.google.gson.annotations.SerializedName

data class ProductSubmitRequestBody(@SerializedName(value = "sku")
                               var sku: String? = null,
                               @SerializedName(value = "qty")
                               var qty: Int = 0,
                               @SerializedName(value = "email")
                               var email: String? = null,
                               @SerializedName(value = "firstName")
                               var firstName: String? = null,
                               @SerializedName(value = "lastName")
                               var lastName: String? = null,
                               @SerializedName(value = "address1")
                               var address1: String? = null,
                               @SerializedName(value = "address2")
                               var address2: String? = null,
                               @SerializedName(value = "city")
                               var city: String? = null,
                               @SerializedName(value = "country")
                               var country: String? = null,
                               @SerializedName(value = "state")
                               var state: String? = null,
                               @SerializedName(value = "zipCode")
                               var zipCode: String? = null,
                               @SerializedName(value = "phone")
                               var phone: String? = null)
