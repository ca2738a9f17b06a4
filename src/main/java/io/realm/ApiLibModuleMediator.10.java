/*
 * Routes Realm's insert-or-update of one object to the generated proxy class that writes that
 * model type. The single method first reduces the object to its model class, unwrapping a managed
 * proxy to its superclass. It then walks an if-else chain, comparing that class for exact equality
 * against each model the module covers. On a match it casts the object and hands realm, object and
 * cache straight to that proxy's static insertOrUpdate, returning its long unchanged. An unmatched
 * class ends in the exception from the base mediator; no state is held here, and the cache map
 * passes through untouched.
 */
package io.realm;

import app.db.mileage.GpsRecord;
import app.db.mileage.MileagePotential;
import app.db.mileage.TripRecord;
import realtimedata.VehicleRealtimeDataDO;
import app.db.vehicle.VehicleLastUpdateTime;
import app.db.voltage.VoltageHistory;
import app.db.voltage.VoltageLastUpdateTime;
import app.db.voltage.VoltageRecordDate;
import app.model2.RatingRule;
import subscription.SubscriptionDO;
import obd.EzzySavingDO;
import app.account.LocalUserConfig;
import app.account.User;
import app.account.UserConfig;
import safety.SpecialOffer;
import timeline.TLTipsDO;
import app.timeline.model.TireAlarmDO;
import event.VehicleEvent;
import reminder.ServiceReminderDO;
import familyshare.FamilyShareWithDO;
import recording.data.DataRecording;
import recording.data.DataRecordingFile;
import storage.tpms.TpmsRealTime;
import tpms.model.TireTrend;
import tpmsv2.TpmsRTCacheDO;
import tpmsv2.TpmsRTDO;
import realtime.VoltageMaxDO;
import realtime.VoltageRealTime30MinuteDO;
import realtime.VoltageRealTime5MinuteDO;
import realtime.VoltageRealTimeCacheDO;
import realtime.VoltageRealTimeDO;
import realtime.VoltageWarningPushRecordDO;
import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

import us.tallerio.db.entity.dealership.DtcCodeInfo;
import us.tallerio.db.model.OperationDO;
import us.tallerio.db.model.PublicUserDO;
import us.tallerio.db.model.TLDeviceFAQDo;
import us.tallerio.db.model.TimelineTip;
import us.tallerio.db.model.Odometer;
import us.tallerio.db.model.RateUs;
import us.tallerio.db.model.VehicleConfigDO;
import us.tallerio.db.model.VehicleDO;
import us.tallerio.db.model.CommonConfigDO;
import us.tallerio.db.model.DeviceDO;
import us.tallerio.db.model.DeviceLocalDO;
import us.tallerio.db.model.LatestFirmware;
import us.tallerio.db.model.LocalVehicleConfig;
import us.tallerio.db.model.Maintenance;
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
 * Marks this mediator as a Realm module. A model class with no branch in insertOrUpdate below
 * cannot be written through this method and reaches the exception at the end, so a model added to
 * the app needs its own branch here.
 */
@RealmModule
class ApiLibModuleMediator extends RealmProxyMediator {

