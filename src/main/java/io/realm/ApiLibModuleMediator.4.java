/*
 * Makes a standalone, unmanaged copy of a Realm model object by handing it to the generated proxy
 * class written for that object's model type. The single method reads the object's direct
 * superclass and compares it, in a fixed order, against a long list of model classes. On the first
 * exact match it passes four things to that proxy's static copy routine: the object, a starting
 * depth of zero, the caller's depth limit and the caller's cache map. The result is checked
 * against the matched class before it is returned, and a class missing from the list ends in a
 * thrown exception rather than a null result.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

import account.LocalUserConfigDO;
import account.UserConfigDO;
import account.UserDO;
import event.EventDO;
import familyshare.FamilyShareWithDO;
import mileage.GpsDO;
import mileage.PotentialDO;
import mileage.TripDO;
import obd.EzzySavingDO;
import rating.RatingRuleDO;
import realtime.VoltageMaxDO;
import realtime.VoltageRealTime30MinuteDO;
import realtime.VoltageRealTime5MinuteDO;
import realtime.VoltageRealTimeCacheDO;
import realtime.VoltageRealTimeDO;
import realtime.VoltageWarningPushRecordDO;
import realtimedata.VehicleRealtimeDataDO;
import recording.DataRecordingDO;
import recording.DataRecordingFileDO;
import safety.SpecialOffer;
import servicereminder.ServiceReminderDO;
import subscription.SubscriptionDO;
import timeline.TLAlarmDO;
import timeline.TLTipsDO;
import tpms.RealTimeDO;
import tpmsv2.TpmsRTCacheDO;
import tpmsv2.TpmsRTDO;
import tpmsv2.TpmsTrendDO;
import us.tallerio.db.entity.dealership.DtcCodeInfo;
import us.tallerio.db.model.OperationDO;
import us.tallerio.db.model.PublicUserDO;
import us.tallerio.db.model.TLDeviceFAQDo;
import us.tallerio.db.model.galnedex.LastParkingDO;
import us.tallerio.db.model.galnedex.NoDisturbZoneDO;
import us.tallerio.db.model.galnedex.ParkingAlarmDO;
import us.tallerio.db.model.dcam.DCFileDO;
import us.tallerio.db.model.dealership.DTCDO;
import us.tallerio.db.model.Odometer;
import us.tallerio.db.model.RateUs;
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
import us.tallerio.db.model.TimelineTip;
import us.tallerio.db.model.VehicleConfigDO;
import us.tallerio.db.model.VehicleDO;
import us.tallerio.db.model.DeviceDO;
import us.tallerio.db.model.DeviceLocalDO;
import us.tallerio.db.model.LatestFirmware;
import us.tallerio.db.model.LocalVehicleConfig;
import us.tallerio.db.model.Maintenance;
import us.tallerio.db.model.CommonConfigDO;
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

// Finds which Realm proxy handles a model object's superclass and returns the detached copy made by that proxy.
@RealmModule
class ApiLibModuleMediator extends RealmProxyMediator {

    /**
     * The copy is returned typed as the caller's own E, but only the class test below decides
     * which proxy runs. A null realmObject fails with a NullPointerException at the getClass call
     * before any branch is tried. This method neither inspects nor alters maxDepth or cache. Both
     * pass unchanged to whichever proxy handles the object, so any entries the proxy puts in the
     * map are still visible to the caller afterwards.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The lookup key is the superclass, not the runtime class, because the object passed in is
        // expected to be an instance of a proxy subclass of the model type. Only one level is
        // climbed. An object whose runtime class is itself a listed model type, or lies two levels
        // below one, matches only if its parent happens to be listed; otherwise it falls through
        // to the exception at the end.
        Class<?> clazz = realmObject.getClass().getSuperclass();
        // Class.equals is an identity test, so each condition matches one exact class and never a
        // subtype. The listed classes are all different, so the order of the chain changes only
        // how many comparisons run before a hit, never which branch is chosen. If a class were
        // ever listed twice, only its first branch could run.
        if (clazz.equals(RealmString.class)) {
            // Worked case: an object whose runtime class extends RealmString gives clazz ==
            // RealmString and matches this first test. It is downcast to RealmString for the proxy
            // call, and its copy starts at depth 0. clazz.cast then throws ClassCastException if
            // the returned copy is not a RealmString. The outer (E) cast is unchecked under
            // erasure and adds no runtime check of its own.
            return (E) clazz.cast(us_tallerio_db_realmcoverter_RealmStringRealmProxy.createDetachedCopy((RealmString) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmLong.class)) {
            // Each branch ties one model class to one proxy. The downcast type must match the
            // parameter that the proxy's static method accepts. The class in the equals test must
            // match the downcast, or the downcast fails with ClassCastException.
            return (E) clazz.cast(us_tallerio_db_realmcoverter_RealmLongRealmProxy.createDetachedCopy((RealmLong) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmInt.class)) {
            return (E) clazz.cast(us_tallerio_db_realmcoverter_RealmIntRealmProxy.createDetachedCopy((RealmInt) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmFloat.class)) {
            return (E) clazz.cast(us_tallerio_db_realmcoverter_RealmFloatRealmProxy.createDetachedCopy((RealmFloat) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmDouble.class)) {
            return (E) clazz.cast(us_tallerio_db_realmcoverter_RealmDoubleRealmProxy.createDetachedCopy((RealmDouble) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VehicleServiceTaskDO.class)) {
            // Every branch passes the literal 0 as the starting depth, so any depth counting the
            // proxy does against maxDepth begins at this object rather than carrying on from the
            // caller's own position.
            return (E) clazz.cast(us_tallerio_db_model_vehiclemanagement_VehicleServiceTaskDORealmProxy.createDetachedCopy((VehicleServiceTaskDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UploadFileDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_upload_UploadFileDORealmProxy.createDetachedCopy((UploadFileDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TpmsChangeLogDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_tpms_TpmsChangeLogDORealmProxy.createDetachedCopy((TpmsChangeLogDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TLTipsDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_timeline_TLTipsDORealmProxy.createDetachedCopy((TLTipsDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TLRepairShopDo.class)) {
            return (E) clazz.cast(us_tallerio_db_model_timeline_TLRepairShopDoRealmProxy.createDetachedCopy((TLRepairShopDo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TLBucksTaskDO.class)) {
            // The branches are loosely grouped by the package segment in the proxy names, but
            // nothing depends on that grouping. A new model type needs its own else-if placed
            // anywhere before the final else, or copies of it end in the exception.
            return (E) clazz.cast(us_tallerio_db_model_timeline_TLBucksTaskDORealmProxy.createDetachedCopy((TLBucksTaskDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TLBucksEarnedDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_timeline_TLBucksEarnedDORealmProxy.createDetachedCopy((TLBucksEarnedDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TLBucksDrivingRewardDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_timeline_TLBucksDrivingRewardDORealmProxy.createDetachedCopy((TLBucksDrivingRewardDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TLAlarmDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_timeline_TLAlarmDORealmProxy.createDetachedCopy((TLAlarmDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SubscriptionDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_subscription_SubscriptionDORealmProxy.createDetachedCopy((SubscriptionDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ServiceReminderDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxy.createDetachedCopy((ServiceReminderDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ServiceReminderBO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxy.createDetachedCopy((ServiceReminderBO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RepairShopCallDo.class)) {
            return (E) clazz.cast(us_tallerio_db_model_safety_RepairShopCallDoRealmProxy.createDetachedCopy((RepairShopCallDo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(IssueOfferResult.class)) {
            return (E) clazz.cast(us_tallerio_db_model_safety_IssueOfferResultRealmProxy.createDetachedCopy((IssueOfferResult) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VehicleRealtimeDataDO.class)) {
            // VehicleRealtimeDataDO is imported from realtimedata, while its proxy name carries
            // realtime_data. As in every branch, the imported class in the test, not the proxy's
            // name, decides which objects reach this line.
            return (E) clazz.cast(us_tallerio_db_model_realtime_data_VehicleRealtimeDataDORealmProxy.createDetachedCopy((VehicleRealtimeDataDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RatingRuleDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_rating_RatingRuleDORealmProxy.createDetachedCopy((RatingRuleDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ProductResultDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_product_ProductResultDORealmProxy.createDetachedCopy((ProductResultDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(EzzySavingDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_obd_EzzySavingDORealmProxy.createDetachedCopy((EzzySavingDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VerifyVehicleDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_mine_VerifyVehicleDORealmProxy.createDetachedCopy((VerifyVehicleDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VerifyPhotoDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_mine_VerifyPhotoDORealmProxy.createDetachedCopy((VerifyPhotoDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VerifyIDDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_mine_VerifyIDDORealmProxy.createDetachedCopy((VerifyIDDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StorageDO.class)) {
            // Whatever the caller put in cache is available to the proxy here, because this method
            // passes the map reference itself and builds no map of its own.
            return (E) clazz.cast(us_tallerio_db_model_mine_StorageDORealmProxy.createDetachedCopy((StorageDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MiningRewardDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_mine_MiningRewardDORealmProxy.createDetachedCopy((MiningRewardDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MiningPowerDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_mine_MiningPowerDORealmProxy.createDetachedCopy((MiningPowerDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MiningHistoryDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_mine_MiningHistoryDORealmProxy.createDetachedCopy((MiningHistoryDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MiningDeviceDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_mine_MiningDeviceDORealmProxy.createDetachedCopy((MiningDeviceDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MiningDataDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_mine_MiningDataDORealmProxy.createDetachedCopy((MiningDataDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TripDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_mileage_TripDORealmProxy.createDetachedCopy((TripDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PurposeDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_mileage_PurposeDORealmProxy.createDetachedCopy((PurposeDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PotentialDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_mileage_PotentialDORealmProxy.createDetachedCopy((PotentialDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GpsDO.class)) {
            // This method keeps no lookup table of its own, so each call starts again from the
            // first test. Repeated copies of the same type repeat the same sequence of
            // comparisons.
            return (E) clazz.cast(us_tallerio_db_model_mileage_GpsDORealmProxy.createDetachedCopy((GpsDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DrivingScoreResponseDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_mileage_DrivingScoreResponseDORealmProxy.createDetachedCopy((DrivingScoreResponseDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DrivingRewardsResponseDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_mileage_DrivingRewardsResponseDORealmProxy.createDetachedCopy((DrivingRewardsResponseDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AutoClassifyLocationDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_mileage_AutoClassifyLocationDORealmProxy.createDetachedCopy((AutoClassifyLocationDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(voltage.VoltageRecordDateDO.class)) {
            // The voltage types are written with their package prefix because they are not among
            // the imports. The same prefix must appear in both the equals test and the downcast,
            // since the simple name alone would not resolve through this file's imports.
            return (E) clazz.cast(us_tallerio_db_model_history_voltage_VoltageRecordDateDORealmProxy.createDetachedCopy((voltage.VoltageRecordDateDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(voltage.VoltageLastUpdateDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_history_voltage_VoltageLastUpdateDORealmProxy.createDetachedCopy((voltage.VoltageLastUpdateDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(voltage.VoltageHistoryDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_history_voltage_VoltageHistoryDORealmProxy.createDetachedCopy((voltage.VoltageHistoryDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(vehiclehistory.VehicleLastUpdateTimeDO.class)) {
            // vehiclehistory is also named in full. Its proxy carries a different package segment
            // in its name, so this pairing exists only in this line and cannot be recovered by
            // matching names.
            return (E) clazz.cast(us_tallerio_db_model_history_vehicle_VehicleLastUpdateTimeDORealmProxy.createDetachedCopy((vehiclehistory.VehicleLastUpdateTimeDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TpmsTrendDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_history_tpmsv2_TpmsTrendDORealmProxy.createDetachedCopy((TpmsTrendDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TpmsRTDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_history_tpmsv2_TpmsRTDORealmProxy.createDetachedCopy((TpmsRTDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TpmsRTCacheDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_history_tpmsv2_TpmsRTCacheDORealmProxy.createDetachedCopy((TpmsRTCacheDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealTimeDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_history_tpms_RealTimeDORealmProxy.createDetachedCopy((RealTimeDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VoltageWarningPushRecordDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_history_realtime_VoltageWarningPushRecordDORealmProxy.createDetachedCopy((VoltageWarningPushRecordDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VoltageRealTimeDO.class)) {
            // The realtime voltage types (plain, cache, 5-minute, 30-minute, max and warning push
            // record) each have their own class and proxy. Even if one extended another, only the
            // exact superclass of the runtime object would select a branch.
            return (E) clazz.cast(us_tallerio_db_model_history_realtime_VoltageRealTimeDORealmProxy.createDetachedCopy((VoltageRealTimeDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VoltageRealTimeCacheDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_history_realtime_VoltageRealTimeCacheDORealmProxy.createDetachedCopy((VoltageRealTimeCacheDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VoltageRealTime5MinuteDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_history_realtime_VoltageRealTime5MinuteDORealmProxy.createDetachedCopy((VoltageRealTime5MinuteDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VoltageRealTime30MinuteDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_history_realtime_VoltageRealTime30MinuteDORealmProxy.createDetachedCopy((VoltageRealTime30MinuteDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VoltageMaxDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_history_realtime_VoltageMaxDORealmProxy.createDetachedCopy((VoltageMaxDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FamilyShareWithDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_familyshare_FamilyShareWithDORealmProxy.createDetachedCopy((FamilyShareWithDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DTCDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_dealership_DTCDORealmProxy.createDetachedCopy((DTCDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DCFileDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_dcam_DCFileDORealmProxy.createDetachedCopy((DCFileDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DataRecordingFileDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_dashboard_recording_DataRecordingFileDORealmProxy.createDetachedCopy((DataRecordingFileDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DataRecordingDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxy.createDetachedCopy((DataRecordingDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ParkingAlarmDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_galnedex_ParkingAlarmDORealmProxy.createDetachedCopy((ParkingAlarmDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NoDisturbZoneDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_galnedex_NoDisturbZoneDORealmProxy.createDetachedCopy((NoDisturbZoneDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LastParkingDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_galnedex_LastParkingDORealmProxy.createDetachedCopy((LastParkingDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserDO.class)) {
            // UserDO, UserConfigDO and LocalUserConfigDO each need their own branch, even if they
            // share fields, because dispatch depends on class identity alone.
            return (E) clazz.cast(us_tallerio_db_model_account_UserDORealmProxy.createDetachedCopy((UserDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserConfigDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_account_UserConfigDORealmProxy.createDetachedCopy((UserConfigDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LocalUserConfigDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_account_LocalUserConfigDORealmProxy.createDetachedCopy((LocalUserConfigDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VehicleDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_VehicleDORealmProxy.createDetachedCopy((VehicleDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VehicleConfigDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_VehicleConfigDORealmProxy.createDetachedCopy((VehicleConfigDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TimelineTip.class)) {
            // TimelineTip is paired with a proxy whose name ends in TimelineTipsDORealmProxy.
            // Because the names differ, renaming either class means editing this line by hand. A
            // wrong pairing shows up here only as a compile error or a cast error.
            return (E) clazz.cast(us_tallerio_db_model_TimelineTipsDORealmProxy.createDetachedCopy((TimelineTip) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TLDeviceFAQDo.class)) {
            return (E) clazz.cast(us_tallerio_db_model_TLDeviceFAQDoRealmProxy.createDetachedCopy((TLDeviceFAQDo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RateUs.class)) {
            // RateUs, and Odometer, Maintenance, LocalVehicleConfig and LatestFirmware below it,
            // all lack the DO suffix that their proxy names carry. When tracing which branch
            // handles an object, search by the model class name, not by the proxy name.
            return (E) clazz.cast(us_tallerio_db_model_RateUsDORealmProxy.createDetachedCopy((RateUs) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PublicUserDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_PublicUserDORealmProxy.createDetachedCopy((PublicUserDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OperationDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_OperationDORealmProxy.createDetachedCopy((OperationDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Odometer.class)) {
            return (E) clazz.cast(us_tallerio_db_model_OdometerDORealmProxy.createDetachedCopy((Odometer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Maintenance.class)) {
            return (E) clazz.cast(us_tallerio_db_model_MaintenanceDORealmProxy.createDetachedCopy((Maintenance) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LocalVehicleConfig.class)) {
            return (E) clazz.cast(us_tallerio_db_model_LocalVehicleConfigDORealmProxy.createDetachedCopy((LocalVehicleConfig) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LatestFirmware.class)) {
            return (E) clazz.cast(us_tallerio_db_model_LatestFirmwareDORealmProxy.createDetachedCopy((LatestFirmware) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DeviceLocalDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_DeviceLocalDORealmProxy.createDetachedCopy((DeviceLocalDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DeviceDO.class)) {
            // DeviceLocalDO is tested before DeviceDO. With exact-class equality the two never
            // compete, so swapping them would change only the number of comparisons.
            return (E) clazz.cast(us_tallerio_db_model_DeviceDORealmProxy.createDetachedCopy((DeviceDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CommonConfigDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_CommonConfigDORealmProxy.createDetachedCopy((CommonConfigDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(EventDO.class)) {
            return (E) clazz.cast(us_tallerio_db_event_EventDORealmProxy.createDetachedCopy((EventDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SpecialOffer.class)) {
            return (E) clazz.cast(us_tallerio_db_entity_safety_SpecialOfferRealmProxy.createDetachedCopy((SpecialOffer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DtcCodeInfo.class)) {
            // DtcCodeInfo is the last of the 81 tested classes, so copying one first costs 80
            // failed comparisons. The cost of the chain grows linearly with the position of the
            // match.
            return (E) clazz.cast(us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxy.createDetachedCopy((DtcCodeInfo) realmObject, 0, maxDepth, cache));
        } else {
            // This line is reached only when clazz equals none of the 81 listed classes, for
            // example when the object's direct superclass is a model type the chain does not list.
            // The helper builds the exception from clazz and it is thrown here, so the method
            // never returns null.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

}
