/*
 * Holds one code record that Gson fills from JSON. Each property is a nullable String bound to a
 * JSON key of the same name, so any key missing from the JSON leaves its property null.
 */
package obd.info

import com.google.gson.annotations.SerializedName

class ObdInfo {

    @SerializedName("id")
    var id: String? = null

    @SerializedName("obdCode")
    var obdCode: String? = null

    @SerializedName("obdTitle")
    var obdTitle: String? = null

    @SerializedName("obdCauses")
    var obdCauses: String? = null

    @SerializedName("obdSymptoms")
    var obdSymptoms: String? = null

    @SerializedName("obdDescription")
    var obdDescription: String? = null

    @SerializedName("imgUrl")
    var imgUrl: String? = null

    @SerializedName("possibleSolution")
    var possibleSolution: String? = null

    /**
     * Cost is kept as text rather than a number, so parsing or formatting it is left to whoever
     * reads it.
     */
    @SerializedName("cost")
    var cost: String? = null

    @SerializedName("repairImportance")
    var repairImportance: String? = null

    @SerializedName("repairDifficulty")
    var repairDifficulty: String? = null

    @SerializedName("pageUrl")
    var pageUrl: String? = null

    @SerializedName("videoId")
    var videoId: String? = null

    @SerializedName("guideVideoId")
    var guideVideoId: String? = null

    /**
     * The three asc fields form their own group of description, image and link.
     */
    @SerializedName("ascDescription")
    var ascDescription: String? = null

    @SerializedName("ascImgUrl")
    var ascImgUrl: String? = null

    @SerializedName("ascPageLink")
    var ascPageLink: String? = null

}
