/*
 * Maps each timeline entity to a view holder chosen by its type. Holder classes are stored at
 * construction in a SparseArray keyed by TLEntityType ordinal. getItemViewTypeImpl turns an item
 * into that ordinal, and onCreateViewHolderImpl turns the ordinal back into a holder by calling
 * the class's ViewGroup constructor through reflection. The table is filled once in init and only
 * read afterwards, so a type left out of init shows as a blank row instead of failing.
 */
package us.tallerio.zus.timeline.ui.adapter

import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import us.tallerio.base.adapter.BaseRecyclerAdapter
import us.tallerio.base.view.BaseView
import us.tallerio.zus.timeline.data.entity.TLEntity
import us.tallerio.zus.timeline.data.entity.TLEntityType
import us.tallerio.zus.timeline.ui.widget.TLBlackHolder
import us.tallerio.zus.timeline.ui.widget.TLBucksDrivingRewardHolder
import us.tallerio.zus.timeline.ui.widget.TLBucksEarnedHolder
import us.tallerio.zus.timeline.ui.widget.TLGalneDexHeaderHolder
import us.tallerio.zus.timeline.ui.widget.TLDTCErrorHolder
import us.tallerio.zus.timeline.ui.widget.TLDeviceFAQlHolder
import us.tallerio.zus.timeline.ui.widget.TLDeviceHolder
import us.tallerio.zus.timeline.ui.widget.TLDrivingScoreDailyHolder
import us.tallerio.zus.timeline.ui.widget.TLDrivingScoreWeeklyHolder
import us.tallerio.zus.timeline.ui.widget.TLHeaderHolder
import us.tallerio.zus.timeline.ui.widget.TLIssueVideoHolder
import us.tallerio.zus.timeline.ui.widget.TLLoggingMileageHolder
import us.tallerio.zus.timeline.ui.widget.TLMileageHolder
import us.tallerio.zus.timeline.ui.widget.TLMileageWeeklyHolder
import us.tallerio.zus.timeline.ui.widget.TLMiningHolder
import us.tallerio.zus.timeline.ui.widget.TLMiningRewardHolder
import us.tallerio.zus.timeline.ui.widget.TLNativeAdsHolder
import us.tallerio.zus.timeline.ui.widget.TLOfferPendingHolder
import us.tallerio.zus.timeline.ui.widget.TLOperationHolder
import us.tallerio.zus.timeline.ui.widget.TLParkingHolder
import us.tallerio.zus.timeline.ui.widget.TLPermissionNoticeHolder
import us.tallerio.zus.timeline.ui.widget.TLPremiumExpirationHeaderHolder
import us.tallerio.zus.timeline.ui.widget.TLRateUsHolder
import us.tallerio.zus.timeline.ui.widget.TLRepairShopCallHolder
import us.tallerio.zus.timeline.ui.widget.TLRepairShopNearHolder
import us.tallerio.zus.timeline.ui.widget.TLRepairShopServiceHolder
import us.tallerio.zus.timeline.ui.widget.TLSafetyIssueHolder
import us.tallerio.zus.timeline.ui.widget.TLServiceReminderHolder
import us.tallerio.zus.timeline.ui.widget.TLTipsHolder
import us.tallerio.zus.timeline.ui.widget.TLTipsVehicleHolder
import us.tallerio.zus.timeline.ui.widget.TLTpmsAlarmHolder
import us.tallerio.zus.timeline.ui.widget.TLTpmsHolder
import us.tallerio.zus.timeline.ui.widget.TLVideoDCHolder
import us.tallerio.zus.timeline.ui.widget.TLVoltageHolder
import us.tallerio.zus.timeline.ui.widget.TLWeeklyCostsHolder
import us.tallerio.zus.timeline.ui.widget.TLWeeklyDeductionsHolder
import us.tallerio.zus.timeline.ui.widget.TLWeeklyDrivingRewardsHolder
import us.tallerio.zus.timeline.ui.widget.TLWelcomeFreeObdHolder

/**
 * @desc : timeline adapter
 *
 */
