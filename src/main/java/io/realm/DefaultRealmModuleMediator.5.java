/*
 * Routes a single Realm insert to the generated proxy class that knows how to write one particular
 * model type. The incoming object is first reduced to its model class. A managed proxy is
 * unwrapped one level by taking its superclass. That class is then compared by exact equality
 * against each listed model class in turn. The first match casts the object to that model type and
 * hands realm, object and cache, unchanged, to the matching proxy's static insert. A class that
 * matches no branch ends the chain with an exception built by the inherited mediator, so nothing
 * is written for it.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/**
 * Marks the mediator as a Realm module. The set of model classes it can insert is fixed by the
 * branches below, so a model type added to the schema needs its own branch here, or every insert
 * of it reaches the exception at the end of the chain.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Takes the target realm, the object to store and a map from model objects to Long values, and
     * returns nothing; any result comes from the proxy call and whatever it records in the map.
     * The same map instance is forwarded to whichever proxy is chosen, so any entries that proxy
     * adds are visible to the caller after this returns. A null object fails before any branch:
     * instanceof yields false for null, so object.getClass() is reached and throws
     * NullPointerException.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel,Long> cache) {
        // Managed objects are proxy subclasses; dispatch on the model class itself.
        Class clazz = object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass();

        // Class.equals on Class objects is identity, so only the exact model class matches; a
        // plain subclass of TripDO that is not a RealmObjectProxy keeps its own class and falls
        // past this branch. Example: an unmanaged TripDO gives clazz TripDO and matches here, and
        // a managed one whose runtime class is a proxy subclass of TripDO is lifted to TripDO by
        // the line above and matches too.
        if (clazz.equals(us.tallerio.zus.mileage.data.entity.TripDO.class)) {
            // The cast cannot fail: clazz is either the object's own class or its direct
            // superclass, and it equals TripDO here, so the object is a TripDO in both cases.
            // Control leaves the method straight after this call, skipping every later comparison.
            io.realm.TripDORealmProxy.insert(realm, (us.tallerio.zus.mileage.data.entity.TripDO) object, cache);
        } else if (clazz.equals(us.tallerio.zus.obd.data.entity.EzzySavingDO.class)) {
            io.realm.EzzySavingDORealmProxy.insert(realm, (us.tallerio.zus.obd.data.entity.EzzySavingDO) object, cache);
        } else if (clazz.equals(us.tallerio.zus.mine.data.model.MiningRewardDO.class)) {
            io.realm.MiningRewardDORealmProxy.insert(realm, (us.tallerio.zus.mine.data.model.MiningRewardDO) object, cache);
        } else if (clazz.equals(us.tallerio.zus.history.voltage.realtime.data.entity.VoltageRealTimeDO.class)) {
            io.realm.VoltageRealTimeDORealmProxy.insert(realm, (us.tallerio.zus.history.voltage.realtime.data.entity.VoltageRealTimeDO) object, cache);
        } else if (clazz.equals(us.tallerio.zus.history.tpms.data.entity.DigestDO.class)) {
            io.realm.DigestDORealmProxy.insert(realm, (us.tallerio.zus.history.tpms.data.entity.DigestDO) object, cache);
        } else if (clazz.equals(us.tallerio.zus.app.data.entity.DeviceLocalDO.class)) {
            io.realm.DeviceLocalDORealmProxy.insert(realm, (us.tallerio.zus.app.data.entity.DeviceLocalDO) object, cache);
        } else if (clazz.equals(us.tallerio.zus.history.voltage.data.entity.VoltageHistoryDO.class)) {
            io.realm.VoltageHistoryDORealmProxy.insert(realm, (us.tallerio.zus.history.voltage.data.entity.VoltageHistoryDO) object, cache);
        } else if (clazz.equals(us.tallerio.zus.obd.data.entity.CoolantTempDO.class)) {
            io.realm.CoolantTempDORealmProxy.insert(realm, (us.tallerio.zus.obd.data.entity.CoolantTempDO) object, cache);
        } else if (clazz.equals(us.tallerio.zus.history.tpmsv2.data.entity.TpmsRT5MDO.class)) {
            io.realm.TpmsRT5MDORealmProxy.insert(realm, (us.tallerio.zus.history.tpmsv2.data.entity.TpmsRT5MDO) object, cache);
        } else if (clazz.equals(us.tallerio.zus.mine.data.model.VerifyVehicleDO.class)) {
            io.realm.VerifyVehicleDORealmProxy.insert(realm, (us.tallerio.zus.mine.data.model.VerifyVehicleDO) object, cache);
        } else if (clazz.equals(us.tallerio.zus.mine.data.model.VerifyPhotoDO.class)) {
            io.realm.VerifyPhotoDORealmProxy.insert(realm, (us.tallerio.zus.mine.data.model.VerifyPhotoDO) object, cache);
        } else if (clazz.equals(us.tallerio.zus.config.vehicle.data.entity.VehicleConfigDO.class)) {
            io.realm.VehicleConfigDORealmProxy.insert(realm, (us.tallerio.zus.config.vehicle.data.entity.VehicleConfigDO) object, cache);
        } else if (clazz.equals(us.tallerio.zus.safety.data.entity.SafetyIssueDO.class)) {
            io.realm.SafetyIssueDORealmProxy.insert(realm, (us.tallerio.zus.safety.data.entity.SafetyIssueDO) object, cache);
        } else if (clazz.equals(us.tallerio.zus.app.data.entity.PublicUserDO.class)) {
            io.realm.PublicUserDORealmProxy.insert(realm, (us.tallerio.zus.app.data.entity.PublicUserDO) object, cache);
        } else if (clazz.equals(us.tallerio.zus.app.data.entity.LatestFirmwareDO.class)) {
            io.realm.LatestFirmwareDORealmProxy.insert(realm, (us.tallerio.zus.app.data.entity.LatestFirmwareDO) object, cache);
        } else if (clazz.equals(us.tallerio.zus.obd.data.entity.RPMDO.class)) {
            io.realm.RPMDORealmProxy.insert(realm, (us.tallerio.zus.obd.data.entity.RPMDO) object, cache);
        } else if (clazz.equals(us.tallerio.zus.familyshare.data.FamilyShareWithDO.class)) {
            io.realm.FamilyShareWithDORealmProxy.insert(realm, (us.tallerio.zus.familyshare.data.FamilyShareWithDO) object, cache);
        } else if (clazz.equals(us.tallerio.zus.app.data.entity.HardwareDO.class)) {
            io.realm.HardwareDORealmProxy.insert(realm, (us.tallerio.zus.app.data.entity.HardwareDO) object, cache);
        } else if (clazz.equals(us.tallerio.zus.history.voltage.data.entity.VoltageLastUpdateDO.class)) {
            io.realm.VoltageLastUpdateDORealmProxy.insert(realm, (us.tallerio.zus.history.voltage.data.entity.VoltageLastUpdateDO) object, cache);
        } else if (clazz.equals(us.tallerio.zus.history.tpmsv2.data.entity.TpmsTrend30MDO.class)) {
            io.realm.TpmsTrend30MDORealmProxy.insert(realm, (us.tallerio.zus.history.tpmsv2.data.entity.TpmsTrend30MDO) object, cache);
        } else if (clazz.equals(us.tallerio.zus.app.data.entity.VehicleDO.class)) {
            io.realm.VehicleDORealmProxy.insert(realm, (us.tallerio.zus.app.data.entity.VehicleDO) object, cache);
        } else if (clazz.equals(us.tallerio.zus.app.data.entity.CommonConfigDO.class)) {
            io.realm.CommonConfigDORealmProxy.insert(realm, (us.tallerio.zus.app.data.entity.CommonConfigDO) object, cache);
        } else if (clazz.equals(us.tallerio.zus.history.voltage.realtime.data.entity.VoltageWarningPushRecordDO.class)) {
            io.realm.VoltageWarningPushRecordDORealmProxy.insert(realm, (us.tallerio.zus.history.voltage.realtime.data.entity.VoltageWarningPushRecordDO) object, cache);
        } else if (clazz.equals(us.tallerio.zus.dcam.data.DCFileDO.class)) {
            io.realm.DCFileDORealmProxy.insert(realm, (us.tallerio.zus.dcam.data.DCFileDO) object, cache);
        } else if (clazz.equals(us.tallerio.zus.galnedex.data.entity.NoDisturbZoneDO.class)) {
            io.realm.NoDisturbZoneDORealmProxy.insert(realm, (us.tallerio.zus.galnedex.data.entity.NoDisturbZoneDO) object, cache);
        } else if (clazz.equals(us.tallerio.zus.mileage.data.entity.PotentialDO.class)) {
            io.realm.PotentialDORealmProxy.insert(realm, (us.tallerio.zus.mileage.data.entity.PotentialDO) object, cache);
        } else if (clazz.equals(us.tallerio.zus.timeline.data.entity.TLAlarmDO.class)) {
            io.realm.TLAlarmDORealmProxy.insert(realm, (us.tallerio.zus.timeline.data.entity.TLAlarmDO) object, cache);
        } else if (clazz.equals(us.tallerio.zus.history.tpms.data.entity.RealTimeDO.class)) {
            io.realm.RealTimeDORealmProxy.insert(realm, (us.tallerio.zus.history.tpms.data.entity.RealTimeDO) object, cache);
        } else if (clazz.equals(us.tallerio.zus.account.data.entity.UserDO.class)) {
            io.realm.UserDORealmProxy.insert(realm, (us.tallerio.zus.account.data.entity.UserDO) object, cache);
        } else if (clazz.equals(us.tallerio.zus.history.voltage.realtime.data.entity.VoltageRealTime30MinuteDO.class)) {
            io.realm.VoltageRealTime30MinuteDORealmProxy.insert(realm, (us.tallerio.zus.history.voltage.realtime.data.entity.VoltageRealTime30MinuteDO) object, cache);
        } else if (clazz.equals(us.tallerio.zus.mine.data.model.StorageDO.class)) {
            io.realm.StorageDORealmProxy.insert(realm, (us.tallerio.zus.mine.data.model.StorageDO) object, cache);
        } else if (clazz.equals(us.tallerio.zus.app.data.entity.OdometerDO.class)) {
            io.realm.OdometerDORealmProxy.insert(realm, (us.tallerio.zus.app.data.entity.OdometerDO) object, cache);
        } else if (clazz.equals(us.tallerio.zus.safety.data.entity.OBDPIDDO.class)) {
            io.realm.OBDPIDRealmProxy.insert(realm, (us.tallerio.zus.safety.data.entity.OBDPIDDO) object, cache);
        } else if (clazz.equals(us.tallerio.zus.app.data.entity.DeviceDO.class)) {
            io.realm.DeviceDORealmProxy.insert(realm, (us.tallerio.zus.app.data.entity.DeviceDO) object, cache);
        } else if (clazz.equals(us.tallerio.zus.galnedex.data.entity.LastParkingDO.class)) {
            io.realm.LastParkingDORealmProxy.insert(realm, (us.tallerio.zus.galnedex.data.entity.LastParkingDO) object, cache);
        } else if (clazz.equals(us.tallerio.zus.history.voltage.realtime.data.entity.VoltageRealTimeCacheDO.class)) {
            io.realm.VoltageRealTimeCacheDORealmProxy.insert(realm, (us.tallerio.zus.history.voltage.realtime.data.entity.VoltageRealTimeCacheDO) object, cache);
        } else if (clazz.equals(us.tallerio.zus.obd.data.entity.MphDO.class)) {
            io.realm.MphDORealmProxy.insert(realm, (us.tallerio.zus.obd.data.entity.MphDO) object, cache);
        } else if (clazz.equals(us.tallerio.zus.history.voltage.realtime.data.entity.VoltageMaxDO.class)) {
            io.realm.VoltageMaxDORealmProxy.insert(realm, (us.tallerio.zus.history.voltage.realtime.data.entity.VoltageMaxDO) object, cache);
        } else if (clazz.equals(us.tallerio.zus.rating.data.entity.RatingRuleDO.class)) {
            io.realm.RatingRuleDORealmProxy.insert(realm, (us.tallerio.zus.rating.data.entity.RatingRuleDO) object, cache);
        } else if (clazz.equals(us.tallerio.zus.galnedex.data.entity.ParkingAlarmDO.class)) {
            io.realm.ParkingAlarmDORealmProxy.insert(realm, (us.tallerio.zus.galnedex.data.entity.ParkingAlarmDO) object, cache);
        } else if (clazz.equals(us.tallerio.zus.subscription.data.entity.SubscriptionDO.class)) {
            io.realm.SubscriptionDORealmProxy.insert(realm, (us.tallerio.zus.subscription.data.entity.SubscriptionDO) object, cache);
        } else if (clazz.equals(us.tallerio.zus.mine.data.model.MiningDataDO.class)) {
            io.realm.MiningDataDORealmProxy.insert(realm, (us.tallerio.zus.mine.data.model.MiningDataDO) object, cache);
        } else if (clazz.equals(us.tallerio.zus.dealership.dtc.data.DTCDO.class)) {
            io.realm.DTCDORealmProxy.insert(realm, (us.tallerio.zus.dealership.dtc.data.DTCDO) object, cache);
        } else if (clazz.equals(us.tallerio.zus.obd.data.entity.VehicleSpeedDO.class)) {
            io.realm.VehicleSpeedDORealmProxy.insert(realm, (us.tallerio.zus.obd.data.entity.VehicleSpeedDO) object, cache);
        } else if (clazz.equals(us.tallerio.zus.obd.data.entity.OilTempDO.class)) {
            io.realm.OilTempDORealmProxy.insert(realm, (us.tallerio.zus.obd.data.entity.OilTempDO) object, cache);
        } else if (clazz.equals(us.tallerio.zus.history.tpmsv2.data.entity.TpmsRTCacheDO.class)) {
            io.realm.TpmsRTCacheDORealmProxy.insert(realm, (us.tallerio.zus.history.tpmsv2.data.entity.TpmsRTCacheDO) object, cache);
        } else if (clazz.equals(us.tallerio.zus.history.tpmsv2.data.entity.TpmsRT30MDO.class)) {
            io.realm.TpmsRT30MDORealmProxy.insert(realm, (us.tallerio.zus.history.tpmsv2.data.entity.TpmsRT30MDO) object, cache);
        } else if (clazz.equals(us.tallerio.zus.history.tpms.data.entity.LatestDigestDO.class)) {
            io.realm.LatestDigestDORealmProxy.insert(realm, (us.tallerio.zus.history.tpms.data.entity.LatestDigestDO) object, cache);
        } else if (clazz.equals(us.tallerio.zus.app.data.entity.BannerDO.class)) {
            io.realm.BannerDORealmProxy.insert(realm, (us.tallerio.zus.app.data.entity.BannerDO) object, cache);
        } else if (clazz.equals(us.tallerio.zus.history.tpmsv2.data.entity.TpmsRTDO.class)) {
            io.realm.TpmsRTDORealmProxy.insert(realm, (us.tallerio.zus.history.tpmsv2.data.entity.TpmsRTDO) object, cache);
        } else if (clazz.equals(us.tallerio.zus.history.tpmsv2.data.entity.TpmsTrendDO.class)) {
            io.realm.TpmsTrendDORealmProxy.insert(realm, (us.tallerio.zus.history.tpmsv2.data.entity.TpmsTrendDO) object, cache);
        } else if (clazz.equals(us.tallerio.zus.obd.data.entity.BoostDO.class)) {
            io.realm.BoostDORealmProxy.insert(realm, (us.tallerio.zus.obd.data.entity.BoostDO) object, cache);
        } else if (clazz.equals(us.tallerio.zus.config.user.data.entity.UserConfigDO.class)) {
            io.realm.UserConfigDORealmProxy.insert(realm, (us.tallerio.zus.config.user.data.entity.UserConfigDO) object, cache);
        } else if (clazz.equals(us.tallerio.zus.mine.data.model.MiningHistoryDO.class)) {
            io.realm.MiningHistoryDORealmProxy.insert(realm, (us.tallerio.zus.mine.data.model.MiningHistoryDO) object, cache);
        } else if (clazz.equals(us.tallerio.zus.obd.data.entity.LoadDO.class)) {
            io.realm.LoadDORealmProxy.insert(realm, (us.tallerio.zus.obd.data.entity.LoadDO) object, cache);
        } else if (clazz.equals(us.tallerio.zus.upload.data.entity.UploadFileDO.class)) {
            io.realm.UploadFileDORealmProxy.insert(realm, (us.tallerio.zus.upload.data.entity.UploadFileDO) object, cache);
        } else if (clazz.equals(us.tallerio.zus.history.voltage.realtime.data.entity.VoltageRealTime5MinuteDO.class)) {
            io.realm.VoltageRealTime5MinuteDORealmProxy.insert(realm, (us.tallerio.zus.history.voltage.realtime.data.entity.VoltageRealTime5MinuteDO) object, cache);
        } else if (clazz.equals(us.tallerio.zus.vehiclemanagement.data.CarvanaInfoDO.class)) {
            io.realm.CarvanaInfoDORealmProxy.insert(realm, (us.tallerio.zus.vehiclemanagement.data.CarvanaInfoDO) object, cache);
        } else if (clazz.equals(us.tallerio.zus.history.data.entity.VehicleLastUpdateTimeDO.class)) {
            io.realm.VehicleLastUpdateTimeDORealmProxy.insert(realm, (us.tallerio.zus.history.data.entity.VehicleLastUpdateTimeDO) object, cache);
        } else if (clazz.equals(us.tallerio.zus.mine.data.model.MiningPowerDO.class)) {
            io.realm.MiningPowerDORealmProxy.insert(realm, (us.tallerio.zus.mine.data.model.MiningPowerDO) object, cache);
        } else if (clazz.equals(us.tallerio.zus.obd.data.entity.OilPressureDO.class)) {
            io.realm.OilPressureDORealmProxy.insert(realm, (us.tallerio.zus.obd.data.entity.OilPressureDO) object, cache);
        } else if (clazz.equals(us.tallerio.zus.history.tpms.data.entity.AccuDigestDO.class)) {
            io.realm.AccuDigestDORealmProxy.insert(realm, (us.tallerio.zus.history.tpms.data.entity.AccuDigestDO) object, cache);
        } else if (clazz.equals(us.tallerio.zus.history.voltage.data.entity.VoltageRecordDateDO.class)) {
            io.realm.VoltageRecordDateDORealmProxy.insert(realm, (us.tallerio.zus.history.voltage.data.entity.VoltageRecordDateDO) object, cache);
        } else if (clazz.equals(us.tallerio.zus.mine.data.model.MiningDeviceDO.class)) {
            io.realm.MiningDeviceDORealmProxy.insert(realm, (us.tallerio.zus.mine.data.model.MiningDeviceDO) object, cache);
        } else if (clazz.equals(us.tallerio.zus.history.tpmsv2.data.entity.TpmsTrend5MDO.class)) {
            io.realm.TpmsTrend5MDORealmProxy.insert(realm, (us.tallerio.zus.history.tpmsv2.data.entity.TpmsTrend5MDO) object, cache);
        } else if (clazz.equals(us.tallerio.zus.mine.data.model.VerifyIDDO.class)) {
            io.realm.VerifyIDDORealmProxy.insert(realm, (us.tallerio.zus.mine.data.model.VerifyIDDO) object, cache);
        } else {
            // The inherited helper builds the exception from clazz, and the throw here sends it to
            // the caller of insert. No proxy is called, so nothing is written for this object and
            // the cache map is left as it came in.
            throw getMissingProxyClassException(clazz);
        }
    }

}
