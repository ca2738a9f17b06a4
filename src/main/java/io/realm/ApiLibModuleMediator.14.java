/*
 * Sends a bulk insert-or-update of Realm model objects to the per-class proxy writer that matches
 * the collection's element class. It also answers transformerApplied with a fixed true.
 * insertOrUpdate takes the first element and resolves its model class, stepping past a
 * RealmObjectProxy subclass to the model it extends. It writes that element with the single-object
 * proxy method, then hands the same iterator, now past the first element, to that class's
 * iterator-based proxy method. One HashMap created per call goes to both proxy calls, and a class
 * matching none of the 81 exact-equality tests ends in the exception from
 * getMissingProxyClassException.
 */
package io.realm;

import account.LocalUserConfigDO;
import account.UserConfigDO;
import account.UserDO;
import event.EventDO;
import familyshare.FamilyShareWithDO;
import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Collection;
import mileage.GpsDO;
import mileage.PotentialDO;
import mileage.TripDO;
import obd.EzzySavingDO;
import offers.SpecialOffer;
import rating.RatingRuleDO;
import realtime.VehicleRealtimeDataDO;
import recording.DataRecordingDO;
import recording.DataRecordingFileDO;
import servicereminder.ServiceReminderDO;
import subscription.SubscriptionDO;
import timeline.TLAlarmDO;
import timeline.TLTipsDO;
import tpmshistory.RealTimeDO;
import tpmsv2.TpmsRTCacheDO;
import tpmsv2.TpmsRTDO;
import tpmsv2.TpmsTrendDO;
import vehiclehistory.VehicleLastUpdateTimeDO;
import voltage.VoltageMaxDO;
import voltage.VoltageRealTime30MinuteDO;
import voltage.VoltageRealTime5MinuteDO;
import voltage.VoltageRealTimeCacheDO;
import voltage.VoltageRealTimeDO;
import voltage.VoltageWarningPushRecordDO;
import voltagehistory.VoltageHistoryDO;
import voltagehistory.VoltageLastUpdateDO;
import voltagehistory.VoltageRecordDateDO;

import us.tallerio.db.entity.dealership.DtcCodeInfo;
import us.tallerio.db.model.CommonConfigDO;
import us.tallerio.db.model.DeviceDO;
import us.tallerio.db.model.DeviceLocalDO;
import us.tallerio.db.model.LatestFirmware;
import us.tallerio.db.model.LocalVehicleConfig;
import us.tallerio.db.model.Maintenance;
import us.tallerio.db.model.Odometer;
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
 * Marks this mediator as a Realm module. The model classes that insertOrUpdate can dispatch are
 * the 81 listed in the two if-else chains below. A new model class must get a branch in both
 * chains: the first writes its first element and the second writes the rest. If the first chain
 * lacks it, the call throws before writing; if only the second lacks it, the first element is
 * already stored when the call throws.
 */
@RealmModule
class ApiLibModuleMediator extends RealmProxyMediator {

    /**
     * Only the first element's class is examined; every later element goes to the iterator method
     * chosen for that same class. The suppressed warnings come from the raw Class variable and the
     * per-branch downcasts. Each downcast sits behind an equals test on the resolved class, so it
     * holds for a plain instance of that class and for a proxy instance, whose superclass was the
     * class that matched.
     */
    @Override
    @SuppressWarnings({"cast", "unchecked"})
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator serves both phases. The single next() below advances it past the first
        // element, so when the iterator reaches the bulk proxy call it starts at the second
        // element. A null collection fails on this call, before anything is written.
        final java.util.Iterator<? extends RealmModel> iterator = objects.iterator();
        // Keys are the RealmModel instances handed to the proxy writers, values are Longs those
        // writers record. The element count is only an initial-capacity hint. The same map
        // instance goes to the single-object call and then to the iterator call, so anything
        // recorded while writing the first element is visible while the rest are written.
        java.util.HashMap<RealmModel,Long> cache = new java.util.HashMap<RealmModel,Long>(objects.size());
        // An empty collection returns here with nothing written and no exception, before any class
        // is resolved. Because of that, an empty collection is accepted even when its declared
        // element type has no branch below.
        if (!iterator.hasNext()) {
            return;
        }
        // The first object decides the model class used for the whole collection
        RealmModel object = iterator.next();
        // A managed object is an instance of a proxy class that extends its model and implements
        // RealmObjectProxy, so getSuperclass recovers the model. A managed GpsDO therefore
        // resolves to GpsDO, and an unmanaged GpsDO made with new is GpsDO already. An unmanaged
        // instance of a plain subclass of a listed model is neither, so its own class matches no
        // branch and the call throws. A null first element fails here with a NullPointerException:
        // instanceof is false for null, and getClass is then called on it.
        Class clazz = (object instanceof RealmObjectProxy)
                ? object.getClass().getSuperclass()
                : object.getClass();

