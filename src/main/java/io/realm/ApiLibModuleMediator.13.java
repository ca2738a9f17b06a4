/*
 * Routes a bulk insert of model objects into a Realm to the per-class proxy that knows how to
 * write that class. The class of the first element picks the proxy. That element is written
 * through the proxy's single-object insert, and the same proxy's iterator-based insert then
 * receives the rest. One identity map is created per call and passed to every proxy call, so all
 * writes of one batch share it. Each model class must appear in both dispatch chains, in matching
 * form, or inserts of that class fail with the missing-proxy exception.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Collection;
import java.util.Iterator;

/**
 * Marks this mediator as a Realm module, so Realm treats the classes it dispatches as one schema
 * set. Only the collection insert is overridden here. Every branch compares with Class.equals, so
 * a class matches only its own literal and never a subclass or superclass. Adding or removing a
 * model class means editing both chains in insert in the same way.
 */
@RealmModule
class ApiLibModuleMediator extends RealmProxyMediator {

    /**
     * Writes every element of objects into realm and returns nothing. All elements are taken to
     * share the class of the first one, which is never checked here for later elements. An empty
     * collection writes nothing and throws nothing. If the first element's class has no branch,
     * the exception from getMissingProxyClassException is thrown before anything is written. A
     * null first element fails at getClass with a NullPointerException. The realm is passed
     * through untouched, so any transaction the proxies need must already be open.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator serves both stages. The first element is read from it here, and the same
        // iterator, already past that element, goes to the bulk insert below. Building a fresh
        // iterator for the second stage would write the first element twice.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Keys are the model objects being written and values are Longs that the proxy insert
        // calls record. The map is sized to the collection's element count only to limit
        // rehashing; a size of zero is valid and gives an empty map. Because one map is passed to
        // the first insert and to the bulk insert, both stages see each other's entries.
        java.util.Map<RealmModel, Long> cache = new java.util.HashMap<RealmModel, Long>(objects.size());
        // Guards both stages. With no elements, clazz is never computed, no proxy is called and
        // the map is simply dropped.
        if (iterator.hasNext()) {
            // Only this element's class decides which proxy handles the whole collection. For a
            // collection holding an Odometer followed by a VehicleDO, both go to the Odometer
            // proxy, and how that proxy handles the VehicleDO is outside this method.
            RealmModel object = iterator.next();
            // Holds the model class used as the key in both chains. It is set once and reused
            // unchanged for the second chain, so both stages always pick the same proxy.
            java.lang.Class<? extends RealmModel> clazz;
            // Objects already managed by Realm are RealmObjectProxy instances whose runtime class
            // is a proxy subclass, not the model class itself. Comparing that runtime class with
            // the literals below would match nothing.
            if (object instanceof RealmObjectProxy) {
                // Walks one level up to reach the model class the proxy extends. The unchecked
                // cast only adjusts the generic type; a mismatch here would show up as a failed
                // comparison below, not as a ClassCastException. It assumes the proxy extends the
                // model class directly.
                clazz = (java.lang.Class<? extends RealmModel>) object.getClass().getSuperclass();
            } else {
                // Unmanaged objects are instances of the model class itself, so their runtime
                // class is used as is. A plain subclass of a model class that is not a proxy keeps
                // its own class here, matches no branch and ends in the missing-proxy exception.
                clazz = object.getClass();
            }
            // The first chain writes just the first element through the proxy's single-object
            // insert. Branches are tested top to bottom and the first equal class wins. Each class
            // appears once, so order affects only how many comparisons run before a match, not
            // which proxy is chosen.
            if (clazz.equals(us.tallerio.db.realmcoverter.RealmString.class)) {
                // The cast matches the class tested on the line above. For a proxy instance it
                // also succeeds, because the object is a subclass of that class. The cache goes in
                // so that this write is recorded for the bulk stage.
                us_tallerio_db_realmcoverter_RealmStringRealmProxy.insert(realm, (us.tallerio.db.realmcoverter.RealmString) object, cache);
            } else if (clazz.equals(us.tallerio.db.realmcoverter.RealmLong.class)) {
                us_tallerio_db_realmcoverter_RealmLongRealmProxy.insert(realm, (us.tallerio.db.realmcoverter.RealmLong) object, cache);
            } else if (clazz.equals(us.tallerio.db.realmcoverter.RealmInt.class)) {
                us_tallerio_db_realmcoverter_RealmIntRealmProxy.insert(realm, (us.tallerio.db.realmcoverter.RealmInt) object, cache);
            } else if (clazz.equals(us.tallerio.db.realmcoverter.RealmFloat.class)) {
                us_tallerio_db_realmcoverter_RealmFloatRealmProxy.insert(realm, (us.tallerio.db.realmcoverter.RealmFloat) object, cache);
            } else if (clazz.equals(us.tallerio.db.realmcoverter.RealmDouble.class)) {
                us_tallerio_db_realmcoverter_RealmDoubleRealmProxy.insert(realm, (us.tallerio.db.realmcoverter.RealmDouble) object, cache);
            } else if (clazz.equals(us.tallerio.db.model.vehiclemanagement.VehicleServiceTaskDO.class)) {
                us_tallerio_db_model_vehiclemanagement_VehicleServiceTaskDORealmProxy.insert(realm, (us.tallerio.db.model.vehiclemanagement.VehicleServiceTaskDO) object, cache);
            } else if (clazz.equals(us.tallerio.db.model.upload.UploadFileDO.class)) {
                us_tallerio_db_model_upload_UploadFileDORealmProxy.insert(realm, (us.tallerio.db.model.upload.UploadFileDO) object, cache);
            } else if (clazz.equals(us.tallerio.db.model.tpms.TpmsChangeLogDO.class)) {
                us_tallerio_db_model_tpms_TpmsChangeLogDORealmProxy.insert(realm, (us.tallerio.db.model.tpms.TpmsChangeLogDO) object, cache);
            } else if (clazz.equals(timeline.TLTipsDO.class)) {
                us_tallerio_db_model_timeline_TLTipsDORealmProxy.insert(realm, (timeline.TLTipsDO) object, cache);
            } else if (clazz.equals(us.tallerio.db.model.timeline.TLRepairShopDo.class)) {
                us_tallerio_db_model_timeline_TLRepairShopDoRealmProxy.insert(realm, (us.tallerio.db.model.timeline.TLRepairShopDo) object, cache);
            } else if (clazz.equals(us.tallerio.db.model.timeline.TLBucksTaskDO.class)) {
                us_tallerio_db_model_timeline_TLBucksTaskDORealmProxy.insert(realm, (us.tallerio.db.model.timeline.TLBucksTaskDO) object, cache);
            } else if (clazz.equals(us.tallerio.db.model.timeline.TLBucksEarnedDO.class)) {
                us_tallerio_db_model_timeline_TLBucksEarnedDORealmProxy.insert(realm, (us.tallerio.db.model.timeline.TLBucksEarnedDO) object, cache);
            } else if (clazz.equals(us.tallerio.db.model.timeline.TLBucksDrivingRewardDO.class)) {
                us_tallerio_db_model_timeline_TLBucksDrivingRewardDORealmProxy.insert(realm, (us.tallerio.db.model.timeline.TLBucksDrivingRewardDO) object, cache);
            } else if (clazz.equals(timeline.TLAlarmDO.class)) {
                us_tallerio_db_model_timeline_TLAlarmDORealmProxy.insert(realm, (timeline.TLAlarmDO) object, cache);
            } else if (clazz.equals(subscription.SubscriptionDO.class)) {
                us_tallerio_db_model_subscription_SubscriptionDORealmProxy.insert(realm, (subscription.SubscriptionDO) object, cache);
            } else if (clazz.equals(reminder.ServiceReminderDO.class)) {
                us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxy.insert(realm, (reminder.ServiceReminderDO) object, cache);
            } else if (clazz.equals(us.tallerio.db.model.service_reminder.ServiceReminderBO.class)) {
                us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxy.insert(realm, (us.tallerio.db.model.service_reminder.ServiceReminderBO) object, cache);
            } else if (clazz.equals(us.tallerio.db.model.safety.RepairShopCallDo.class)) {
                us_tallerio_db_model_safety_RepairShopCallDoRealmProxy.insert(realm, (us.tallerio.db.model.safety.RepairShopCallDo) object, cache);
            } else if (clazz.equals(us.tallerio.db.model.safety.IssueOfferResult.class)) {
                us_tallerio_db_model_safety_IssueOfferResultRealmProxy.insert(realm, (us.tallerio.db.model.safety.IssueOfferResult) object, cache);
            } else if (clazz.equals(realtime.VehicleRealtimeDataDO.class)) {
                us_tallerio_db_model_realtime_data_VehicleRealtimeDataDORealmProxy.insert(realm, (realtime.VehicleRealtimeDataDO) object, cache);
            } else if (clazz.equals(app.model2.RatingRule.class)) {
                us_tallerio_db_model_rating_RatingRuleDORealmProxy.insert(realm, (app.model2.RatingRule) object, cache);
            } else if (clazz.equals(us.tallerio.db.model.product.ProductResultDO.class)) {
                us_tallerio_db_model_product_ProductResultDORealmProxy.insert(realm, (us.tallerio.db.model.product.ProductResultDO) object, cache);
            } else if (clazz.equals(obd.EzzySavingDO.class)) {
                us_tallerio_db_model_obd_EzzySavingDORealmProxy.insert(realm, (obd.EzzySavingDO) object, cache);
            } else if (clazz.equals(us.tallerio.db.model.mine.VerifyVehicleDO.class)) {
                us_tallerio_db_model_mine_VerifyVehicleDORealmProxy.insert(realm, (us.tallerio.db.model.mine.VerifyVehicleDO) object, cache);
            } else if (clazz.equals(us.tallerio.db.model.mine.VerifyPhotoDO.class)) {
                us_tallerio_db_model_mine_VerifyPhotoDORealmProxy.insert(realm, (us.tallerio.db.model.mine.VerifyPhotoDO) object, cache);
            } else if (clazz.equals(us.tallerio.db.model.mine.VerifyIDDO.class)) {
                us_tallerio_db_model_mine_VerifyIDDORealmProxy.insert(realm, (us.tallerio.db.model.mine.VerifyIDDO) object, cache);
            } else if (clazz.equals(us.tallerio.db.model.mine.StorageDO.class)) {
                us_tallerio_db_model_mine_StorageDORealmProxy.insert(realm, (us.tallerio.db.model.mine.StorageDO) object, cache);
            } else if (clazz.equals(us.tallerio.db.model.mine.MiningRewardDO.class)) {
                us_tallerio_db_model_mine_MiningRewardDORealmProxy.insert(realm, (us.tallerio.db.model.mine.MiningRewardDO) object, cache);
            } else if (clazz.equals(us.tallerio.db.model.mine.MiningPowerDO.class)) {
                us_tallerio_db_model_mine_MiningPowerDORealmProxy.insert(realm, (us.tallerio.db.model.mine.MiningPowerDO) object, cache);
            } else if (clazz.equals(us.tallerio.db.model.mine.MiningHistoryDO.class)) {
                us_tallerio_db_model_mine_MiningHistoryDORealmProxy.insert(realm, (us.tallerio.db.model.mine.MiningHistoryDO) object, cache);
            } else if (clazz.equals(us.tallerio.db.model.mine.MiningDeviceDO.class)) {
                us_tallerio_db_model_mine_MiningDeviceDORealmProxy.insert(realm, (us.tallerio.db.model.mine.MiningDeviceDO) object, cache);
            } else if (clazz.equals(us.tallerio.db.model.mine.MiningDataDO.class)) {
                us_tallerio_db_model_mine_MiningDataDORealmProxy.insert(realm, (us.tallerio.db.model.mine.MiningDataDO) object, cache);
            } else if (clazz.equals(app.db.mileage.TripRecord.class)) {
                us_tallerio_db_model_mileage_TripDORealmProxy.insert(realm, (app.db.mileage.TripRecord) object, cache);
            } else if (clazz.equals(us.tallerio.db.model.mileage.PurposeDO.class)) {
                us_tallerio_db_model_mileage_PurposeDORealmProxy.insert(realm, (us.tallerio.db.model.mileage.PurposeDO) object, cache);
            } else if (clazz.equals(app.db.mileage.MileagePotential.class)) {
                us_tallerio_db_model_mileage_PotentialDORealmProxy.insert(realm, (app.db.mileage.MileagePotential) object, cache);
            } else if (clazz.equals(app.db.mileage.GpsRecord.class)) {
                us_tallerio_db_model_mileage_GpsDORealmProxy.insert(realm, (app.db.mileage.GpsRecord) object, cache);
            } else if (clazz.equals(us.tallerio.db.model.mileage.DrivingScoreResponseDO.class)) {
                us_tallerio_db_model_mileage_DrivingScoreResponseDORealmProxy.insert(realm, (us.tallerio.db.model.mileage.DrivingScoreResponseDO) object, cache);
            } else if (clazz.equals(us.tallerio.db.model.mileage.DrivingRewardsResponseDO.class)) {
                us_tallerio_db_model_mileage_DrivingRewardsResponseDORealmProxy.insert(realm, (us.tallerio.db.model.mileage.DrivingRewardsResponseDO) object, cache);
            } else if (clazz.equals(us.tallerio.db.model.mileage.AutoClassifyLocationDO.class)) {
                us_tallerio_db_model_mileage_AutoClassifyLocationDORealmProxy.insert(realm, (us.tallerio.db.model.mileage.AutoClassifyLocationDO) object, cache);
            } else if (clazz.equals(app.db.voltage.VoltageRecordDate.class)) {
                us_tallerio_db_model_history_voltage_VoltageRecordDateDORealmProxy.insert(realm, (app.db.voltage.VoltageRecordDate) object, cache);
            } else if (clazz.equals(app.db.voltage.VoltageLastUpdateTime.class)) {
                us_tallerio_db_model_history_voltage_VoltageLastUpdateDORealmProxy.insert(realm, (app.db.voltage.VoltageLastUpdateTime) object, cache);
            } else if (clazz.equals(app.db.voltage.VoltageHistory.class)) {
                us_tallerio_db_model_history_voltage_VoltageHistoryDORealmProxy.insert(realm, (app.db.voltage.VoltageHistory) object, cache);
            } else if (clazz.equals(app.db.vehicle.VehicleLastUpdateTime.class)) {
                us_tallerio_db_model_history_vehicle_VehicleLastUpdateTimeDORealmProxy.insert(realm, (app.db.vehicle.VehicleLastUpdateTime) object, cache);
            } else if (clazz.equals(tpms.model.TireTrend.class)) {
                us_tallerio_db_model_history_tpmsv2_TpmsTrendDORealmProxy.insert(realm, (tpms.model.TireTrend) object, cache);
            } else if (clazz.equals(tpmsv2.TpmsRTDO.class)) {
                us_tallerio_db_model_history_tpmsv2_TpmsRTDORealmProxy.insert(realm, (tpmsv2.TpmsRTDO) object, cache);
            } else if (clazz.equals(tpmsv2.TpmsRTCacheDO.class)) {
                us_tallerio_db_model_history_tpmsv2_TpmsRTCacheDORealmProxy.insert(realm, (tpmsv2.TpmsRTCacheDO) object, cache);
            } else if (clazz.equals(storage.tpms.TpmsRealTime.class)) {
                us_tallerio_db_model_history_tpms_RealTimeDORealmProxy.insert(realm, (storage.tpms.TpmsRealTime) object, cache);
            } else if (clazz.equals(voltage.VoltageWarningPushRecordDO.class)) {
                us_tallerio_db_model_history_realtime_VoltageWarningPushRecordDORealmProxy.insert(realm, (voltage.VoltageWarningPushRecordDO) object, cache);
            } else if (clazz.equals(voltage.VoltageRealTimeDO.class)) {
                us_tallerio_db_model_history_realtime_VoltageRealTimeDORealmProxy.insert(realm, (voltage.VoltageRealTimeDO) object, cache);
            } else if (clazz.equals(voltage.VoltageRealTimeCacheDO.class)) {
                us_tallerio_db_model_history_realtime_VoltageRealTimeCacheDORealmProxy.insert(realm, (voltage.VoltageRealTimeCacheDO) object, cache);
            } else if (clazz.equals(voltage.VoltageRealTime5MinuteDO.class)) {
                us_tallerio_db_model_history_realtime_VoltageRealTime5MinuteDORealmProxy.insert(realm, (voltage.VoltageRealTime5MinuteDO) object, cache);
            } else if (clazz.equals(voltage.VoltageRealTime30MinuteDO.class)) {
                us_tallerio_db_model_history_realtime_VoltageRealTime30MinuteDORealmProxy.insert(realm, (voltage.VoltageRealTime30MinuteDO) object, cache);
            } else if (clazz.equals(voltage.VoltageMaxDO.class)) {
                us_tallerio_db_model_history_realtime_VoltageMaxDORealmProxy.insert(realm, (voltage.VoltageMaxDO) object, cache);
            } else if (clazz.equals(familyshare.FamilyShareWithDO.class)) {
                us_tallerio_db_model_familyshare_FamilyShareWithDORealmProxy.insert(realm, (familyshare.FamilyShareWithDO) object, cache);
            } else if (clazz.equals(us.tallerio.db.model.dealership.DTCDO.class)) {
                us_tallerio_db_model_dealership_DTCDORealmProxy.insert(realm, (us.tallerio.db.model.dealership.DTCDO) object, cache);
            } else if (clazz.equals(us.tallerio.db.model.dcam.DCFileDO.class)) {
                us_tallerio_db_model_dcam_DCFileDORealmProxy.insert(realm, (us.tallerio.db.model.dcam.DCFileDO) object, cache);
            } else if (clazz.equals(recording.data.DataRecordingFile.class)) {
                us_tallerio_db_model_dashboard_recording_DataRecordingFileDORealmProxy.insert(realm, (recording.data.DataRecordingFile) object, cache);
            } else if (clazz.equals(recording.data.DataRecording.class)) {
                us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxy.insert(realm, (recording.data.DataRecording) object, cache);
            } else if (clazz.equals(us.tallerio.db.model.galnedex.ParkingAlarmDO.class)) {
                us_tallerio_db_model_galnedex_ParkingAlarmDORealmProxy.insert(realm, (us.tallerio.db.model.galnedex.ParkingAlarmDO) object, cache);
            } else if (clazz.equals(us.tallerio.db.model.galnedex.NoDisturbZoneDO.class)) {
                us_tallerio_db_model_galnedex_NoDisturbZoneDORealmProxy.insert(realm, (us.tallerio.db.model.galnedex.NoDisturbZoneDO) object, cache);
            } else if (clazz.equals(us.tallerio.db.model.galnedex.LastParkingDO.class)) {
                us_tallerio_db_model_galnedex_LastParkingDORealmProxy.insert(realm, (us.tallerio.db.model.galnedex.LastParkingDO) object, cache);
            } else if (clazz.equals(app.account.User.class)) {
                us_tallerio_db_model_account_UserDORealmProxy.insert(realm, (app.account.User) object, cache);
            } else if (clazz.equals(app.account.UserConfig.class)) {
                us_tallerio_db_model_account_UserConfigDORealmProxy.insert(realm, (app.account.UserConfig) object, cache);
            } else if (clazz.equals(app.account.LocalUserConfig.class)) {
                us_tallerio_db_model_account_LocalUserConfigDORealmProxy.insert(realm, (app.account.LocalUserConfig) object, cache);
            } else if (clazz.equals(us.tallerio.db.model.VehicleDO.class)) {
                us_tallerio_db_model_VehicleDORealmProxy.insert(realm, (us.tallerio.db.model.VehicleDO) object, cache);
            } else if (clazz.equals(us.tallerio.db.model.VehicleConfigDO.class)) {
                us_tallerio_db_model_VehicleConfigDORealmProxy.insert(realm, (us.tallerio.db.model.VehicleConfigDO) object, cache);
            } else if (clazz.equals(us.tallerio.db.model.TimelineTip.class)) {
                us_tallerio_db_model_TimelineTipsDORealmProxy.insert(realm, (us.tallerio.db.model.TimelineTip) object, cache);
            } else if (clazz.equals(us.tallerio.db.model.TLDeviceFAQDo.class)) {
                us_tallerio_db_model_TLDeviceFAQDoRealmProxy.insert(realm, (us.tallerio.db.model.TLDeviceFAQDo) object, cache);
            } else if (clazz.equals(us.tallerio.db.model.RateUs.class)) {
                us_tallerio_db_model_RateUsDORealmProxy.insert(realm, (us.tallerio.db.model.RateUs) object, cache);
            } else if (clazz.equals(us.tallerio.db.model.PublicUserDO.class)) {
                us_tallerio_db_model_PublicUserDORealmProxy.insert(realm, (us.tallerio.db.model.PublicUserDO) object, cache);
            } else if (clazz.equals(us.tallerio.db.model.OperationDO.class)) {
                us_tallerio_db_model_OperationDORealmProxy.insert(realm, (us.tallerio.db.model.OperationDO) object, cache);
            } else if (clazz.equals(us.tallerio.db.model.Odometer.class)) {
                us_tallerio_db_model_OdometerDORealmProxy.insert(realm, (us.tallerio.db.model.Odometer) object, cache);
            } else if (clazz.equals(us.tallerio.db.model.Maintenance.class)) {
                us_tallerio_db_model_MaintenanceDORealmProxy.insert(realm, (us.tallerio.db.model.Maintenance) object, cache);
            } else if (clazz.equals(us.tallerio.db.model.LocalVehicleConfig.class)) {
                us_tallerio_db_model_LocalVehicleConfigDORealmProxy.insert(realm, (us.tallerio.db.model.LocalVehicleConfig) object, cache);
            } else if (clazz.equals(us.tallerio.db.model.LatestFirmware.class)) {
                us_tallerio_db_model_LatestFirmwareDORealmProxy.insert(realm, (us.tallerio.db.model.LatestFirmware) object, cache);
            } else if (clazz.equals(us.tallerio.db.model.DeviceLocalDO.class)) {
                us_tallerio_db_model_DeviceLocalDORealmProxy.insert(realm, (us.tallerio.db.model.DeviceLocalDO) object, cache);
            } else if (clazz.equals(us.tallerio.db.model.DeviceDO.class)) {
                us_tallerio_db_model_DeviceDORealmProxy.insert(realm, (us.tallerio.db.model.DeviceDO) object, cache);
            } else if (clazz.equals(us.tallerio.db.model.CommonConfigDO.class)) {
                us_tallerio_db_model_CommonConfigDORealmProxy.insert(realm, (us.tallerio.db.model.CommonConfigDO) object, cache);
            } else if (clazz.equals(event.VehicleEvent.class)) {
                us_tallerio_db_event_EventDORealmProxy.insert(realm, (event.VehicleEvent) object, cache);
            } else if (clazz.equals(offers.SpecialOffer.class)) {
                us_tallerio_db_entity_safety_SpecialOfferRealmProxy.insert(realm, (offers.SpecialOffer) object, cache);
            } else if (clazz.equals(us.tallerio.db.entity.dealership.DtcCodeInfo.class)) {
                us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxy.insert(realm, (us.tallerio.db.entity.dealership.DtcCodeInfo) object, cache);
            } else {
                // getMissingProxyClassException builds the exception and the throw here raises it.
                // The exception propagates to the caller with the iterator already past the first
                // element.
                throw getMissingProxyClassException(clazz);
            }
            // The second stage runs only when more elements remain after the first. For a
            // single-element collection the first chain has done all the work and this block is
            // skipped.
            if (iterator.hasNext()) {
                // This chain mirrors the first one class for class but passes the iterator, not an
                // object. The iterator is positioned at the second element, so the proxy's bulk
                // insert sees only the remaining elements.
                if (clazz.equals(us.tallerio.db.realmcoverter.RealmString.class)) {
                    // The proxy receives the iterator and consumes the rest of the collection from
                    // it. The same cache is passed again, so entries recorded for the first
                    // element are visible while the rest are written.
                    us_tallerio_db_realmcoverter_RealmStringRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(us.tallerio.db.realmcoverter.RealmLong.class)) {
                    us_tallerio_db_realmcoverter_RealmLongRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(us.tallerio.db.realmcoverter.RealmInt.class)) {
                    us_tallerio_db_realmcoverter_RealmIntRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(us.tallerio.db.realmcoverter.RealmFloat.class)) {
                    us_tallerio_db_realmcoverter_RealmFloatRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(us.tallerio.db.realmcoverter.RealmDouble.class)) {
                    us_tallerio_db_realmcoverter_RealmDoubleRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(us.tallerio.db.model.vehiclemanagement.VehicleServiceTaskDO.class)) {
                    us_tallerio_db_model_vehiclemanagement_VehicleServiceTaskDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(us.tallerio.db.model.upload.UploadFileDO.class)) {
                    us_tallerio_db_model_upload_UploadFileDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(us.tallerio.db.model.tpms.TpmsChangeLogDO.class)) {
                    us_tallerio_db_model_tpms_TpmsChangeLogDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(timeline.TLTipsDO.class)) {
                    us_tallerio_db_model_timeline_TLTipsDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(us.tallerio.db.model.timeline.TLRepairShopDo.class)) {
                    us_tallerio_db_model_timeline_TLRepairShopDoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(us.tallerio.db.model.timeline.TLBucksTaskDO.class)) {
                    us_tallerio_db_model_timeline_TLBucksTaskDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(us.tallerio.db.model.timeline.TLBucksEarnedDO.class)) {
                    us_tallerio_db_model_timeline_TLBucksEarnedDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(us.tallerio.db.model.timeline.TLBucksDrivingRewardDO.class)) {
                    us_tallerio_db_model_timeline_TLBucksDrivingRewardDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(timeline.TLAlarmDO.class)) {
                    us_tallerio_db_model_timeline_TLAlarmDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(subscription.SubscriptionDO.class)) {
                    us_tallerio_db_model_subscription_SubscriptionDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(reminder.ServiceReminderDO.class)) {
                    us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(us.tallerio.db.model.service_reminder.ServiceReminderBO.class)) {
                    us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(us.tallerio.db.model.safety.RepairShopCallDo.class)) {
                    us_tallerio_db_model_safety_RepairShopCallDoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(us.tallerio.db.model.safety.IssueOfferResult.class)) {
                    us_tallerio_db_model_safety_IssueOfferResultRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(realtime.VehicleRealtimeDataDO.class)) {
                    us_tallerio_db_model_realtime_data_VehicleRealtimeDataDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(app.model2.RatingRule.class)) {
                    us_tallerio_db_model_rating_RatingRuleDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(us.tallerio.db.model.product.ProductResultDO.class)) {
                    us_tallerio_db_model_product_ProductResultDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(obd.EzzySavingDO.class)) {
                    us_tallerio_db_model_obd_EzzySavingDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(us.tallerio.db.model.mine.VerifyVehicleDO.class)) {
                    us_tallerio_db_model_mine_VerifyVehicleDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(us.tallerio.db.model.mine.VerifyPhotoDO.class)) {
                    us_tallerio_db_model_mine_VerifyPhotoDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(us.tallerio.db.model.mine.VerifyIDDO.class)) {
                    us_tallerio_db_model_mine_VerifyIDDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(us.tallerio.db.model.mine.StorageDO.class)) {
                    us_tallerio_db_model_mine_StorageDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(us.tallerio.db.model.mine.MiningRewardDO.class)) {
                    us_tallerio_db_model_mine_MiningRewardDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(us.tallerio.db.model.mine.MiningPowerDO.class)) {
                    us_tallerio_db_model_mine_MiningPowerDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(us.tallerio.db.model.mine.MiningHistoryDO.class)) {
                    us_tallerio_db_model_mine_MiningHistoryDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(us.tallerio.db.model.mine.MiningDeviceDO.class)) {
                    us_tallerio_db_model_mine_MiningDeviceDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(us.tallerio.db.model.mine.MiningDataDO.class)) {
                    us_tallerio_db_model_mine_MiningDataDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(app.db.mileage.TripRecord.class)) {
                    us_tallerio_db_model_mileage_TripDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(us.tallerio.db.model.mileage.PurposeDO.class)) {
                    us_tallerio_db_model_mileage_PurposeDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(app.db.mileage.MileagePotential.class)) {
                    us_tallerio_db_model_mileage_PotentialDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(app.db.mileage.GpsRecord.class)) {
                    us_tallerio_db_model_mileage_GpsDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(us.tallerio.db.model.mileage.DrivingScoreResponseDO.class)) {
                    us_tallerio_db_model_mileage_DrivingScoreResponseDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(us.tallerio.db.model.mileage.DrivingRewardsResponseDO.class)) {
                    us_tallerio_db_model_mileage_DrivingRewardsResponseDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(us.tallerio.db.model.mileage.AutoClassifyLocationDO.class)) {
                    us_tallerio_db_model_mileage_AutoClassifyLocationDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(app.db.voltage.VoltageRecordDate.class)) {
                    us_tallerio_db_model_history_voltage_VoltageRecordDateDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(app.db.voltage.VoltageLastUpdateTime.class)) {
                    us_tallerio_db_model_history_voltage_VoltageLastUpdateDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(app.db.voltage.VoltageHistory.class)) {
                    us_tallerio_db_model_history_voltage_VoltageHistoryDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(app.db.vehicle.VehicleLastUpdateTime.class)) {
                    us_tallerio_db_model_history_vehicle_VehicleLastUpdateTimeDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(tpms.model.TireTrend.class)) {
                    us_tallerio_db_model_history_tpmsv2_TpmsTrendDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(tpmsv2.TpmsRTDO.class)) {
                    us_tallerio_db_model_history_tpmsv2_TpmsRTDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(tpmsv2.TpmsRTCacheDO.class)) {
                    us_tallerio_db_model_history_tpmsv2_TpmsRTCacheDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(storage.tpms.TpmsRealTime.class)) {
                    us_tallerio_db_model_history_tpms_RealTimeDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(voltage.VoltageWarningPushRecordDO.class)) {
                    us_tallerio_db_model_history_realtime_VoltageWarningPushRecordDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(voltage.VoltageRealTimeDO.class)) {
                    us_tallerio_db_model_history_realtime_VoltageRealTimeDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(voltage.VoltageRealTimeCacheDO.class)) {
                    us_tallerio_db_model_history_realtime_VoltageRealTimeCacheDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(voltage.VoltageRealTime5MinuteDO.class)) {
                    us_tallerio_db_model_history_realtime_VoltageRealTime5MinuteDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(voltage.VoltageRealTime30MinuteDO.class)) {
                    us_tallerio_db_model_history_realtime_VoltageRealTime30MinuteDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(voltage.VoltageMaxDO.class)) {
                    us_tallerio_db_model_history_realtime_VoltageMaxDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(familyshare.FamilyShareWithDO.class)) {
                    us_tallerio_db_model_familyshare_FamilyShareWithDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(us.tallerio.db.model.dealership.DTCDO.class)) {
                    us_tallerio_db_model_dealership_DTCDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(us.tallerio.db.model.dcam.DCFileDO.class)) {
                    us_tallerio_db_model_dcam_DCFileDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(recording.data.DataRecordingFile.class)) {
                    us_tallerio_db_model_dashboard_recording_DataRecordingFileDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(recording.data.DataRecording.class)) {
                    us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(us.tallerio.db.model.galnedex.ParkingAlarmDO.class)) {
                    us_tallerio_db_model_galnedex_ParkingAlarmDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(us.tallerio.db.model.galnedex.NoDisturbZoneDO.class)) {
                    us_tallerio_db_model_galnedex_NoDisturbZoneDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(us.tallerio.db.model.galnedex.LastParkingDO.class)) {
                    us_tallerio_db_model_galnedex_LastParkingDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(app.account.User.class)) {
                    us_tallerio_db_model_account_UserDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(app.account.UserConfig.class)) {
                    us_tallerio_db_model_account_UserConfigDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(app.account.LocalUserConfig.class)) {
                    us_tallerio_db_model_account_LocalUserConfigDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(us.tallerio.db.model.VehicleDO.class)) {
                    us_tallerio_db_model_VehicleDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(us.tallerio.db.model.VehicleConfigDO.class)) {
                    us_tallerio_db_model_VehicleConfigDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(us.tallerio.db.model.TimelineTip.class)) {
                    us_tallerio_db_model_TimelineTipsDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(us.tallerio.db.model.TLDeviceFAQDo.class)) {
                    us_tallerio_db_model_TLDeviceFAQDoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(us.tallerio.db.model.RateUs.class)) {
                    us_tallerio_db_model_RateUsDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(us.tallerio.db.model.PublicUserDO.class)) {
                    us_tallerio_db_model_PublicUserDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(us.tallerio.db.model.OperationDO.class)) {
                    us_tallerio_db_model_OperationDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(us.tallerio.db.model.Odometer.class)) {
                    us_tallerio_db_model_OdometerDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(us.tallerio.db.model.Maintenance.class)) {
                    us_tallerio_db_model_MaintenanceDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(us.tallerio.db.model.LocalVehicleConfig.class)) {
                    us_tallerio_db_model_LocalVehicleConfigDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(us.tallerio.db.model.LatestFirmware.class)) {
                    us_tallerio_db_model_LatestFirmwareDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(us.tallerio.db.model.DeviceLocalDO.class)) {
                    us_tallerio_db_model_DeviceLocalDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(us.tallerio.db.model.DeviceDO.class)) {
                    us_tallerio_db_model_DeviceDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(us.tallerio.db.model.CommonConfigDO.class)) {
                    us_tallerio_db_model_CommonConfigDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(event.VehicleEvent.class)) {
                    us_tallerio_db_event_EventDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(offers.SpecialOffer.class)) {
                    us_tallerio_db_entity_safety_SpecialOfferRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(us.tallerio.db.entity.dealership.DtcCodeInfo.class)) {
                    us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxy.insert(realm, iterator, cache);
                } else {
                    // Throwing here leaves the first element written and the cache holding its
                    // entry, while none of the remaining elements are written.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

}
