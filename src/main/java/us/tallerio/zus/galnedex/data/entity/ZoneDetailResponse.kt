/*
 * Gson-mapped response that carries a user detail and a list of zone records under the JSON keys
 * detail and disturb_free_zones. Either field stays null when its key is absent and no setter has
 * run.
 */
package us.tallerio.zus.galnedex.data.entity

import app.account.User
import com.google.gson.annotations.SerializedName
import us.tallerio.db.model.galnedex.NoDisturbZoneDO

class ZoneDetailResponse {
    @SerializedName("detail")
    private var detail: User? = null

    @SerializedName("disturb_free_zones")
    private var disturb_free_zones: List<NoDisturbZoneDO>? = null

    fun getDetail(): User? = detail

    fun getDisturb_free_zones(): List<NoDisturbZoneDO>? = disturb_free_zones

    fun setDetail(detail: User) {
        this.detail = detail
    }

    fun setDisturb_free_zones(disturb_free_zones: List<NoDisturbZoneDO>) {
        this.disturb_free_zones = disturb_free_zones
    }
}
