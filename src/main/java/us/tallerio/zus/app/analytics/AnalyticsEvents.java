package us.tallerio.zus.app.analytics;

/**
 * The screens and dialogs the app reports to analytics, each with its events: a screen is named
 * after its field, an event after its screen and its own field ("bind_page_no_device").
 */
public final class AnalyticsEvents {

    private AnalyticsEvents() {
    }

    public static final BcamGuidelineDialogPage BcamGuidelineDialog = new BcamGuidelineDialogPage();

    public static final class BcamGuidelineDialogPage extends AnalyticsPage {
        public final EventBuilder calibrateNow = event("calibrate_now");
        public final EventBuilder later = event("later");

        BcamGuidelineDialogPage() {
            super("bcam_guideline_dialog");
        }
    }

    public static final BcamMobileCarrierDialogPage BcamMobileCarrierDialog = new BcamMobileCarrierDialogPage();

    public static final class BcamMobileCarrierDialogPage extends AnalyticsPage {
        public final EventBuilder gotIt = event("got_it");

        BcamMobileCarrierDialogPage() {
            super("bcam_mobile_carrier_dialog");
        }
    }

    public static final BcamOtaAttentionPage bcamOtaAttentionPage = new BcamOtaAttentionPage();

    public static final class BcamOtaAttentionPage extends AnalyticsPage {

        BcamOtaAttentionPage() {
            super("bcam_ota_attention_page");
        }
    }

    public static final BindPage bindPage = new BindPage();

    public static final class BindPage extends AnalyticsPage {
        public final EventBuilder addVehicle = event("add_vehicle");
        public final EventBuilder bindType = event("bind_type");
        public final EventBuilder noDevice = event("no_device");
        public final EventBuilder vehicleSelect = event("vehicle_select");

        BindPage() {
            super("bind_page");
        }
    }

    public static final Dashboard dashboard = new Dashboard();

    public static final class Dashboard extends AnalyticsPage {

        Dashboard() {
            super("dashboard");
        }
    }

    public static final DashboardPage Dashboard = new DashboardPage();

    public static final class DashboardPage extends AnalyticsPage {
        public final EventBuilder chargerDetail = event("charger_detail");
        public final EventBuilder tireDetail = event("tire_detail");

        DashboardPage() {
            super("dashboard");
        }
    }

    public static final DeviceFirmwarePage deviceFirmwarePage = new DeviceFirmwarePage();

    public static final class DeviceFirmwarePage extends AnalyticsPage {
        public final EventBuilder checkBtn = event("check_btn");
        public final EventBuilder fota = event("fota");
        public final EventBuilder params = event("params");
        public final EventBuilder updateBtn = event("update_btn");

        DeviceFirmwarePage() {
            super("device_firmware_page");
        }
    }

    public static final EPage E = new EPage();

    public static final class EPage extends AnalyticsPage {
        public final EventBuilder REMOVE_DEVICE_ALERT = event("remove_device_alert");

        EPage() {
            super("e");
        }
    }

    public static final FamilySharePage FamilyShare = new FamilySharePage();

    public static final class FamilySharePage extends AnalyticsPage {
        public final EventBuilder OWNER_UNSHARE = event("owner_unshare");
        public final EventBuilder PENDING_CANCEL = event("pending_cancel");
        public final EventBuilder SHAREE_UNSHARE = event("sharee_unshare");
        public final EventBuilder TIMEOUT_CANCEL = event("timeout_cancel");
        public final EventBuilder TIMEOUT_TRY_AGAIN = event("timeout_try_again");

        FamilySharePage() {
            super("family_share");
        }
    }

    public static final FirmwareDownloadFailed firmwareDownloadFailed = new FirmwareDownloadFailed();

    public static final class FirmwareDownloadFailed extends AnalyticsPage {
        public final EventBuilder retryBtn = event("retry_btn");

        FirmwareDownloadFailed() {
            super("firmware_download_failed");
        }
    }

    public static final GuidelineCalibrate guidelineCalibrate = new GuidelineCalibrate();

    public static final class GuidelineCalibrate extends AnalyticsPage {
        public final EventBuilder save = event("save");

        GuidelineCalibrate() {
            super("guideline_calibrate");
        }
    }

    public static final HistoryDate historyDate = new HistoryDate();

    public static final class HistoryDate extends AnalyticsPage {
        public final EventBuilder shown = event("shown");

        HistoryDate() {
            super("history_date");
        }
    }

    public static final MILEAGE_DELETE_DIALOGPage MILEAGE_DELETE_DIALOG = new MILEAGE_DELETE_DIALOGPage();

    public static final class MILEAGE_DELETE_DIALOGPage extends AnalyticsPage {
        public final EventBuilder primaryAction = event("primary_action");
        public final EventBuilder secondaryAction = event("secondary_action");

        MILEAGE_DELETE_DIALOGPage() {
            super("mileage_delete_dialog");
        }
    }

    public static final MILEAGE_DETAILPage MILEAGE_DETAIL = new MILEAGE_DETAILPage();

    public static final class MILEAGE_DETAILPage extends AnalyticsPage {

