/*
 * Maps each persisted model class to the Realm proxy that builds its column metadata, so Realm can
 * learn which columns a class has in an opened schema. A call brings a model Class and the
 * OsSchemaInfo of that schema. The class is validated first, then compared against a fixed chain
 * of exact class tests, and schemaInfo is passed unchanged to the matching proxy's static
 * createColumnInfo. Nothing is cached or kept between calls, so every call walks the chain again
 * from the top. A class with no branch, including a subclass of a listed class, ends in the
 * exception at the bottom.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;

import app.account.LocalUserConfig;
import app.account.User;
import app.account.UserConfig;
import event.VehicleEvent;
import familyshare.FamilyShareWithDO;
import app.db.mileage.GpsRecord;
import app.db.mileage.MileagePotential;
import app.db.mileage.TripRecord;
import app.obd.model.DrivingScoreRecord;
import offers.SpecialOffer;
import app.model2.RatingRule;
import realtime.VehicleRealtimeDataDO;
import recording.data.DataRecording;
import recording.data.DataRecordingFile;
import reminder.ServiceReminderDO;
import subscription.SubscriptionDO;
import timeline.TLTipsDO;
import app.timeline.model.TireAlarmDO;
import storage.tpms.TpmsRealTime;
import tpms.model.TireTrend;
import tpms.TpmsRTCacheDO;
import tpms.TpmsRTDO;
import app.db.vehicle.VehicleLastUpdateTime;
import voltage.VoltageMaxDO;
import voltage.VoltageRealTime30MinuteDO;
import voltage.VoltageRealTime5MinuteDO;
import voltage.VoltageRealTimeCacheDO;
import voltage.VoltageRealTimeDO;
import voltage.VoltageWarningPushRecordDO;
import app.db.voltage.VoltageHistory;
import app.db.voltage.VoltageLastUpdateTime;
import app.db.voltage.VoltageRecordDate;

import us.tallerio.db.entity.dealership.DtcCodeInfo;
import us.tallerio.db.model.CommonConfigDO;
import us.tallerio.db.model.DeviceDO;
import us.tallerio.db.model.DeviceLocalDO;
import us.tallerio.db.model.LatestFirmware;
import us.tallerio.db.model.LocalVehicleConfig;
import us.tallerio.db.model.Maintenance;
import us.tallerio.db.model.OdometerDO;
import us.tallerio.db.model.OperationDO;
import us.tallerio.db.model.PublicUserDO;
import us.tallerio.db.model.RateUs;
import us.tallerio.db.model.TLDeviceFAQDo;
import us.tallerio.db.model.TimelineTip;
import us.tallerio.db.model.VehicleConfigDO;
import us.tallerio.db.model.VehicleDO;
import us.tallerio.db.model.galnedex.LastParkingDO;
import us.tallerio.db.model.galnedex.NoDisturbZoneDO;
import us.tallerio.db.model.galnedex.ParkingAlarmDO;
import us.tallerio.db.model.dcam.DCFileDO;
import us.tallerio.db.model.dealership.DTCDO;
import us.tallerio.db.model.mileage.AutoClassifyLocationDO;
import us.tallerio.db.model.mileage.DrivingRewardsResponseDO;
import us.tallerio.db.model.mileage.DrivingScoreResponseDO;
import us.tallerio.db.model.mileage.PurposeDO;
import us.tallerio.db.model.mine.MiningDataDO;
import us.tallerio.db.model.mine.MiningDeviceDO;
import us.tallerio.db.model.mine.MiningHistoryDO;
import us.tallerio.db.model.mine.MiningPowerDO;
import us.tallerio.db.model.mine.MiningRewardDO;
import us.tallerio.db.model.mine.StorageDO;
import us.tallerio.db.model.mine.VerifyIDDO;
import us.tallerio.db.model.mine.VerifyPhotoDO;
import us.tallerio.db.model.mine.VerifyVehicleDO;
import us.tallerio.db.model.product.ProductResultDO;
import us.tallerio.db.model.safety.IssueOfferResult;
import us.tallerio.db.model.safety.RepairShopCallDo;
import us.tallerio.db.model.service_reminder.ServiceReminderBO;
import us.tallerio.db.model.timeline.TLBucksDrivingRewardDO;
import us.tallerio.db.model.timeline.TLBucksEarnedDO;
import us.tallerio.db.model.timeline.TLBucksTaskDO;
import us.tallerio.db.model.timeline.TLRepairShopDo;
import us.tallerio.db.model.tpms.TpmsChangeLogDO;
import us.tallerio.db.model.upload.UploadFileDO;
import us.tallerio.db.model.vehiclemanagement.VehicleServiceTaskDO;
import us.tallerio.db.realmcoverter.RealmDouble;
import us.tallerio.db.realmcoverter.RealmFloat;
import us.tallerio.db.realmcoverter.RealmInt;
import us.tallerio.db.realmcoverter.RealmLong;
import us.tallerio.db.realmcoverter.RealmString;

/**
 * The annotation registers this mediator as a Realm module, and the RealmProxyMediator base lets
 * Realm route per-class schema work here. Every model class whose columns Realm asks for must
 * therefore have a branch below. A model class added without one reaches the missing-proxy
 * exception as soon as its columns are requested.
 */
