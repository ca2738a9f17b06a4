/*
 * Wraps the card list and a tip status from one response, and both are null when their keys are
 * absent.
 */
package us.tallerio.entity.sos

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

class MemberShipCardResponseContainer : Serializable {
    @SerializedName("cardList")
    var cardList: ArrayList<MemberShipCardResponse>? = null
    @SerializedName("tipStatus")
    var tipStatus: Int? = null
}