        MILEAGE_DETAILPage() {
            super("mileage_detail");
        }
    }

    public static final MILEAGE_GUIDEPage MILEAGE_GUIDE = new MILEAGE_GUIDEPage();

    public static final class MILEAGE_GUIDEPage extends AnalyticsPage {

        MILEAGE_GUIDEPage() {
            super("mileage_guide");
        }
    }

    public static final MILEAGE_LOG_BASICPage MILEAGE_LOG_BASIC = new MILEAGE_LOG_BASICPage();

    public static final class MILEAGE_LOG_BASICPage extends AnalyticsPage {

        MILEAGE_LOG_BASICPage() {
            super("mileage_log_basic");
        }
    }

    public static final MILEAGE_RATE_APPLYPage MILEAGE_RATE_APPLY = new MILEAGE_RATE_APPLYPage();

    public static final class MILEAGE_RATE_APPLYPage extends AnalyticsPage {

        MILEAGE_RATE_APPLYPage() {
            super("mileage_rate_apply");
        }
    }

    public static final MILEAGE_SETTINGSPage MILEAGE_SETTINGS = new MILEAGE_SETTINGSPage();

    public static final class MILEAGE_SETTINGSPage extends AnalyticsPage {
        public final EventBuilder primaryAction = event("primary_action");

        MILEAGE_SETTINGSPage() {
            super("mileage_settings");
        }
    }

    public static final MileageAdPage mileageAdPage = new MileageAdPage();

    public static final class MileageAdPage extends AnalyticsPage {
        public final EventBuilder upgradeEvent = event("upgrade_event");

        MileageAdPage() {
            super("mileage_ad_page");
        }
    }

    public static final MileageSubscriptionPage mileageSubscriptionPage = new MileageSubscriptionPage();

    public static final class MileageSubscriptionPage extends AnalyticsPage {
        public final EventBuilder upgradeEvent = event("upgrade_event");

        MileageSubscriptionPage() {
            super("mileage_subscription_page");
        }
    }

    public static final MobileCarrierDialog mobileCarrierDialog = new MobileCarrierDialog();

    public static final class MobileCarrierDialog extends AnalyticsPage {
        public final EventBuilder gotIt = event("got_it");

        MobileCarrierDialog() {
            super("mobile_carrier_dialog");
        }
    }

    public static final Mounting mounting = new Mounting();

    public static final class Mounting extends AnalyticsPage {
        public final EventBuilder complete = event("complete");

        Mounting() {
            super("mounting");
        }
    }

    public static final OTA_DOWNLOAD_FAILEDPage OTA_DOWNLOAD_FAILED = new OTA_DOWNLOAD_FAILEDPage();

    public static final class OTA_DOWNLOAD_FAILEDPage extends AnalyticsPage {
        public final EventBuilder clickEvent = event("click_event");

        OTA_DOWNLOAD_FAILEDPage() {
            super("ota_download_failed");
        }
    }

    public static final OTA_PREPAREPage OTA_PREPARE = new OTA_PREPAREPage();

    public static final class OTA_PREPAREPage extends AnalyticsPage {
        public final EventBuilder clickEvent = event("click_event");

        OTA_PREPAREPage() {
            super("ota_prepare");
        }
    }

    public static final OTA_PREPARE_STATESPage OTA_PREPARE_STATES = new OTA_PREPARE_STATESPage();

    public static final class OTA_PREPARE_STATESPage extends AnalyticsPage {

        OTA_PREPARE_STATESPage() {
            super("ota_prepare_states");
        }
    }

    public static final OtaSendFirmwareStep otaSendFirmwareStep = new OtaSendFirmwareStep();

    public static final class OtaSendFirmwareStep extends AnalyticsPage {
        public final EventBuilder sendBtn = event("send_btn");

        OtaSendFirmwareStep() {
            super("ota_send_firmware_step");
        }
    }

    public static final OtaUpdateFirmwareStep otaUpdateFirmwareStep = new OtaUpdateFirmwareStep();

    public static final class OtaUpdateFirmwareStep extends AnalyticsPage {
        public final EventBuilder installBtn = event("install_btn");

        OtaUpdateFirmwareStep() {
            super("ota_update_firmware_step");
        }
    }

    public static final PageTrackerPage PageTracker = new PageTrackerPage();

    public static final class PageTrackerPage extends AnalyticsPage {
        public final EventBuilder tracker = event("tracker");

        PageTrackerPage() {
            super("page_tracker");
        }
    }

    public static final PRO_DASHBOARDPage PRO_DASHBOARD = new PRO_DASHBOARDPage();

    public static final class PRO_DASHBOARDPage extends AnalyticsPage {

        PRO_DASHBOARDPage() {
            super("pro_dashboard");
        }
    }

    public static final PUSH_REQUEST_SHAREPage PUSH_REQUEST_SHARE = new PUSH_REQUEST_SHAREPage();

    public static final class PUSH_REQUEST_SHAREPage extends AnalyticsPage {
        public final EventBuilder result = event("result");
        public final EventBuilder shown = event("shown");

