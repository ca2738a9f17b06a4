package us.tallerio.zus.timeline.data.entity

/**
 * Each constant's ordinal is the adapter item type (HEADER is 0, BLACK is 1), so inserting or
 * reordering constants renumbers every later card type.
 */
enum class TLEntityType {

    HEADER,

    /**
     * 黑色
     */
    BLACK,

    /**
     * 设备卡片
     */
    DEVICE,

    /**
     * 行程停车
     */
    DATA_PARKING,

    /**
     * 里程
     */
    DATA_MILEAGE,

    /**
     * 电瓶电压数据
     */
    DATA_VOLTAGE,

    /**
     * TPMS 数据
     */
    DATA_TPMS,

    /**
     * 一周行程扣除
     */
    DATA_MILEAGE_WEEKLY,

    /**
     * 任务挖矿
     */
    DATA_MINING,

    /**
     * 里程挖矿
     */
    DATA_MINING_REWARD,

    /**
     * DTC 故障卡片
     */
    DATA_DTC,

    /**
     * 问题诊断卡片
     */
    DATA_ISSUE,

    /**
     * 胎压预警
     */
    ALARM_TPMS,

    /**
     * 行车小助手
     */
    TIPS,

    /**
     * 操作告知
     */
    OPERATION,

    /**
     * Rate us
     */
    RATE_US,

    /**
     * 车辆注意事项
     */
    TIPS_VEHICLE,

    /**
     * OBD赠送
     */
    WELCOME_FREE_OBD,

    /**
     * 车店相关
     */
    REPAIR_SHOP_CALL,

    /**
     * Repair shop constants are grouped under the shop comment above.
     */
    REPAIR_SHOP_SERVICE,

    REPAIR_SHOP_NEAR,

    /**
     * 设备 FAQ
     */
    DEVICE_FAQ,

    /**
     * dashcam 视频数据
     */
    VIDEO_DC,

    /**
     * 诊断视频数据
     */
    VIDEO_ISSUE,

    /**
     * 每天行程的头信息数据
     */
    LOGGING_MILEAGE,


    /**
     * 保养提醒卡片
     */
    SERVICE_REMINDER,

    ISSUE_OFFER,

    /**
     * Bucks获取
     */
    BUCKS_EARNED,

    /**
     * Bucks每日驾驶奖励
     */
    BUCKS_DRIVING_REWARD,

    /**
     * Bucks 任务
     */
    BUCKS_TASK,

    BUCKS_HEADER,

    /**
     * Findcar 数据
     */
    CAR_FINDER_HEADER,

    /**
     * 开启位置服务
     */
    LOCATION_ENABLE_HEADER,

    INSURANCE_SAVINGS,

    OFFER_PENDING,

    /**
     * 驾驶评分
     */
    DRIVING_SCORE_WEEKLY,
    /**
     * Shares the driving-score comment above. TLDrivingScoreDailyEntity uses this type.
     */
    DRIVING_SCORE_DAILY,

    /**
     * 行程抵扣
     */
    TRIP_DEDUCTIONS,

    /**
     * 周行程费用
     */
    TRIP_COSTS_WEEKLY,

    /**
     * 一周挖矿奖励
     */
    BUCKS_DRIVING_REWARD_WEEKLY,

    /**
     * Premium 到期提醒
     */
    PREMIUM_EXPIRATION_REMINDER_HEADER,

    NATIVE_ADS,

    PERMISSION_NOTICE;
}