        // Each test is exact Class equality, not assignability, so at most one branch can match.
        // The order of tests changes only how many comparisons run: a TripDO collection matches on
        // the 33rd test and a DtcCodeInfo collection on the 81st. The branch that matches writes
        // only the element already taken from the iterator, together with the shared cache.
        if (RealmString.class.equals(clazz)) {
            // The five wrapper classes are dispatched exactly like the entity classes, by their
            // own exact class. A collection of RealmString values goes through these two phases
            // like any other model.
            us_tallerio_db_realmcoverter_RealmStringRealmProxy.insertOrUpdate(realm, (RealmString) object, cache);
        } else if (RealmLong.class.equals(clazz)) {
            us_tallerio_db_realmcoverter_RealmLongRealmProxy.insertOrUpdate(realm, (RealmLong) object, cache);
        } else if (RealmInt.class.equals(clazz)) {
            us_tallerio_db_realmcoverter_RealmIntRealmProxy.insertOrUpdate(realm, (RealmInt) object, cache);
        } else if (RealmFloat.class.equals(clazz)) {
            us_tallerio_db_realmcoverter_RealmFloatRealmProxy.insertOrUpdate(realm, (RealmFloat) object, cache);
        } else if (RealmDouble.class.equals(clazz)) {
            us_tallerio_db_realmcoverter_RealmDoubleRealmProxy.insertOrUpdate(realm, (RealmDouble) object, cache);
        } else if (VehicleServiceTaskDO.class.equals(clazz)) {
            us_tallerio_db_model_vehiclemanagement_VehicleServiceTaskDORealmProxy.insertOrUpdate(realm, (VehicleServiceTaskDO) object, cache);
        } else if (UploadFileDO.class.equals(clazz)) {
            us_tallerio_db_model_upload_UploadFileDORealmProxy.insertOrUpdate(realm, (UploadFileDO) object, cache);
        } else if (TpmsChangeLogDO.class.equals(clazz)) {
            us_tallerio_db_model_tpms_TpmsChangeLogDORealmProxy.insertOrUpdate(realm, (TpmsChangeLogDO) object, cache);
        } else if (TLTipsDO.class.equals(clazz)) {
            // TLTipsDO is imported from the timeline package, but its proxy carries the
            // us_tallerio_db_model_timeline prefix. Here the proxy name cannot be built
            // mechanically from the import, so when adding a branch, copy the name from the proxy
            // class itself.
            us_tallerio_db_model_timeline_TLTipsDORealmProxy.insertOrUpdate(realm, (TLTipsDO) object, cache);
        } else if (TLRepairShopDo.class.equals(clazz)) {
            us_tallerio_db_model_timeline_TLRepairShopDoRealmProxy.insertOrUpdate(realm, (TLRepairShopDo) object, cache);
        } else if (TLBucksTaskDO.class.equals(clazz)) {
            us_tallerio_db_model_timeline_TLBucksTaskDORealmProxy.insertOrUpdate(realm, (TLBucksTaskDO) object, cache);
        } else if (TLBucksEarnedDO.class.equals(clazz)) {
            us_tallerio_db_model_timeline_TLBucksEarnedDORealmProxy.insertOrUpdate(realm, (TLBucksEarnedDO) object, cache);
        } else if (TLBucksDrivingRewardDO.class.equals(clazz)) {
            us_tallerio_db_model_timeline_TLBucksDrivingRewardDORealmProxy.insertOrUpdate(realm, (TLBucksDrivingRewardDO) object, cache);
        } else if (TLAlarmDO.class.equals(clazz)) {
            us_tallerio_db_model_timeline_TLAlarmDORealmProxy.insertOrUpdate(realm, (TLAlarmDO) object, cache);
        } else if (SubscriptionDO.class.equals(clazz)) {
            us_tallerio_db_model_subscription_SubscriptionDORealmProxy.insertOrUpdate(realm, (SubscriptionDO) object, cache);
        } else if (ServiceReminderDO.class.equals(clazz)) {
            // ServiceReminderDO comes from the servicereminder package and ServiceReminderBO from
            // us.tallerio.db.model.service_reminder. Their proxies share one prefix yet stay
            // separate classes, and exact equality keeps the two branches from ever catching each
            // other's objects.
            us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxy.insertOrUpdate(realm, (ServiceReminderDO) object, cache);
        } else if (ServiceReminderBO.class.equals(clazz)) {
            us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxy.insertOrUpdate(realm, (ServiceReminderBO) object, cache);
        } else if (RepairShopCallDo.class.equals(clazz)) {
            us_tallerio_db_model_safety_RepairShopCallDoRealmProxy.insertOrUpdate(realm, (RepairShopCallDo) object, cache);
        } else if (IssueOfferResult.class.equals(clazz)) {
            us_tallerio_db_model_safety_IssueOfferResultRealmProxy.insertOrUpdate(realm, (IssueOfferResult) object, cache);
        } else if (VehicleRealtimeDataDO.class.equals(clazz)) {
            // VehicleRealtimeDataDO is imported from the realtime package, while its proxy prefix
            // reads realtime_data. This is another case where the import path and the proxy prefix
            // differ.
            us_tallerio_db_model_realtime_data_VehicleRealtimeDataDORealmProxy.insertOrUpdate(realm, (VehicleRealtimeDataDO) object, cache);
        } else if (RatingRuleDO.class.equals(clazz)) {
            us_tallerio_db_model_rating_RatingRuleDORealmProxy.insertOrUpdate(realm, (RatingRuleDO) object, cache);
        } else if (ProductResultDO.class.equals(clazz)) {
            us_tallerio_db_model_product_ProductResultDORealmProxy.insertOrUpdate(realm, (ProductResultDO) object, cache);
        } else if (EzzySavingDO.class.equals(clazz)) {
            // EzzySavingDO is imported from the obd package and is written through a proxy under
            // the us_tallerio_db_model_obd prefix.
            us_tallerio_db_model_obd_EzzySavingDORealmProxy.insertOrUpdate(realm, (EzzySavingDO) object, cache);
        } else if (VerifyVehicleDO.class.equals(clazz)) {
            us_tallerio_db_model_mine_VerifyVehicleDORealmProxy.insertOrUpdate(realm, (VerifyVehicleDO) object, cache);
        } else if (VerifyPhotoDO.class.equals(clazz)) {
            us_tallerio_db_model_mine_VerifyPhotoDORealmProxy.insertOrUpdate(realm, (VerifyPhotoDO) object, cache);
        } else if (VerifyIDDO.class.equals(clazz)) {
            us_tallerio_db_model_mine_VerifyIDDORealmProxy.insertOrUpdate(realm, (VerifyIDDO) object, cache);
        } else if (StorageDO.class.equals(clazz)) {
            us_tallerio_db_model_mine_StorageDORealmProxy.insertOrUpdate(realm, (StorageDO) object, cache);
        } else if (MiningRewardDO.class.equals(clazz)) {
            us_tallerio_db_model_mine_MiningRewardDORealmProxy.insertOrUpdate(realm, (MiningRewardDO) object, cache);
        } else if (MiningPowerDO.class.equals(clazz)) {
            us_tallerio_db_model_mine_MiningPowerDORealmProxy.insertOrUpdate(realm, (MiningPowerDO) object, cache);
        } else if (MiningHistoryDO.class.equals(clazz)) {
            us_tallerio_db_model_mine_MiningHistoryDORealmProxy.insertOrUpdate(realm, (MiningHistoryDO) object, cache);
        } else if (MiningDeviceDO.class.equals(clazz)) {
            us_tallerio_db_model_mine_MiningDeviceDORealmProxy.insertOrUpdate(realm, (MiningDeviceDO) object, cache);
        } else if (MiningDataDO.class.equals(clazz)) {
            us_tallerio_db_model_mine_MiningDataDORealmProxy.insertOrUpdate(realm, (MiningDataDO) object, cache);
        } else if (TripDO.class.equals(clazz)) {
            // Worked case for a list [t1, t2, t3] of TripDO: next() yields t1, and 33 comparisons
            // reach this branch, which writes t1. The second chain then receives the iterator
            // positioned at t2 and writes t2 and t3.
            us_tallerio_db_model_mileage_TripDORealmProxy.insertOrUpdate(realm, (TripDO) object, cache);
        } else if (PurposeDO.class.equals(clazz)) {
            us_tallerio_db_model_mileage_PurposeDORealmProxy.insertOrUpdate(realm, (PurposeDO) object, cache);
        } else if (PotentialDO.class.equals(clazz)) {
            us_tallerio_db_model_mileage_PotentialDORealmProxy.insertOrUpdate(realm, (PotentialDO) object, cache);
        } else if (GpsDO.class.equals(clazz)) {
            us_tallerio_db_model_mileage_GpsDORealmProxy.insertOrUpdate(realm, (GpsDO) object, cache);
        } else if (DrivingScoreResponseDO.class.equals(clazz)) {
            us_tallerio_db_model_mileage_DrivingScoreResponseDORealmProxy.insertOrUpdate(realm, (DrivingScoreResponseDO) object, cache);
        } else if (DrivingRewardsResponseDO.class.equals(clazz)) {
            us_tallerio_db_model_mileage_DrivingRewardsResponseDORealmProxy.insertOrUpdate(realm, (DrivingRewardsResponseDO) object, cache);
        } else if (AutoClassifyLocationDO.class.equals(clazz)) {
            us_tallerio_db_model_mileage_AutoClassifyLocationDORealmProxy.insertOrUpdate(realm, (AutoClassifyLocationDO) object, cache);
        } else if (VoltageRecordDateDO.class.equals(clazz)) {
            // The three voltagehistory classes use proxies with the history_voltage prefix. Their
            // import package name and proxy prefix differ, just as for the tpmsv2, tpmshistory and
            // voltage groups that follow.
            us_tallerio_db_model_history_voltage_VoltageRecordDateDORealmProxy.insertOrUpdate(realm, (VoltageRecordDateDO) object, cache);
        } else if (VoltageLastUpdateDO.class.equals(clazz)) {
            us_tallerio_db_model_history_voltage_VoltageLastUpdateDORealmProxy.insertOrUpdate(realm, (VoltageLastUpdateDO) object, cache);
        } else if (VoltageHistoryDO.class.equals(clazz)) {
            us_tallerio_db_model_history_voltage_VoltageHistoryDORealmProxy.insertOrUpdate(realm, (VoltageHistoryDO) object, cache);
        } else if (VehicleLastUpdateTimeDO.class.equals(clazz)) {
            us_tallerio_db_model_history_vehicle_VehicleLastUpdateTimeDORealmProxy.insertOrUpdate(realm, (VehicleLastUpdateTimeDO) object, cache);
        } else if (TpmsTrendDO.class.equals(clazz)) {
            // The tpmsv2 classes map to history_tpmsv2 proxies, while RealTimeDO, imported from
            // tpmshistory, maps to a history_tpms proxy further down. Each of the three tpmsv2
            // classes has its own branch, even though they share a package.
            us_tallerio_db_model_history_tpmsv2_TpmsTrendDORealmProxy.insertOrUpdate(realm, (TpmsTrendDO) object, cache);
        } else if (TpmsRTDO.class.equals(clazz)) {
            us_tallerio_db_model_history_tpmsv2_TpmsRTDORealmProxy.insertOrUpdate(realm, (TpmsRTDO) object, cache);
        } else if (TpmsRTCacheDO.class.equals(clazz)) {
            us_tallerio_db_model_history_tpmsv2_TpmsRTCacheDORealmProxy.insertOrUpdate(realm, (TpmsRTCacheDO) object, cache);
        } else if (RealTimeDO.class.equals(clazz)) {
            us_tallerio_db_model_history_tpms_RealTimeDORealmProxy.insertOrUpdate(realm, (RealTimeDO) object, cache);
        } else if (VoltageWarningPushRecordDO.class.equals(clazz)) {
            // The six classes imported from the voltage package all go to proxies with the
            // history_realtime prefix. Each still needs its own branch, since a branch matches one
            // exact class only.
            us_tallerio_db_model_history_realtime_VoltageWarningPushRecordDORealmProxy.insertOrUpdate(realm, (VoltageWarningPushRecordDO) object, cache);
        } else if (VoltageRealTimeDO.class.equals(clazz)) {
            us_tallerio_db_model_history_realtime_VoltageRealTimeDORealmProxy.insertOrUpdate(realm, (VoltageRealTimeDO) object, cache);
        } else if (VoltageRealTimeCacheDO.class.equals(clazz)) {
            us_tallerio_db_model_history_realtime_VoltageRealTimeCacheDORealmProxy.insertOrUpdate(realm, (VoltageRealTimeCacheDO) object, cache);
        } else if (VoltageRealTime5MinuteDO.class.equals(clazz)) {
            us_tallerio_db_model_history_realtime_VoltageRealTime5MinuteDORealmProxy.insertOrUpdate(realm, (VoltageRealTime5MinuteDO) object, cache);
        } else if (VoltageRealTime30MinuteDO.class.equals(clazz)) {
            us_tallerio_db_model_history_realtime_VoltageRealTime30MinuteDORealmProxy.insertOrUpdate(realm, (VoltageRealTime30MinuteDO) object, cache);
        } else if (VoltageMaxDO.class.equals(clazz)) {
            us_tallerio_db_model_history_realtime_VoltageMaxDORealmProxy.insertOrUpdate(realm, (VoltageMaxDO) object, cache);
        } else if (FamilyShareWithDO.class.equals(clazz)) {
            us_tallerio_db_model_familyshare_FamilyShareWithDORealmProxy.insertOrUpdate(realm, (FamilyShareWithDO) object, cache);
        } else if (DTCDO.class.equals(clazz)) {
            // DTCDO, from us.tallerio.db.model.dealership, and DtcCodeInfo, from
            // us.tallerio.db.entity.dealership, are separate classes with separate proxies. A
            // DtcCodeInfo collection never lands here.
            us_tallerio_db_model_dealership_DTCDORealmProxy.insertOrUpdate(realm, (DTCDO) object, cache);
        } else if (DCFileDO.class.equals(clazz)) {
            us_tallerio_db_model_dcam_DCFileDORealmProxy.insertOrUpdate(realm, (DCFileDO) object, cache);
        } else if (DataRecordingFileDO.class.equals(clazz)) {
            // The two classes imported from the recording package are written through proxies
            // under the dashboard_recording prefix.
            us_tallerio_db_model_dashboard_recording_DataRecordingFileDORealmProxy.insertOrUpdate(realm, (DataRecordingFileDO) object, cache);
        } else if (DataRecordingDO.class.equals(clazz)) {
            us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxy.insertOrUpdate(realm, (DataRecordingDO) object, cache);
        } else if (ParkingAlarmDO.class.equals(clazz)) {
            us_tallerio_db_model_galnedex_ParkingAlarmDORealmProxy.insertOrUpdate(realm, (ParkingAlarmDO) object, cache);
        } else if (NoDisturbZoneDO.class.equals(clazz)) {
            us_tallerio_db_model_galnedex_NoDisturbZoneDORealmProxy.insertOrUpdate(realm, (NoDisturbZoneDO) object, cache);
        } else if (LastParkingDO.class.equals(clazz)) {
            us_tallerio_db_model_galnedex_LastParkingDORealmProxy.insertOrUpdate(realm, (LastParkingDO) object, cache);
        } else if (UserDO.class.equals(clazz)) {
            // The three account classes map to proxies under us_tallerio_db_model_account,
            // although they are imported from the plain account package.
            us_tallerio_db_model_account_UserDORealmProxy.insertOrUpdate(realm, (UserDO) object, cache);
        } else if (UserConfigDO.class.equals(clazz)) {
            us_tallerio_db_model_account_UserConfigDORealmProxy.insertOrUpdate(realm, (UserConfigDO) object, cache);
        } else if (LocalUserConfigDO.class.equals(clazz)) {
            us_tallerio_db_model_account_LocalUserConfigDORealmProxy.insertOrUpdate(realm, (LocalUserConfigDO) object, cache);
        } else if (VehicleDO.class.equals(clazz)) {
            us_tallerio_db_model_VehicleDORealmProxy.insertOrUpdate(realm, (VehicleDO) object, cache);
        } else if (VehicleConfigDO.class.equals(clazz)) {
            us_tallerio_db_model_VehicleConfigDORealmProxy.insertOrUpdate(realm, (VehicleConfigDO) object, cache);
        } else if (TimelineTip.class.equals(clazz)) {
            // Several model classes here are dispatched to a proxy whose simple name differs from
            // the class name. TimelineTip goes to a proxy named TimelineTipsDO, and RateUs,
            // Odometer, Maintenance, LocalVehicleConfig and LatestFirmware go to proxies with a DO
            // suffix their class names lack.
            us_tallerio_db_model_TimelineTipsDORealmProxy.insertOrUpdate(realm, (TimelineTip) object, cache);
        } else if (TLDeviceFAQDo.class.equals(clazz)) {
            us_tallerio_db_model_TLDeviceFAQDoRealmProxy.insertOrUpdate(realm, (TLDeviceFAQDo) object, cache);
        } else if (RateUs.class.equals(clazz)) {
            us_tallerio_db_model_RateUsDORealmProxy.insertOrUpdate(realm, (RateUs) object, cache);
        } else if (PublicUserDO.class.equals(clazz)) {
            us_tallerio_db_model_PublicUserDORealmProxy.insertOrUpdate(realm, (PublicUserDO) object, cache);
        } else if (OperationDO.class.equals(clazz)) {
            us_tallerio_db_model_OperationDORealmProxy.insertOrUpdate(realm, (OperationDO) object, cache);
        } else if (Odometer.class.equals(clazz)) {
            us_tallerio_db_model_OdometerDORealmProxy.insertOrUpdate(realm, (Odometer) object, cache);
        } else if (Maintenance.class.equals(clazz)) {
            us_tallerio_db_model_MaintenanceDORealmProxy.insertOrUpdate(realm, (Maintenance) object, cache);
        } else if (LocalVehicleConfig.class.equals(clazz)) {
            us_tallerio_db_model_LocalVehicleConfigDORealmProxy.insertOrUpdate(realm, (LocalVehicleConfig) object, cache);
        } else if (LatestFirmware.class.equals(clazz)) {
            us_tallerio_db_model_LatestFirmwareDORealmProxy.insertOrUpdate(realm, (LatestFirmware) object, cache);
        } else if (DeviceLocalDO.class.equals(clazz)) {
            // DeviceLocalDO and DeviceDO each need their own branch. Exact equality means an
            // object of one is never written through the other's proxy, whatever the relation
            // between the two classes.
            us_tallerio_db_model_DeviceLocalDORealmProxy.insertOrUpdate(realm, (DeviceLocalDO) object, cache);
        } else if (DeviceDO.class.equals(clazz)) {
            us_tallerio_db_model_DeviceDORealmProxy.insertOrUpdate(realm, (DeviceDO) object, cache);
        } else if (CommonConfigDO.class.equals(clazz)) {
            us_tallerio_db_model_CommonConfigDORealmProxy.insertOrUpdate(realm, (CommonConfigDO) object, cache);
        } else if (EventDO.class.equals(clazz)) {
            // EventDO is imported from the event package and written through a proxy under the
            // us_tallerio_db_event prefix.
            us_tallerio_db_event_EventDORealmProxy.insertOrUpdate(realm, (EventDO) object, cache);
        } else if (SpecialOffer.class.equals(clazz)) {
            // SpecialOffer comes from the offers package, but its proxy uses the
            // us_tallerio_db_entity_safety prefix.
            us_tallerio_db_entity_safety_SpecialOfferRealmProxy.insertOrUpdate(realm, (SpecialOffer) object, cache);
        } else if (DtcCodeInfo.class.equals(clazz)) {
            // DtcCodeInfo is the last test, so a collection of it costs 81 comparisons in this
            // chain and another 81 in the second.
            us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxy.insertOrUpdate(realm, (DtcCodeInfo) object, cache);
        } else {
            // Reached when the resolved class equals none of the 81 listed classes. Nothing from
            // the collection has been written yet. The exception comes from the inherited
            // getMissingProxyClassException and is built from the resolved model class: for a
            // proxy instance it gets the model class, not the proxy class.
            throw getMissingProxyClassException(clazz);
        }
        // With a single element this is false, and the call ends after the one write. With [a, b,
        // c], a is already written, and the iterator now yields b and then c to the matching bulk
        // proxy method.
        if (iterator.hasNext()) {
            // The second chain lists the same 81 classes in the same order. It writes the test as
            // clazz.equals(X.class), which for Class objects is the same exact-identity test as
            // the first chain's X.class.equals(clazz). The matching proxy method takes the
            // remaining elements from the shared iterator and gets the same cache map.
            if (clazz.equals(RealmString.class)) {
                us_tallerio_db_realmcoverter_RealmStringRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(RealmLong.class)) {
                us_tallerio_db_realmcoverter_RealmLongRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(RealmInt.class)) {
                us_tallerio_db_realmcoverter_RealmIntRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(RealmFloat.class)) {
                us_tallerio_db_realmcoverter_RealmFloatRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(RealmDouble.class)) {
                // The wrapper classes come first here as well, so the comparison count for any
                // class is the same in both chains.
                us_tallerio_db_realmcoverter_RealmDoubleRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(VehicleServiceTaskDO.class)) {
                us_tallerio_db_model_vehiclemanagement_VehicleServiceTaskDORealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(UploadFileDO.class)) {
                us_tallerio_db_model_upload_UploadFileDORealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(TpmsChangeLogDO.class)) {
                us_tallerio_db_model_tpms_TpmsChangeLogDORealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(TLTipsDO.class)) {
                us_tallerio_db_model_timeline_TLTipsDORealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(TLRepairShopDo.class)) {
                us_tallerio_db_model_timeline_TLRepairShopDoRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(TLBucksTaskDO.class)) {
                us_tallerio_db_model_timeline_TLBucksTaskDORealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(TLBucksEarnedDO.class)) {
                us_tallerio_db_model_timeline_TLBucksEarnedDORealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(TLBucksDrivingRewardDO.class)) {
                us_tallerio_db_model_timeline_TLBucksDrivingRewardDORealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(TLAlarmDO.class)) {
                us_tallerio_db_model_timeline_TLAlarmDORealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(SubscriptionDO.class)) {
                us_tallerio_db_model_subscription_SubscriptionDORealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(ServiceReminderDO.class)) {
                us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(ServiceReminderBO.class)) {
                // The same exact-equality rule applies: ServiceReminderBO and ServiceReminderDO
                // reach different iterator methods even though their proxies share a prefix.
                us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(RepairShopCallDo.class)) {
                us_tallerio_db_model_safety_RepairShopCallDoRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(IssueOfferResult.class)) {
                us_tallerio_db_model_safety_IssueOfferResultRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(VehicleRealtimeDataDO.class)) {
                us_tallerio_db_model_realtime_data_VehicleRealtimeDataDORealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(RatingRuleDO.class)) {
                us_tallerio_db_model_rating_RatingRuleDORealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(ProductResultDO.class)) {
                us_tallerio_db_model_product_ProductResultDORealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(EzzySavingDO.class)) {
                us_tallerio_db_model_obd_EzzySavingDORealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(VerifyVehicleDO.class)) {
                us_tallerio_db_model_mine_VerifyVehicleDORealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(VerifyPhotoDO.class)) {
                us_tallerio_db_model_mine_VerifyPhotoDORealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(VerifyIDDO.class)) {
                us_tallerio_db_model_mine_VerifyIDDORealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(StorageDO.class)) {
                us_tallerio_db_model_mine_StorageDORealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(MiningRewardDO.class)) {
                us_tallerio_db_model_mine_MiningRewardDORealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(MiningPowerDO.class)) {
                us_tallerio_db_model_mine_MiningPowerDORealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(MiningHistoryDO.class)) {
                us_tallerio_db_model_mine_MiningHistoryDORealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(MiningDeviceDO.class)) {
                us_tallerio_db_model_mine_MiningDeviceDORealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(MiningDataDO.class)) {
                us_tallerio_db_model_mine_MiningDataDORealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(TripDO.class)) {
                // Continuing the TripDO case, 33 more comparisons reach this branch, so a TripDO
                // call costs 66 comparisons in total. Dispatch happens once per call, not once per
                // element, so a list of 3 and a list of 3000 TripDO objects cost the same 66
                // comparisons.
                us_tallerio_db_model_mileage_TripDORealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(PurposeDO.class)) {
                us_tallerio_db_model_mileage_PurposeDORealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(PotentialDO.class)) {
                us_tallerio_db_model_mileage_PotentialDORealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(GpsDO.class)) {
                us_tallerio_db_model_mileage_GpsDORealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DrivingScoreResponseDO.class)) {
                us_tallerio_db_model_mileage_DrivingScoreResponseDORealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DrivingRewardsResponseDO.class)) {
                us_tallerio_db_model_mileage_DrivingRewardsResponseDORealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(AutoClassifyLocationDO.class)) {
                us_tallerio_db_model_mileage_AutoClassifyLocationDORealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(VoltageRecordDateDO.class)) {
                us_tallerio_db_model_history_voltage_VoltageRecordDateDORealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(VoltageLastUpdateDO.class)) {
                us_tallerio_db_model_history_voltage_VoltageLastUpdateDORealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(VoltageHistoryDO.class)) {
                us_tallerio_db_model_history_voltage_VoltageHistoryDORealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(VehicleLastUpdateTimeDO.class)) {
                us_tallerio_db_model_history_vehicle_VehicleLastUpdateTimeDORealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(TpmsTrendDO.class)) {
                us_tallerio_db_model_history_tpmsv2_TpmsTrendDORealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(TpmsRTDO.class)) {
                us_tallerio_db_model_history_tpmsv2_TpmsRTDORealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(TpmsRTCacheDO.class)) {
                us_tallerio_db_model_history_tpmsv2_TpmsRTCacheDORealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(RealTimeDO.class)) {
                // RealTimeDO is the one class imported from tpmshistory, and it reaches the
                // iterator method of the history_tpms proxy.
                us_tallerio_db_model_history_tpms_RealTimeDORealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(VoltageWarningPushRecordDO.class)) {
                us_tallerio_db_model_history_realtime_VoltageWarningPushRecordDORealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(VoltageRealTimeDO.class)) {
                us_tallerio_db_model_history_realtime_VoltageRealTimeDORealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(VoltageRealTimeCacheDO.class)) {
                us_tallerio_db_model_history_realtime_VoltageRealTimeCacheDORealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(VoltageRealTime5MinuteDO.class)) {
                us_tallerio_db_model_history_realtime_VoltageRealTime5MinuteDORealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(VoltageRealTime30MinuteDO.class)) {
                us_tallerio_db_model_history_realtime_VoltageRealTime30MinuteDORealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(VoltageMaxDO.class)) {
                us_tallerio_db_model_history_realtime_VoltageMaxDORealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(FamilyShareWithDO.class)) {
                us_tallerio_db_model_familyshare_FamilyShareWithDORealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DTCDO.class)) {
                us_tallerio_db_model_dealership_DTCDORealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DCFileDO.class)) {
                us_tallerio_db_model_dcam_DCFileDORealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DataRecordingFileDO.class)) {
                us_tallerio_db_model_dashboard_recording_DataRecordingFileDORealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DataRecordingDO.class)) {
                us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(ParkingAlarmDO.class)) {
                us_tallerio_db_model_galnedex_ParkingAlarmDORealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(NoDisturbZoneDO.class)) {
                us_tallerio_db_model_galnedex_NoDisturbZoneDORealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(LastParkingDO.class)) {
                us_tallerio_db_model_galnedex_LastParkingDORealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(UserDO.class)) {
                us_tallerio_db_model_account_UserDORealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(UserConfigDO.class)) {
                us_tallerio_db_model_account_UserConfigDORealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(LocalUserConfigDO.class)) {
                us_tallerio_db_model_account_LocalUserConfigDORealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(VehicleDO.class)) {
                us_tallerio_db_model_VehicleDORealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(VehicleConfigDO.class)) {
                us_tallerio_db_model_VehicleConfigDORealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(TimelineTip.class)) {
                // TimelineTip's remaining elements go to the iterator method of the proxy named
                // TimelineTipsDO, the same proxy that wrote its first element in the first chain.
                us_tallerio_db_model_TimelineTipsDORealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(TLDeviceFAQDo.class)) {
                us_tallerio_db_model_TLDeviceFAQDoRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(RateUs.class)) {
                us_tallerio_db_model_RateUsDORealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(PublicUserDO.class)) {
                us_tallerio_db_model_PublicUserDORealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(OperationDO.class)) {
                us_tallerio_db_model_OperationDORealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(Odometer.class)) {
                us_tallerio_db_model_OdometerDORealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(Maintenance.class)) {
                us_tallerio_db_model_MaintenanceDORealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(LocalVehicleConfig.class)) {
                us_tallerio_db_model_LocalVehicleConfigDORealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(LatestFirmware.class)) {
                us_tallerio_db_model_LatestFirmwareDORealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DeviceLocalDO.class)) {
                us_tallerio_db_model_DeviceLocalDORealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DeviceDO.class)) {
                us_tallerio_db_model_DeviceDORealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(CommonConfigDO.class)) {
                us_tallerio_db_model_CommonConfigDORealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(EventDO.class)) {
                // EventDO and the two classes after it follow the same pattern as every branch
                // above: they take the same iterator and the same cache the first-chain call used.
                us_tallerio_db_event_EventDORealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(SpecialOffer.class)) {
                us_tallerio_db_entity_safety_SpecialOfferRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(DtcCodeInfo.class)) {
                // DtcCodeInfo's remaining elements reach this iterator method only after all 81
                // comparisons in this chain.
                us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else {
                // Builds the same exception as the first chain, for the same resolved class. Any
                // class accepted by the first chain but absent here would arrive at this throw
                // after its first element was already stored, which is why both chains must list
                // the same classes.
                throw getMissingProxyClassException(clazz);
            }
        }
    }

    /**
     * Always returns true, whatever the state of this mediator or of any Realm; nothing in this
     * class reads or changes the answer.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