    /**
     * Writes one object, adding it or overwriting the stored copy, and returns whatever long the
     * matching proxy returns. Realm requires a write transaction for insert-or-update, and this
     * method opens none, so the caller must already be inside one. realm and cache are forwarded
     * as they are, so any entries a proxy adds to cache stay visible to the caller and to later
     * calls that reuse the same map. A null realmModel is not checked: the instanceof test is
     * false and the following getClass call throws.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel realmModel, Map<RealmModel, Long> cache) {
        // proxies are subclasses of the model class, so look up the model class itself
        @SuppressWarnings("unchecked")
        Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((realmModel instanceof RealmObjectProxy)
                ? realmModel.getClass().getSuperclass()
                : realmModel.getClass());

        // Class.equals is identity, so only exact model classes match, and a plain subclass of a
        // listed model that is not a proxy falls through to the exception. Worked through: new
        // VehicleDO() has class VehicleDO and takes the VehicleDO branch. A managed VehicleDO is a
        // RealmObjectProxy, its superclass is VehicleDO, and it lands in that same branch.
        if (clazz.equals(RealmString.class)) {
            // The first five branches cover the realmcoverter wrapper classes. Here, as in every
            // branch below, the cast targets the class that was just matched, so it cannot throw.
            return us_tallerio_db_realmcoverter_RealmStringRealmProxy.insertOrUpdate(realm, (RealmString) realmModel, cache);
        } else if (clazz.equals(RealmLong.class)) {
            return us_tallerio_db_realmcoverter_RealmLongRealmProxy.insertOrUpdate(realm, (RealmLong) realmModel, cache);
        } else if (clazz.equals(RealmInt.class)) {
            return us_tallerio_db_realmcoverter_RealmIntRealmProxy.insertOrUpdate(realm, (RealmInt) realmModel, cache);
        } else if (clazz.equals(RealmFloat.class)) {
            return us_tallerio_db_realmcoverter_RealmFloatRealmProxy.insertOrUpdate(realm, (RealmFloat) realmModel, cache);
        } else if (clazz.equals(RealmDouble.class)) {
            return us_tallerio_db_realmcoverter_RealmDoubleRealmProxy.insertOrUpdate(realm, (RealmDouble) realmModel, cache);
        } else if (clazz.equals(VehicleServiceTaskDO.class)) {
            return us_tallerio_db_model_vehiclemanagement_VehicleServiceTaskDORealmProxy.insertOrUpdate(realm, (VehicleServiceTaskDO) realmModel, cache);
        } else if (clazz.equals(UploadFileDO.class)) {
            return us_tallerio_db_model_upload_UploadFileDORealmProxy.insertOrUpdate(realm, (UploadFileDO) realmModel, cache);
        } else if (clazz.equals(TpmsChangeLogDO.class)) {
            return us_tallerio_db_model_tpms_TpmsChangeLogDORealmProxy.insertOrUpdate(realm, (TpmsChangeLogDO) realmModel, cache);
        } else if (clazz.equals(TLTipsDO.class)) {
            return us_tallerio_db_model_timeline_TLTipsDORealmProxy.insertOrUpdate(realm, (TLTipsDO) realmModel, cache);
        } else if (clazz.equals(TLRepairShopDo.class)) {
            return us_tallerio_db_model_timeline_TLRepairShopDoRealmProxy.insertOrUpdate(realm, (TLRepairShopDo) realmModel, cache);
        } else if (clazz.equals(TLBucksTaskDO.class)) {
            return us_tallerio_db_model_timeline_TLBucksTaskDORealmProxy.insertOrUpdate(realm, (TLBucksTaskDO) realmModel, cache);
        } else if (clazz.equals(TLBucksEarnedDO.class)) {
            return us_tallerio_db_model_timeline_TLBucksEarnedDORealmProxy.insertOrUpdate(realm, (TLBucksEarnedDO) realmModel, cache);
        } else if (clazz.equals(TLBucksDrivingRewardDO.class)) {
            return us_tallerio_db_model_timeline_TLBucksDrivingRewardDORealmProxy.insertOrUpdate(realm, (TLBucksDrivingRewardDO) realmModel, cache);
        } else if (clazz.equals(TireAlarmDO.class)) {
            return us_tallerio_db_model_timeline_TLAlarmDORealmProxy.insertOrUpdate(realm, (TireAlarmDO) realmModel, cache);
        } else if (clazz.equals(SubscriptionDO.class)) {
            return us_tallerio_db_model_subscription_SubscriptionDORealmProxy.insertOrUpdate(realm, (SubscriptionDO) realmModel, cache);
        } else if (clazz.equals(ServiceReminderDO.class)) {
            return us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxy.insertOrUpdate(realm, (ServiceReminderDO) realmModel, cache);
        } else if (clazz.equals(ServiceReminderBO.class)) {
            return us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxy.insertOrUpdate(realm, (ServiceReminderBO) realmModel, cache);
        } else if (clazz.equals(RepairShopCallDo.class)) {
            return us_tallerio_db_model_safety_RepairShopCallDoRealmProxy.insertOrUpdate(realm, (RepairShopCallDo) realmModel, cache);
        } else if (clazz.equals(IssueOfferResult.class)) {
            return us_tallerio_db_model_safety_IssueOfferResultRealmProxy.insertOrUpdate(realm, (IssueOfferResult) realmModel, cache);
        } else if (clazz.equals(VehicleRealtimeDataDO.class)) {
            return us_tallerio_db_model_realtime_data_VehicleRealtimeDataDORealmProxy.insertOrUpdate(realm, (VehicleRealtimeDataDO) realmModel, cache);
        } else if (clazz.equals(RatingRule.class)) {
            return us_tallerio_db_model_rating_RatingRuleDORealmProxy.insertOrUpdate(realm, (RatingRule) realmModel, cache);
        } else if (clazz.equals(ProductResultDO.class)) {
            return us_tallerio_db_model_product_ProductResultDORealmProxy.insertOrUpdate(realm, (ProductResultDO) realmModel, cache);
        } else if (clazz.equals(EzzySavingDO.class)) {
            return us_tallerio_db_model_obd_EzzySavingDORealmProxy.insertOrUpdate(realm, (EzzySavingDO) realmModel, cache);
        } else if (clazz.equals(VerifyVehicleDO.class)) {
            return us_tallerio_db_model_mine_VerifyVehicleDORealmProxy.insertOrUpdate(realm, (VerifyVehicleDO) realmModel, cache);
        } else if (clazz.equals(VerifyPhotoDO.class)) {
            return us_tallerio_db_model_mine_VerifyPhotoDORealmProxy.insertOrUpdate(realm, (VerifyPhotoDO) realmModel, cache);
        } else if (clazz.equals(VerifyIDDO.class)) {
            return us_tallerio_db_model_mine_VerifyIDDORealmProxy.insertOrUpdate(realm, (VerifyIDDO) realmModel, cache);
        } else if (clazz.equals(StorageDO.class)) {
            return us_tallerio_db_model_mine_StorageDORealmProxy.insertOrUpdate(realm, (StorageDO) realmModel, cache);
        } else if (clazz.equals(MiningRewardDO.class)) {
            return us_tallerio_db_model_mine_MiningRewardDORealmProxy.insertOrUpdate(realm, (MiningRewardDO) realmModel, cache);
        } else if (clazz.equals(MiningPowerDO.class)) {
            return us_tallerio_db_model_mine_MiningPowerDORealmProxy.insertOrUpdate(realm, (MiningPowerDO) realmModel, cache);
        } else if (clazz.equals(MiningHistoryDO.class)) {
            return us_tallerio_db_model_mine_MiningHistoryDORealmProxy.insertOrUpdate(realm, (MiningHistoryDO) realmModel, cache);
        } else if (clazz.equals(MiningDeviceDO.class)) {
            return us_tallerio_db_model_mine_MiningDeviceDORealmProxy.insertOrUpdate(realm, (MiningDeviceDO) realmModel, cache);
        } else if (clazz.equals(MiningDataDO.class)) {
            return us_tallerio_db_model_mine_MiningDataDORealmProxy.insertOrUpdate(realm, (MiningDataDO) realmModel, cache);
        } else if (clazz.equals(TripRecord.class)) {
            return us_tallerio_db_model_mileage_TripDORealmProxy.insertOrUpdate(realm, (TripRecord) realmModel, cache);
        } else if (clazz.equals(PurposeDO.class)) {
            return us_tallerio_db_model_mileage_PurposeDORealmProxy.insertOrUpdate(realm, (PurposeDO) realmModel, cache);
        } else if (clazz.equals(MileagePotential.class)) {
            return us_tallerio_db_model_mileage_PotentialDORealmProxy.insertOrUpdate(realm, (MileagePotential) realmModel, cache);
        } else if (clazz.equals(GpsRecord.class)) {
            return us_tallerio_db_model_mileage_GpsDORealmProxy.insertOrUpdate(realm, (GpsRecord) realmModel, cache);
        } else if (clazz.equals(DrivingScoreResponseDO.class)) {
            return us_tallerio_db_model_mileage_DrivingScoreResponseDORealmProxy.insertOrUpdate(realm, (DrivingScoreResponseDO) realmModel, cache);
        } else if (clazz.equals(DrivingRewardsResponseDO.class)) {
            return us_tallerio_db_model_mileage_DrivingRewardsResponseDORealmProxy.insertOrUpdate(realm, (DrivingRewardsResponseDO) realmModel, cache);
        } else if (clazz.equals(AutoClassifyLocationDO.class)) {
            return us_tallerio_db_model_mileage_AutoClassifyLocationDORealmProxy.insertOrUpdate(realm, (AutoClassifyLocationDO) realmModel, cache);
        } else if (clazz.equals(VoltageRecordDate.class)) {
            return us_tallerio_db_model_history_voltage_VoltageRecordDateDORealmProxy.insertOrUpdate(realm, (VoltageRecordDate) realmModel, cache);
        } else if (clazz.equals(VoltageLastUpdateTime.class)) {
            return us_tallerio_db_model_history_voltage_VoltageLastUpdateDORealmProxy.insertOrUpdate(realm, (VoltageLastUpdateTime) realmModel, cache);
        } else if (clazz.equals(VoltageHistory.class)) {
            return us_tallerio_db_model_history_voltage_VoltageHistoryDORealmProxy.insertOrUpdate(realm, (VoltageHistory) realmModel, cache);
        } else if (clazz.equals(VehicleLastUpdateTime.class)) {
            return us_tallerio_db_model_history_vehicle_VehicleLastUpdateTimeDORealmProxy.insertOrUpdate(realm, (VehicleLastUpdateTime) realmModel, cache);
        } else if (clazz.equals(TireTrend.class)) {
            return us_tallerio_db_model_history_tpmsv2_TpmsTrendDORealmProxy.insertOrUpdate(realm, (TireTrend) realmModel, cache);
        } else if (clazz.equals(TpmsRTDO.class)) {
            return us_tallerio_db_model_history_tpmsv2_TpmsRTDORealmProxy.insertOrUpdate(realm, (TpmsRTDO) realmModel, cache);
        } else if (clazz.equals(TpmsRTCacheDO.class)) {
            return us_tallerio_db_model_history_tpmsv2_TpmsRTCacheDORealmProxy.insertOrUpdate(realm, (TpmsRTCacheDO) realmModel, cache);
        } else if (clazz.equals(TpmsRealTime.class)) {
            return us_tallerio_db_model_history_tpms_RealTimeDORealmProxy.insertOrUpdate(realm, (TpmsRealTime) realmModel, cache);
        } else if (clazz.equals(VoltageWarningPushRecordDO.class)) {
            return us_tallerio_db_model_history_realtime_VoltageWarningPushRecordDORealmProxy.insertOrUpdate(realm, (VoltageWarningPushRecordDO) realmModel, cache);
        } else if (clazz.equals(VoltageRealTimeDO.class)) {
            return us_tallerio_db_model_history_realtime_VoltageRealTimeDORealmProxy.insertOrUpdate(realm, (VoltageRealTimeDO) realmModel, cache);
        } else if (clazz.equals(VoltageRealTimeCacheDO.class)) {
            return us_tallerio_db_model_history_realtime_VoltageRealTimeCacheDORealmProxy.insertOrUpdate(realm, (VoltageRealTimeCacheDO) realmModel, cache);
        } else if (clazz.equals(VoltageRealTime5MinuteDO.class)) {
            return us_tallerio_db_model_history_realtime_VoltageRealTime5MinuteDORealmProxy.insertOrUpdate(realm, (VoltageRealTime5MinuteDO) realmModel, cache);
        } else if (clazz.equals(VoltageRealTime30MinuteDO.class)) {
            return us_tallerio_db_model_history_realtime_VoltageRealTime30MinuteDORealmProxy.insertOrUpdate(realm, (VoltageRealTime30MinuteDO) realmModel, cache);
        } else if (clazz.equals(VoltageMaxDO.class)) {
            return us_tallerio_db_model_history_realtime_VoltageMaxDORealmProxy.insertOrUpdate(realm, (VoltageMaxDO) realmModel, cache);
        } else if (clazz.equals(FamilyShareWithDO.class)) {
            return us_tallerio_db_model_familyshare_FamilyShareWithDORealmProxy.insertOrUpdate(realm, (FamilyShareWithDO) realmModel, cache);
        } else if (clazz.equals(DTCDO.class)) {
            return us_tallerio_db_model_dealership_DTCDORealmProxy.insertOrUpdate(realm, (DTCDO) realmModel, cache);
        } else if (clazz.equals(DCFileDO.class)) {
            return us_tallerio_db_model_dcam_DCFileDORealmProxy.insertOrUpdate(realm, (DCFileDO) realmModel, cache);
        } else if (clazz.equals(DataRecordingFile.class)) {
            return us_tallerio_db_model_dashboard_recording_DataRecordingFileDORealmProxy.insertOrUpdate(realm, (DataRecordingFile) realmModel, cache);
        } else if (clazz.equals(DataRecording.class)) {
            return us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxy.insertOrUpdate(realm, (DataRecording) realmModel, cache);
        } else if (clazz.equals(ParkingAlarmDO.class)) {
            return us_tallerio_db_model_galnedex_ParkingAlarmDORealmProxy.insertOrUpdate(realm, (ParkingAlarmDO) realmModel, cache);
        } else if (clazz.equals(NoDisturbZoneDO.class)) {
            return us_tallerio_db_model_galnedex_NoDisturbZoneDORealmProxy.insertOrUpdate(realm, (NoDisturbZoneDO) realmModel, cache);
        } else if (clazz.equals(LastParkingDO.class)) {
            return us_tallerio_db_model_galnedex_LastParkingDORealmProxy.insertOrUpdate(realm, (LastParkingDO) realmModel, cache);
        } else if (clazz.equals(User.class)) {
            return us_tallerio_db_model_account_UserDORealmProxy.insertOrUpdate(realm, (User) realmModel, cache);
        } else if (clazz.equals(UserConfig.class)) {
            return us_tallerio_db_model_account_UserConfigDORealmProxy.insertOrUpdate(realm, (UserConfig) realmModel, cache);
        } else if (clazz.equals(LocalUserConfig.class)) {
            return us_tallerio_db_model_account_LocalUserConfigDORealmProxy.insertOrUpdate(realm, (LocalUserConfig) realmModel, cache);
        } else if (clazz.equals(VehicleDO.class)) {
            return us_tallerio_db_model_VehicleDORealmProxy.insertOrUpdate(realm, (VehicleDO) realmModel, cache);
        } else if (clazz.equals(VehicleConfigDO.class)) {
            return us_tallerio_db_model_VehicleConfigDORealmProxy.insertOrUpdate(realm, (VehicleConfigDO) realmModel, cache);
        } else if (clazz.equals(TimelineTip.class)) {
            return us_tallerio_db_model_TimelineTipsDORealmProxy.insertOrUpdate(realm, (TimelineTip) realmModel, cache);
        } else if (clazz.equals(TLDeviceFAQDo.class)) {
            return us_tallerio_db_model_TLDeviceFAQDoRealmProxy.insertOrUpdate(realm, (TLDeviceFAQDo) realmModel, cache);
        } else if (clazz.equals(RateUs.class)) {
            return us_tallerio_db_model_RateUsDORealmProxy.insertOrUpdate(realm, (RateUs) realmModel, cache);
        } else if (clazz.equals(PublicUserDO.class)) {
            return us_tallerio_db_model_PublicUserDORealmProxy.insertOrUpdate(realm, (PublicUserDO) realmModel, cache);
        } else if (clazz.equals(OperationDO.class)) {
            return us_tallerio_db_model_OperationDORealmProxy.insertOrUpdate(realm, (OperationDO) realmModel, cache);
        } else if (clazz.equals(Odometer.class)) {
            return us_tallerio_db_model_OdometerDORealmProxy.insertOrUpdate(realm, (Odometer) realmModel, cache);
        } else if (clazz.equals(Maintenance.class)) {
            return us_tallerio_db_model_MaintenanceDORealmProxy.insertOrUpdate(realm, (Maintenance) realmModel, cache);
        } else if (clazz.equals(LocalVehicleConfig.class)) {
            return us_tallerio_db_model_LocalVehicleConfigDORealmProxy.insertOrUpdate(realm, (LocalVehicleConfig) realmModel, cache);
        } else if (clazz.equals(LatestFirmware.class)) {
            return us_tallerio_db_model_LatestFirmwareDORealmProxy.insertOrUpdate(realm, (LatestFirmware) realmModel, cache);
        } else if (clazz.equals(DeviceLocalDO.class)) {
            return us_tallerio_db_model_DeviceLocalDORealmProxy.insertOrUpdate(realm, (DeviceLocalDO) realmModel, cache);
        } else if (clazz.equals(DeviceDO.class)) {
            return us_tallerio_db_model_DeviceDORealmProxy.insertOrUpdate(realm, (DeviceDO) realmModel, cache);
        } else if (clazz.equals(CommonConfigDO.class)) {
            return us_tallerio_db_model_CommonConfigDORealmProxy.insertOrUpdate(realm, (CommonConfigDO) realmModel, cache);
        } else if (clazz.equals(VehicleEvent.class)) {
            return us_tallerio_db_event_EventDORealmProxy.insertOrUpdate(realm, (VehicleEvent) realmModel, cache);
        } else if (clazz.equals(SpecialOffer.class)) {
            return us_tallerio_db_entity_safety_SpecialOfferRealmProxy.insertOrUpdate(realm, (SpecialOffer) realmModel, cache);
        } else if (clazz.equals(DtcCodeInfo.class)) {
            return us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxy.insertOrUpdate(realm, (DtcCodeInfo) realmModel, cache);
        } else {
            // Reached for any class without a branch, such as a RealmModel implementation never
            // added to this chain. Nothing is written, and because the exception is thrown rather
            // than returned, callers never get a value back for an unsupported type.
            throw getMissingProxyClassException(clazz);
        }
    }

}
