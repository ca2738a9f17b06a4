/*
 * Describes one insurance offer that can be parsed from JSON and shown as a list row through
 * ListItem. The row type comes from dataType, which is set in code rather than named by an
 * annotation.
 */
package us.tallerio.entity.sos

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import us.tallerio.zus.safety.data.model.ListItem

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. Parsing that
 * runs through it starts from these defaults: null for the strings, "" for source and -1 for
 * dataType.
 */
open class InsuranceSavingResult(@SerializedName("id")
                                 var id: String? = null,
                                 @SerializedName("formattedDescription")
                                 var formattedDescription: String? = null,
                                 @SerializedName("carrier")
                                 var carrier: String? = null,
                                 @SerializedName("headline")
                                 var headline: String? = null,
                                 @SerializedName("clickUrl")
                                 var clickUrl: String? = null,
                                 @SerializedName("mediumImageUrl")
                                 var mediumImageUrl: String? = null,
                                 @SerializedName("source")
                                 var source: String = "",
                                 var dataType: Int = -1 // for type define
) : ListItem, Serializable {
    /**
     * Reads dataType as it is stored, so any instance whose creator never set a type reports -1.
     */
    override val itemType: Int get() {
        return dataType
    }

    companion object {
        fun gaEventDisplay(list: List<InsuranceSavingResult>, pageSource: String) {
        }

        fun gaEventClick(source: String, pageSource: String) {
        }
    }
}
