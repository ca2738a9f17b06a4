/*
 * Routes Realm's detached-copy requests to the copy helper of each model class, so that a managed
 * object of any of the imported entity classes can be turned into a copy that is not tied to a
 * Realm. The single dispatch method finds the model class from the superclass of the proxy it
 * receives. It then tests that class for equality against each entity class in turn and hands the
 * object to the matching helper, along with a starting depth of zero, the caller's depth limit and
 * the caller's cache. A class that matches no entity ends the chain with the mediator's
 * missing-proxy exception. The mediator holds no fields of its own, so the cache map passed in by
 * the caller is the only state a copy shares across its steps.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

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
import us.tallerio.zus.config.data.local.entity.UserConfigDO;
import us.tallerio.zus.config.vehicle.data.entity.VehicleConfigDO;
import us.tallerio.zus.dcam.data.DCFileDO;
import us.tallerio.zus.dealership.dtc.data.DTCDO;
import us.tallerio.zus.familyshare.data.FamilyShareWithDO;
import us.tallerio.zus.history.common.entity.VehicleLastUpdateTimeDO;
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
 * The annotation marks the class for Realm's annotation processing as a module. The class is
 * package-private inside io.realm, so only code in that package can name it directly.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns a copy of realmObject built by the helper for its model class, with linked objects
     * copied only down to maxDepth levels below the root. As a worked case, maxDepth 0 brings
     * across only the root's own values, while maxDepth 2 copies the root, the objects it links
     * to, and the objects those link to. The cache map pairs model objects with cache data and is
     * handed to the helper unchanged, so the caller must supply a mutable map for the whole copy.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The passed object is a generated proxy; its superclass is the model class
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // Matching is by exact class equality, not instanceof, so a class that merely extends one
        // of these models matches no branch. Each branch compares against a different class, so at
        // most one branch can match. The order of the branches only changes how many comparisons
        // run before a hit, which means a new model may be added at any position. An instance that
        // is not a proxy yields its own parent class here, and that fails every test unless the
        // parent is itself a listed entity.
        if (clazz.equals(TripDO.class)) {
            // The literal 0 is the depth of the root object, counted against maxDepth as the copy
            // descends. clazz.cast checks the helper's result against the model class at run time.
            // That gives the generic return type E without an unchecked cast, and a result of the
            // wrong type would raise ClassCastException instead of being returned.
            return clazz.cast(TripDORealmProxy.createDetachedCopy((TripDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(EzzySavingDO.class)) {
            // Every branch follows the same three steps: downcast the argument so the helper's
            // typed parameter accepts it, call that model's helper with the same depth arguments
            // and cache, and cast the result back to E. The downcast cannot fail, because the
            // object's runtime class has a superclass equal to the model class just tested, which
            // makes the object an instance of that model.
            return clazz.cast(EzzySavingDORealmProxy.createDetachedCopy((EzzySavingDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MiningRewardDO.class)) {
            return clazz.cast(MiningRewardDORealmProxy.createDetachedCopy((MiningRewardDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VoltageRealTimeDO.class)) {
            return clazz.cast(VoltageRealTimeDORealmProxy.createDetachedCopy((VoltageRealTimeDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DigestDO.class)) {
            return clazz.cast(DigestDORealmProxy.createDetachedCopy((DigestDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DeviceLocalDO.class)) {
            return clazz.cast(DeviceLocalDORealmProxy.createDetachedCopy((DeviceLocalDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VoltageHistoryDO.class)) {
            return clazz.cast(VoltageHistoryDORealmProxy.createDetachedCopy((VoltageHistoryDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CoolantTempDO.class)) {
            return clazz.cast(CoolantTempDORealmProxy.createDetachedCopy((CoolantTempDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TpmsRT5MDO.class)) {
            return clazz.cast(TpmsRT5MDORealmProxy.createDetachedCopy((TpmsRT5MDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VerifyVehicleDO.class)) {
            return clazz.cast(VerifyVehicleDORealmProxy.createDetachedCopy((VerifyVehicleDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VerifyPhotoDO.class)) {
            return clazz.cast(VerifyPhotoDORealmProxy.createDetachedCopy((VerifyPhotoDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VehicleConfigDO.class)) {
            return clazz.cast(VehicleConfigDORealmProxy.createDetachedCopy((VehicleConfigDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SafetyIssueDO.class)) {
            return clazz.cast(SafetyIssueDORealmProxy.createDetachedCopy((SafetyIssueDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PublicUserDO.class)) {
            return clazz.cast(PublicUserDORealmProxy.createDetachedCopy((PublicUserDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LatestFirmwareDO.class)) {
            return clazz.cast(LatestFirmwareDORealmProxy.createDetachedCopy((LatestFirmwareDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RPMDO.class)) {
            return clazz.cast(RPMDORealmProxy.createDetachedCopy((RPMDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FamilyShareWithDO.class)) {
            return clazz.cast(FamilyShareWithDORealmProxy.createDetachedCopy((FamilyShareWithDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(HardwareDO.class)) {
            return clazz.cast(HardwareDORealmProxy.createDetachedCopy((HardwareDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VoltageLastUpdateDO.class)) {
            return clazz.cast(VoltageLastUpdateDORealmProxy.createDetachedCopy((VoltageLastUpdateDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TpmsTrend30MDO.class)) {
            return clazz.cast(TpmsTrend30MDORealmProxy.createDetachedCopy((TpmsTrend30MDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VehicleDO.class)) {
            // Depth and cache are passed through without change in every branch. A limit chosen by
            // the caller therefore applies in the same way whichever model the root object belongs
            // to.
            return clazz.cast(VehicleDORealmProxy.createDetachedCopy((VehicleDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CommonConfigDO.class)) {
            return clazz.cast(CommonConfigDORealmProxy.createDetachedCopy((CommonConfigDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VoltageWarningPushRecordDO.class)) {
            return clazz.cast(VoltageWarningPushRecordDORealmProxy.createDetachedCopy((VoltageWarningPushRecordDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DCFileDO.class)) {
            return clazz.cast(DCFileDORealmProxy.createDetachedCopy((DCFileDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NoDisturbZoneDO.class)) {
            return clazz.cast(NoDisturbZoneDORealmProxy.createDetachedCopy((NoDisturbZoneDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PotentialDO.class)) {
            return clazz.cast(PotentialDORealmProxy.createDetachedCopy((PotentialDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TLAlarmDO.class)) {
            return clazz.cast(TLAlarmDORealmProxy.createDetachedCopy((TLAlarmDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealTimeDO.class)) {
            return clazz.cast(RealTimeDORealmProxy.createDetachedCopy((RealTimeDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserDO.class)) {
            return clazz.cast(UserDORealmProxy.createDetachedCopy((UserDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VoltageRealTime30MinuteDO.class)) {
            return clazz.cast(VoltageRealTime30MinuteDORealmProxy.createDetachedCopy((VoltageRealTime30MinuteDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StorageDO.class)) {
            return clazz.cast(StorageDORealmProxy.createDetachedCopy((StorageDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OdometerDO.class)) {
            return clazz.cast(OdometerDORealmProxy.createDetachedCopy((OdometerDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OBDPIDDO.class)) {
            // Adding a model to the schema needs a branch here, with its equality test and the
            // helper that copies it. Without that branch, detached copies of that model fall
            // through to the exception at the end, even if the rest of the model is set up.
            return clazz.cast(OBDPIDRealmProxy.createDetachedCopy((OBDPIDDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DeviceDO.class)) {
            return clazz.cast(DeviceDORealmProxy.createDetachedCopy((DeviceDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LastParkingDO.class)) {
            return clazz.cast(LastParkingDORealmProxy.createDetachedCopy((LastParkingDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VoltageRealTimeCacheDO.class)) {
            return clazz.cast(VoltageRealTimeCacheDORealmProxy.createDetachedCopy((VoltageRealTimeCacheDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MphDO.class)) {
            return clazz.cast(MphDORealmProxy.createDetachedCopy((MphDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VoltageMaxDO.class)) {
            return clazz.cast(VoltageMaxDORealmProxy.createDetachedCopy((VoltageMaxDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RatingRuleDO.class)) {
            return clazz.cast(RatingRuleDORealmProxy.createDetachedCopy((RatingRuleDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ParkingAlarmDO.class)) {
            return clazz.cast(ParkingAlarmDORealmProxy.createDetachedCopy((ParkingAlarmDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SubscriptionDO.class)) {
            return clazz.cast(SubscriptionDORealmProxy.createDetachedCopy((SubscriptionDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MiningDataDO.class)) {
            return clazz.cast(MiningDataDORealmProxy.createDetachedCopy((MiningDataDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DTCDO.class)) {
            return clazz.cast(DTCDORealmProxy.createDetachedCopy((DTCDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VehicleSpeedDO.class)) {
            return clazz.cast(VehicleSpeedDORealmProxy.createDetachedCopy((VehicleSpeedDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OilTempDO.class)) {
            return clazz.cast(OilTempDORealmProxy.createDetachedCopy((OilTempDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TpmsRTCacheDO.class)) {
            // Each return ends the method at the first match, so once a helper has produced a copy
            // no later comparison runs. The cost of the chain is therefore at most one equality
            // test per listed entity.
            return clazz.cast(TpmsRTCacheDORealmProxy.createDetachedCopy((TpmsRTCacheDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TpmsRT30MDO.class)) {
            return clazz.cast(TpmsRT30MDORealmProxy.createDetachedCopy((TpmsRT30MDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LatestDigestDO.class)) {
            return clazz.cast(LatestDigestDORealmProxy.createDetachedCopy((LatestDigestDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BannerDO.class)) {
            return clazz.cast(BannerDORealmProxy.createDetachedCopy((BannerDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TpmsRTDO.class)) {
            return clazz.cast(TpmsRTDORealmProxy.createDetachedCopy((TpmsRTDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TpmsTrendDO.class)) {
            return clazz.cast(TpmsTrendDORealmProxy.createDetachedCopy((TpmsTrendDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BoostDO.class)) {
            return clazz.cast(BoostDORealmProxy.createDetachedCopy((BoostDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserConfigDO.class)) {
            return clazz.cast(UserConfigDORealmProxy.createDetachedCopy((UserConfigDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MiningHistoryDO.class)) {
            return clazz.cast(MiningHistoryDORealmProxy.createDetachedCopy((MiningHistoryDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LoadDO.class)) {
            return clazz.cast(LoadDORealmProxy.createDetachedCopy((LoadDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UploadFileDO.class)) {
            return clazz.cast(UploadFileDORealmProxy.createDetachedCopy((UploadFileDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VoltageRealTime5MinuteDO.class)) {
            return clazz.cast(VoltageRealTime5MinuteDORealmProxy.createDetachedCopy((VoltageRealTime5MinuteDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CarvanaInfoDO.class)) {
            // The argument and result types in each branch must name the same model class as the
            // equality test above. If they differed, the downcast or the final clazz.cast could
            // fail at run time even though the test had matched.
            return clazz.cast(CarvanaInfoDORealmProxy.createDetachedCopy((CarvanaInfoDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VehicleLastUpdateTimeDO.class)) {
            return clazz.cast(VehicleLastUpdateTimeDORealmProxy.createDetachedCopy((VehicleLastUpdateTimeDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MiningPowerDO.class)) {
            return clazz.cast(MiningPowerDORealmProxy.createDetachedCopy((MiningPowerDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OilPressureDO.class)) {
            return clazz.cast(OilPressureDORealmProxy.createDetachedCopy((OilPressureDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AccuDigestDO.class)) {
            return clazz.cast(AccuDigestDORealmProxy.createDetachedCopy((AccuDigestDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VoltageRecordDateDO.class)) {
            return clazz.cast(VoltageRecordDateDORealmProxy.createDetachedCopy((VoltageRecordDateDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MiningDeviceDO.class)) {
            return clazz.cast(MiningDeviceDORealmProxy.createDetachedCopy((MiningDeviceDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TpmsTrend5MDO.class)) {
            return clazz.cast(TpmsTrend5MDORealmProxy.createDetachedCopy((TpmsTrend5MDO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VerifyIDDO.class)) {
            // This is the last entity tested. An object reaching the else below has failed the
            // equality test for every model listed in this chain.
            return clazz.cast(VerifyIDDORealmProxy.createDetachedCopy((VerifyIDDO) realmObject, 0, maxDepth, cache));
        } else {
            // Reached when the superclass matches none of the listed entities, for instance a
            // model not handled by this mediator. getMissingProxyClassException comes from
            // RealmProxyMediator and only builds the exception; the throw happens here, so the
            // method never returns null for an unknown class.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reports to the Realm runtime that the model classes were processed by its bytecode
     * transformer. The value is a constant, so the answer is the same for every model this
     * mediator handles and does not depend on any object or Realm instance.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
