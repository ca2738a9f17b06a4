/*
 * Builds Realm-managed model objects from JSON streams by sending a requested model class to the
 * matching generated proxy's static parser. The single method first runs the inherited class
 * check. It then walks a chain of exact class comparisons, and on the first match passes the same
 * realm and reader straight to that model's proxy, which reads the JSON. The result is cast back
 * to the caller's requested type. A class with no branch ends in the exception built by the base
 * mediator. No state is kept between calls, so each call depends only on its arguments.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;

import java.io.IOException;

import us.tallerio.zus.app.data.model.BannerDO;
import us.tallerio.zus.app.data.model.CommonConfigDO;
import us.tallerio.zus.app.data.model.DeviceDO;
import us.tallerio.zus.app.data.model.DeviceLocalDO;
import us.tallerio.zus.app.data.model.HardwareDO;
import us.tallerio.zus.app.data.model.LatestFirmwareDO;
import us.tallerio.zus.app.data.model.OdometerDO;
import us.tallerio.zus.app.data.model.PublicUserDO;
import us.tallerio.zus.app.data.model.VehicleDO;
import us.tallerio.zus.config.data.local.model.UserConfigDO;
import us.tallerio.zus.config.vehicle.data.model.VehicleConfigDO;
import us.tallerio.zus.dcam.data.DCFileDO;
import us.tallerio.zus.dealership.dtc.data.DTCDO;
import us.tallerio.zus.familyshare.data.FamilyShareWithDO;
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
import us.tallerio.zus.history.data.entity.VehicleLastUpdateTimeDO;
import us.tallerio.zus.account.data.entity.UserDO;
import us.tallerio.zus.galnedex.data.entity.LastParkingDO;
import us.tallerio.zus.galnedex.data.entity.NoDisturbZoneDO;
import us.tallerio.zus.galnedex.data.entity.ParkingAlarmDO;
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
 * Mediator that Realm consults to create an object of a specific model type from JSON. Each model
 * class imported above has a branch in the chain below. A new model type needs both an import and
 * a branch here, or requests for it fall through to the final exception.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns the object produced by the chosen proxy's parser, typed as E through Class.cast, so
     * callers need no unchecked cast. An IOException raised while reading is not caught here and
     * propagates to the caller unchanged.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // Runs before any comparison so the base class's validation applies first. If this check
        // were removed, a null class would throw a NullPointerException at the first clazz.equals
        // call instead.
        checkClass(clazz);

        // Matching uses equals on Class objects, so only the exact model class is accepted. A
        // subclass of TripDO does not match here and falls through to the exception unless it has
        // its own branch. Branches are mutually exclusive, so their order changes only how many
        // comparisons run: a TripDO request returns after one test, while a VerifyIDDO request is
        // reached only after every earlier test fails.
        if (clazz.equals(TripDO.class)) {
            // The proxy parser receives the same realm and reader unchanged and does all the
            // reading of the JSON. This method only chooses which parser runs.
            return clazz.cast(TripDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(EzzySavingDO.class)) {
            return clazz.cast(EzzySavingDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MiningRewardDO.class)) {
            return clazz.cast(MiningRewardDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VoltageRealTimeDO.class)) {
            return clazz.cast(VoltageRealTimeDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DigestDO.class)) {
            return clazz.cast(DigestDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DeviceLocalDO.class)) {
            return clazz.cast(DeviceLocalDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VoltageHistoryDO.class)) {
            return clazz.cast(VoltageHistoryDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CoolantTempDO.class)) {
            return clazz.cast(CoolantTempDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TpmsRT5MDO.class)) {
            return clazz.cast(TpmsRT5MDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VerifyVehicleDO.class)) {
            return clazz.cast(VerifyVehicleDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VerifyPhotoDO.class)) {
            return clazz.cast(VerifyPhotoDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VehicleConfigDO.class)) {
            return clazz.cast(VehicleConfigDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SafetyIssueDO.class)) {
            return clazz.cast(SafetyIssueDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PublicUserDO.class)) {
            return clazz.cast(PublicUserDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LatestFirmwareDO.class)) {
            return clazz.cast(LatestFirmwareDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RPMDO.class)) {
            return clazz.cast(RPMDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FamilyShareWithDO.class)) {
            return clazz.cast(FamilyShareWithDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(HardwareDO.class)) {
            return clazz.cast(HardwareDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VoltageLastUpdateDO.class)) {
            return clazz.cast(VoltageLastUpdateDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TpmsTrend30MDO.class)) {
            return clazz.cast(TpmsTrend30MDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VehicleDO.class)) {
            return clazz.cast(VehicleDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CommonConfigDO.class)) {
            return clazz.cast(CommonConfigDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VoltageWarningPushRecordDO.class)) {
            return clazz.cast(VoltageWarningPushRecordDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DCFileDO.class)) {
            return clazz.cast(DCFileDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(NoDisturbZoneDO.class)) {
            return clazz.cast(NoDisturbZoneDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PotentialDO.class)) {
            return clazz.cast(PotentialDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TLAlarmDO.class)) {
            return clazz.cast(TLAlarmDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealTimeDO.class)) {
            return clazz.cast(RealTimeDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserDO.class)) {
            return clazz.cast(UserDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VoltageRealTime30MinuteDO.class)) {
            return clazz.cast(VoltageRealTime30MinuteDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StorageDO.class)) {
            return clazz.cast(StorageDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OdometerDO.class)) {
            return clazz.cast(OdometerDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OBDPIDDO.class)) {
            // The proxy called here is OBDPIDRealmProxy, not OBDPIDDORealmProxy. Proxy names
            // therefore cannot be assumed to follow the model name plus RealmProxy pattern; check
            // the generated proxy's actual name when adding or renaming an entry.
            return clazz.cast(OBDPIDRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DeviceDO.class)) {
            return clazz.cast(DeviceDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LastParkingDO.class)) {
            return clazz.cast(LastParkingDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VoltageRealTimeCacheDO.class)) {
            return clazz.cast(VoltageRealTimeCacheDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MphDO.class)) {
            return clazz.cast(MphDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VoltageMaxDO.class)) {
            return clazz.cast(VoltageMaxDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RatingRuleDO.class)) {
            return clazz.cast(RatingRuleDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ParkingAlarmDO.class)) {
            return clazz.cast(ParkingAlarmDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SubscriptionDO.class)) {
            return clazz.cast(SubscriptionDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MiningDataDO.class)) {
            return clazz.cast(MiningDataDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DTCDO.class)) {
            return clazz.cast(DTCDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VehicleSpeedDO.class)) {
            return clazz.cast(VehicleSpeedDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OilTempDO.class)) {
            return clazz.cast(OilTempDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TpmsRTCacheDO.class)) {
            return clazz.cast(TpmsRTCacheDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TpmsRT30MDO.class)) {
            return clazz.cast(TpmsRT30MDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LatestDigestDO.class)) {
            return clazz.cast(LatestDigestDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BannerDO.class)) {
            return clazz.cast(BannerDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TpmsRTDO.class)) {
            return clazz.cast(TpmsRTDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TpmsTrendDO.class)) {
            return clazz.cast(TpmsTrendDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BoostDO.class)) {
            return clazz.cast(BoostDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserConfigDO.class)) {
            return clazz.cast(UserConfigDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MiningHistoryDO.class)) {
            return clazz.cast(MiningHistoryDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LoadDO.class)) {
            return clazz.cast(LoadDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UploadFileDO.class)) {
            return clazz.cast(UploadFileDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VoltageRealTime5MinuteDO.class)) {
            return clazz.cast(VoltageRealTime5MinuteDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CarvanaInfoDO.class)) {
            return clazz.cast(CarvanaInfoDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VehicleLastUpdateTimeDO.class)) {
            return clazz.cast(VehicleLastUpdateTimeDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MiningPowerDO.class)) {
            return clazz.cast(MiningPowerDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OilPressureDO.class)) {
            return clazz.cast(OilPressureDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AccuDigestDO.class)) {
            return clazz.cast(AccuDigestDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VoltageRecordDateDO.class)) {
            return clazz.cast(VoltageRecordDateDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MiningDeviceDO.class)) {
            return clazz.cast(MiningDeviceDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TpmsTrend5MDO.class)) {
            return clazz.cast(TpmsTrend5MDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VerifyIDDO.class)) {
            return clazz.cast(VerifyIDDORealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // The base mediator builds the exception for the unmatched class and this method
            // throws it. On this path the caller gets an exception rather than a null result, and
            // no reading from the JSON stream has taken place.
            throw getMissingProxyClassException(clazz);
        }
    }

}
