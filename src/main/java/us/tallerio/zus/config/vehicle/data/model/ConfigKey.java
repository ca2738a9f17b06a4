/*
 * Lists the settings keys for vehicle and user config. Each constant pairs with the exact string
 * stored in its name field. The strings mix camelCase and snake_case and do not always match the
 * constant name, so each one must be kept exactly as written.
 */
package us.tallerio.zus.config.vehicle.data.model;

public enum ConfigKey {
    MILEAGE_COUNTRY_CODE("mileageCountryCode"),
    MILEAGE_ENABLED("mileageEnabled"),
    MILEAGE_CUSTOM_DISTANCE_UNIT("mileageCustomDistanceUnit"),
    MILEAGE_CUSTOM_RATE_PERSONAL("mileageCustomRatePersonal"),
    MILEAGE_CUSTOM_RATE_BUSINESS("mileageCustomRateBusiness"),
    MILEAGE_EMAIL_MONTHLY_ENABLED("mileage_email_monthly_enabled"),
    MILEAGE_EMAIL_WEEKLY_ENABLED("mileage_email_weekly_enabled"),
    DISTURB_FREE_ZONE_ENABLED("disturbFreeZoneEnabled"),
    PARKING_NOTIFICATION_ENABLED("parkingNotificationEnabled"),
    CAR_FINDER_DISTANCE_UNIT("galneDexDistanceUnit"),
    TPMS_RECOMMEND_PRESSURE_REAR("tpms_recommend_pressure_rear"),
    TPMS_RECOMMEND_PRESSURE_FRONT("tpms_recommend_pressure_front"),
    TPMS_RECOMMEND_TEMP_FRONT("tpms_recommend_temp_front"),
    TPMS_RECOMMEND_TEMP_REAR("tpms_recommend_temp_rear"),
    TPMS_CUSTOMIZE_PRESSURE_HIGH_FRONT("tpms_customize_pressure_high_front"),
    TPMS_CUSTOMIZE_PRESSURE_HIGH_REAR("tpms_customize_pressure_high_rear"),
    TPMS_CUSTOMIZE_PRESSURE_LOW_FRONT("tpms_customize_pressure_low_front"),
    TPMS_CUSTOMIZE_PRESSURE_LOW_REAR("tpms_customize_pressure_low_rear"),
    TPMS_PRESSURE_ALARM_MODE("tpms_pressure_alarm_mode"),
    GENERAL_TEMPERATURE_UNIT("temperatureUnit"),
    GENERAL_SPEED_UNIT("speedUnit"),
    GENERAL_PRESSURE_UNIT("pressureUnit"),
    BCAM_NIGHT_VISION_ENABLE("bcam_night_vision_enabled"),
    BCAM_NIGHT_VISION_FROM_TIME("bcam_night_vision_start_time"),
    BCAM_NIGHT_VISION_TO_TIME("bcam_night_vision_end_time"),
    BCAM_WIFI_NAME("bcam_wifi_name"),
    BCAM_WIFI_PASSWORD("bcam_wifi_password"),
    BCAM_GUIDELINE_ENABLE("bcam_guideline_enabled"),
    BCAM_GUIDELINE("bcam_guideline_config"),
    CAR_SERVICE_ENABLE("service_reminder_enabled"),
    CAR_SERVICE_MILEAGE("service_maintenance_distance"),
    CAR_SERVICE_LAST_DATE("service_maintenance_last_date"),
    DATA_REPORT_PRIORITY_DEVICE("data_report_priority_device"),
    NOTIFICATION_ENABLED_PROMOTIONAL_OFFER("promotionalNotificationEnabled"),
    USER_MINING_ENABLED("miningEnabled"),
    DRIVING_REWARDS_NOTIFICATION_ENABLED("drivingRewardsNotificationEnabled"),
    HUD_MODE_ENABLE("hudModeEnable"),
    TRIP_AUTOMATICALLY_ENABLE("tripAutomaticallyEnable"),
    GENERAL_FUEL_UNIT("fuelUnit");

    /**
     * This field is distinct from Enum.name(): MILEAGE_ENABLED.name() returns "MILEAGE_ENABLED",
     * while this field holds "mileageEnabled". It has package visibility, so only code in this
     * package reads it directly.
     */
    String name;

    /**
     * Enum constructors run once per constant when the enum class is initialized, so each key
     * string is fixed from then on.
     */
    ConfigKey(String name) {
        this.name = name;
    }
}
