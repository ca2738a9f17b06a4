/*
 * Maps each persisted model class in the app to its generated Realm proxy class, answering the
 * three questions a Realm schema puts to a mediator: the table name for a class, a new object for
 * a class, and the full set of classes. A fixed set of 66 model classes is built once in a static
 * block and handed out unchanged by getModelClasses. getTableName and newInstance each take a
 * Class and test it by equality against the same 66 classes, in the same order, then delegate to
 * the matching proxy. When nothing matches, both throw the exception built by the inherited
 * missing-proxy helper. newInstance also fills the per-thread object context with the realm, row
 * and column info before building the proxy, and its finally block clears that context on every
 * exit.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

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
 * The annotation marks this class as a Realm module. The class is package-private, so only code in
 * the io.realm package can refer to it directly.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Holds the model classes this mediator serves. It must list exactly the classes that the
     * branches of getTableName and newInstance handle, because a class in the set with no branch
     * would reach the missing-proxy exception at run time.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // A HashSet gives constant-time membership tests. Adding a class twice would keep only one
        // copy. Insertion order is not kept, so anyone iterating getModelClasses sees no
        // particular order.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>();
        // Each entry here pairs with a branch for the same class in getTableName and in
        // newInstance, listed in the same order. Adding a model means adding a line here and one
        // branch in each method that names that model's proxy class.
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
        modelClasses.add(VerifyIDDO.class);
        // The unmodifiable view stops callers of getModelClasses from changing the schema: add or
        // remove throws UnsupportedOperationException. The local HashSet is referenced nowhere
        // else, so the set is fixed once class initialisation ends.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Finds the table name by scanning equality tests and calling the static getTableName of the
     * matching proxy class. For example, TripDO.class matches the first test and returns
     * TripDORealmProxy.getTableName(). VerifyIDDO.class fails 65 comparisons before it matches the
     * 66th. Equality is exact, so a subclass of a model class does not match its parent's branch
     * and ends at the throw.
     */
    @Override
    public String getTableName(Class<? extends RealmModel> clazz) {
        // Runs the inherited check on the argument first, so any class it rejects never reaches
        // the comparisons below.
        checkClass(clazz);

        // The method returns from the first branch whose class equals the argument. There is one
        // branch per class, so the order of the branches changes only how many comparisons run,
        // never which table name comes back.
        if (clazz.equals(TripDO.class)) {
            return TripDORealmProxy.getTableName();
        }
        if (clazz.equals(EzzySavingDO.class)) {
            return EzzySavingDORealmProxy.getTableName();
        }
        if (clazz.equals(MiningRewardDO.class)) {
            return MiningRewardDORealmProxy.getTableName();
        }
        // Every remaining branch has the same shape: one equality test, then a call to the proxy
        // class itself with no instance needed, because the proxy's getTableName is static.
        if (clazz.equals(VoltageRealTimeDO.class)) {
            return VoltageRealTimeDORealmProxy.getTableName();
        }
        if (clazz.equals(DigestDO.class)) {
            return DigestDORealmProxy.getTableName();
        }
        if (clazz.equals(DeviceLocalDO.class)) {
            return DeviceLocalDORealmProxy.getTableName();
        }
        if (clazz.equals(VoltageHistoryDO.class)) {
            return VoltageHistoryDORealmProxy.getTableName();
        }
        if (clazz.equals(CoolantTempDO.class)) {
            return CoolantTempDORealmProxy.getTableName();
        }
        if (clazz.equals(TpmsRT5MDO.class)) {
            return TpmsRT5MDORealmProxy.getTableName();
        }
        if (clazz.equals(VerifyVehicleDO.class)) {
            return VerifyVehicleDORealmProxy.getTableName();
        }
        if (clazz.equals(VerifyPhotoDO.class)) {
            return VerifyPhotoDORealmProxy.getTableName();
        }
        if (clazz.equals(VehicleConfigDO.class)) {
            return VehicleConfigDORealmProxy.getTableName();
        }
        if (clazz.equals(SafetyIssueDO.class)) {
            return SafetyIssueDORealmProxy.getTableName();
        }
        if (clazz.equals(PublicUserDO.class)) {
            return PublicUserDORealmProxy.getTableName();
        }
        if (clazz.equals(LatestFirmwareDO.class)) {
            return LatestFirmwareDORealmProxy.getTableName();
        }
        if (clazz.equals(RPMDO.class)) {
            return RPMDORealmProxy.getTableName();
        }
        if (clazz.equals(FamilyShareWithDO.class)) {
            return FamilyShareWithDORealmProxy.getTableName();
        }
        if (clazz.equals(HardwareDO.class)) {
            return HardwareDORealmProxy.getTableName();
        }
        if (clazz.equals(VoltageLastUpdateDO.class)) {
            return VoltageLastUpdateDORealmProxy.getTableName();
        }
        if (clazz.equals(TpmsTrend30MDO.class)) {
            return TpmsTrend30MDORealmProxy.getTableName();
        }
        if (clazz.equals(VehicleDO.class)) {
            return VehicleDORealmProxy.getTableName();
        }
        if (clazz.equals(CommonConfigDO.class)) {
            return CommonConfigDORealmProxy.getTableName();
        }
        if (clazz.equals(VoltageWarningPushRecordDO.class)) {
            return VoltageWarningPushRecordDORealmProxy.getTableName();
        }
        if (clazz.equals(DCFileDO.class)) {
            return DCFileDORealmProxy.getTableName();
        }
        if (clazz.equals(NoDisturbZoneDO.class)) {
            return NoDisturbZoneDORealmProxy.getTableName();
        }
        if (clazz.equals(PotentialDO.class)) {
            return PotentialDORealmProxy.getTableName();
        }
        if (clazz.equals(TLAlarmDO.class)) {
            return TLAlarmDORealmProxy.getTableName();
        }
        if (clazz.equals(RealTimeDO.class)) {
            return RealTimeDORealmProxy.getTableName();
        }
        if (clazz.equals(UserDO.class)) {
            return UserDORealmProxy.getTableName();
        }
        if (clazz.equals(VoltageRealTime30MinuteDO.class)) {
            return VoltageRealTime30MinuteDORealmProxy.getTableName();
        }
        if (clazz.equals(StorageDO.class)) {
            return StorageDORealmProxy.getTableName();
        }
        if (clazz.equals(OdometerDO.class)) {
            return OdometerDORealmProxy.getTableName();
        }
        // The proxy used for OBDPIDDO is OBDPIDRealmProxy, which lacks the DO that the other proxy
        // names keep. So a proxy name here cannot be formed by appending RealmProxy to the model
        // name, and each branch has to name the generated class exactly.
        if (clazz.equals(OBDPIDDO.class)) {
            return OBDPIDRealmProxy.getTableName();
        }
        if (clazz.equals(DeviceDO.class)) {
            return DeviceDORealmProxy.getTableName();
        }
        if (clazz.equals(LastParkingDO.class)) {
            return LastParkingDORealmProxy.getTableName();
        }
        if (clazz.equals(VoltageRealTimeCacheDO.class)) {
            return VoltageRealTimeCacheDORealmProxy.getTableName();
        }
        if (clazz.equals(MphDO.class)) {
            return MphDORealmProxy.getTableName();
        }
        if (clazz.equals(VoltageMaxDO.class)) {
            return VoltageMaxDORealmProxy.getTableName();
        }
        if (clazz.equals(RatingRuleDO.class)) {
            return RatingRuleDORealmProxy.getTableName();
        }
        if (clazz.equals(ParkingAlarmDO.class)) {
            return ParkingAlarmDORealmProxy.getTableName();
        }
        if (clazz.equals(SubscriptionDO.class)) {
            return SubscriptionDORealmProxy.getTableName();
        }
        if (clazz.equals(MiningDataDO.class)) {
            return MiningDataDORealmProxy.getTableName();
        }
        if (clazz.equals(DTCDO.class)) {
            return DTCDORealmProxy.getTableName();
        }
        if (clazz.equals(VehicleSpeedDO.class)) {
            return VehicleSpeedDORealmProxy.getTableName();
        }
        if (clazz.equals(OilTempDO.class)) {
            return OilTempDORealmProxy.getTableName();
        }
        if (clazz.equals(TpmsRTCacheDO.class)) {
            return TpmsRTCacheDORealmProxy.getTableName();
        }
        if (clazz.equals(TpmsRT30MDO.class)) {
            return TpmsRT30MDORealmProxy.getTableName();
        }
        if (clazz.equals(LatestDigestDO.class)) {
            return LatestDigestDORealmProxy.getTableName();
        }
        if (clazz.equals(BannerDO.class)) {
            return BannerDORealmProxy.getTableName();
        }
        if (clazz.equals(TpmsRTDO.class)) {
            return TpmsRTDORealmProxy.getTableName();
        }
        if (clazz.equals(TpmsTrendDO.class)) {
            return TpmsTrendDORealmProxy.getTableName();
        }
        if (clazz.equals(BoostDO.class)) {
            return BoostDORealmProxy.getTableName();
        }
        if (clazz.equals(UserConfigDO.class)) {
            return UserConfigDORealmProxy.getTableName();
        }
        if (clazz.equals(MiningHistoryDO.class)) {
            return MiningHistoryDORealmProxy.getTableName();
        }
        if (clazz.equals(LoadDO.class)) {
            return LoadDORealmProxy.getTableName();
        }
        if (clazz.equals(UploadFileDO.class)) {
            return UploadFileDORealmProxy.getTableName();
        }
        if (clazz.equals(VoltageRealTime5MinuteDO.class)) {
            return VoltageRealTime5MinuteDORealmProxy.getTableName();
        }
        if (clazz.equals(CarvanaInfoDO.class)) {
            return CarvanaInfoDORealmProxy.getTableName();
        }
        if (clazz.equals(VehicleLastUpdateTimeDO.class)) {
            return VehicleLastUpdateTimeDORealmProxy.getTableName();
        }
        if (clazz.equals(MiningPowerDO.class)) {
            return MiningPowerDORealmProxy.getTableName();
        }
        if (clazz.equals(OilPressureDO.class)) {
            return OilPressureDORealmProxy.getTableName();
        }
        if (clazz.equals(AccuDigestDO.class)) {
            return AccuDigestDORealmProxy.getTableName();
        }
        if (clazz.equals(VoltageRecordDateDO.class)) {
            return VoltageRecordDateDORealmProxy.getTableName();
        }
        if (clazz.equals(MiningDeviceDO.class)) {
            return MiningDeviceDORealmProxy.getTableName();
        }
        if (clazz.equals(TpmsTrend5MDO.class)) {
            return TpmsTrend5MDORealmProxy.getTableName();
        }
        // This is the last of the 66 branches. A class added to MODEL_CLASSES without a branch
        // here passes every test and reaches the throw below.
        if (clazz.equals(VerifyIDDO.class)) {
            return VerifyIDDORealmProxy.getTableName();
        }
        // Reached only when the class equals none of the 66 model classes. Throwing the helper's
        // exception means the method never returns null.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Builds the proxy object for a model class. The realm, row, column info, default-value flag
     * and excluded fields reach the proxy through the per-thread object context, not through
     * constructor arguments. baseRealm arrives as Object and is cast to BaseRealm inside the try,
     * so a wrong type throws ClassCastException and the finally block still runs. The proxy is
     * chosen by the same 66 equality tests, in the same order, as getTableName.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // BaseRealm.objectContext is per thread, so calls on different threads fill separate
        // contexts. On any one thread the same context object serves every call, which is why each
        // call must clear it before returning.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The proxies are built with no arguments, so these values must be in the context
            // before any constructor below runs. This call sits inside the try, so if it fails
            // part way the finally block still clears whatever was set.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // The class check comes after the context is set but still inside the try, so a
            // rejected class leaves the context cleared.
            checkClass(clazz);

            // Each branch builds a new proxy with no arguments and returns it through clazz.cast,
            // which gives the caller the requested type E. The cast succeeds because each proxy is
            // an instance of the model class it is paired with.
            if (clazz.equals(TripDO.class)) {
                return clazz.cast(new TripDORealmProxy());
            }
            // No proxy is cached or reused: every call reaches a new expression, so two calls for
            // the same row give two distinct objects.
            if (clazz.equals(EzzySavingDO.class)) {
                return clazz.cast(new EzzySavingDORealmProxy());
            }
            if (clazz.equals(MiningRewardDO.class)) {
                return clazz.cast(new MiningRewardDORealmProxy());
            }
            if (clazz.equals(VoltageRealTimeDO.class)) {
                return clazz.cast(new VoltageRealTimeDORealmProxy());
            }
            if (clazz.equals(DigestDO.class)) {
                return clazz.cast(new DigestDORealmProxy());
            }
            if (clazz.equals(DeviceLocalDO.class)) {
                return clazz.cast(new DeviceLocalDORealmProxy());
            }
            if (clazz.equals(VoltageHistoryDO.class)) {
                return clazz.cast(new VoltageHistoryDORealmProxy());
            }
            if (clazz.equals(CoolantTempDO.class)) {
                return clazz.cast(new CoolantTempDORealmProxy());
            }
            if (clazz.equals(TpmsRT5MDO.class)) {
                return clazz.cast(new TpmsRT5MDORealmProxy());
            }
            if (clazz.equals(VerifyVehicleDO.class)) {
                return clazz.cast(new VerifyVehicleDORealmProxy());
            }
            if (clazz.equals(VerifyPhotoDO.class)) {
                return clazz.cast(new VerifyPhotoDORealmProxy());
            }
            if (clazz.equals(VehicleConfigDO.class)) {
                return clazz.cast(new VehicleConfigDORealmProxy());
            }
            if (clazz.equals(SafetyIssueDO.class)) {
                return clazz.cast(new SafetyIssueDORealmProxy());
            }
            if (clazz.equals(PublicUserDO.class)) {
                return clazz.cast(new PublicUserDORealmProxy());
            }
            if (clazz.equals(LatestFirmwareDO.class)) {
                return clazz.cast(new LatestFirmwareDORealmProxy());
            }
            if (clazz.equals(RPMDO.class)) {
                return clazz.cast(new RPMDORealmProxy());
            }
            if (clazz.equals(FamilyShareWithDO.class)) {
                return clazz.cast(new FamilyShareWithDORealmProxy());
            }
            if (clazz.equals(HardwareDO.class)) {
                return clazz.cast(new HardwareDORealmProxy());
            }
            if (clazz.equals(VoltageLastUpdateDO.class)) {
                return clazz.cast(new VoltageLastUpdateDORealmProxy());
            }
            if (clazz.equals(TpmsTrend30MDO.class)) {
                return clazz.cast(new TpmsTrend30MDORealmProxy());
            }
            if (clazz.equals(VehicleDO.class)) {
                return clazz.cast(new VehicleDORealmProxy());
            }
            if (clazz.equals(CommonConfigDO.class)) {
                return clazz.cast(new CommonConfigDORealmProxy());
            }
            if (clazz.equals(VoltageWarningPushRecordDO.class)) {
                return clazz.cast(new VoltageWarningPushRecordDORealmProxy());
            }
            if (clazz.equals(DCFileDO.class)) {
                return clazz.cast(new DCFileDORealmProxy());
            }
            if (clazz.equals(NoDisturbZoneDO.class)) {
                return clazz.cast(new NoDisturbZoneDORealmProxy());
            }
            if (clazz.equals(PotentialDO.class)) {
                return clazz.cast(new PotentialDORealmProxy());
            }
            if (clazz.equals(TLAlarmDO.class)) {
                return clazz.cast(new TLAlarmDORealmProxy());
            }
            if (clazz.equals(RealTimeDO.class)) {
                return clazz.cast(new RealTimeDORealmProxy());
            }
            if (clazz.equals(UserDO.class)) {
                return clazz.cast(new UserDORealmProxy());
            }
            if (clazz.equals(VoltageRealTime30MinuteDO.class)) {
                return clazz.cast(new VoltageRealTime30MinuteDORealmProxy());
            }
            if (clazz.equals(StorageDO.class)) {
                return clazz.cast(new StorageDORealmProxy());
            }
            if (clazz.equals(OdometerDO.class)) {
                return clazz.cast(new OdometerDORealmProxy());
            }
            // As in getTableName, OBDPIDDO is served by OBDPIDRealmProxy. Both methods must name
            // the same proxy for each class so that an object and its table name agree.
            if (clazz.equals(OBDPIDDO.class)) {
                return clazz.cast(new OBDPIDRealmProxy());
            }
            if (clazz.equals(DeviceDO.class)) {
                return clazz.cast(new DeviceDORealmProxy());
            }
            if (clazz.equals(LastParkingDO.class)) {
                return clazz.cast(new LastParkingDORealmProxy());
            }
            if (clazz.equals(VoltageRealTimeCacheDO.class)) {
                return clazz.cast(new VoltageRealTimeCacheDORealmProxy());
            }
            if (clazz.equals(MphDO.class)) {
                return clazz.cast(new MphDORealmProxy());
            }
            if (clazz.equals(VoltageMaxDO.class)) {
                return clazz.cast(new VoltageMaxDORealmProxy());
            }
            if (clazz.equals(RatingRuleDO.class)) {
                return clazz.cast(new RatingRuleDORealmProxy());
            }
            if (clazz.equals(ParkingAlarmDO.class)) {
                return clazz.cast(new ParkingAlarmDORealmProxy());
            }
            if (clazz.equals(SubscriptionDO.class)) {
                return clazz.cast(new SubscriptionDORealmProxy());
            }
            if (clazz.equals(MiningDataDO.class)) {
                return clazz.cast(new MiningDataDORealmProxy());
            }
            if (clazz.equals(DTCDO.class)) {
                return clazz.cast(new DTCDORealmProxy());
            }
            if (clazz.equals(VehicleSpeedDO.class)) {
                return clazz.cast(new VehicleSpeedDORealmProxy());
            }
            if (clazz.equals(OilTempDO.class)) {
                return clazz.cast(new OilTempDORealmProxy());
            }
            if (clazz.equals(TpmsRTCacheDO.class)) {
                return clazz.cast(new TpmsRTCacheDORealmProxy());
            }
            if (clazz.equals(TpmsRT30MDO.class)) {
                return clazz.cast(new TpmsRT30MDORealmProxy());
            }
            if (clazz.equals(LatestDigestDO.class)) {
                return clazz.cast(new LatestDigestDORealmProxy());
            }
            if (clazz.equals(BannerDO.class)) {
                return clazz.cast(new BannerDORealmProxy());
            }
            if (clazz.equals(TpmsRTDO.class)) {
                return clazz.cast(new TpmsRTDORealmProxy());
            }
            if (clazz.equals(TpmsTrendDO.class)) {
                return clazz.cast(new TpmsTrendDORealmProxy());
            }
            if (clazz.equals(BoostDO.class)) {
                return clazz.cast(new BoostDORealmProxy());
            }
            if (clazz.equals(UserConfigDO.class)) {
                return clazz.cast(new UserConfigDORealmProxy());
            }
            if (clazz.equals(MiningHistoryDO.class)) {
                return clazz.cast(new MiningHistoryDORealmProxy());
            }
            if (clazz.equals(LoadDO.class)) {
                return clazz.cast(new LoadDORealmProxy());
            }
            if (clazz.equals(UploadFileDO.class)) {
                return clazz.cast(new UploadFileDORealmProxy());
            }
            if (clazz.equals(VoltageRealTime5MinuteDO.class)) {
                return clazz.cast(new VoltageRealTime5MinuteDORealmProxy());
            }
            if (clazz.equals(CarvanaInfoDO.class)) {
                return clazz.cast(new CarvanaInfoDORealmProxy());
            }
            if (clazz.equals(VehicleLastUpdateTimeDO.class)) {
                return clazz.cast(new VehicleLastUpdateTimeDORealmProxy());
            }
            if (clazz.equals(MiningPowerDO.class)) {
                return clazz.cast(new MiningPowerDORealmProxy());
            }
            if (clazz.equals(OilPressureDO.class)) {
                return clazz.cast(new OilPressureDORealmProxy());
            }
            if (clazz.equals(AccuDigestDO.class)) {
                return clazz.cast(new AccuDigestDORealmProxy());
            }
            if (clazz.equals(VoltageRecordDateDO.class)) {
                return clazz.cast(new VoltageRecordDateDORealmProxy());
            }
            if (clazz.equals(MiningDeviceDO.class)) {
                return clazz.cast(new MiningDeviceDORealmProxy());
            }
            if (clazz.equals(TpmsTrend5MDO.class)) {
                return clazz.cast(new TpmsTrend5MDORealmProxy());
            }
            // This is the final branch. A return from inside the try still runs the finally block,
            // so the context is cleared after the proxy is built and before the caller receives
            // it.
            if (clazz.equals(VerifyIDDO.class)) {
                return clazz.cast(new VerifyIDDORealmProxy());
            }
            // When no branch matches, the exception leaves the try and the finally block clears
            // the context on the way out.
            throw getMissingProxyClassException(clazz);
        } finally {
            // Clearing on every exit, normal or exceptional, keeps this call's realm, row and
            // column info from lingering in the thread's shared context where a later newInstance
            // on the same thread could meet them.
            objectContext.clear();
        }
    }

    /**
     * Returns the one unmodifiable set built in the static block, the same instance on every call
     * and not a copy. Callers all share it, and any attempt to modify it throws.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

}