internal class TLAdapter(baseView: BaseView<*>)
    : BaseRecyclerAdapter<TLEntity>(baseView = baseView) {
  /**
   * Keyed by enum ordinal, matching the view types produced in getItemViewTypeImpl. Reordering
   * TLEntityType constants keeps both sides in step, because both read the current ordinal at run
   * time.
   */
  private val holderClasses =
      SparseArray<Class<out TLViewHolder<*>>>()

  override val needDiff: Boolean = true

  /**
   * Every TLEntityType that can appear in the list needs a line here. Registration order has no
   * effect. Registering the same type twice keeps only the later class, because SparseArray.put
   * replaces the existing value.
   */
  init {
    registerHolder(TLEntityType.HEADER, TLHeaderHolder::class.java)

    registerHolder(TLEntityType.BLACK, TLBlackHolder::class.java)
    registerHolder(TLEntityType.DEVICE, TLDeviceHolder::class.java)
    registerHolder(TLEntityType.DATA_PARKING, TLParkingHolder::class.java)
    registerHolder(TLEntityType.DATA_MILEAGE, TLMileageHolder::class.java)
    registerHolder(TLEntityType.DATA_VOLTAGE, TLVoltageHolder::class.java)
    registerHolder(TLEntityType.DATA_TPMS, TLTpmsHolder::class.java)
    registerHolder(TLEntityType.DATA_MILEAGE_WEEKLY, TLMileageWeeklyHolder::class.java)

    registerHolder(TLEntityType.ALARM_TPMS, TLTpmsAlarmHolder::class.java)
    registerHolder(TLEntityType.DATA_MINING, TLMiningHolder::class.java)
    registerHolder(TLEntityType.DATA_MINING_REWARD, TLMiningRewardHolder::class.java)
    registerHolder(TLEntityType.DATA_DTC, TLDTCErrorHolder::class.java)
    registerHolder(TLEntityType.DATA_ISSUE, TLSafetyIssueHolder::class.java)

    registerHolder(TLEntityType.TIPS, TLTipsHolder::class.java)
    registerHolder(TLEntityType.OPERATION, TLOperationHolder::class.java)
    registerHolder(TLEntityType.RATE_US, TLRateUsHolder::class.java)
    registerHolder(TLEntityType.TIPS_VEHICLE, TLTipsVehicleHolder::class.java)
    registerHolder(TLEntityType.WELCOME_FREE_OBD, TLWelcomeFreeObdHolder::class.java)
    registerHolder(TLEntityType.REPAIR_SHOP_CALL, TLRepairShopCallHolder::class.java)
    registerHolder(TLEntityType.DEVICE_FAQ, TLDeviceFAQlHolder::class.java)
    registerHolder(TLEntityType.VIDEO_DC, TLVideoDCHolder::class.java)
    registerHolder(TLEntityType.VIDEO_ISSUE, TLIssueVideoHolder::class.java)
    registerHolder(TLEntityType.LOGGING_MILEAGE, TLLoggingMileageHolder::class.java)
    registerHolder(TLEntityType.SERVICE_REMINDER, TLServiceReminderHolder::class.java)
    registerHolder(TLEntityType.REPAIR_SHOP_SERVICE, TLRepairShopServiceHolder::class.java)
    registerHolder(TLEntityType.REPAIR_SHOP_NEAR, TLRepairShopNearHolder::class.java)

    registerHolder(TLEntityType.BUCKS_EARNED, TLBucksEarnedHolder::class.java)
    registerHolder(TLEntityType.BUCKS_DRIVING_REWARD, TLBucksDrivingRewardHolder::class.java)

    registerHolder(TLEntityType.CAR_FINDER_HEADER, TLGalneDexHeaderHolder::class.java)
    registerHolder(TLEntityType.OFFER_PENDING, TLOfferPendingHolder::class.java)

    registerHolder(TLEntityType.DRIVING_SCORE_WEEKLY, TLDrivingScoreWeeklyHolder::class.java)
    registerHolder(TLEntityType.DRIVING_SCORE_DAILY, TLDrivingScoreDailyHolder::class.java)
    registerHolder(TLEntityType.TRIP_DEDUCTIONS, TLWeeklyDeductionsHolder::class.java)
    registerHolder(TLEntityType.TRIP_COSTS_WEEKLY, TLWeeklyCostsHolder::class.java)
    registerHolder(TLEntityType.BUCKS_DRIVING_REWARD_WEEKLY, TLWeeklyDrivingRewardsHolder::class.java)
    registerHolder(TLEntityType.PREMIUM_EXPIRATION_REMINDER_HEADER, TLPremiumExpirationHeaderHolder::class.java)
    registerHolder(TLEntityType.NATIVE_ADS, TLNativeAdsHolder::class.java)
    registerHolder(TLEntityType.PERMISSION_NOTICE, TLPermissionNoticeHolder::class.java)
  }

  /**
   * Each registered class must be a TLViewHolder subtype with a public constructor taking exactly
   * one ViewGroup, since onCreateViewHolderImpl looks up that constructor by reflection. The
   * compiler does not check this requirement.
   */
  private fun registerHolder(type: TLEntityType, holderClass: Class<out TLViewHolder<*>>) {
    holderClasses.put(type.ordinal, holderClass)
  }

  /**
   * Returns the entity type's ordinal, so an item of type DATA_TPMS yields
   * TLEntityType.DATA_TPMS.ordinal. A null item or null entityType falls back to 0. Such a
   * position is then drawn with the holder registered for the constant whose ordinal is 0, or with
   * the blank holder if none is registered.
   */
  override fun getItemViewTypeImpl(position: Int): Int {
    return getItem(position)?.entityType?.ordinal ?: 0
  }

  /**
   * A registered class is instantiated with the parent as its argument. getConstructor throws
   * NoSuchMethodException if the class lacks a public (ViewGroup) constructor, and any exception
   * thrown inside the holder's constructor arrives wrapped in InvocationTargetException. The
   * fallback holder wraps a bare View with no layout.
   */
  override fun onCreateViewHolderImpl(parent: ViewGroup, viewType: Int): TLViewHolder<TLEntity> {
    // unknown view types fall back to an empty holder
    val holderClass = holderClasses.get(viewType) ?: return object : TLViewHolder<TLEntity>(View(parent.context)) {}

    // The cast is unchecked because holders are registered as TLViewHolder<*>. If a holder expects
    // a narrower entity class than the item bound to it, the mismatch appears only as a
    // ClassCastException once the holder uses the item.
    @Suppress("UNCHECKED_CAST")
    return holderClass.getConstructor(ViewGroup::class.java).newInstance(parent) as TLViewHolder<TLEntity>
  }
}
