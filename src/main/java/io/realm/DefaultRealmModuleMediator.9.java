/*
 * Creates or updates stored Realm objects from JSON by choosing, for a requested model class, the
 * proxy class paired with that model by name. The single method first validates the class. It then
 * walks an if-else chain that compares the class by exact equality against each of the 66 imported
 * model classes. On a match it hands the realm, the JSON object and the update flag unchanged to
 * that proxy's static createOrUpdateUsingJsonObject and casts the proxy's result back to the
 * caller's type parameter, while a class with no branch ends in the inherited missing-proxy
 * exception; the class has no fields, so no state carries between calls.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;

import org.json.JSONException;
import org.json.JSONObject;

import us.tallerio.zus.account.data.entity.UserDO;
import us.tallerio.zus.app.data.entity.BannerDO;
import us.tallerio.zus.app.data.entity.CommonConfigDO;
import us.tallerio.zus.app.data.entity.DeviceDO;
import us.tallerio.zus.app.data.entity.DeviceLocalDO;
import us.tallerio.zus.app.data.entity.HardwareDO;
import us.tallerio.zus.app.data.entity.LatestFirmwareDO;
import us.tallerio.zus.app.data.entity.OdometerDO;
import us.tallerio.zus.app.data.entity.PublicUserDO;
import us.tallerio.zus.app.data.entity.VehicleDO;
import us.tallerio.zus.galnedex.data.entity.LastParkingDO;
import us.tallerio.zus.galnedex.data.entity.NoDisturbZoneDO;
import us.tallerio.zus.galnedex.data.entity.ParkingAlarmDO;
import us.tallerio.zus.config.user.data.entity.UserConfigDO;
import us.tallerio.zus.config.vehicle.data.entity.VehicleConfigDO;
import us.tallerio.zus.dcam.data.DCFileDO;
import us.tallerio.zus.dealership.dtc.data.DTCDO;
import us.tallerio.zus.familyshare.data.FamilyShareWithDO;
import us.tallerio.zus.history.vehicle.entity.VehicleLastUpdateTimeDO;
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
 * Carries the RealmModule annotation and extends RealmProxyMediator, so the JSON create-or-update
 * operation declared there is answered here by routing to a per-model proxy. The class has no
 * public modifier, so it is visible only inside the io.realm package.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns the object produced by the chosen proxy, typed as E. The realm, json and update
     * arguments are never read here, only passed on, so their meaning, including what update
     * changes, is decided by each proxy's own method. There is no catch block, so a JSONException
     * or runtime exception thrown by a proxy reaches the caller unchanged.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Runs before the first comparison, so the chain below only sees classes this check lets
        // through. The chain needs a non-null clazz, because every test calls clazz.equals on the
        // argument itself.
        checkClass(clazz);

        // Class.equals is identity for classes, so a subclass of TripDO or of any other listed
        // model fails every test and falls through to the final exception. All 66 listed classes
        // are distinct, so at most one branch can match, and branch order changes only how many
        // comparisons run before the match, never which proxy is chosen.
        if (clazz.equals(TripDO.class)) {
            // clazz.cast lets the generic return type compile and checks at run time that the
            // proxy's result is an instance of E. Here clazz is TripDO.class, so E is TripDO and
            // the cast succeeds for any TripDO result; a null result also passes through as null.
            return clazz.cast(TripDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(EzzySavingDO.class)) {
            return clazz.cast(EzzySavingDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MiningRewardDO.class)) {
            return clazz.cast(MiningRewardDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VoltageRealTimeDO.class)) {
            return clazz.cast(VoltageRealTimeDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DigestDO.class)) {
            return clazz.cast(DigestDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DeviceLocalDO.class)) {
            return clazz.cast(DeviceLocalDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VoltageHistoryDO.class)) {
            return clazz.cast(VoltageHistoryDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CoolantTempDO.class)) {
            // Every branch has the same shape: one equality test, one static proxy call with
            // realm, json and update in that order, and a cast through clazz. Only the model and
            // proxy names differ, so a new branch can copy any existing one and change those two
            // names.
            return clazz.cast(CoolantTempDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TpmsRT5MDO.class)) {
            return clazz.cast(TpmsRT5MDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VerifyVehicleDO.class)) {
            return clazz.cast(VerifyVehicleDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VerifyPhotoDO.class)) {
            return clazz.cast(VerifyPhotoDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VehicleConfigDO.class)) {
            return clazz.cast(VehicleConfigDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SafetyIssueDO.class)) {
            return clazz.cast(SafetyIssueDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PublicUserDO.class)) {
            return clazz.cast(PublicUserDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LatestFirmwareDO.class)) {
            return clazz.cast(LatestFirmwareDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RPMDO.class)) {
            return clazz.cast(RPMDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FamilyShareWithDO.class)) {
            return clazz.cast(FamilyShareWithDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(HardwareDO.class)) {
            return clazz.cast(HardwareDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VoltageLastUpdateDO.class)) {
            return clazz.cast(VoltageLastUpdateDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TpmsTrend30MDO.class)) {
            // Example: a call with VehicleDO.class fails the 20 tests above, matches here as the
            // 21st, and returns whatever VehicleDORealmProxy creates or updates from the same json
            // and update values.
            return clazz.cast(TpmsTrend30MDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VehicleDO.class)) {
            return clazz.cast(VehicleDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CommonConfigDO.class)) {
            return clazz.cast(CommonConfigDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VoltageWarningPushRecordDO.class)) {
            return clazz.cast(VoltageWarningPushRecordDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DCFileDO.class)) {
            return clazz.cast(DCFileDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(NoDisturbZoneDO.class)) {
            return clazz.cast(NoDisturbZoneDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PotentialDO.class)) {
            return clazz.cast(PotentialDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TLAlarmDO.class)) {
            return clazz.cast(TLAlarmDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealTimeDO.class)) {
            return clazz.cast(RealTimeDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserDO.class)) {
            return clazz.cast(UserDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VoltageRealTime30MinuteDO.class)) {
            return clazz.cast(VoltageRealTime30MinuteDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(StorageDO.class)) {
            return clazz.cast(StorageDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OdometerDO.class)) {
            return clazz.cast(OdometerDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OBDPIDDO.class)) {
            // OBDPIDDO is routed to a proxy named OBDPIDRealmProxy, without the DO suffix that the
            // other proxy names keep. Renaming either the model or this proxy means editing this
            // line so the two stay paired.
            return clazz.cast(OBDPIDRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DeviceDO.class)) {
            return clazz.cast(DeviceDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LastParkingDO.class)) {
            return clazz.cast(LastParkingDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VoltageRealTimeCacheDO.class)) {
            return clazz.cast(VoltageRealTimeCacheDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MphDO.class)) {
            return clazz.cast(MphDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VoltageMaxDO.class)) {
            return clazz.cast(VoltageMaxDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RatingRuleDO.class)) {
            return clazz.cast(RatingRuleDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ParkingAlarmDO.class)) {
            return clazz.cast(ParkingAlarmDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SubscriptionDO.class)) {
            return clazz.cast(SubscriptionDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MiningDataDO.class)) {
            return clazz.cast(MiningDataDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DTCDO.class)) {
            return clazz.cast(DTCDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VehicleSpeedDO.class)) {
            return clazz.cast(VehicleSpeedDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OilTempDO.class)) {
            return clazz.cast(OilTempDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TpmsRTCacheDO.class)) {
            return clazz.cast(TpmsRTCacheDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TpmsRT30MDO.class)) {
            return clazz.cast(TpmsRT30MDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LatestDigestDO.class)) {
            return clazz.cast(LatestDigestDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BannerDO.class)) {
            return clazz.cast(BannerDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TpmsRTDO.class)) {
            // TpmsRTDO, TpmsRTCacheDO, TpmsRT5MDO and TpmsRT30MDO are separate classes with
            // separate proxies. Class.equals never relates them, so a request for one never
            // reaches another's proxy even though their names share a prefix; the same holds for
            // the TpmsTrend and VoltageRealTime variants.
            return clazz.cast(TpmsRTDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TpmsTrendDO.class)) {
            return clazz.cast(TpmsTrendDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BoostDO.class)) {
            return clazz.cast(BoostDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserConfigDO.class)) {
            return clazz.cast(UserConfigDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MiningHistoryDO.class)) {
            return clazz.cast(MiningHistoryDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LoadDO.class)) {
            return clazz.cast(LoadDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UploadFileDO.class)) {
            return clazz.cast(UploadFileDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VoltageRealTime5MinuteDO.class)) {
            return clazz.cast(VoltageRealTime5MinuteDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CarvanaInfoDO.class)) {
            return clazz.cast(CarvanaInfoDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VehicleLastUpdateTimeDO.class)) {
            return clazz.cast(VehicleLastUpdateTimeDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MiningPowerDO.class)) {
            return clazz.cast(MiningPowerDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OilPressureDO.class)) {
            return clazz.cast(OilPressureDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AccuDigestDO.class)) {
            return clazz.cast(AccuDigestDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VoltageRecordDateDO.class)) {
            return clazz.cast(VoltageRecordDateDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MiningDeviceDO.class)) {
            return clazz.cast(MiningDeviceDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TpmsTrend5MDO.class)) {
            return clazz.cast(TpmsTrend5MDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VerifyIDDO.class)) {
            // VerifyIDDO is the last of the 66 branches, so a request for it runs 65 failed
            // comparisons first. The cost of reaching any class grows with its place in this
            // chain, not with the size of the JSON.
            return clazz.cast(VerifyIDDORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // Reached by any class that passes the initial check but equals none of the 66 listed,
            // such as a model with no branch here or a subclass of a listed one. Adding a model
            // therefore needs both an import and a branch above this else, or every JSON
            // create-or-update for it fails here. No proxy is called on this path; the inherited
            // getMissingProxyClassException builds the exception, which is then thrown.
            throw getMissingProxyClassException(clazz);
        }
    }

}
