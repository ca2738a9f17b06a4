/*
 * Tells Realm that no model class in this module is an embedded type, so any request to update an
 * embedded object fails with an exception. The one override takes the managed object, derives its
 * model class from the object's superclass, and compares that class against every model class in
 * the module in turn. A match throws the not-embedded exception with that model's name; no match
 * throws the missing-proxy exception. No branch returns, so callers always get an exception and no
 * state is read or changed.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;
import java.util.Set;

/**
 * Marks this mediator as the module Realm uses to resolve the listed model classes; each class it
 * names must appear in the comparison chain below to get the not-embedded error rather than the
 * missing-proxy error.
 */
@RealmModule
class ApiLibModuleMediator extends RealmProxyMediator {

    /**
     * Realm calls this when copying an unmanaged object's fields into a managed embedded object.
     * Every branch throws, so unmanagedObject, cache and flags are never read and no write takes
     * place. For a managed VehicleDO, for example, the result is the not-embedded exception naming
     * us.tallerio.db.model.VehicleDO.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E realmObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The model class comes from the superclass because Realm's generated proxy classes extend
        // the model class. An object whose runtime class is the model class itself yields that
        // model's parent instead, so it only matches if the parent is also a listed class. Calling
        // this with a null realmObject throws NullPointerException here, before any comparison.
        Class<?> clazz = realmObject.getClass().getSuperclass();

        // Each test uses exact class equality, not isAssignableFrom, so a subclass of a listed
        // model never matches its parent's entry. Because the listed classes are distinct, the
        // order of the branches does not change the outcome, only how many comparisons run before
        // a match.
        if (clazz.equals(us.tallerio.db.realmcoverter.RealmString.class)) {
            // The exception takes a fixed string rather than clazz.getName(), so the message shows
            // exactly the text written in each branch.
            throw getNotEmbeddedClassException("us.tallerio.db.realmcoverter.RealmString");
        } else if (clazz.equals(us.tallerio.db.realmcoverter.RealmLong.class)) {
            throw getNotEmbeddedClassException("us.tallerio.db.realmcoverter.RealmLong");
        } else if (clazz.equals(us.tallerio.db.realmcoverter.RealmInt.class)) {
            throw getNotEmbeddedClassException("us.tallerio.db.realmcoverter.RealmInt");
        } else if (clazz.equals(us.tallerio.db.realmcoverter.RealmFloat.class)) {
            throw getNotEmbeddedClassException("us.tallerio.db.realmcoverter.RealmFloat");
        } else if (clazz.equals(us.tallerio.db.realmcoverter.RealmDouble.class)) {
            throw getNotEmbeddedClassException("us.tallerio.db.realmcoverter.RealmDouble");
        } else if (clazz.equals(us.tallerio.db.model.vehiclemanagement.VehicleServiceTaskDO.class)) {
            throw getNotEmbeddedClassException("us.tallerio.db.model.vehiclemanagement.VehicleServiceTaskDO");
        } else if (clazz.equals(us.tallerio.db.model.upload.UploadFileDO.class)) {
            throw getNotEmbeddedClassException("us.tallerio.db.model.upload.UploadFileDO");
        } else if (clazz.equals(us.tallerio.db.model.tpms.TpmsChangeLogDO.class)) {
            throw getNotEmbeddedClassException("us.tallerio.db.model.tpms.TpmsChangeLogDO");
        } else if (clazz.equals(timeline.TLTipsDO.class)) {
            throw getNotEmbeddedClassException("us.tallerio.db.model.timeline.TLTipsDO");
        } else if (clazz.equals(us.tallerio.db.model.timeline.TLRepairShopDo.class)) {
            throw getNotEmbeddedClassException("us.tallerio.db.model.timeline.TLRepairShopDo");
        } else if (clazz.equals(us.tallerio.db.model.timeline.TLBucksTaskDO.class)) {
            throw getNotEmbeddedClassException("us.tallerio.db.model.timeline.TLBucksTaskDO");
        } else if (clazz.equals(us.tallerio.db.model.timeline.TLBucksEarnedDO.class)) {
            throw getNotEmbeddedClassException("us.tallerio.db.model.timeline.TLBucksEarnedDO");
        } else if (clazz.equals(us.tallerio.db.model.timeline.TLBucksDrivingRewardDO.class)) {
            throw getNotEmbeddedClassException("us.tallerio.db.model.timeline.TLBucksDrivingRewardDO");
        } else if (clazz.equals(timeline.TLAlarmDO.class)) {
            throw getNotEmbeddedClassException("us.tallerio.db.model.timeline.TLAlarmDO");
        } else if (clazz.equals(subscription.SubscriptionDO.class)) {
            throw getNotEmbeddedClassException("us.tallerio.db.model.subscription.SubscriptionDO");
        } else if (clazz.equals(servicereminder.ServiceReminderDO.class)) {
            throw getNotEmbeddedClassException("us.tallerio.db.model.service_reminder.ServiceReminderDO");
        } else if (clazz.equals(us.tallerio.db.model.service_reminder.ServiceReminderBO.class)) {
            throw getNotEmbeddedClassException("us.tallerio.db.model.service_reminder.ServiceReminderBO");
        } else if (clazz.equals(us.tallerio.db.model.safety.RepairShopCallDo.class)) {
            throw getNotEmbeddedClassException("us.tallerio.db.model.safety.RepairShopCallDo");
        } else if (clazz.equals(us.tallerio.db.model.safety.IssueOfferResult.class)) {
            throw getNotEmbeddedClassException("us.tallerio.db.model.safety.IssueOfferResult");
        } else if (clazz.equals(realtimedata.VehicleRealtimeDataDO.class)) {
            throw getNotEmbeddedClassException("us.tallerio.db.model.realtime_data.VehicleRealtimeDataDO");
        } else if (clazz.equals(rating.RatingRuleDO.class)) {
            throw getNotEmbeddedClassException("us.tallerio.db.model.rating.RatingRuleDO");
        } else if (clazz.equals(us.tallerio.db.model.product.ProductResultDO.class)) {
            throw getNotEmbeddedClassException("us.tallerio.db.model.product.ProductResultDO");
        } else if (clazz.equals(obd.EzzySavingDO.class)) {
            throw getNotEmbeddedClassException("us.tallerio.db.model.obd.EzzySavingDO");
        } else if (clazz.equals(us.tallerio.db.model.mine.VerifyVehicleDO.class)) {
            throw getNotEmbeddedClassException("us.tallerio.db.model.mine.VerifyVehicleDO");
        } else if (clazz.equals(us.tallerio.db.model.mine.VerifyPhotoDO.class)) {
            throw getNotEmbeddedClassException("us.tallerio.db.model.mine.VerifyPhotoDO");
        } else if (clazz.equals(us.tallerio.db.model.mine.VerifyIDDO.class)) {
            throw getNotEmbeddedClassException("us.tallerio.db.model.mine.VerifyIDDO");
        } else if (clazz.equals(us.tallerio.db.model.mine.StorageDO.class)) {
            throw getNotEmbeddedClassException("us.tallerio.db.model.mine.StorageDO");
        } else if (clazz.equals(us.tallerio.db.model.mine.MiningRewardDO.class)) {
            throw getNotEmbeddedClassException("us.tallerio.db.model.mine.MiningRewardDO");
        } else if (clazz.equals(us.tallerio.db.model.mine.MiningPowerDO.class)) {
            throw getNotEmbeddedClassException("us.tallerio.db.model.mine.MiningPowerDO");
        } else if (clazz.equals(us.tallerio.db.model.mine.MiningHistoryDO.class)) {
            throw getNotEmbeddedClassException("us.tallerio.db.model.mine.MiningHistoryDO");
        } else if (clazz.equals(us.tallerio.db.model.mine.MiningDeviceDO.class)) {
            throw getNotEmbeddedClassException("us.tallerio.db.model.mine.MiningDeviceDO");
        } else if (clazz.equals(us.tallerio.db.model.mine.MiningDataDO.class)) {
            throw getNotEmbeddedClassException("us.tallerio.db.model.mine.MiningDataDO");
        } else if (clazz.equals(mileage.TripDO.class)) {
            throw getNotEmbeddedClassException("us.tallerio.db.model.mileage.TripDO");
        } else if (clazz.equals(us.tallerio.db.model.mileage.PurposeDO.class)) {
            throw getNotEmbeddedClassException("us.tallerio.db.model.mileage.PurposeDO");
        } else if (clazz.equals(mileage.PotentialDO.class)) {
            throw getNotEmbeddedClassException("us.tallerio.db.model.mileage.PotentialDO");
        } else if (clazz.equals(mileage.GpsDO.class)) {
            throw getNotEmbeddedClassException("us.tallerio.db.model.mileage.GpsDO");
        } else if (clazz.equals(us.tallerio.db.model.mileage.DrivingScoreResponseDO.class)) {
            throw getNotEmbeddedClassException("us.tallerio.db.model.mileage.DrivingScoreResponseDO");
        } else if (clazz.equals(us.tallerio.db.model.mileage.DrivingRewardsResponseDO.class)) {
            throw getNotEmbeddedClassException("us.tallerio.db.model.mileage.DrivingRewardsResponseDO");
        } else if (clazz.equals(us.tallerio.db.model.mileage.AutoClassifyLocationDO.class)) {
            throw getNotEmbeddedClassException("us.tallerio.db.model.mileage.AutoClassifyLocationDO");
        } else if (clazz.equals(voltage.VoltageRecordDateDO.class)) {
            throw getNotEmbeddedClassException("us.tallerio.db.model.history.voltage.VoltageRecordDateDO");
        } else if (clazz.equals(voltage.VoltageLastUpdateDO.class)) {
            throw getNotEmbeddedClassException("us.tallerio.db.model.history.voltage.VoltageLastUpdateDO");
        } else if (clazz.equals(voltage.VoltageHistoryDO.class)) {
            throw getNotEmbeddedClassException("us.tallerio.db.model.history.voltage.VoltageHistoryDO");
        } else if (clazz.equals(vehicle.VehicleLastUpdateTimeDO.class)) {
            throw getNotEmbeddedClassException("us.tallerio.db.model.history.vehicle.VehicleLastUpdateTimeDO");
        } else if (clazz.equals(tpmsv2.TpmsTrendDO.class)) {
            throw getNotEmbeddedClassException("us.tallerio.db.model.history.tpmsv2.TpmsTrendDO");
        } else if (clazz.equals(tpmsv2.TpmsRTDO.class)) {
            throw getNotEmbeddedClassException("us.tallerio.db.model.history.tpmsv2.TpmsRTDO");
        } else if (clazz.equals(tpmsv2.TpmsRTCacheDO.class)) {
            throw getNotEmbeddedClassException("us.tallerio.db.model.history.tpmsv2.TpmsRTCacheDO");
        } else if (clazz.equals(tpms.RealTimeDO.class)) {
            throw getNotEmbeddedClassException("us.tallerio.db.model.history.tpms.RealTimeDO");
        } else if (clazz.equals(realtime.VoltageWarningPushRecordDO.class)) {
            throw getNotEmbeddedClassException("us.tallerio.db.model.history.realtime.VoltageWarningPushRecordDO");
        } else if (clazz.equals(realtime.VoltageRealTimeDO.class)) {
            throw getNotEmbeddedClassException("us.tallerio.db.model.history.realtime.VoltageRealTimeDO");
        } else if (clazz.equals(realtime.VoltageRealTimeCacheDO.class)) {
            throw getNotEmbeddedClassException("us.tallerio.db.model.history.realtime.VoltageRealTimeCacheDO");
        } else if (clazz.equals(realtime.VoltageRealTime5MinuteDO.class)) {
            throw getNotEmbeddedClassException("us.tallerio.db.model.history.realtime.VoltageRealTime5MinuteDO");
        } else if (clazz.equals(realtime.VoltageRealTime30MinuteDO.class)) {
            throw getNotEmbeddedClassException("us.tallerio.db.model.history.realtime.VoltageRealTime30MinuteDO");
        } else if (clazz.equals(realtime.VoltageMaxDO.class)) {
            throw getNotEmbeddedClassException("us.tallerio.db.model.history.realtime.VoltageMaxDO");
        } else if (clazz.equals(familyshare.FamilyShareWithDO.class)) {
            throw getNotEmbeddedClassException("us.tallerio.db.model.familyshare.FamilyShareWithDO");
        } else if (clazz.equals(us.tallerio.db.model.dealership.DTCDO.class)) {
            throw getNotEmbeddedClassException("us.tallerio.db.model.dealership.DTCDO");
        } else if (clazz.equals(us.tallerio.db.model.dcam.DCFileDO.class)) {
            throw getNotEmbeddedClassException("us.tallerio.db.model.dcam.DCFileDO");
        } else if (clazz.equals(recording.DataRecordingFileDO.class)) {
            throw getNotEmbeddedClassException("us.tallerio.db.model.dashboard.recording.DataRecordingFileDO");
        } else if (clazz.equals(recording.DataRecordingDO.class)) {
            throw getNotEmbeddedClassException("us.tallerio.db.model.dashboard.recording.DataRecordingDO");
        } else if (clazz.equals(us.tallerio.db.model.galnedex.ParkingAlarmDO.class)) {
            throw getNotEmbeddedClassException("us.tallerio.db.model.galnedex.ParkingAlarmDO");
        } else if (clazz.equals(us.tallerio.db.model.galnedex.NoDisturbZoneDO.class)) {
            throw getNotEmbeddedClassException("us.tallerio.db.model.galnedex.NoDisturbZoneDO");
        } else if (clazz.equals(us.tallerio.db.model.galnedex.LastParkingDO.class)) {
            throw getNotEmbeddedClassException("us.tallerio.db.model.galnedex.LastParkingDO");
        } else if (clazz.equals(account.UserDO.class)) {
            throw getNotEmbeddedClassException("us.tallerio.db.model.account.UserDO");
        } else if (clazz.equals(account.UserConfigDO.class)) {
            throw getNotEmbeddedClassException("us.tallerio.db.model.account.UserConfigDO");
        } else if (clazz.equals(account.LocalUserConfigDO.class)) {
            throw getNotEmbeddedClassException("us.tallerio.db.model.account.LocalUserConfigDO");
        } else if (clazz.equals(us.tallerio.db.model.VehicleDO.class)) {
            throw getNotEmbeddedClassException("us.tallerio.db.model.VehicleDO");
        } else if (clazz.equals(us.tallerio.db.model.VehicleConfigDO.class)) {
            throw getNotEmbeddedClassException("us.tallerio.db.model.VehicleConfigDO");
        } else if (clazz.equals(us.tallerio.db.model.TimelineTip.class)) {
            throw getNotEmbeddedClassException("us.tallerio.db.model.TimelineTipsDO");
        } else if (clazz.equals(us.tallerio.db.model.TLDeviceFAQDo.class)) {
            throw getNotEmbeddedClassException("us.tallerio.db.model.TLDeviceFAQDo");
        } else if (clazz.equals(us.tallerio.db.model.RateUs.class)) {
            throw getNotEmbeddedClassException("us.tallerio.db.model.RateUsDO");
        } else if (clazz.equals(us.tallerio.db.model.PublicUserDO.class)) {
            throw getNotEmbeddedClassException("us.tallerio.db.model.PublicUserDO");
        } else if (clazz.equals(us.tallerio.db.model.OperationDO.class)) {
            throw getNotEmbeddedClassException("us.tallerio.db.model.OperationDO");
        } else if (clazz.equals(us.tallerio.db.model.Odometer.class)) {
            throw getNotEmbeddedClassException("us.tallerio.db.model.OdometerDO");
        } else if (clazz.equals(us.tallerio.db.model.Maintenance.class)) {
            throw getNotEmbeddedClassException("us.tallerio.db.model.MaintenanceDO");
        } else if (clazz.equals(us.tallerio.db.model.LocalVehicleConfig.class)) {
            throw getNotEmbeddedClassException("us.tallerio.db.model.LocalVehicleConfigDO");
        } else if (clazz.equals(us.tallerio.db.model.LatestFirmware.class)) {
            throw getNotEmbeddedClassException("us.tallerio.db.model.LatestFirmwareDO");
        } else if (clazz.equals(us.tallerio.db.model.DeviceLocalDO.class)) {
            throw getNotEmbeddedClassException("us.tallerio.db.model.DeviceLocalDO");
        } else if (clazz.equals(us.tallerio.db.model.DeviceDO.class)) {
            throw getNotEmbeddedClassException("us.tallerio.db.model.DeviceDO");
        } else if (clazz.equals(us.tallerio.db.model.CommonConfigDO.class)) {
            throw getNotEmbeddedClassException("us.tallerio.db.model.CommonConfigDO");
        } else if (clazz.equals(event.EventDO.class)) {
            throw getNotEmbeddedClassException("us.tallerio.db.event.EventDO");
        } else if (clazz.equals(safety.SpecialOffer.class)) {
            throw getNotEmbeddedClassException("us.tallerio.db.entity.safety.SpecialOffer");
        } else if (clazz.equals(us.tallerio.db.entity.dealership.DtcCodeInfo.class)) {
            throw getNotEmbeddedClassException("us.tallerio.db.entity.dealership.DtcCodeInfo");
        } else {
            // Unlike the branches above, this passes the Class object itself, so the message
            // reflects the real superclass found rather than a fixed literal.
            throw getMissingProxyClassException(clazz);
        }
    }

}
