/*
 * Routes creation or update of Realm model objects from JSON to the proxy class that handles each
 * supported model type. The override receives the requested model class and vets it with the
 * inherited checkClass. It then walks an if-else chain that compares the class for exact equality
 * against each supported model. The first match calls that proxy's static
 * createOrUpdateUsingJsonObject with the same realm, JSON object and update flag, and casts the
 * result back to the requested type. The method reads no fields, and a class that matches no
 * branch ends in the exception built by getMissingProxyClassException.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Realm module annotation sits on the mediator class itself. The model classes it actually
 * handles are exactly those named in the equality tests of the override below, since every other
 * class reaches the final throw.
 */
@RealmModule
class ApiLibModuleMediator extends RealmProxyMediator {

    /**
     * The suppression covers the (E) cast in each branch. clazz.cast already returns E, so the
     * extra cast is redundant and would otherwise draw a redundant-cast lint warning on every
     * branch.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Runs before any comparison. The chain below calls clazz.equals on the argument, so the
        // argument is vetted here first rather than at the first equality test.
        checkClass(clazz);

        // Tests use equals on Class objects, which means exact class identity, not instanceof. A
        // subclass of RealmString does not match here and, unless it is listed itself, falls
        // through every test to the throw at the end.
        if (clazz.equals(us.tallerio.db.realmcoverter.RealmString.class)) {
            // clazz.cast checks at run time that the proxy's result is an instance of the
            // requested class and throws ClassCastException if it is not. The returned object is
            // whatever the proxy produced; this method makes no copy of it.
            return (E) clazz.cast(us_tallerio_db_realmcoverter_RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(us.tallerio.db.realmcoverter.RealmLong.class)) {
            return (E) clazz.cast(us_tallerio_db_realmcoverter_RealmLongRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(us.tallerio.db.realmcoverter.RealmInt.class)) {
            return (E) clazz.cast(us_tallerio_db_realmcoverter_RealmIntRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(us.tallerio.db.realmcoverter.RealmFloat.class)) {
            return (E) clazz.cast(us_tallerio_db_realmcoverter_RealmFloatRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(us.tallerio.db.realmcoverter.RealmDouble.class)) {
            return (E) clazz.cast(us_tallerio_db_realmcoverter_RealmDoubleRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(us.tallerio.db.model.vehiclemanagement.VehicleServiceTaskDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_vehiclemanagement_VehicleServiceTaskDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(us.tallerio.db.model.upload.UploadFileDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_upload_UploadFileDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(us.tallerio.db.model.tpms.TpmsChangeLogDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_tpms_TpmsChangeLogDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(timeline.TLTipsDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_timeline_TLTipsDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(us.tallerio.db.model.timeline.TLRepairShopDo.class)) {
            return (E) clazz.cast(us_tallerio_db_model_timeline_TLRepairShopDoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(us.tallerio.db.model.timeline.TLBucksTaskDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_timeline_TLBucksTaskDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(us.tallerio.db.model.timeline.TLBucksEarnedDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_timeline_TLBucksEarnedDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(us.tallerio.db.model.timeline.TLBucksDrivingRewardDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_timeline_TLBucksDrivingRewardDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(timeline.TLAlarmDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_timeline_TLAlarmDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(subscription.SubscriptionDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_subscription_SubscriptionDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(servicereminder.ServiceReminderDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(us.tallerio.db.model.service_reminder.ServiceReminderBO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(us.tallerio.db.model.safety.RepairShopCallDo.class)) {
            return (E) clazz.cast(us_tallerio_db_model_safety_RepairShopCallDoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(us.tallerio.db.model.safety.IssueOfferResult.class)) {
            return (E) clazz.cast(us_tallerio_db_model_safety_IssueOfferResultRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(realtimedata.VehicleRealtimeDataDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_realtime_data_VehicleRealtimeDataDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(app.model2.RatingRule.class)) {
            return (E) clazz.cast(us_tallerio_db_model_rating_RatingRuleDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(us.tallerio.db.model.product.ProductResultDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_product_ProductResultDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(obd.EzzySavingDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_obd_EzzySavingDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(us.tallerio.db.model.mine.VerifyVehicleDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_mine_VerifyVehicleDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(us.tallerio.db.model.mine.VerifyPhotoDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_mine_VerifyPhotoDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(us.tallerio.db.model.mine.VerifyIDDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_mine_VerifyIDDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(us.tallerio.db.model.mine.StorageDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_mine_StorageDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(us.tallerio.db.model.mine.MiningRewardDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_mine_MiningRewardDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(us.tallerio.db.model.mine.MiningPowerDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_mine_MiningPowerDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(us.tallerio.db.model.mine.MiningHistoryDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_mine_MiningHistoryDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(us.tallerio.db.model.mine.MiningDeviceDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_mine_MiningDeviceDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(us.tallerio.db.model.mine.MiningDataDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_mine_MiningDataDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(app.db.mileage.TripRecord.class)) {
            return (E) clazz.cast(us_tallerio_db_model_mileage_TripDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(us.tallerio.db.model.mileage.PurposeDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_mileage_PurposeDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(app.db.mileage.MileagePotential.class)) {
            return (E) clazz.cast(us_tallerio_db_model_mileage_PotentialDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(app.db.mileage.GpsRecord.class)) {
            return (E) clazz.cast(us_tallerio_db_model_mileage_GpsDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(us.tallerio.db.model.mileage.DrivingScoreResponseDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_mileage_DrivingScoreResponseDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(us.tallerio.db.model.mileage.DrivingRewardsResponseDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_mileage_DrivingRewardsResponseDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(us.tallerio.db.model.mileage.AutoClassifyLocationDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_mileage_AutoClassifyLocationDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(app.db.voltage.VoltageRecordDate.class)) {
            return (E) clazz.cast(us_tallerio_db_model_history_voltage_VoltageRecordDateDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(app.db.voltage.VoltageLastUpdateTime.class)) {
            return (E) clazz.cast(us_tallerio_db_model_history_voltage_VoltageLastUpdateDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(app.db.voltage.VoltageHistory.class)) {
            return (E) clazz.cast(us_tallerio_db_model_history_voltage_VoltageHistoryDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(app.db.vehicle.VehicleLastUpdateTime.class)) {
            return (E) clazz.cast(us_tallerio_db_model_history_vehicle_VehicleLastUpdateTimeDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(tpms.model.TireTrend.class)) {
            return (E) clazz.cast(us_tallerio_db_model_history_tpmsv2_TpmsTrendDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(tpmsv2.TpmsRTDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_history_tpmsv2_TpmsRTDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(tpmsv2.TpmsRTCacheDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_history_tpmsv2_TpmsRTCacheDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(storage.tpms.TpmsRealTime.class)) {
            return (E) clazz.cast(us_tallerio_db_model_history_tpms_RealTimeDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(voltage.VoltageWarningPushRecordDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_history_realtime_VoltageWarningPushRecordDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(voltage.VoltageRealTimeDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_history_realtime_VoltageRealTimeDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(voltage.VoltageRealTimeCacheDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_history_realtime_VoltageRealTimeCacheDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(voltage.VoltageRealTime5MinuteDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_history_realtime_VoltageRealTime5MinuteDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(voltage.VoltageRealTime30MinuteDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_history_realtime_VoltageRealTime30MinuteDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(voltage.VoltageMaxDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_history_realtime_VoltageMaxDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(familyshare.FamilyShareWithDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_familyshare_FamilyShareWithDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(us.tallerio.db.model.dealership.DTCDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_dealership_DTCDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(us.tallerio.db.model.dcam.DCFileDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_dcam_DCFileDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(recording.data.DataRecordingFile.class)) {
            return (E) clazz.cast(us_tallerio_db_model_dashboard_recording_DataRecordingFileDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(recording.data.DataRecording.class)) {
            return (E) clazz.cast(us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(us.tallerio.db.model.galnedex.ParkingAlarmDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_galnedex_ParkingAlarmDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(us.tallerio.db.model.galnedex.NoDisturbZoneDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_galnedex_NoDisturbZoneDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(us.tallerio.db.model.galnedex.LastParkingDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_galnedex_LastParkingDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(app.account.User.class)) {
            return (E) clazz.cast(us_tallerio_db_model_account_UserDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(app.account.UserConfig.class)) {
            return (E) clazz.cast(us_tallerio_db_model_account_UserConfigDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(app.account.LocalUserConfig.class)) {
            return (E) clazz.cast(us_tallerio_db_model_account_LocalUserConfigDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(us.tallerio.db.model.VehicleDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_VehicleDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(us.tallerio.db.model.VehicleConfigDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_VehicleConfigDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(us.tallerio.db.model.TimelineTip.class)) {
            return (E) clazz.cast(us_tallerio_db_model_TimelineTipsDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(us.tallerio.db.model.TLDeviceFAQDo.class)) {
            return (E) clazz.cast(us_tallerio_db_model_TLDeviceFAQDoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(us.tallerio.db.model.RateUs.class)) {
            return (E) clazz.cast(us_tallerio_db_model_RateUsDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(us.tallerio.db.model.PublicUserDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_PublicUserDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(us.tallerio.db.model.OperationDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_OperationDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(us.tallerio.db.model.Odometer.class)) {
            return (E) clazz.cast(us_tallerio_db_model_OdometerDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(us.tallerio.db.model.Maintenance.class)) {
            return (E) clazz.cast(us_tallerio_db_model_MaintenanceDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(us.tallerio.db.model.LocalVehicleConfig.class)) {
            return (E) clazz.cast(us_tallerio_db_model_LocalVehicleConfigDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(us.tallerio.db.model.LatestFirmware.class)) {
            return (E) clazz.cast(us_tallerio_db_model_LatestFirmwareDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(us.tallerio.db.model.DeviceLocalDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_DeviceLocalDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(us.tallerio.db.model.DeviceDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_DeviceDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(us.tallerio.db.model.CommonConfigDO.class)) {
            return (E) clazz.cast(us_tallerio_db_model_CommonConfigDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(event.EventDO.class)) {
            return (E) clazz.cast(us_tallerio_db_event_EventDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(offers.SpecialOffer.class)) {
            return (E) clazz.cast(us_tallerio_db_entity_safety_SpecialOfferRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(us.tallerio.db.entity.dealership.DtcCodeInfo.class)) {
            return (E) clazz.cast(us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // The inherited helper supplies the exception and this line throws it. For an unknown
            // class the method therefore ends with an exception instead of returning null.
            throw getMissingProxyClassException(clazz);
        }
    }

}
