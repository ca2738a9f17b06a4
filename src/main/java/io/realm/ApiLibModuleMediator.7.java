/*
 * Resolves schema class names to Java model classes and builds the expected schema description for
 * each model class in this Realm module. getClazzImpl turns a name string into a model class by
 * testing exact string equality against each known name in turn, and throws the base mediator's
 * missing-proxy exception when none matches. getExpectedObjectSchemaInfoMap pairs each model class
 * with the schema info reported by a static method on its matching proxy class. Both methods cover
 * the same 81 model classes in the same order. The schema name, the Java class and the proxy class
 * name are three separate identifiers that this file alone joins, and they do not always share a
 * stem. The class has no fields, so each call works only from the literal tables in the method
 * bodies.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import java.util.HashMap;
import java.util.Map;

/**
 * Package-private subclass of the library's proxy mediator that overrides two of its lookups. The
 * Realm module annotation goes on this mediator class itself. Nothing here is stateful, so the
 * overrides can be called in any order and any number of times with the same results.
 */
@RealmModule
class ApiLibModuleMediator extends RealmProxyMediator {

    /**
     * Linear search over 81 names: each if compares the argument with one literal and returns on
     * the first match. For example, "GpsDO" fails every earlier comparison, then matches and
     * returns the GpsRecord class from the mileage package. A name that matches nothing runs
     * through all 81 comparisons before reaching the throw at the end. No branch returns null.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // The inherited check runs before any comparison. Each comparison calls equals on the
        // argument, so a null name that got past this point would raise NullPointerException at
        // the first if rather than a mediator error.
        checkClassName(className);
        // String.equals is exact and case-sensitive with no trimming, so "realmstring" or
        // "RealmString " with a trailing space match nothing and end in the exception. The five
        // names tested first all return classes from a single package.
        if (className.equals("RealmString")) {
            return us.tallerio.db.realmcoverter.RealmString.class;
        }
        if (className.equals("RealmLong")) {
            return us.tallerio.db.realmcoverter.RealmLong.class;
        }
        if (className.equals("RealmInt")) {
            return us.tallerio.db.realmcoverter.RealmInt.class;
        }
        if (className.equals("RealmFloat")) {
            return us.tallerio.db.realmcoverter.RealmFloat.class;
        }
        if (className.equals("RealmDouble")) {
            return us.tallerio.db.realmcoverter.RealmDouble.class;
        }
        // All 81 literals are distinct, so the order of these checks decides only how many
        // comparisons a lookup costs, never which class is returned. Moving a branch is harmless;
        // adding a second branch with an existing literal would make the later one unreachable.
        if (className.equals("VehicleServiceTaskDO")) {
            return us.tallerio.db.model.vehiclemanagement.VehicleServiceTaskDO.class;
        }
        if (className.equals("UploadFileDO")) {
            return us.tallerio.db.model.upload.UploadFileDO.class;
        }
        if (className.equals("TpmsChangeLogDO")) {
            return us.tallerio.db.model.tpms.TpmsChangeLogDO.class;
        }
        // Here the returned class lives in a short package named timeline, while the proxy paired
        // with it in the schema map carries a longer package path. Only the pairing in this file
        // connects the two.
        if (className.equals("TLTipsDO")) {
            return timeline.TLTipsDO.class;
        }
        if (className.equals("TLRepairShopDo")) {
            return us.tallerio.db.model.timeline.TLRepairShopDo.class;
        }
        if (className.equals("TLBucksTaskDO")) {
            return us.tallerio.db.model.timeline.TLBucksTaskDO.class;
        }
        if (className.equals("TLBucksEarnedDO")) {
            return us.tallerio.db.model.timeline.TLBucksEarnedDO.class;
        }
        if (className.equals("TLBucksDrivingRewardDO")) {
            return us.tallerio.db.model.timeline.TLBucksDrivingRewardDO.class;
        }
        // The schema name and the Java class name differ here. "TLAlarmDO" returns TireAlarmDO,
        // and the map below pairs TireAlarmDO with the proxy whose name ends in
        // TLAlarmDORealmProxy. So the string passed in is the schema name, not the simple name of
        // the class it returns.
        if (className.equals("TLAlarmDO")) {
            return app.timeline.model.TireAlarmDO.class;
        }
        // Another renamed pair: "SubscriptionDO" returns Subscription2 from the model3 package. A
        // caller that passes "Subscription2" instead matches no branch and gets the exception.
        if (className.equals("SubscriptionDO")) {
            return app.model3.Subscription2.class;
        }
        if (className.equals("ServiceReminderDO")) {
            return reminder.ServiceReminderDO.class;
        }
        if (className.equals("ServiceReminderBO")) {
            return us.tallerio.db.model.service_reminder.ServiceReminderBO.class;
        }
        if (className.equals("RepairShopCallDo")) {
            return us.tallerio.db.model.safety.RepairShopCallDo.class;
        }
        if (className.equals("IssueOfferResult")) {
            return us.tallerio.db.model.safety.IssueOfferResult.class;
        }
        if (className.equals("VehicleRealtimeDataDO")) {
            return realtime.VehicleRealtimeDataDO.class;
        }
        if (className.equals("RatingRuleDO")) {
            // "RatingRuleDO" returns RatingRule without the DO suffix. The proxy paired with it
            // below keeps the suffix, which follows the schema name rather than the class name.
            return app.model2.RatingRule.class;
        }
        if (className.equals("ProductResultDO")) {
            return us.tallerio.db.model.product.ProductResultDO.class;
        }
        if (className.equals("EzzySavingDO")) {
            // The name "EzzySavingDO" resolves to DrivingScoreRecord in the OBD model package. In
            // the map below, this class is keyed to the proxy whose name ends in
            // EzzySavingDORealmProxy, which again follows the string rather than the class.
            return app.obd.model.DrivingScoreRecord.class;
        }
        if (className.equals("VerifyVehicleDO")) {
            return us.tallerio.db.model.mine.VerifyVehicleDO.class;
        }
        if (className.equals("VerifyPhotoDO")) {
            return us.tallerio.db.model.mine.VerifyPhotoDO.class;
        }
        if (className.equals("VerifyIDDO")) {
            return us.tallerio.db.model.mine.VerifyIDDO.class;
        }
        if (className.equals("StorageDO")) {
            return us.tallerio.db.model.mine.StorageDO.class;
        }
        if (className.equals("MiningRewardDO")) {
            return us.tallerio.db.model.mine.MiningRewardDO.class;
        }
        if (className.equals("MiningPowerDO")) {
            return us.tallerio.db.model.mine.MiningPowerDO.class;
        }
        if (className.equals("MiningHistoryDO")) {
            return us.tallerio.db.model.mine.MiningHistoryDO.class;
        }
        if (className.equals("MiningDeviceDO")) {
            return us.tallerio.db.model.mine.MiningDeviceDO.class;
        }
        if (className.equals("MiningDataDO")) {
            return us.tallerio.db.model.mine.MiningDataDO.class;
        }
        // Three of the mileage names resolve outside the mileage model package: "TripDO",
        // "PotentialDO" and "GpsDO" return TripRecord, MileagePotential and GpsRecord. The other
        // mileage names stay in that package.
        if (className.equals("TripDO")) {
            return app.db.mileage.TripRecord.class;
        }
        if (className.equals("PurposeDO")) {
            return us.tallerio.db.model.mileage.PurposeDO.class;
        }
        if (className.equals("PotentialDO")) {
            return app.db.mileage.MileagePotential.class;
        }
        if (className.equals("GpsDO")) {
            return app.db.mileage.GpsRecord.class;
        }
        if (className.equals("DrivingScoreResponseDO")) {
            return us.tallerio.db.model.mileage.DrivingScoreResponseDO.class;
        }
        if (className.equals("DrivingRewardsResponseDO")) {
            return us.tallerio.db.model.mileage.DrivingRewardsResponseDO.class;
        }
        if (className.equals("AutoClassifyLocationDO")) {
            return us.tallerio.db.model.mileage.AutoClassifyLocationDO.class;
        }
        // Three voltage history names map to classes without the DO suffix, such as
        // "VoltageLastUpdateDO" returning VoltageLastUpdateTime. Their proxies below carry a
        // history and voltage path and the DO names.
        if (className.equals("VoltageRecordDateDO")) {
            return app.db.voltage.VoltageRecordDate.class;
        }
        if (className.equals("VoltageLastUpdateDO")) {
            return app.db.voltage.VoltageLastUpdateTime.class;
        }
        if (className.equals("VoltageHistoryDO")) {
            return app.db.voltage.VoltageHistory.class;
        }
        if (className.equals("VehicleLastUpdateTimeDO")) {
            return app.db.vehicle.VehicleLastUpdateTime.class;
        }
        // "TpmsTrendDO" returns TireTrend. "TpmsRTDO" and "TpmsRTCacheDO" keep their names but
        // come from a short tpms package. "RealTimeDO" returns TpmsRealTime from a separate
        // storage package.
        if (className.equals("TpmsTrendDO")) {
            return tpms.model.TireTrend.class;
        }
        if (className.equals("TpmsRTDO")) {
            return tpms.TpmsRTDO.class;
        }
        if (className.equals("TpmsRTCacheDO")) {
            return tpms.TpmsRTCacheDO.class;
        }
        if (className.equals("RealTimeDO")) {
            return storage.tpms.TpmsRealTime.class;
        }
        // The six voltage real-time names return classes of the same simple name from a short
        // package named voltage. Their proxies below use a longer history and realtime path.
        if (className.equals("VoltageWarningPushRecordDO")) {
            return voltage.VoltageWarningPushRecordDO.class;
        }
        if (className.equals("VoltageRealTimeDO")) {
            return voltage.VoltageRealTimeDO.class;
        }
        if (className.equals("VoltageRealTimeCacheDO")) {
            return voltage.VoltageRealTimeCacheDO.class;
        }
        if (className.equals("VoltageRealTime5MinuteDO")) {
            return voltage.VoltageRealTime5MinuteDO.class;
        }
        if (className.equals("VoltageRealTime30MinuteDO")) {
            return voltage.VoltageRealTime30MinuteDO.class;
        }
        if (className.equals("VoltageMaxDO")) {
            return voltage.VoltageMaxDO.class;
        }
        if (className.equals("FamilyShareWithDO")) {
            return familyshare.FamilyShareWithDO.class;
        }
        if (className.equals("DTCDO")) {
            return us.tallerio.db.model.dealership.DTCDO.class;
        }
        if (className.equals("DCFileDO")) {
            return us.tallerio.db.model.dcam.DCFileDO.class;
        }
        if (className.equals("DataRecordingFileDO")) {
            return recording.data.DataRecordingFile.class;
        }
        if (className.equals("DataRecordingDO")) {
            return recording.data.DataRecording.class;
        }
        if (className.equals("ParkingAlarmDO")) {
            return us.tallerio.db.model.galnedex.ParkingAlarmDO.class;
        }
        if (className.equals("NoDisturbZoneDO")) {
            return us.tallerio.db.model.galnedex.NoDisturbZoneDO.class;
        }
        if (className.equals("LastParkingDO")) {
            return us.tallerio.db.model.galnedex.LastParkingDO.class;
        }
        // The three account names return User, UserConfig and LocalUserConfig, each with the DO
        // suffix dropped from the Java class.
        if (className.equals("UserDO")) {
            return app.account.User.class;
        }
        if (className.equals("UserConfigDO")) {
            return app.account.UserConfig.class;
        }
        if (className.equals("LocalUserConfigDO")) {
            return app.account.LocalUserConfig.class;
        }
        if (className.equals("VehicleDO")) {
            return us.tallerio.db.model.VehicleDO.class;
        }
        if (className.equals("VehicleConfigDO")) {
            return us.tallerio.db.model.VehicleConfigDO.class;
        }
        // In this run, several names drop the DO suffix on the Java side: TimelineTipsDO,
        // RateUsDO, OdometerDO, MaintenanceDO, LocalVehicleConfigDO and LatestFirmwareDO. The
        // remaining names here return classes of identical simple name.
        if (className.equals("TimelineTipsDO")) {
            return us.tallerio.db.model.TimelineTip.class;
        }
        if (className.equals("TLDeviceFAQDo")) {
            return us.tallerio.db.model.TLDeviceFAQDo.class;
        }
        if (className.equals("RateUsDO")) {
            return us.tallerio.db.model.RateUs.class;
        }
        if (className.equals("PublicUserDO")) {
            return us.tallerio.db.model.PublicUserDO.class;
        }
        if (className.equals("OperationDO")) {
            return us.tallerio.db.model.OperationDO.class;
        }
        if (className.equals("OdometerDO")) {
            return us.tallerio.db.model.Odometer.class;
        }
        if (className.equals("MaintenanceDO")) {
            return us.tallerio.db.model.Maintenance.class;
        }
        if (className.equals("LocalVehicleConfigDO")) {
            return us.tallerio.db.model.LocalVehicleConfig.class;
        }
        if (className.equals("LatestFirmwareDO")) {
            return us.tallerio.db.model.LatestFirmware.class;
        }
        if (className.equals("DeviceLocalDO")) {
            return us.tallerio.db.model.DeviceLocalDO.class;
        }
        if (className.equals("DeviceDO")) {
            return us.tallerio.db.model.DeviceDO.class;
        }
        if (className.equals("CommonConfigDO")) {
            return us.tallerio.db.model.CommonConfigDO.class;
        }
        // "EventDO" returns VehicleEvent from an event package. The next two names have no DO
        // suffix, and their classes share the string as their simple name.
        if (className.equals("EventDO")) {
            return event.VehicleEvent.class;
        }
        if (className.equals("SpecialOffer")) {
            return offers.SpecialOffer.class;
        }
        // This is the 81st and last name. The count has to stay equal to the number of entries put
        // into the schema map below for the two lookups to cover the same classes.
        if (className.equals("DtcCodeInfo")) {
            return us.tallerio.db.entity.dealership.DtcCodeInfo.class;
        }
        // The base class builds the exception, and this line throws it, so control never falls off
        // the end of the method. Empty strings and unknown or misspelled names all end here unless
        // the inherited check above stops them first.
        throw getMissingProxyClassException(className);
    }

    /**
     * Builds a new map on every call, so changes a caller makes to the returned map do not reach
     * later calls. Each value comes from the static getExpectedObjectSchemaInfo method of the
     * proxy class paired with that model class. The keys are the same 81 classes that getClazzImpl
     * returns, in the same order.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // With an initial capacity of 81, java.util.HashMap rounds its table up to 128 buckets.
        // Under the default load factor of 0.75, the resize threshold is 96, so all 81 entries fit
        // without a rehash. Above 96 entries the map would resize once; it would still be correct,
        // only slower to build.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<>(81);
        // The key is the model class and the value is the schema description from its proxy.
        // Because keys are Class objects, a second put for the same class would silently replace
        // the first, and the map would then hold fewer than 81 entries.
        infoMap.put(us.tallerio.db.realmcoverter.RealmString.class, us_tallerio_db_realmcoverter_RealmStringRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(us.tallerio.db.realmcoverter.RealmLong.class, us_tallerio_db_realmcoverter_RealmLongRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(us.tallerio.db.realmcoverter.RealmInt.class, us_tallerio_db_realmcoverter_RealmIntRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(us.tallerio.db.realmcoverter.RealmFloat.class, us_tallerio_db_realmcoverter_RealmFloatRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(us.tallerio.db.realmcoverter.RealmDouble.class, us_tallerio_db_realmcoverter_RealmDoubleRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(us.tallerio.db.model.vehiclemanagement.VehicleServiceTaskDO.class, us_tallerio_db_model_vehiclemanagement_VehicleServiceTaskDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(us.tallerio.db.model.upload.UploadFileDO.class, us_tallerio_db_model_upload_UploadFileDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(us.tallerio.db.model.tpms.TpmsChangeLogDO.class, us_tallerio_db_model_tpms_TpmsChangeLogDORealmProxy.getExpectedObjectSchemaInfo());
        // The key is the class in the short timeline package, while the value comes from the proxy
        // with the longer path. This matches the pairing getClazzImpl makes for "TLTipsDO".
        infoMap.put(timeline.TLTipsDO.class, us_tallerio_db_model_timeline_TLTipsDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(us.tallerio.db.model.timeline.TLRepairShopDo.class, us_tallerio_db_model_timeline_TLRepairShopDoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(us.tallerio.db.model.timeline.TLBucksTaskDO.class, us_tallerio_db_model_timeline_TLBucksTaskDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(us.tallerio.db.model.timeline.TLBucksEarnedDO.class, us_tallerio_db_model_timeline_TLBucksEarnedDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(us.tallerio.db.model.timeline.TLBucksDrivingRewardDO.class, us_tallerio_db_model_timeline_TLBucksDrivingRewardDORealmProxy.getExpectedObjectSchemaInfo());
        // The key is TireAlarmDO and the value comes from the TLAlarmDO proxy. A caller that
        // resolves "TLAlarmDO" through getClazzImpl and then looks up the resulting class here
        // finds this entry.
        infoMap.put(app.timeline.model.TireAlarmDO.class, us_tallerio_db_model_timeline_TLAlarmDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model3.Subscription2.class, us_tallerio_db_model_subscription_SubscriptionDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(reminder.ServiceReminderDO.class, us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(us.tallerio.db.model.service_reminder.ServiceReminderBO.class, us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(us.tallerio.db.model.safety.RepairShopCallDo.class, us_tallerio_db_model_safety_RepairShopCallDoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(us.tallerio.db.model.safety.IssueOfferResult.class, us_tallerio_db_model_safety_IssueOfferResultRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(realtime.VehicleRealtimeDataDO.class, us_tallerio_db_model_realtime_data_VehicleRealtimeDataDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model2.RatingRule.class, us_tallerio_db_model_rating_RatingRuleDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(us.tallerio.db.model.product.ProductResultDO.class, us_tallerio_db_model_product_ProductResultDORealmProxy.getExpectedObjectSchemaInfo());
        // DrivingScoreRecord is paired with the EzzySavingDO proxy. The proxy named here is the
        // one whose schema matches the "EzzySavingDO" name in getClazzImpl.
        infoMap.put(app.obd.model.DrivingScoreRecord.class, us_tallerio_db_model_obd_EzzySavingDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(us.tallerio.db.model.mine.VerifyVehicleDO.class, us_tallerio_db_model_mine_VerifyVehicleDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(us.tallerio.db.model.mine.VerifyPhotoDO.class, us_tallerio_db_model_mine_VerifyPhotoDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(us.tallerio.db.model.mine.VerifyIDDO.class, us_tallerio_db_model_mine_VerifyIDDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(us.tallerio.db.model.mine.StorageDO.class, us_tallerio_db_model_mine_StorageDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(us.tallerio.db.model.mine.MiningRewardDO.class, us_tallerio_db_model_mine_MiningRewardDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(us.tallerio.db.model.mine.MiningPowerDO.class, us_tallerio_db_model_mine_MiningPowerDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(us.tallerio.db.model.mine.MiningHistoryDO.class, us_tallerio_db_model_mine_MiningHistoryDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(us.tallerio.db.model.mine.MiningDeviceDO.class, us_tallerio_db_model_mine_MiningDeviceDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(us.tallerio.db.model.mine.MiningDataDO.class, us_tallerio_db_model_mine_MiningDataDORealmProxy.getExpectedObjectSchemaInfo());
        // These three mileage entries key classes from a separate mileage package to proxies named
        // TripDO, PotentialDO and GpsDO. For example, "TripDO" leads to TripRecord through
        // getClazzImpl, and TripRecord leads to the TripDO proxy's schema here.
        infoMap.put(app.db.mileage.TripRecord.class, us_tallerio_db_model_mileage_TripDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(us.tallerio.db.model.mileage.PurposeDO.class, us_tallerio_db_model_mileage_PurposeDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.db.mileage.MileagePotential.class, us_tallerio_db_model_mileage_PotentialDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.db.mileage.GpsRecord.class, us_tallerio_db_model_mileage_GpsDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(us.tallerio.db.model.mileage.DrivingScoreResponseDO.class, us_tallerio_db_model_mileage_DrivingScoreResponseDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(us.tallerio.db.model.mileage.DrivingRewardsResponseDO.class, us_tallerio_db_model_mileage_DrivingRewardsResponseDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(us.tallerio.db.model.mileage.AutoClassifyLocationDO.class, us_tallerio_db_model_mileage_AutoClassifyLocationDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.db.voltage.VoltageRecordDate.class, us_tallerio_db_model_history_voltage_VoltageRecordDateDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.db.voltage.VoltageLastUpdateTime.class, us_tallerio_db_model_history_voltage_VoltageLastUpdateDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.db.voltage.VoltageHistory.class, us_tallerio_db_model_history_voltage_VoltageHistoryDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.db.vehicle.VehicleLastUpdateTime.class, us_tallerio_db_model_history_vehicle_VehicleLastUpdateTimeDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(tpms.model.TireTrend.class, us_tallerio_db_model_history_tpmsv2_TpmsTrendDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(tpms.TpmsRTDO.class, us_tallerio_db_model_history_tpmsv2_TpmsRTDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(tpms.TpmsRTCacheDO.class, us_tallerio_db_model_history_tpmsv2_TpmsRTCacheDORealmProxy.getExpectedObjectSchemaInfo());
        // TpmsRealTime from the storage package is keyed to the RealTimeDO proxy under a history
        // and tpms path. This differs from the three tpms entries just above, whose proxies sit
        // under a tpmsv2 path.
        infoMap.put(storage.tpms.TpmsRealTime.class, us_tallerio_db_model_history_tpms_RealTimeDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(voltage.VoltageWarningPushRecordDO.class, us_tallerio_db_model_history_realtime_VoltageWarningPushRecordDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(voltage.VoltageRealTimeDO.class, us_tallerio_db_model_history_realtime_VoltageRealTimeDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(voltage.VoltageRealTimeCacheDO.class, us_tallerio_db_model_history_realtime_VoltageRealTimeCacheDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(voltage.VoltageRealTime5MinuteDO.class, us_tallerio_db_model_history_realtime_VoltageRealTime5MinuteDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(voltage.VoltageRealTime30MinuteDO.class, us_tallerio_db_model_history_realtime_VoltageRealTime30MinuteDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(voltage.VoltageMaxDO.class, us_tallerio_db_model_history_realtime_VoltageMaxDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(familyshare.FamilyShareWithDO.class, us_tallerio_db_model_familyshare_FamilyShareWithDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(us.tallerio.db.model.dealership.DTCDO.class, us_tallerio_db_model_dealership_DTCDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(us.tallerio.db.model.dcam.DCFileDO.class, us_tallerio_db_model_dcam_DCFileDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(recording.data.DataRecordingFile.class, us_tallerio_db_model_dashboard_recording_DataRecordingFileDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(recording.data.DataRecording.class, us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(us.tallerio.db.model.galnedex.ParkingAlarmDO.class, us_tallerio_db_model_galnedex_ParkingAlarmDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(us.tallerio.db.model.galnedex.NoDisturbZoneDO.class, us_tallerio_db_model_galnedex_NoDisturbZoneDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(us.tallerio.db.model.galnedex.LastParkingDO.class, us_tallerio_db_model_galnedex_LastParkingDORealmProxy.getExpectedObjectSchemaInfo());
        // The account entries key User, UserConfig and LocalUserConfig to proxies named with the
        // DO suffix, matching the "UserDO", "UserConfigDO" and "LocalUserConfigDO" strings.
        infoMap.put(app.account.User.class, us_tallerio_db_model_account_UserDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.account.UserConfig.class, us_tallerio_db_model_account_UserConfigDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.account.LocalUserConfig.class, us_tallerio_db_model_account_LocalUserConfigDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(us.tallerio.db.model.VehicleDO.class, us_tallerio_db_model_VehicleDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(us.tallerio.db.model.VehicleConfigDO.class, us_tallerio_db_model_VehicleConfigDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(us.tallerio.db.model.TimelineTip.class, us_tallerio_db_model_TimelineTipsDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(us.tallerio.db.model.TLDeviceFAQDo.class, us_tallerio_db_model_TLDeviceFAQDoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(us.tallerio.db.model.RateUs.class, us_tallerio_db_model_RateUsDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(us.tallerio.db.model.PublicUserDO.class, us_tallerio_db_model_PublicUserDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(us.tallerio.db.model.OperationDO.class, us_tallerio_db_model_OperationDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(us.tallerio.db.model.Odometer.class, us_tallerio_db_model_OdometerDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(us.tallerio.db.model.Maintenance.class, us_tallerio_db_model_MaintenanceDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(us.tallerio.db.model.LocalVehicleConfig.class, us_tallerio_db_model_LocalVehicleConfigDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(us.tallerio.db.model.LatestFirmware.class, us_tallerio_db_model_LatestFirmwareDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(us.tallerio.db.model.DeviceLocalDO.class, us_tallerio_db_model_DeviceLocalDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(us.tallerio.db.model.DeviceDO.class, us_tallerio_db_model_DeviceDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(us.tallerio.db.model.CommonConfigDO.class, us_tallerio_db_model_CommonConfigDORealmProxy.getExpectedObjectSchemaInfo());
        // VehicleEvent is keyed to the EventDO proxy, whose path has no model segment. The last
        // two entries use proxies under an entity path instead.
        infoMap.put(event.VehicleEvent.class, us_tallerio_db_event_EventDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(offers.SpecialOffer.class, us_tallerio_db_entity_safety_SpecialOfferRealmProxy.getExpectedObjectSchemaInfo());
        // This is the 81st put, matching the 81st branch in getClazzImpl. Adding a model class
        // means one new branch there, one put here, and a check that the count stays within the
        // 96-entry threshold of the initial capacity.
        infoMap.put(us.tallerio.db.entity.dealership.DtcCodeInfo.class, us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxy.getExpectedObjectSchemaInfo());
        // Returns the new map with one entry per model class. Because each value comes from its
        // proxy's static method on every call, two calls return separate maps filled from the same
        // proxy methods.
        return infoMap;
    }

}
