/*
 * Holds one timeline response parsed by Gson. Each top-level JSON array goes into its own nullable
 * list. A key absent from the JSON leaves its list null, so readers must check for null.
 */
package us.tallerio.db.model

import com.google.gson.annotations.SerializedName
import us.tallerio.db.model.product.ProductResultDO
import us.tallerio.db.model.safety.IssueOfferResult
import us.tallerio.db.model.timeline.TLBucksDrivingRewardDO
import us.tallerio.db.model.timeline.TLBucksEarnedDO
import us.tallerio.db.model.timeline.TLBucksTaskDO
import us.tallerio.db.model.timeline.TLRepairShopDo

class TimelineFeed {
    /**
     * The JSON key timelineActivities fills the property operations. Renaming the property leaves
     * the wire format as it is.
     */
    @com.google.gson.annotations.SerializedName("timelineActivities")
    var operations: List<OperationDO>? = null

    @com.google.gson.annotations.SerializedName("issueOffers")
    var issueOffers: List<IssueOfferResult>? = null

    /**
     * mobileMechanic, popularShopsNearby and repairShop all use TLRepairShopDo, so the three lists
     * can go through the same shop handling.
     */
    @SerializedName("mobileMechanic")
    var mobileMechanic: List<TLRepairShopDo>? = null

    @SerializedName("popularShopsNearby")
    var popularShopsNearby: List<TLRepairShopDo>? = null

    @SerializedName("repairShop")
    var repairShop: List<TLRepairShopDo>? = null

    @SerializedName("drivingRewards")
    var drivingRewards: List<TLBucksDrivingRewardDO>? = null

    @SerializedName("earned")
    var earned: List<TLBucksEarnedDO>? = null

    @SerializedName("bucksTaskReminder")
    var bucksTaskReminder: List<TLBucksTaskDO>? = null

    @SerializedName("productList")
    var productList: List<ProductResultDO>? = null
}