@RealmModule
class ApiLibModuleMediator extends RealmProxyMediator {


    // Dispatches to the generated proxy of the given model class.
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // Validation comes before any comparison. If the base class rejects the argument, the call
        // fails here with that error instead of running all 81 tests and ending in the
        // missing-proxy exception.
        checkClass(clazz);

        // Class.equals is identity for Class objects, so only the exact class matches, and a
        // subclass of RealmString fails this test and every later one. All 81 tested classes are
        // distinct, so at most one branch can fire. The order of the tests changes only how many
        // comparisons run, not which proxy answers.
        if (clazz.equals(RealmString.class)) {
            return us_tallerio_db_realmcoverter_RealmStringRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmLong.class)) {
            return us_tallerio_db_realmcoverter_RealmLongRealmProxy.createColumnInfo(schemaInfo);
        }
        // RealmLong and RealmInt are separate classes with separate proxies, so neither stands in
        // for the other. A caller must pass the exact class whose table it wants.
        if (clazz.equals(RealmInt.class)) {
            return us_tallerio_db_realmcoverter_RealmIntRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmFloat.class)) {
            return us_tallerio_db_realmcoverter_RealmFloatRealmProxy.createColumnInfo(schemaInfo);
        }
        // The five realmcoverter types are tested first, so they are the cheapest to resolve:
        // RealmString needs one comparison and RealmDouble needs five.
        if (clazz.equals(RealmDouble.class)) {
            return us_tallerio_db_realmcoverter_RealmDoubleRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(VehicleServiceTaskDO.class)) {
            return us_tallerio_db_model_vehiclemanagement_VehicleServiceTaskDORealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(UploadFileDO.class)) {
            return us_tallerio_db_model_upload_UploadFileDORealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(TpmsChangeLogDO.class)) {
            return us_tallerio_db_model_tpms_TpmsChangeLogDORealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(TLTipsDO.class)) {
            return us_tallerio_db_model_timeline_TLTipsDORealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(TLRepairShopDo.class)) {
            return us_tallerio_db_model_timeline_TLRepairShopDoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(TLBucksTaskDO.class)) {
            return us_tallerio_db_model_timeline_TLBucksTaskDORealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(TLBucksEarnedDO.class)) {
            return us_tallerio_db_model_timeline_TLBucksEarnedDORealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(TLBucksDrivingRewardDO.class)) {
            return us_tallerio_db_model_timeline_TLBucksDrivingRewardDORealmProxy.createColumnInfo(schemaInfo);
        }
        // The proxy paired with TireAlarmDO carries a different simple name. The lookup relies
        // only on this pairing in code, so to find where this class gets its columns, search for
        // the class reference, not for a proxy named after it.
        if (clazz.equals(TireAlarmDO.class)) {
            return us_tallerio_db_model_timeline_TLAlarmDORealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SubscriptionDO.class)) {
            return us_tallerio_db_model_subscription_SubscriptionDORealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ServiceReminderDO.class)) {
            return us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxy.createColumnInfo(schemaInfo);
        }
        // ServiceReminderDO and ServiceReminderBO differ by one letter but are distinct classes
        // with distinct proxies. Passing one never yields the other's column layout.
        if (clazz.equals(ServiceReminderBO.class)) {
            return us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RepairShopCallDo.class)) {
            return us_tallerio_db_model_safety_RepairShopCallDoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(IssueOfferResult.class)) {
            return us_tallerio_db_model_safety_IssueOfferResultRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(VehicleRealtimeDataDO.class)) {
            return us_tallerio_db_model_realtime_data_VehicleRealtimeDataDORealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RatingRule.class)) {
            return us_tallerio_db_model_rating_RatingRuleDORealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ProductResultDO.class)) {
            return us_tallerio_db_model_product_ProductResultDORealmProxy.createColumnInfo(schemaInfo);
        }
        // DrivingScoreRecord is answered by a proxy whose name shares nothing with it. Changing
        // either side of this pair changes which column layout the class receives.
        if (clazz.equals(DrivingScoreRecord.class)) {
            return us_tallerio_db_model_obd_EzzySavingDORealmProxy.createColumnInfo(schemaInfo);
        }
        // The nine classes from the mine package, VerifyVehicleDO through MiningDataDO, sit in
        // consecutive tests. Adding another class from that package next to them keeps the
        // grouping, but as with any position it does not affect which proxy answers.
        if (clazz.equals(VerifyVehicleDO.class)) {
            return us_tallerio_db_model_mine_VerifyVehicleDORealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(VerifyPhotoDO.class)) {
            return us_tallerio_db_model_mine_VerifyPhotoDORealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(VerifyIDDO.class)) {
            return us_tallerio_db_model_mine_VerifyIDDORealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(StorageDO.class)) {
            return us_tallerio_db_model_mine_StorageDORealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(MiningRewardDO.class)) {
            return us_tallerio_db_model_mine_MiningRewardDORealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(MiningPowerDO.class)) {
            return us_tallerio_db_model_mine_MiningPowerDORealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(MiningHistoryDO.class)) {
            return us_tallerio_db_model_mine_MiningHistoryDORealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(MiningDeviceDO.class)) {
            return us_tallerio_db_model_mine_MiningDeviceDORealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(MiningDataDO.class)) {
            return us_tallerio_db_model_mine_MiningDataDORealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(TripRecord.class)) {
            return us_tallerio_db_model_mileage_TripDORealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PurposeDO.class)) {
            return us_tallerio_db_model_mileage_PurposeDORealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(MileagePotential.class)) {
            return us_tallerio_db_model_mileage_PotentialDORealmProxy.createColumnInfo(schemaInfo);
        }
        // GpsRecord is the 36th test in the chain, so a lookup for it makes 35 failed equals calls
        // before it reaches its proxy. Its pairing with the GpsDO proxy exists only here, so
        // follow this branch, not the proxy's package name, when tracing its columns.
        if (clazz.equals(GpsRecord.class)) {
            return us_tallerio_db_model_mileage_GpsDORealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(DrivingScoreResponseDO.class)) {
            return us_tallerio_db_model_mileage_DrivingScoreResponseDORealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(DrivingRewardsResponseDO.class)) {
            return us_tallerio_db_model_mileage_DrivingRewardsResponseDORealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(AutoClassifyLocationDO.class)) {
            return us_tallerio_db_model_mileage_AutoClassifyLocationDORealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(VoltageRecordDate.class)) {
            return us_tallerio_db_model_history_voltage_VoltageRecordDateDORealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(VoltageLastUpdateTime.class)) {
            return us_tallerio_db_model_history_voltage_VoltageLastUpdateDORealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(VoltageHistory.class)) {
            return us_tallerio_db_model_history_voltage_VoltageHistoryDORealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(VehicleLastUpdateTime.class)) {
            return us_tallerio_db_model_history_vehicle_VehicleLastUpdateTimeDORealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(TireTrend.class)) {
            return us_tallerio_db_model_history_tpmsv2_TpmsTrendDORealmProxy.createColumnInfo(schemaInfo);
        }
        // TireTrend, TpmsRTDO, TpmsRTCacheDO, TpmsRealTime and TpmsChangeLogDO are five separate
        // classes with five proxies. Each call returns the layout of exactly one of them, so code
        // that reads tire data must pass the class whose table it means.
        if (clazz.equals(TpmsRTDO.class)) {
            return us_tallerio_db_model_history_tpmsv2_TpmsRTDORealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(TpmsRTCacheDO.class)) {
            return us_tallerio_db_model_history_tpmsv2_TpmsRTCacheDORealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(TpmsRealTime.class)) {
            return us_tallerio_db_model_history_tpms_RealTimeDORealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(VoltageWarningPushRecordDO.class)) {
            return us_tallerio_db_model_history_realtime_VoltageWarningPushRecordDORealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(VoltageRealTimeDO.class)) {
            return us_tallerio_db_model_history_realtime_VoltageRealTimeDORealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(VoltageRealTimeCacheDO.class)) {
            return us_tallerio_db_model_history_realtime_VoltageRealTimeCacheDORealmProxy.createColumnInfo(schemaInfo);
        }
        // The realtime voltage classes (plain, cache, 5-minute, 30-minute and max) each get their
        // own proxy. Their column info cannot be shared, even where the classes look alike,
        // because the match is on the exact class.
        if (clazz.equals(VoltageRealTime5MinuteDO.class)) {
            return us_tallerio_db_model_history_realtime_VoltageRealTime5MinuteDORealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(VoltageRealTime30MinuteDO.class)) {
            return us_tallerio_db_model_history_realtime_VoltageRealTime30MinuteDORealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(VoltageMaxDO.class)) {
            return us_tallerio_db_model_history_realtime_VoltageMaxDORealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(FamilyShareWithDO.class)) {
            return us_tallerio_db_model_familyshare_FamilyShareWithDORealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(DTCDO.class)) {
            return us_tallerio_db_model_dealership_DTCDORealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(DCFileDO.class)) {
            return us_tallerio_db_model_dcam_DCFileDORealmProxy.createColumnInfo(schemaInfo);
        }
        // Because matching is exact, testing DataRecordingFile before DataRecording gives the same
        // results as the reverse order, even if one of these classes extended the other.
        if (clazz.equals(DataRecordingFile.class)) {
            return us_tallerio_db_model_dashboard_recording_DataRecordingFileDORealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(DataRecording.class)) {
            return us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ParkingAlarmDO.class)) {
            return us_tallerio_db_model_galnedex_ParkingAlarmDORealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(NoDisturbZoneDO.class)) {
            return us_tallerio_db_model_galnedex_NoDisturbZoneDORealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(LastParkingDO.class)) {
            return us_tallerio_db_model_galnedex_LastParkingDORealmProxy.createColumnInfo(schemaInfo);
        }
        // User, UserConfig and LocalUserConfig are three separate entries, so the column info for
        // one says nothing about the others. Each must be requested with its own class.
        if (clazz.equals(User.class)) {
            return us_tallerio_db_model_account_UserDORealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(UserConfig.class)) {
            return us_tallerio_db_model_account_UserConfigDORealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(LocalUserConfig.class)) {
            return us_tallerio_db_model_account_LocalUserConfigDORealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(VehicleDO.class)) {
            return us_tallerio_db_model_VehicleDORealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(VehicleConfigDO.class)) {
            return us_tallerio_db_model_VehicleConfigDORealmProxy.createColumnInfo(schemaInfo);
        }
        // TimelineTip and TLTipsDO, tested at separate points in the chain, are different classes
        // with different proxies. A tip stored through one is described by that class's columns
        // only.
        if (clazz.equals(TimelineTip.class)) {
            return us_tallerio_db_model_TimelineTipsDORealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(TLDeviceFAQDo.class)) {
            return us_tallerio_db_model_TLDeviceFAQDoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RateUs.class)) {
            return us_tallerio_db_model_RateUsDORealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PublicUserDO.class)) {
            return us_tallerio_db_model_PublicUserDORealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(OperationDO.class)) {
            return us_tallerio_db_model_OperationDORealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(OdometerDO.class)) {
            return us_tallerio_db_model_OdometerDORealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Maintenance.class)) {
            return us_tallerio_db_model_MaintenanceDORealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(LocalVehicleConfig.class)) {
            return us_tallerio_db_model_LocalVehicleConfigDORealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(LatestFirmware.class)) {
            return us_tallerio_db_model_LatestFirmwareDORealmProxy.createColumnInfo(schemaInfo);
        }
        // DeviceLocalDO and DeviceDO each resolve to their own proxy. As elsewhere, the order of
        // these two tests has no effect on the result.
        if (clazz.equals(DeviceLocalDO.class)) {
            return us_tallerio_db_model_DeviceLocalDORealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(DeviceDO.class)) {
            return us_tallerio_db_model_DeviceDORealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(CommonConfigDO.class)) {
            return us_tallerio_db_model_CommonConfigDORealmProxy.createColumnInfo(schemaInfo);
        }
        // VehicleEvent is paired with a proxy named after an event model. As with the other
        // mismatched names, only this branch connects the two.
        if (clazz.equals(VehicleEvent.class)) {
            return us_tallerio_db_event_EventDORealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SpecialOffer.class)) {
            return us_tallerio_db_entity_safety_SpecialOfferRealmProxy.createColumnInfo(schemaInfo);
        }
        // This is the 81st and last test. A lookup for DtcCodeInfo runs 80 failed comparisons
        // first, and anything that fails here goes straight to the exception below.
        if (clazz.equals(DtcCodeInfo.class)) {
            return us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        // This line is reached only when clazz equals none of the 81 classes above, for example a
        // subclass or a model class that has no branch here. The method has no default ColumnInfo:
        // it either returns a proxy's result or throws the exception built by the base class for
        // this clazz.
        throw getMissingProxyClassException(clazz);
    }

}
