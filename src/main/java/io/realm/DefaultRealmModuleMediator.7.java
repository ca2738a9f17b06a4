/*
 * Routes an insert-or-update request for one model object to the static insertOrUpdate of the
 * proxy class that matches that object's model class. The model class is worked out first, then
 * checked against each supported entity class in turn. On the first match, the object is cast to
 * that class and handed on together with the realm and the cache map. A class that matches no
 * branch ends in the exception built by getMissingProxyClassException. No state is held in the
 * mediator itself; the only shared data is the cache map the caller passes in.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

import us.tallerio.zus.app.data.entity.BannerDO;
import us.tallerio.zus.app.data.entity.CommonConfigDO;
import us.tallerio.zus.app.data.entity.DeviceDO;
import us.tallerio.zus.app.data.entity.DeviceLocalDO;
import us.tallerio.zus.app.data.entity.HardwareDO;
import us.tallerio.zus.app.data.entity.LatestFirmwareDO;
import us.tallerio.zus.app.data.entity.OdometerDO;
import us.tallerio.zus.app.data.entity.PublicUserDO;
import us.tallerio.zus.app.data.entity.VehicleDO;
import us.tallerio.zus.account.data.entity.UserDO;
import us.tallerio.zus.galnedex.data.entity.LastParkingDO;
import us.tallerio.zus.galnedex.data.entity.NoDisturbZoneDO;
import us.tallerio.zus.galnedex.data.entity.ParkingAlarmDO;
import us.tallerio.zus.config.user.data.entity.UserConfigDO;
import us.tallerio.zus.config.vehicle.data.entity.VehicleConfigDO;
import us.tallerio.zus.dcam.data.DCFileDO;
import us.tallerio.zus.dealership.dtc.data.DTCDO;
import us.tallerio.zus.familyshare.data.FamilyShareWithDO;
import us.tallerio.zus.history.data.entity.VehicleLastUpdateTimeDO;
import us.tallerio.zus.history.tpms.data.entity.AccuDigestDO;
import us.tallerio.zus.history.tpms.data.entity.DigestDO;
import us.tallerio.zus.history.tpms.data.entity.LatestDigestDO;
import us.tallerio.zus.history.tpms.data.entity.RealTimeDO;
import us.tallerio.zus.history.tpmsv2.data.entity.TpmsRT30MDO;
import us.tallerio.zus.history.tpmsv2.data.entity.TpmsRT5MDO;
import us.tallerio.zus.history.tpmsv2.data.entity.TpmsRTCacheDO;
import us.tallerio.zus.history.tpmsv2.data.entity.TpmsRTDO;
import us.tallerio.zus.history.tpmsv2.data.entity.TpmsTrend30MDO;
import us.tallerio.zus.history.tpmsv2.data.entity.TpmsTrend5MDO;
import us.tallerio.zus.history.tpmsv2.data.entity.TpmsTrendDO;
import us.tallerio.zus.history.voltage.data.entity.VoltageHistoryDO;
import us.tallerio.zus.history.voltage.data.entity.VoltageLastUpdateDO;
import us.tallerio.zus.history.voltage.data.entity.VoltageRecordDateDO;
import us.tallerio.zus.history.voltage.realtime.data.entity.VoltageMaxDO;
import us.tallerio.zus.history.voltage.realtime.data.entity.VoltageRealTime30MinuteDO;
import us.tallerio.zus.history.voltage.realtime.data.entity.VoltageRealTime5MinuteDO;
import us.tallerio.zus.history.voltage.realtime.data.entity.VoltageRealTimeCacheDO;
import us.tallerio.zus.history.voltage.realtime.data.entity.VoltageRealTimeDO;
import us.tallerio.zus.history.voltage.realtime.data.entity.VoltageWarningPushRecordDO;
import us.tallerio.zus.mileage.data.entity.PotentialDO;
import us.tallerio.zus.mileage.data.entity.TripDO;
import us.tallerio.zus.mine.data.model.MiningDataDO;
import us.tallerio.zus.mine.data.model.MiningDeviceDO;
import us.tallerio.zus.mine.data.model.MiningHistoryDO;
import us.tallerio.zus.mine.data.model.MiningPowerDO;
import us.tallerio.zus.mine.data.model.MiningRewardDO;
import us.tallerio.zus.mine.data.model.StorageDO;
import us.tallerio.zus.mine.data.model.VerifyIDDO;
import us.tallerio.zus.mine.data.model.VerifyPhotoDO;
import us.tallerio.zus.mine.data.model.VerifyVehicleDO;
import us.tallerio.zus.obd.data.entity.BoostDO;
import us.tallerio.zus.obd.data.entity.CoolantTempDO;
import us.tallerio.zus.obd.data.entity.EzzySavingDO;
import us.tallerio.zus.obd.data.entity.LoadDO;
import us.tallerio.zus.obd.data.entity.MphDO;
import us.tallerio.zus.obd.data.entity.OilPressureDO;
import us.tallerio.zus.obd.data.entity.OilTempDO;
import us.tallerio.zus.obd.data.entity.RPMDO;
import us.tallerio.zus.obd.data.entity.VehicleSpeedDO;
import us.tallerio.zus.rating.data.entity.RatingRuleDO;
import us.tallerio.zus.safety.data.entity.OBDPIDDO;
import us.tallerio.zus.safety.data.entity.SafetyIssueDO;
import us.tallerio.zus.subscription.data.entity.SubscriptionDO;
import us.tallerio.zus.timeline.data.entity.TLAlarmDO;
import us.tallerio.zus.upload.data.entity.UploadFileDO;
import us.tallerio.zus.vehiclemanagement.data.CarvanaInfoDO;

/**
 * Each branch casts the object to a type already proved by the equality test just before it, so
 * the casts cannot fail at run time. This annotation only silences the compiler's cast warnings
 * and has no effect on behaviour.
 */
