/*
 * Writes one model object into a Realm by handing it to the generated proxy class that matches its
 * model class. insert first finds the model class, looking past a managed proxy wrapper if there
 * is one. It then tests that class against a fixed chain of class literals and casts the object
 * for the first match. It calls that proxy's static insert with the same realm and cache and
 * returns its long result unchanged. The class keeps no state of its own, and a class that no
 * branch names ends in the exception built by getMissingProxyClassException.
 */
package io.realm;

import io.realm.internal.RealmObjectProxy;

/**
 * The class is package-private and extends RealmProxyMediator, so callers reach insert through the
 * base type rather than by naming this class; insert is the only method it defines, and it holds
 * every class-to-proxy pairing in one place.
 */
@io.realm.annotations.RealmModule
class ApiLibModuleMediator extends io.realm.internal.RealmProxyMediator {

    /**
     * realm and cache are never read or changed here, only forwarded, so the caller that creates
     * the cache map owns it. Every branch passes the same map instance, so all proxies called
     * during one use of that map work on shared entries.
     */
    @Override
    public long insert(Realm realm, RealmModel object, java.util.Map<RealmModel,Long> cache) {
        // A managed object is an instance of a generated proxy subclass, so getClass alone would
        // return the proxy type and match no literal below. Taking the superclass turns a proxy of
        // RealmString back into RealmString. Only one level is removed, so this works only when
        // the proxy directly extends the model class. A null object fails instanceof and then
        // throws NullPointerException at getClass, before any branch runs.
        Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        // The tests use equals, not isAssignableFrom, so matching is exact. A plain subclass of
        // RealmString that is not a RealmObjectProxy keeps its own class here, matches no branch,
        // and ends in the exception at the bottom. Because every test is exact, at most one branch
        // can match, and the order of the branches changes only how many comparisons run, not
        // which proxy is chosen.
        if (clazz.equals(us.tallerio.db.realmcoverter.RealmString.class)) {
            // The cast cannot fail here because clazz is RealmString itself or the superclass of
            // the proxy object, so object is an instance of RealmString in both cases. The long
            // comes from the proxy and is returned as is, with no check or change in this method.
            return us_tallerio_db_realmcoverter_RealmStringRealmProxy.insert(realm, (us.tallerio.db.realmcoverter.RealmString) object, cache);
        } else if (clazz.equals(us.tallerio.db.realmcoverter.RealmLong.class)) {
            return us_tallerio_db_realmcoverter_RealmLongRealmProxy.insert(realm, (us.tallerio.db.realmcoverter.RealmLong) object, cache);
        } else if (clazz.equals(us.tallerio.db.realmcoverter.RealmInt.class)) {
            return us_tallerio_db_realmcoverter_RealmIntRealmProxy.insert(realm, (us.tallerio.db.realmcoverter.RealmInt) object, cache);
        } else if (clazz.equals(us.tallerio.db.realmcoverter.RealmFloat.class)) {
            return us_tallerio_db_realmcoverter_RealmFloatRealmProxy.insert(realm, (us.tallerio.db.realmcoverter.RealmFloat) object, cache);
        } else if (clazz.equals(us.tallerio.db.realmcoverter.RealmDouble.class)) {
            return us_tallerio_db_realmcoverter_RealmDoubleRealmProxy.insert(realm, (us.tallerio.db.realmcoverter.RealmDouble) object, cache);
        } else if (clazz.equals(us.tallerio.db.model.vehiclemanagement.VehicleServiceTaskDO.class)) {
            return us_tallerio_db_model_vehiclemanagement_VehicleServiceTaskDORealmProxy.insert(realm, (us.tallerio.db.model.vehiclemanagement.VehicleServiceTaskDO) object, cache);
        } else if (clazz.equals(us.tallerio.db.model.upload.UploadFileDO.class)) {
            return us_tallerio_db_model_upload_UploadFileDORealmProxy.insert(realm, (us.tallerio.db.model.upload.UploadFileDO) object, cache);
        } else if (clazz.equals(us.tallerio.db.model.tpms.TpmsChangeLogDO.class)) {
            return us_tallerio_db_model_tpms_TpmsChangeLogDORealmProxy.insert(realm, (us.tallerio.db.model.tpms.TpmsChangeLogDO) object, cache);
        } else if (clazz.equals(timeline.TLTipsDO.class)) {
            return us_tallerio_db_model_timeline_TLTipsDORealmProxy.insert(realm, (timeline.TLTipsDO) object, cache);
        } else if (clazz.equals(us.tallerio.db.model.timeline.TLRepairShopDo.class)) {
            return us_tallerio_db_model_timeline_TLRepairShopDoRealmProxy.insert(realm, (us.tallerio.db.model.timeline.TLRepairShopDo) object, cache);
        } else if (clazz.equals(us.tallerio.db.model.timeline.TLBucksTaskDO.class)) {
            return us_tallerio_db_model_timeline_TLBucksTaskDORealmProxy.insert(realm, (us.tallerio.db.model.timeline.TLBucksTaskDO) object, cache);
        } else if (clazz.equals(us.tallerio.db.model.timeline.TLBucksEarnedDO.class)) {
            return us_tallerio_db_model_timeline_TLBucksEarnedDORealmProxy.insert(realm, (us.tallerio.db.model.timeline.TLBucksEarnedDO) object, cache);
        } else if (clazz.equals(us.tallerio.db.model.timeline.TLBucksDrivingRewardDO.class)) {
            return us_tallerio_db_model_timeline_TLBucksDrivingRewardDORealmProxy.insert(realm, (us.tallerio.db.model.timeline.TLBucksDrivingRewardDO) object, cache);
        } else if (clazz.equals(timeline.TLAlarmDO.class)) {
            return us_tallerio_db_model_timeline_TLAlarmDORealmProxy.insert(realm, (timeline.TLAlarmDO) object, cache);
        } else if (clazz.equals(subscription.SubscriptionDO.class)) {
            return us_tallerio_db_model_subscription_SubscriptionDORealmProxy.insert(realm, (subscription.SubscriptionDO) object, cache);
        } else if (clazz.equals(servicereminder.ServiceReminderDO.class)) {
            return us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxy.insert(realm, (servicereminder.ServiceReminderDO) object, cache);
        } else if (clazz.equals(us.tallerio.db.model.service_reminder.ServiceReminderBO.class)) {
            return us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxy.insert(realm, (us.tallerio.db.model.service_reminder.ServiceReminderBO) object, cache);
        } else if (clazz.equals(us.tallerio.db.model.safety.RepairShopCallDo.class)) {
            return us_tallerio_db_model_safety_RepairShopCallDoRealmProxy.insert(realm, (us.tallerio.db.model.safety.RepairShopCallDo) object, cache);
        } else if (clazz.equals(us.tallerio.db.model.safety.IssueOfferResult.class)) {
            return us_tallerio_db_model_safety_IssueOfferResultRealmProxy.insert(realm, (us.tallerio.db.model.safety.IssueOfferResult) object, cache);
        } else if (clazz.equals(realtimedata.VehicleRealtimeDataDO.class)) {
            return us_tallerio_db_model_realtime_data_VehicleRealtimeDataDORealmProxy.insert(realm, (realtimedata.VehicleRealtimeDataDO) object, cache);
        } else if (clazz.equals(rating.RatingRuleDO.class)) {
            return us_tallerio_db_model_rating_RatingRuleDORealmProxy.insert(realm, (rating.RatingRuleDO) object, cache);
        } else if (clazz.equals(us.tallerio.db.model.product.ProductResultDO.class)) {
            return us_tallerio_db_model_product_ProductResultDORealmProxy.insert(realm, (us.tallerio.db.model.product.ProductResultDO) object, cache);
        } else if (clazz.equals(obd.EzzySavingDO.class)) {
            return us_tallerio_db_model_obd_EzzySavingDORealmProxy.insert(realm, (obd.EzzySavingDO) object, cache);
        } else if (clazz.equals(us.tallerio.db.model.mine.VerifyVehicleDO.class)) {
            return us_tallerio_db_model_mine_VerifyVehicleDORealmProxy.insert(realm, (us.tallerio.db.model.mine.VerifyVehicleDO) object, cache);
        } else if (clazz.equals(us.tallerio.db.model.mine.VerifyPhotoDO.class)) {
            return us_tallerio_db_model_mine_VerifyPhotoDORealmProxy.insert(realm, (us.tallerio.db.model.mine.VerifyPhotoDO) object, cache);
        } else if (clazz.equals(us.tallerio.db.model.mine.VerifyIDDO.class)) {
            return us_tallerio_db_model_mine_VerifyIDDORealmProxy.insert(realm, (us.tallerio.db.model.mine.VerifyIDDO) object, cache);
        } else if (clazz.equals(us.tallerio.db.model.mine.StorageDO.class)) {
            return us_tallerio_db_model_mine_StorageDORealmProxy.insert(realm, (us.tallerio.db.model.mine.StorageDO) object, cache);
        } else if (clazz.equals(us.tallerio.db.model.mine.MiningRewardDO.class)) {
            return us_tallerio_db_model_mine_MiningRewardDORealmProxy.insert(realm, (us.tallerio.db.model.mine.MiningRewardDO) object, cache);
        } else if (clazz.equals(us.tallerio.db.model.mine.MiningPowerDO.class)) {
            return us_tallerio_db_model_mine_MiningPowerDORealmProxy.insert(realm, (us.tallerio.db.model.mine.MiningPowerDO) object, cache);
        } else if (clazz.equals(us.tallerio.db.model.mine.MiningHistoryDO.class)) {
            return us_tallerio_db_model_mine_MiningHistoryDORealmProxy.insert(realm, (us.tallerio.db.model.mine.MiningHistoryDO) object, cache);
        } else if (clazz.equals(us.tallerio.db.model.mine.MiningDeviceDO.class)) {
            return us_tallerio_db_model_mine_MiningDeviceDORealmProxy.insert(realm, (us.tallerio.db.model.mine.MiningDeviceDO) object, cache);
        } else if (clazz.equals(us.tallerio.db.model.mine.MiningDataDO.class)) {
            return us_tallerio_db_model_mine_MiningDataDORealmProxy.insert(realm, (us.tallerio.db.model.mine.MiningDataDO) object, cache);
        } else if (clazz.equals(mileage.TripDO.class)) {
            return us_tallerio_db_model_mileage_TripDORealmProxy.insert(realm, (mileage.TripDO) object, cache);
        } else if (clazz.equals(us.tallerio.db.model.mileage.PurposeDO.class)) {
            return us_tallerio_db_model_mileage_PurposeDORealmProxy.insert(realm, (us.tallerio.db.model.mileage.PurposeDO) object, cache);
        } else if (clazz.equals(mileage.PotentialDO.class)) {
            return us_tallerio_db_model_mileage_PotentialDORealmProxy.insert(realm, (mileage.PotentialDO) object, cache);
        } else if (clazz.equals(mileage.GpsDO.class)) {
            return us_tallerio_db_model_mileage_GpsDORealmProxy.insert(realm, (mileage.GpsDO) object, cache);
        } else if (clazz.equals(us.tallerio.db.model.mileage.DrivingScoreResponseDO.class)) {
            return us_tallerio_db_model_mileage_DrivingScoreResponseDORealmProxy.insert(realm, (us.tallerio.db.model.mileage.DrivingScoreResponseDO) object, cache);
        } else if (clazz.equals(us.tallerio.db.model.mileage.DrivingRewardsResponseDO.class)) {
            return us_tallerio_db_model_mileage_DrivingRewardsResponseDORealmProxy.insert(realm, (us.tallerio.db.model.mileage.DrivingRewardsResponseDO) object, cache);
        } else if (clazz.equals(us.tallerio.db.model.mileage.AutoClassifyLocationDO.class)) {
            return us_tallerio_db_model_mileage_AutoClassifyLocationDORealmProxy.insert(realm, (us.tallerio.db.model.mileage.AutoClassifyLocationDO) object, cache);
        } else if (clazz.equals(voltage.VoltageRecordDateDO.class)) {
            return us_tallerio_db_model_history_voltage_VoltageRecordDateDORealmProxy.insert(realm, (voltage.VoltageRecordDateDO) object, cache);
        } else if (clazz.equals(voltage.VoltageLastUpdateDO.class)) {
            return us_tallerio_db_model_history_voltage_VoltageLastUpdateDORealmProxy.insert(realm, (voltage.VoltageLastUpdateDO) object, cache);
        } else if (clazz.equals(voltage.VoltageHistoryDO.class)) {
            return us_tallerio_db_model_history_voltage_VoltageHistoryDORealmProxy.insert(realm, (voltage.VoltageHistoryDO) object, cache);
        } else if (clazz.equals(vehiclehistory.VehicleLastUpdateTimeDO.class)) {
            return us_tallerio_db_model_history_vehicle_VehicleLastUpdateTimeDORealmProxy.insert(realm, (vehiclehistory.VehicleLastUpdateTimeDO) object, cache);
        } else if (clazz.equals(tpmsv2.TpmsTrendDO.class)) {
            return us_tallerio_db_model_history_tpmsv2_TpmsTrendDORealmProxy.insert(realm, (tpmsv2.TpmsTrendDO) object, cache);
        } else if (clazz.equals(tpmsv2.TpmsRTDO.class)) {
            return us_tallerio_db_model_history_tpmsv2_TpmsRTDORealmProxy.insert(realm, (tpmsv2.TpmsRTDO) object, cache);
        } else if (clazz.equals(tpmsv2.TpmsRTCacheDO.class)) {
            return us_tallerio_db_model_history_tpmsv2_TpmsRTCacheDORealmProxy.insert(realm, (tpmsv2.TpmsRTCacheDO) object, cache);
        } else if (clazz.equals(tpms.RealTimeDO.class)) {
            return us_tallerio_db_model_history_tpms_RealTimeDORealmProxy.insert(realm, (tpms.RealTimeDO) object, cache);
        } else if (clazz.equals(realtime.VoltageWarningPushRecordDO.class)) {
            return us_tallerio_db_model_history_realtime_VoltageWarningPushRecordDORealmProxy.insert(realm, (realtime.VoltageWarningPushRecordDO) object, cache);
        } else if (clazz.equals(realtime.VoltageRealTimeDO.class)) {
            return us_tallerio_db_model_history_realtime_VoltageRealTimeDORealmProxy.insert(realm, (realtime.VoltageRealTimeDO) object, cache);
        } else if (clazz.equals(realtime.VoltageRealTimeCacheDO.class)) {
            return us_tallerio_db_model_history_realtime_VoltageRealTimeCacheDORealmProxy.insert(realm, (realtime.VoltageRealTimeCacheDO) object, cache);
        } else if (clazz.equals(realtime.VoltageRealTime5MinuteDO.class)) {
            return us_tallerio_db_model_history_realtime_VoltageRealTime5MinuteDORealmProxy.insert(realm, (realtime.VoltageRealTime5MinuteDO) object, cache);
        } else if (clazz.equals(realtime.VoltageRealTime30MinuteDO.class)) {
            return us_tallerio_db_model_history_realtime_VoltageRealTime30MinuteDORealmProxy.insert(realm, (realtime.VoltageRealTime30MinuteDO) object, cache);
        } else if (clazz.equals(realtime.VoltageMaxDO.class)) {
            return us_tallerio_db_model_history_realtime_VoltageMaxDORealmProxy.insert(realm, (realtime.VoltageMaxDO) object, cache);
        } else if (clazz.equals(familyshare.FamilyShareWithDO.class)) {
            return us_tallerio_db_model_familyshare_FamilyShareWithDORealmProxy.insert(realm, (familyshare.FamilyShareWithDO) object, cache);
        } else if (clazz.equals(us.tallerio.db.model.dealership.DTCDO.class)) {
            return us_tallerio_db_model_dealership_DTCDORealmProxy.insert(realm, (us.tallerio.db.model.dealership.DTCDO) object, cache);
        } else if (clazz.equals(us.tallerio.db.model.dcam.DCFileDO.class)) {
            return us_tallerio_db_model_dcam_DCFileDORealmProxy.insert(realm, (us.tallerio.db.model.dcam.DCFileDO) object, cache);
        } else if (clazz.equals(recording.DataRecordingFileDO.class)) {
            return us_tallerio_db_model_dashboard_recording_DataRecordingFileDORealmProxy.insert(realm, (recording.DataRecordingFileDO) object, cache);
        } else if (clazz.equals(recording.DataRecordingDO.class)) {
            return us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxy.insert(realm, (recording.DataRecordingDO) object, cache);
        } else if (clazz.equals(us.tallerio.db.model.galnedex.ParkingAlarmDO.class)) {
            return us_tallerio_db_model_galnedex_ParkingAlarmDORealmProxy.insert(realm, (us.tallerio.db.model.galnedex.ParkingAlarmDO) object, cache);
        } else if (clazz.equals(us.tallerio.db.model.galnedex.NoDisturbZoneDO.class)) {
            return us_tallerio_db_model_galnedex_NoDisturbZoneDORealmProxy.insert(realm, (us.tallerio.db.model.galnedex.NoDisturbZoneDO) object, cache);
        } else if (clazz.equals(us.tallerio.db.model.galnedex.LastParkingDO.class)) {
            return us_tallerio_db_model_galnedex_LastParkingDORealmProxy.insert(realm, (us.tallerio.db.model.galnedex.LastParkingDO) object, cache);
        } else if (clazz.equals(account.UserDO.class)) {
            return us_tallerio_db_model_account_UserDORealmProxy.insert(realm, (account.UserDO) object, cache);
        } else if (clazz.equals(account.UserConfigDO.class)) {
            return us_tallerio_db_model_account_UserConfigDORealmProxy.insert(realm, (account.UserConfigDO) object, cache);
        } else if (clazz.equals(account.LocalUserConfigDO.class)) {
            return us_tallerio_db_model_account_LocalUserConfigDORealmProxy.insert(realm, (account.LocalUserConfigDO) object, cache);
        } else if (clazz.equals(us.tallerio.db.model.VehicleDO.class)) {
            return us_tallerio_db_model_VehicleDORealmProxy.insert(realm, (us.tallerio.db.model.VehicleDO) object, cache);
        } else if (clazz.equals(us.tallerio.db.model.VehicleConfigDO.class)) {
            return us_tallerio_db_model_VehicleConfigDORealmProxy.insert(realm, (us.tallerio.db.model.VehicleConfigDO) object, cache);
        } else if (clazz.equals(us.tallerio.db.model.TimelineTip.class)) {
            return us_tallerio_db_model_TimelineTipsDORealmProxy.insert(realm, (us.tallerio.db.model.TimelineTip) object, cache);
        } else if (clazz.equals(us.tallerio.db.model.TLDeviceFAQDo.class)) {
            return us_tallerio_db_model_TLDeviceFAQDoRealmProxy.insert(realm, (us.tallerio.db.model.TLDeviceFAQDo) object, cache);
        } else if (clazz.equals(us.tallerio.db.model.RateUs.class)) {
            return us_tallerio_db_model_RateUsDORealmProxy.insert(realm, (us.tallerio.db.model.RateUs) object, cache);
        } else if (clazz.equals(us.tallerio.db.model.PublicUserDO.class)) {
            return us_tallerio_db_model_PublicUserDORealmProxy.insert(realm, (us.tallerio.db.model.PublicUserDO) object, cache);
        } else if (clazz.equals(us.tallerio.db.model.OperationDO.class)) {
            return us_tallerio_db_model_OperationDORealmProxy.insert(realm, (us.tallerio.db.model.OperationDO) object, cache);
        } else if (clazz.equals(us.tallerio.db.model.Odometer.class)) {
            return us_tallerio_db_model_OdometerDORealmProxy.insert(realm, (us.tallerio.db.model.Odometer) object, cache);
        } else if (clazz.equals(us.tallerio.db.model.Maintenance.class)) {
            return us_tallerio_db_model_MaintenanceDORealmProxy.insert(realm, (us.tallerio.db.model.Maintenance) object, cache);
        } else if (clazz.equals(us.tallerio.db.model.LocalVehicleConfig.class)) {
            return us_tallerio_db_model_LocalVehicleConfigDORealmProxy.insert(realm, (us.tallerio.db.model.LocalVehicleConfig) object, cache);
        } else if (clazz.equals(us.tallerio.db.model.LatestFirmware.class)) {
            return us_tallerio_db_model_LatestFirmwareDORealmProxy.insert(realm, (us.tallerio.db.model.LatestFirmware) object, cache);
        } else if (clazz.equals(us.tallerio.db.model.DeviceLocalDO.class)) {
            return us_tallerio_db_model_DeviceLocalDORealmProxy.insert(realm, (us.tallerio.db.model.DeviceLocalDO) object, cache);
        } else if (clazz.equals(us.tallerio.db.model.DeviceDO.class)) {
            return us_tallerio_db_model_DeviceDORealmProxy.insert(realm, (us.tallerio.db.model.DeviceDO) object, cache);
        } else if (clazz.equals(us.tallerio.db.model.CommonConfigDO.class)) {
            return us_tallerio_db_model_CommonConfigDORealmProxy.insert(realm, (us.tallerio.db.model.CommonConfigDO) object, cache);
        } else if (clazz.equals(event.EventDO.class)) {
            return us_tallerio_db_event_EventDORealmProxy.insert(realm, (event.EventDO) object, cache);
        } else if (clazz.equals(safety.SpecialOffer.class)) {
            return us_tallerio_db_entity_safety_SpecialOfferRealmProxy.insert(realm, (safety.SpecialOffer) object, cache);
        } else if (clazz.equals(us.tallerio.db.entity.dealership.DtcCodeInfo.class)) {
            return us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxy.insert(realm, (us.tallerio.db.entity.dealership.DtcCodeInfo) object, cache);
        } else {
            // The exception comes from the inherited getMissingProxyClassException and is thrown,
            // not returned, so insert produces no long for an unlisted class, and the caller never
            // gets a value for an object that no branch handles.
            throw getMissingProxyClassException(clazz);
        }
    }

}