        PUSH_REQUEST_SHAREPage() {
            super("push_request_share");
        }
    }

    public static final RatingReviewPush ratingReviewPush = new RatingReviewPush();

    public static final class RatingReviewPush extends AnalyticsPage {

        RatingReviewPush() {
            super("rating_review_push");
        }
    }

    public static final RequestShare requestShare = new RequestShare();

    public static final class RequestShare extends AnalyticsPage {
        public final EventBuilder send = event("send");
        public final EventBuilder shown = event("shown");

        RequestShare() {
            super("request_share");
        }
    }

    public static final SAFETY_CENTERPage SAFETY_CENTER = new SAFETY_CENTERPage();

    public static final class SAFETY_CENTERPage extends AnalyticsPage {
        public final EventBuilder trackEvent = event("track_event");

        SAFETY_CENTERPage() {
            super("safety_center");
        }
    }

    public static final SAFETY_CENTER_ADD_DEVICEPage SAFETY_CENTER_ADD_DEVICE = new SAFETY_CENTER_ADD_DEVICEPage();

    public static final class SAFETY_CENTER_ADD_DEVICEPage extends AnalyticsPage {

        SAFETY_CENTER_ADD_DEVICEPage() {
            super("safety_center_add_device");
        }
    }

    public static final SAFETY_CENTER_FIRST_SCANPage SAFETY_CENTER_FIRST_SCAN = new SAFETY_CENTER_FIRST_SCANPage();

    public static final class SAFETY_CENTER_FIRST_SCANPage extends AnalyticsPage {

        SAFETY_CENTER_FIRST_SCANPage() {
            super("safety_center_first_scan");
        }
    }

    public static final SafetyCenterPage SafetyCenter = new SafetyCenterPage();

    public static final class SafetyCenterPage extends AnalyticsPage {
        public final EventBuilder clearDtcCode = event("clear_dtc_code");

        SafetyCenterPage() {
            super("safety_center");
        }
    }

    public static final SettingsPage Settings = new SettingsPage();

    public static final class SettingsPage extends AnalyticsPage {
        public final EventBuilder acknowledgments = event("acknowledgments");
        public final EventBuilder privacyPolicy = event("privacy_policy");
        public final EventBuilder termsOfService = event("terms_of_service");

        SettingsPage() {
            super("settings");
        }
    }

    public static final SHARE_DIALOGPage SHARE_DIALOG = new SHARE_DIALOGPage();

    public static final class SHARE_DIALOGPage extends AnalyticsPage {
        public final EventBuilder closeClick = event("close_click");
        public final EventBuilder shareClick = event("share_click");

        SHARE_DIALOGPage() {
            super("share_dialog");
        }
    }

    public static final TIRE_SENSOR_SETTINGSPage TIRE_SENSOR_SETTINGS = new TIRE_SENSOR_SETTINGSPage();

    public static final class TIRE_SENSOR_SETTINGSPage extends AnalyticsPage {
        public final EventBuilder alarmModeEvent = event("alarm_mode_event");

        TIRE_SENSOR_SETTINGSPage() {
            super("tire_sensor_settings");
        }
    }

    public static final TireRecommend tireRecommend = new TireRecommend();

    public static final class TireRecommend extends AnalyticsPage {
        public final EventBuilder result = event("result");

        TireRecommend() {
            super("tire_recommend");
        }
    }

    public static final TPMS_HISTORYPage TPMS_HISTORY = new TPMS_HISTORYPage();

    public static final class TPMS_HISTORYPage extends AnalyticsPage {

        TPMS_HISTORYPage() {
            super("tpms_history");
        }
    }

    public static final TrackerPagesPage TrackerPages = new TrackerPagesPage();

    public static final class TrackerPagesPage extends AnalyticsPage {
        public final EventBuilder forgotPasswordClick = event("forgot_password_click");
        public final EventBuilder loginClick = event("login_click");

        TrackerPagesPage() {
            super("tracker_pages");
        }
    }

    public static final VOLTAGE_HISTORYPage VOLTAGE_HISTORY = new VOLTAGE_HISTORYPage();

    public static final class VOLTAGE_HISTORYPage extends AnalyticsPage {

        VOLTAGE_HISTORYPage() {
            super("voltage_history");
        }
    }

    public static final VOLTAGE_HISTORY_HELP_VIEWPage VOLTAGE_HISTORY_HELP_VIEW = new VOLTAGE_HISTORY_HELP_VIEWPage();

    public static final class VOLTAGE_HISTORY_HELP_VIEWPage extends AnalyticsPage {

        VOLTAGE_HISTORY_HELP_VIEWPage() {
            super("voltage_history_help_view");
        }
    }

    public static final VOLTAGE_PURCHASEPage VOLTAGE_PURCHASE = new VOLTAGE_PURCHASEPage();

    public static final class VOLTAGE_PURCHASEPage extends AnalyticsPage {
        public final EventBuilder PURCHASE = event("purchase");
        public final EventBuilder USE_CODE = event("use_code");

        VOLTAGE_PURCHASEPage() {
            super("voltage_purchase");
        }
    }

}