@SuppressWarnings("cast")
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * The object must not be null, because the first step calls getClass on it and would throw
     * NullPointerException. Exactly one proxy method runs per call. The cache map is passed on as
     * the same instance, not a copy, so any entries the chosen proxy adds stay visible to the
     * caller and to later calls that reuse the map. Neither the realm nor the map is checked here;
     * both go through untouched.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Managed objects are proxies; the model class is their superclass
        Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        // Matching uses exact class equality, not instanceof. An unmanaged object whose class is a
        // subclass of a listed model, and not the model itself, matches no branch and reaches the
        // exception. Since every test is exact, the order of the branches only decides how many
        // comparisons run before a match. For example, a managed TripDO proxy resolves to TripDO
        // and stops at this first test.
        if (clazz.equals(TripDO.class)) {
            // The cast works for both kinds of input. An unmanaged TripDO is cast directly, and a
            // managed one is a proxy instance that extends TripDO.
            io.realm.TripDORealmProxy.insertOrUpdate(realm, (TripDO) object, cache);
        } else if (clazz.equals(us.tallerio.zus.obd.data.entity.EzzySavingDO.class)) {
            // The fully qualified names in this and other branches point to the same classes as
            // the imports above. They behave exactly like the short names.
            io.realm.EzzySavingDORealmProxy.insertOrUpdate(realm, (us.tallerio.zus.obd.data.entity.EzzySavingDO) object, cache);
        } else if (clazz.equals(MiningRewardDO.class)) {
            io.realm.MiningRewardDORealmProxy.insertOrUpdate(realm, (MiningRewardDO) object, cache);
        } else if (clazz.equals(VoltageRealTimeDO.class)) {
            // The voltage entities spread through this chain each have their own branch and their
            // own proxy. A new voltage model needs its own test; it is not covered by these.
            io.realm.VoltageRealTimeDORealmProxy.insertOrUpdate(realm, (VoltageRealTimeDO) object, cache);
        } else if (clazz.equals(DigestDO.class)) {
            io.realm.DigestDORealmProxy.insertOrUpdate(realm, (DigestDO) object, cache);
        } else if (clazz.equals(us.tallerio.zus.app.data.entity.DeviceLocalDO.class)) {
            // DeviceLocalDO and DeviceDO further down are separate classes. Because equality is
            // exact, each is routed only to its own proxy.
            io.realm.DeviceLocalDORealmProxy.insertOrUpdate(realm, (us.tallerio.zus.app.data.entity.DeviceLocalDO) object, cache);
        } else if (clazz.equals(VoltageHistoryDO.class)) {
            io.realm.VoltageHistoryDORealmProxy.insertOrUpdate(realm, (VoltageHistoryDO) object, cache);
        } else if (clazz.equals(us.tallerio.zus.obd.data.entity.CoolantTempDO.class)) {
            io.realm.CoolantTempDORealmProxy.insertOrUpdate(realm, (us.tallerio.zus.obd.data.entity.CoolantTempDO) object, cache);
        } else if (clazz.equals(us.tallerio.zus.history.tpmsv2.data.entity.TpmsRT5MDO.class)) {
            // The tpmsv2 classes for the real-time, 5-minute, 30-minute, cache and trend data each
            // get a separate branch. Merging them would send objects to the wrong proxy.
            io.realm.TpmsRT5MDORealmProxy.insertOrUpdate(realm, (us.tallerio.zus.history.tpmsv2.data.entity.TpmsRT5MDO) object, cache);
        } else if (clazz.equals(VerifyVehicleDO.class)) {
            // The three Verify classes are handled in different places in the chain; where a
            // branch sits does not change the result.
            io.realm.VerifyVehicleDORealmProxy.insertOrUpdate(realm, (VerifyVehicleDO) object, cache);
        } else if (clazz.equals(VerifyPhotoDO.class)) {
            io.realm.VerifyPhotoDORealmProxy.insertOrUpdate(realm, (VerifyPhotoDO) object, cache);
        } else if (clazz.equals(us.tallerio.zus.config.vehicle.data.entity.VehicleConfigDO.class)) {
            io.realm.VehicleConfigDORealmProxy.insertOrUpdate(realm, (us.tallerio.zus.config.vehicle.data.entity.VehicleConfigDO) object, cache);
        } else if (clazz.equals(us.tallerio.zus.safety.data.entity.SafetyIssueDO.class)) {
            io.realm.SafetyIssueDORealmProxy.insertOrUpdate(realm, (us.tallerio.zus.safety.data.entity.SafetyIssueDO) object, cache);
        } else if (clazz.equals(PublicUserDO.class)) {
            io.realm.PublicUserDORealmProxy.insertOrUpdate(realm, (PublicUserDO) object, cache);
        } else if (clazz.equals(LatestFirmwareDO.class)) {
            io.realm.LatestFirmwareDORealmProxy.insertOrUpdate(realm, (LatestFirmwareDO) object, cache);
        } else if (clazz.equals(us.tallerio.zus.obd.data.entity.RPMDO.class)) {
            io.realm.RPMDORealmProxy.insertOrUpdate(realm, (us.tallerio.zus.obd.data.entity.RPMDO) object, cache);
        } else if (clazz.equals(FamilyShareWithDO.class)) {
            // Any nested objects are handled inside the proxy call, which receives the same cache
            // map.
            io.realm.FamilyShareWithDORealmProxy.insertOrUpdate(realm, (FamilyShareWithDO) object, cache);
        } else if (clazz.equals(HardwareDO.class)) {
            io.realm.HardwareDORealmProxy.insertOrUpdate(realm, (HardwareDO) object, cache);
        } else if (clazz.equals(VoltageLastUpdateDO.class)) {
            io.realm.VoltageLastUpdateDORealmProxy.insertOrUpdate(realm, (VoltageLastUpdateDO) object, cache);
        } else if (clazz.equals(TpmsTrend30MDO.class)) {
            io.realm.TpmsTrend30MDORealmProxy.insertOrUpdate(realm, (TpmsTrend30MDO) object, cache);
        } else if (clazz.equals(VehicleDO.class)) {
            io.realm.VehicleDORealmProxy.insertOrUpdate(realm, (VehicleDO) object, cache);
        } else if (clazz.equals(CommonConfigDO.class)) {
            io.realm.CommonConfigDORealmProxy.insertOrUpdate(realm, (CommonConfigDO) object, cache);
        } else if (clazz.equals(VoltageWarningPushRecordDO.class)) {
            io.realm.VoltageWarningPushRecordDORealmProxy.insertOrUpdate(realm, (VoltageWarningPushRecordDO) object, cache);
        } else if (clazz.equals(DCFileDO.class)) {
            io.realm.DCFileDORealmProxy.insertOrUpdate(realm, (DCFileDO) object, cache);
        } else if (clazz.equals(us.tallerio.zus.galnedex.data.entity.NoDisturbZoneDO.class)) {
            io.realm.NoDisturbZoneDORealmProxy.insertOrUpdate(realm, (us.tallerio.zus.galnedex.data.entity.NoDisturbZoneDO) object, cache);
        } else if (clazz.equals(PotentialDO.class)) {
            io.realm.PotentialDORealmProxy.insertOrUpdate(realm, (PotentialDO) object, cache);
        } else if (clazz.equals(us.tallerio.zus.timeline.data.entity.TLAlarmDO.class)) {
            io.realm.TLAlarmDORealmProxy.insertOrUpdate(realm, (us.tallerio.zus.timeline.data.entity.TLAlarmDO) object, cache);
        } else if (clazz.equals(RealTimeDO.class)) {
            io.realm.RealTimeDORealmProxy.insertOrUpdate(realm, (RealTimeDO) object, cache);
        } else if (clazz.equals(UserDO.class)) {
            io.realm.UserDORealmProxy.insertOrUpdate(realm, (UserDO) object, cache);
        } else if (clazz.equals(VoltageRealTime30MinuteDO.class)) {
            io.realm.VoltageRealTime30MinuteDORealmProxy.insertOrUpdate(realm, (VoltageRealTime30MinuteDO) object, cache);
        } else if (clazz.equals(StorageDO.class)) {
            io.realm.StorageDORealmProxy.insertOrUpdate(realm, (StorageDO) object, cache);
        } else if (clazz.equals(us.tallerio.zus.app.data.entity.OdometerDO.class)) {
            io.realm.OdometerDORealmProxy.insertOrUpdate(realm, (us.tallerio.zus.app.data.entity.OdometerDO) object, cache);
        } else if (clazz.equals(OBDPIDDO.class)) {
            // The proxy class called here is named OBDPIDRealmProxy, without the DO that the model
            // name has. Use the name as it stands when editing this branch.
            io.realm.OBDPIDRealmProxy.insertOrUpdate(realm, (OBDPIDDO) object, cache);
        } else if (clazz.equals(us.tallerio.zus.app.data.entity.DeviceDO.class)) {
            // The object reaches this branch only after every earlier test has failed, so the cost
            // of a lookup grows with the position of the class in the chain.
            io.realm.DeviceDORealmProxy.insertOrUpdate(realm, (us.tallerio.zus.app.data.entity.DeviceDO) object, cache);
        } else if (clazz.equals(LastParkingDO.class)) {
            io.realm.LastParkingDORealmProxy.insertOrUpdate(realm, (LastParkingDO) object, cache);
        } else if (clazz.equals(VoltageRealTimeCacheDO.class)) {
            io.realm.VoltageRealTimeCacheDORealmProxy.insertOrUpdate(realm, (VoltageRealTimeCacheDO) object, cache);
        } else if (clazz.equals(us.tallerio.zus.obd.data.entity.MphDO.class)) {
            io.realm.MphDORealmProxy.insertOrUpdate(realm, (us.tallerio.zus.obd.data.entity.MphDO) object, cache);
        } else if (clazz.equals(VoltageMaxDO.class)) {
            io.realm.VoltageMaxDORealmProxy.insertOrUpdate(realm, (VoltageMaxDO) object, cache);
        } else if (clazz.equals(us.tallerio.zus.rating.data.entity.RatingRuleDO.class)) {
            io.realm.RatingRuleDORealmProxy.insertOrUpdate(realm, (us.tallerio.zus.rating.data.entity.RatingRuleDO) object, cache);
        } else if (clazz.equals(ParkingAlarmDO.class)) {
            io.realm.ParkingAlarmDORealmProxy.insertOrUpdate(realm, (ParkingAlarmDO) object, cache);
        } else if (clazz.equals(SubscriptionDO.class)) {
            io.realm.SubscriptionDORealmProxy.insertOrUpdate(realm, (SubscriptionDO) object, cache);
        } else if (clazz.equals(MiningDataDO.class)) {
            io.realm.MiningDataDORealmProxy.insertOrUpdate(realm, (MiningDataDO) object, cache);
        } else if (clazz.equals(us.tallerio.zus.dealership.dtc.data.DTCDO.class)) {
            io.realm.DTCDORealmProxy.insertOrUpdate(realm, (us.tallerio.zus.dealership.dtc.data.DTCDO) object, cache);
        } else if (clazz.equals(us.tallerio.zus.obd.data.entity.VehicleSpeedDO.class)) {
            io.realm.VehicleSpeedDORealmProxy.insertOrUpdate(realm, (us.tallerio.zus.obd.data.entity.VehicleSpeedDO) object, cache);
        } else if (clazz.equals(us.tallerio.zus.obd.data.entity.OilTempDO.class)) {
            io.realm.OilTempDORealmProxy.insertOrUpdate(realm, (us.tallerio.zus.obd.data.entity.OilTempDO) object, cache);
        } else if (clazz.equals(us.tallerio.zus.history.tpmsv2.data.entity.TpmsRTCacheDO.class)) {
            io.realm.TpmsRTCacheDORealmProxy.insertOrUpdate(realm, (us.tallerio.zus.history.tpmsv2.data.entity.TpmsRTCacheDO) object, cache);
        } else if (clazz.equals(us.tallerio.zus.history.tpmsv2.data.entity.TpmsRT30MDO.class)) {
            io.realm.TpmsRT30MDORealmProxy.insertOrUpdate(realm, (us.tallerio.zus.history.tpmsv2.data.entity.TpmsRT30MDO) object, cache);
        } else if (clazz.equals(LatestDigestDO.class)) {
            io.realm.LatestDigestDORealmProxy.insertOrUpdate(realm, (LatestDigestDO) object, cache);
        } else if (clazz.equals(us.tallerio.zus.app.data.entity.BannerDO.class)) {
            io.realm.BannerDORealmProxy.insertOrUpdate(realm, (us.tallerio.zus.app.data.entity.BannerDO) object, cache);
        } else if (clazz.equals(us.tallerio.zus.history.tpmsv2.data.entity.TpmsRTDO.class)) {
            io.realm.TpmsRTDORealmProxy.insertOrUpdate(realm, (us.tallerio.zus.history.tpmsv2.data.entity.TpmsRTDO) object, cache);
        } else if (clazz.equals(us.tallerio.zus.history.tpmsv2.data.entity.TpmsTrendDO.class)) {
            io.realm.TpmsTrendDORealmProxy.insertOrUpdate(realm, (us.tallerio.zus.history.tpmsv2.data.entity.TpmsTrendDO) object, cache);
        } else if (clazz.equals(us.tallerio.zus.obd.data.entity.BoostDO.class)) {
            io.realm.BoostDORealmProxy.insertOrUpdate(realm, (us.tallerio.zus.obd.data.entity.BoostDO) object, cache);
        } else if (clazz.equals(UserConfigDO.class)) {
            io.realm.UserConfigDORealmProxy.insertOrUpdate(realm, (UserConfigDO) object, cache);
        } else if (clazz.equals(MiningHistoryDO.class)) {
            io.realm.MiningHistoryDORealmProxy.insertOrUpdate(realm, (MiningHistoryDO) object, cache);
        } else if (clazz.equals(us.tallerio.zus.obd.data.entity.LoadDO.class)) {
            io.realm.LoadDORealmProxy.insertOrUpdate(realm, (us.tallerio.zus.obd.data.entity.LoadDO) object, cache);
        } else if (clazz.equals(UploadFileDO.class)) {
            io.realm.UploadFileDORealmProxy.insertOrUpdate(realm, (UploadFileDO) object, cache);
        } else if (clazz.equals(VoltageRealTime5MinuteDO.class)) {
            io.realm.VoltageRealTime5MinuteDORealmProxy.insertOrUpdate(realm, (VoltageRealTime5MinuteDO) object, cache);
        } else if (clazz.equals(us.tallerio.zus.vehiclemanagement.data.CarvanaInfoDO.class)) {
            // Each branch calls a static method on the proxy class, so no proxy instance is
            // created to do the dispatch.
            io.realm.CarvanaInfoDORealmProxy.insertOrUpdate(realm, (us.tallerio.zus.vehiclemanagement.data.CarvanaInfoDO) object, cache);
        } else if (clazz.equals(us.tallerio.zus.history.data.entity.VehicleLastUpdateTimeDO.class)) {
            io.realm.VehicleLastUpdateTimeDORealmProxy.insertOrUpdate(realm, (us.tallerio.zus.history.data.entity.VehicleLastUpdateTimeDO) object, cache);
        } else if (clazz.equals(MiningPowerDO.class)) {
            io.realm.MiningPowerDORealmProxy.insertOrUpdate(realm, (MiningPowerDO) object, cache);
        } else if (clazz.equals(us.tallerio.zus.obd.data.entity.OilPressureDO.class)) {
            io.realm.OilPressureDORealmProxy.insertOrUpdate(realm, (us.tallerio.zus.obd.data.entity.OilPressureDO) object, cache);
        } else if (clazz.equals(AccuDigestDO.class)) {
            io.realm.AccuDigestDORealmProxy.insertOrUpdate(realm, (AccuDigestDO) object, cache);
        } else if (clazz.equals(VoltageRecordDateDO.class)) {
            io.realm.VoltageRecordDateDORealmProxy.insertOrUpdate(realm, (VoltageRecordDateDO) object, cache);
        } else if (clazz.equals(MiningDeviceDO.class)) {
            io.realm.MiningDeviceDORealmProxy.insertOrUpdate(realm, (MiningDeviceDO) object, cache);
        } else if (clazz.equals(us.tallerio.zus.history.tpmsv2.data.entity.TpmsTrend5MDO.class)) {
            io.realm.TpmsTrend5MDORealmProxy.insertOrUpdate(realm, (us.tallerio.zus.history.tpmsv2.data.entity.TpmsTrend5MDO) object, cache);
        } else if (clazz.equals(VerifyIDDO.class)) {
            // Reached when the resolved class equals none of the listed models. This covers
            // unknown classes and unmanaged subclasses of listed models.
            io.realm.VerifyIDDORealmProxy.insertOrUpdate(realm, (VerifyIDDO) object, cache);
        } else {
            // Nothing is written for an unmatched class; the exception ends the call before any
            // proxy is invoked. Keep this as the last step, because returning quietly here would
            // skip the object without any sign to the caller.
            throw getMissingProxyClassException(clazz);
        }
    }

}
