/*
 * Declares the model classes that make up this Realm module and gives, for each one, the object
 * schema its generated proxy class expects. A static initializer fills an unmodifiable set of the
 * model classes once, when the class is loaded. getExpectedObjectSchemaInfoMap builds a new map on
 * every call by asking each model's proxy class for its schema description. The set and the map
 * list the same 66 classes in the same order. Adding, removing or renaming a model therefore means
 * editing the import, the set and the map together.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import us.tallerio.zus.app.data.model.DeviceLocalDO;
import us.tallerio.zus.app.data.model.HardwareDO;
import us.tallerio.zus.app.data.model.PublicUserDO;
import us.tallerio.zus.app.data.model.VehicleDO;
import us.tallerio.zus.app.data.model.LatestFirmwareDO;
import us.tallerio.zus.app.data.model.CommonConfigDO;
import us.tallerio.zus.app.data.model.OdometerDO;
import us.tallerio.zus.app.data.model.DeviceDO;
import us.tallerio.zus.app.data.model.BannerDO;
import us.tallerio.zus.config.vehicle.data.model.VehicleConfigDO;
import us.tallerio.zus.config.user.data.model.UserConfigDO;
import us.tallerio.zus.dcam.data.DCFileDO;
import us.tallerio.zus.dealership.dtc.data.DTCDO;
import us.tallerio.zus.history.tpms.data.model.DigestDO;
import us.tallerio.zus.history.tpms.data.model.RealTimeDO;
import us.tallerio.zus.history.tpms.data.model.LatestDigestDO;
import us.tallerio.zus.history.tpms.data.model.AccuDigestDO;
import us.tallerio.zus.history.voltage.data.entity.VoltageLastUpdateDO;
import us.tallerio.zus.history.voltage.data.entity.VoltageHistoryDO;
import us.tallerio.zus.history.voltage.data.entity.VoltageRecordDateDO;
import us.tallerio.zus.history.voltage.realtime.data.model.VoltageRealTimeDO;
import us.tallerio.zus.history.voltage.realtime.data.model.VoltageWarningPushRecordDO;
import us.tallerio.zus.history.voltage.realtime.data.model.VoltageRealTime30MinuteDO;
import us.tallerio.zus.history.voltage.realtime.data.model.VoltageRealTimeCacheDO;
import us.tallerio.zus.history.voltage.realtime.data.model.VoltageMaxDO;
import us.tallerio.zus.history.voltage.realtime.data.model.VoltageRealTime5MinuteDO;
import us.tallerio.zus.history.tpmsv2.data.model.TpmsRT5MDO;
import us.tallerio.zus.history.tpmsv2.data.model.TpmsTrend30MDO;
import us.tallerio.zus.history.tpmsv2.data.model.TpmsRTCacheDO;
import us.tallerio.zus.history.tpmsv2.data.model.TpmsRT30MDO;
import us.tallerio.zus.history.tpmsv2.data.model.TpmsRTDO;
import us.tallerio.zus.history.tpmsv2.data.model.TpmsTrendDO;
import us.tallerio.zus.history.tpmsv2.data.model.TpmsTrend5MDO;
import us.tallerio.zus.history.common.model.VehicleLastUpdateTimeDO;
import us.tallerio.zus.mileage.data.model.TripDO;
import us.tallerio.zus.mileage.data.model.PotentialDO;
import us.tallerio.zus.mine.data.model.MiningDataDO;
import us.tallerio.zus.mine.data.model.MiningDeviceDO;
import us.tallerio.zus.mine.data.model.MiningHistoryDO;
import us.tallerio.zus.mine.data.model.MiningPowerDO;
import us.tallerio.zus.mine.data.model.MiningRewardDO;
import us.tallerio.zus.mine.data.model.StorageDO;
import us.tallerio.zus.mine.data.model.VerifyIDDO;
import us.tallerio.zus.mine.data.model.VerifyPhotoDO;
import us.tallerio.zus.mine.data.model.VerifyVehicleDO;
import us.tallerio.zus.obd.data.model.BoostDO;
import us.tallerio.zus.obd.data.model.CoolantTempDO;
import us.tallerio.zus.obd.data.model.EzzySavingDO;
import us.tallerio.zus.obd.data.model.LoadDO;
import us.tallerio.zus.obd.data.model.MphDO;
import us.tallerio.zus.obd.data.model.OilPressureDO;
import us.tallerio.zus.obd.data.model.OilTempDO;
import us.tallerio.zus.obd.data.model.RPMDO;
import us.tallerio.zus.obd.data.model.VehicleSpeedDO;
import us.tallerio.zus.rating.data.model.RatingRuleDO;
import us.tallerio.zus.safety.data.entity.OBDPIDDO;
import us.tallerio.zus.safety.data.entity.SafetyIssueDO;
import us.tallerio.zus.subscription.data.model.SubscriptionDO;
import us.tallerio.zus.timeline.data.model.TLAlarmDO;
import us.tallerio.zus.account.data.model.UserDO;
import us.tallerio.zus.galnedex.data.entity.LastParkingDO;
import us.tallerio.zus.galnedex.data.entity.NoDisturbZoneDO;
import us.tallerio.zus.galnedex.data.entity.ParkingAlarmDO;
import us.tallerio.zus.familyshare.data.FamilyShareWithDO;
import us.tallerio.zus.upload.data.entity.UploadFileDO;
import us.tallerio.zus.vehiclemanagement.data.CarvanaInfoDO;

/**
 * The annotation marks this class as a Realm module, the unit Realm uses to group model classes
 * into one schema; a model left out of the lists below is not part of the schema described here.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Holds the 66 model classes this mediator covers. It is assigned once, in the static block
     * below, and because it is wrapped as unmodifiable, any add or remove through it throws
     * UnsupportedOperationException.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The set is filled through a local variable, and only the wrapped view is published, so
        // code outside this block can't change the contents. A duplicate add would be silently
        // ignored. HashSet does not keep insertion order, so the order of the add calls below has
        // no effect on the order in which the set is iterated.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>();
        // Each entry must implement RealmModel, as the element type requires. The order here
        // matches the puts in getExpectedObjectSchemaInfoMap entry for entry, which makes it easy
        // to check that both lists still hold the same classes.
        modelClasses.add(TripDO.class);
        modelClasses.add(EzzySavingDO.class);
        modelClasses.add(MiningRewardDO.class);
        modelClasses.add(VoltageRealTimeDO.class);
        modelClasses.add(DigestDO.class);
        modelClasses.add(DeviceLocalDO.class);
        modelClasses.add(VoltageHistoryDO.class);
        modelClasses.add(CoolantTempDO.class);
        modelClasses.add(TpmsRT5MDO.class);
        modelClasses.add(VerifyVehicleDO.class);
        modelClasses.add(VerifyPhotoDO.class);
        modelClasses.add(VehicleConfigDO.class);
        modelClasses.add(SafetyIssueDO.class);
        modelClasses.add(PublicUserDO.class);
        modelClasses.add(LatestFirmwareDO.class);
        modelClasses.add(RPMDO.class);
        modelClasses.add(FamilyShareWithDO.class);
        modelClasses.add(HardwareDO.class);
        modelClasses.add(VoltageLastUpdateDO.class);
        modelClasses.add(TpmsTrend30MDO.class);
        modelClasses.add(VehicleDO.class);
        modelClasses.add(CommonConfigDO.class);
        modelClasses.add(VoltageWarningPushRecordDO.class);
        modelClasses.add(DCFileDO.class);
        modelClasses.add(NoDisturbZoneDO.class);
        modelClasses.add(PotentialDO.class);
        modelClasses.add(TLAlarmDO.class);
        modelClasses.add(RealTimeDO.class);
        modelClasses.add(UserDO.class);
        modelClasses.add(VoltageRealTime30MinuteDO.class);
        modelClasses.add(StorageDO.class);
        modelClasses.add(OdometerDO.class);
        // This is the one model whose proxy class name breaks the usual pattern; see the matching
        // put in getExpectedObjectSchemaInfoMap before renaming it.
        modelClasses.add(OBDPIDDO.class);
        modelClasses.add(DeviceDO.class);
        modelClasses.add(LastParkingDO.class);
        modelClasses.add(VoltageRealTimeCacheDO.class);
        modelClasses.add(MphDO.class);
        modelClasses.add(VoltageMaxDO.class);
        modelClasses.add(RatingRuleDO.class);
        modelClasses.add(ParkingAlarmDO.class);
        modelClasses.add(SubscriptionDO.class);
        modelClasses.add(MiningDataDO.class);
        modelClasses.add(DTCDO.class);
        modelClasses.add(VehicleSpeedDO.class);
        modelClasses.add(OilTempDO.class);
        modelClasses.add(TpmsRTCacheDO.class);
        modelClasses.add(TpmsRT30MDO.class);
        modelClasses.add(LatestDigestDO.class);
        modelClasses.add(BannerDO.class);
        modelClasses.add(TpmsRTDO.class);
        modelClasses.add(TpmsTrendDO.class);
        modelClasses.add(BoostDO.class);
        modelClasses.add(UserConfigDO.class);
        modelClasses.add(MiningHistoryDO.class);
        modelClasses.add(LoadDO.class);
        modelClasses.add(UploadFileDO.class);
        modelClasses.add(VoltageRealTime5MinuteDO.class);
        modelClasses.add(CarvanaInfoDO.class);
        modelClasses.add(VehicleLastUpdateTimeDO.class);
        modelClasses.add(MiningPowerDO.class);
        modelClasses.add(OilPressureDO.class);
        modelClasses.add(AccuDigestDO.class);
        modelClasses.add(VoltageRecordDateDO.class);
        modelClasses.add(MiningDeviceDO.class);
        modelClasses.add(TpmsTrend5MDO.class);
        // This is the last of the 66 entries. A new model class is appended here and, in the same
        // position, at the end of getExpectedObjectSchemaInfoMap, so the two lists stay aligned.
        modelClasses.add(VerifyIDDO.class);
        // Collections.unmodifiableSet returns a read-only view over modelClasses, not a copy. The
        // contents stay fixed because the local variable goes out of scope when this block ends,
        // leaving no writable reference behind.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Returns, for each model class, the OsObjectSchemaInfo produced by that class's generated
     * proxy, which describes the layout the proxy code expects. Its key set is the same as
     * MODEL_CLASSES.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // A fresh HashMap is built on every call, so a caller that changes the returned map does
        // not affect later calls. Each call repeats all 66 proxy lookups, because nothing is
        // cached in this class.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>();
        // Each key is a model class, and each value comes from the static
        // getExpectedObjectSchemaInfo of a proxy class in the io.realm package, usually named
        // after the model plus RealmProxy, as in TripDO paired with TripDORealmProxy. If the same
        // key were put twice, only the later value would remain, because HashMap replaces the
        // value for an equal key.
        infoMap.put(TripDO.class, io.realm.TripDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(EzzySavingDO.class, io.realm.EzzySavingDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MiningRewardDO.class, io.realm.MiningRewardDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(VoltageRealTimeDO.class, io.realm.VoltageRealTimeDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DigestDO.class, io.realm.DigestDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DeviceLocalDO.class, io.realm.DeviceLocalDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(VoltageHistoryDO.class, io.realm.VoltageHistoryDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CoolantTempDO.class, io.realm.CoolantTempDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TpmsRT5MDO.class, io.realm.TpmsRT5MDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(VerifyVehicleDO.class, io.realm.VerifyVehicleDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(VerifyPhotoDO.class, io.realm.VerifyPhotoDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(VehicleConfigDO.class, io.realm.VehicleConfigDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SafetyIssueDO.class, io.realm.SafetyIssueDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PublicUserDO.class, io.realm.PublicUserDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(LatestFirmwareDO.class, io.realm.LatestFirmwareDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RPMDO.class, io.realm.RPMDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(FamilyShareWithDO.class, io.realm.FamilyShareWithDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(HardwareDO.class, io.realm.HardwareDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(VoltageLastUpdateDO.class, io.realm.VoltageLastUpdateDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TpmsTrend30MDO.class, io.realm.TpmsTrend30MDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(VehicleDO.class, io.realm.VehicleDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CommonConfigDO.class, io.realm.CommonConfigDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(VoltageWarningPushRecordDO.class, io.realm.VoltageWarningPushRecordDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DCFileDO.class, io.realm.DCFileDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(NoDisturbZoneDO.class, io.realm.NoDisturbZoneDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PotentialDO.class, io.realm.PotentialDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TLAlarmDO.class, io.realm.TLAlarmDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealTimeDO.class, io.realm.RealTimeDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(UserDO.class, io.realm.UserDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(VoltageRealTime30MinuteDO.class, io.realm.VoltageRealTime30MinuteDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(StorageDO.class, io.realm.StorageDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(OdometerDO.class, io.realm.OdometerDORealmProxy.getExpectedObjectSchemaInfo());
        // Unlike its neighbours, this proxy's name is not the model class name plus RealmProxy:
        // the key is OBDPIDDO but the proxy is OBDPIDRealmProxy. Renaming either class must keep
        // this pairing exactly as written.
        infoMap.put(OBDPIDDO.class, io.realm.OBDPIDRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DeviceDO.class, io.realm.DeviceDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(LastParkingDO.class, io.realm.LastParkingDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(VoltageRealTimeCacheDO.class, io.realm.VoltageRealTimeCacheDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MphDO.class, io.realm.MphDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(VoltageMaxDO.class, io.realm.VoltageMaxDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RatingRuleDO.class, io.realm.RatingRuleDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ParkingAlarmDO.class, io.realm.ParkingAlarmDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SubscriptionDO.class, io.realm.SubscriptionDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MiningDataDO.class, io.realm.MiningDataDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DTCDO.class, io.realm.DTCDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(VehicleSpeedDO.class, io.realm.VehicleSpeedDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(OilTempDO.class, io.realm.OilTempDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TpmsRTCacheDO.class, io.realm.TpmsRTCacheDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TpmsRT30MDO.class, io.realm.TpmsRT30MDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(LatestDigestDO.class, io.realm.LatestDigestDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(BannerDO.class, io.realm.BannerDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TpmsRTDO.class, io.realm.TpmsRTDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TpmsTrendDO.class, io.realm.TpmsTrendDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(BoostDO.class, io.realm.BoostDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(UserConfigDO.class, io.realm.UserConfigDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MiningHistoryDO.class, io.realm.MiningHistoryDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(LoadDO.class, io.realm.LoadDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(UploadFileDO.class, io.realm.UploadFileDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(VoltageRealTime5MinuteDO.class, io.realm.VoltageRealTime5MinuteDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CarvanaInfoDO.class, io.realm.CarvanaInfoDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(VehicleLastUpdateTimeDO.class, io.realm.VehicleLastUpdateTimeDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MiningPowerDO.class, io.realm.MiningPowerDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(OilPressureDO.class, io.realm.OilPressureDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AccuDigestDO.class, io.realm.AccuDigestDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(VoltageRecordDateDO.class, io.realm.VoltageRecordDateDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MiningDeviceDO.class, io.realm.MiningDeviceDORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TpmsTrend5MDO.class, io.realm.TpmsTrend5MDORealmProxy.getExpectedObjectSchemaInfo());
        // This is the same class that ends MODEL_CLASSES, which keeps the two lists aligned entry
        // for entry. A model added to the set but not here would have no expected schema in the
        // returned map.
        infoMap.put(VerifyIDDO.class, io.realm.VerifyIDDORealmProxy.getExpectedObjectSchemaInfo());
        // The map is returned as is, neither wrapped nor copied, unlike MODEL_CLASSES. It holds 66
        // entries, one for each member of MODEL_CLASSES.
        return infoMap;
    }

}
