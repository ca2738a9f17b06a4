/*
 * Gson maps the JSON keys "config" and "banner" to these nullable fields.
 */
package us.tallerio.zus.galnedex.data.entity

import com.google.gson.annotations.SerializedName
import us.tallerio.db.model.CommonConfigDO
import us.tallerio.db.model.TimelineFeed

data class CommonMetadataResponse(
        @SerializedName("config") val config: CommonConfigDO?,
        @SerializedName("banner") val banner: TimelineFeed?
)
