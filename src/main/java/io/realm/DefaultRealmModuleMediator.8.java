/*
 * Writes a batch of Realm model objects by sending them to the per-class proxy for their model
 * class, and reads only the first element to pick that class. insertOrUpdate takes the first
 * object off the iterator and works out its model class, unwrapping a managed proxy to its
 * superclass. It gives that object to the matching proxy's single-object overload, then passes the
 * same iterator, already past the first element, to that proxy's iterator overload for the rest.
 * One HashMap cache is created per call and handed to both calls. A class with no branch ends in
 * the exception built by getMissingProxyClassException.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import java.util.Collection;
import java.util.Iterator;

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
 * Carries Realm's module annotation with no arguments. The classes this mediator can write are the
 * ones named in the two branch chains below, and nothing else. The class is package-private, so
 * only code in the io.realm package can refer to it by name.
 */
@RealmModule
class DefaultRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    /**
     * Overrides the collection overload of the base mediator. Only the first element's class is
     * checked. Every later element goes to that class's proxy with no class check in this method,
     * so callers must pass a collection of one model class. Nothing here begins or commits a write
     * transaction, so the writes run inside whatever transaction the caller has open on the Realm.
     * If a proxy call throws partway through, this method does not undo the objects already
     * written.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator serves both phases. Taking the first element with next() before the bulk
        // call is what stops the first object from being written a second time by the iterator
        // overload. Creating a second iterator would start again at the first element. A null
        // collection throws NullPointerException right here, before the cache is created.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // objects.size() is the map's initial capacity. For a batch of 500 objects, HashMap rounds
        // that up to a table of 512 buckets, and with the default load factor of 0.75 it resizes
        // only after 384 entries. The map lives only for this call and is shared by both proxy
        // calls below. It keys on RealmModel equals and hashCode, not on object identity.
        java.util.HashMap<RealmModel,Long> cache = new java.util.HashMap<RealmModel,Long>(objects.size());

        // An empty collection skips the whole body. The method then returns without resolving a
        // class, calling any proxy or throwing, even though the cache was already allocated.
        if (iterator.hasNext()) {
            // The first object decides the model class for the whole collection
            RealmModel firstObj = iterator.next();
            // Realm's managed objects are instances of a proxy subclass that implements
            // RealmObjectProxy, so the superclass is taken to reach the declared model class. For
            // an unmanaged instance, getClass() is already the model class. Example: for a managed
            // trip object, getSuperclass() gives TripDO, which matches the first branch. A null
            // first element fails here with NullPointerException from getClass(), because
            // instanceof is false for null.
            Class clazz = (firstObj instanceof RealmObjectProxy) ? firstObj.getClass().getSuperclass() : firstObj.getClass();

            // Each test uses Class.equals, so the match is exact and does not follow inheritance.
            // An unmanaged object whose class extends a listed model without being its proxy
            // matches no branch and reaches the final else. Adding a model class means adding a
            // branch here and the matching branch in the second chain.
            if (clazz.equals(TripDO.class)) {
                // Single-object overload: it writes only firstObj. The cast cannot fail, because
                // clazz is TripDO.class, so firstObj is either a TripDO or a proxy subclass of it.
                // The cache passed here is the same map the iterator overload receives later.
                TripDORealmProxy.insertOrUpdate(realm, (TripDO) firstObj, cache);
            } else if (clazz.equals(EzzySavingDO.class)) {
                EzzySavingDORealmProxy.insertOrUpdate(realm, (EzzySavingDO) firstObj, cache);
            } else if (clazz.equals(MiningRewardDO.class)) {
                MiningRewardDORealmProxy.insertOrUpdate(realm, (MiningRewardDO) firstObj, cache);
            } else if (clazz.equals(VoltageRealTimeDO.class)) {
                VoltageRealTimeDORealmProxy.insertOrUpdate(realm, (VoltageRealTimeDO) firstObj, cache);
            } else if (clazz.equals(DigestDO.class)) {
                DigestDORealmProxy.insertOrUpdate(realm, (DigestDO) firstObj, cache);
            } else if (clazz.equals(DeviceLocalDO.class)) {
                DeviceLocalDORealmProxy.insertOrUpdate(realm, (DeviceLocalDO) firstObj, cache);
            } else if (clazz.equals(VoltageHistoryDO.class)) {
                VoltageHistoryDORealmProxy.insertOrUpdate(realm, (VoltageHistoryDO) firstObj, cache);
            } else if (clazz.equals(CoolantTempDO.class)) {
                CoolantTempDORealmProxy.insertOrUpdate(realm, (CoolantTempDO) firstObj, cache);
            } else if (clazz.equals(TpmsRT5MDO.class)) {
                TpmsRT5MDORealmProxy.insertOrUpdate(realm, (TpmsRT5MDO) firstObj, cache);
            } else if (clazz.equals(VerifyVehicleDO.class)) {
                VerifyVehicleDORealmProxy.insertOrUpdate(realm, (VerifyVehicleDO) firstObj, cache);
            } else if (clazz.equals(VerifyPhotoDO.class)) {
                VerifyPhotoDORealmProxy.insertOrUpdate(realm, (VerifyPhotoDO) firstObj, cache);
            } else if (clazz.equals(VehicleConfigDO.class)) {
                VehicleConfigDORealmProxy.insertOrUpdate(realm, (VehicleConfigDO) firstObj, cache);
            } else if (clazz.equals(SafetyIssueDO.class)) {
                SafetyIssueDORealmProxy.insertOrUpdate(realm, (SafetyIssueDO) firstObj, cache);
            } else if (clazz.equals(PublicUserDO.class)) {
                PublicUserDORealmProxy.insertOrUpdate(realm, (PublicUserDO) firstObj, cache);
            } else if (clazz.equals(LatestFirmwareDO.class)) {
                LatestFirmwareDORealmProxy.insertOrUpdate(realm, (LatestFirmwareDO) firstObj, cache);
            } else if (clazz.equals(RPMDO.class)) {
                RPMDORealmProxy.insertOrUpdate(realm, (RPMDO) firstObj, cache);
            } else if (clazz.equals(FamilyShareWithDO.class)) {
                FamilyShareWithDORealmProxy.insertOrUpdate(realm, (FamilyShareWithDO) firstObj, cache);
            } else if (clazz.equals(HardwareDO.class)) {
                HardwareDORealmProxy.insertOrUpdate(realm, (HardwareDO) firstObj, cache);
            } else if (clazz.equals(VoltageLastUpdateDO.class)) {
                VoltageLastUpdateDORealmProxy.insertOrUpdate(realm, (VoltageLastUpdateDO) firstObj, cache);
            } else if (clazz.equals(TpmsTrend30MDO.class)) {
                TpmsTrend30MDORealmProxy.insertOrUpdate(realm, (TpmsTrend30MDO) firstObj, cache);
            } else if (clazz.equals(VehicleDO.class)) {
                VehicleDORealmProxy.insertOrUpdate(realm, (VehicleDO) firstObj, cache);
            } else if (clazz.equals(CommonConfigDO.class)) {
                CommonConfigDORealmProxy.insertOrUpdate(realm, (CommonConfigDO) firstObj, cache);
            } else if (clazz.equals(VoltageWarningPushRecordDO.class)) {
                VoltageWarningPushRecordDORealmProxy.insertOrUpdate(realm, (VoltageWarningPushRecordDO) firstObj, cache);
            } else if (clazz.equals(DCFileDO.class)) {
                DCFileDORealmProxy.insertOrUpdate(realm, (DCFileDO) firstObj, cache);
            } else if (clazz.equals(NoDisturbZoneDO.class)) {
                NoDisturbZoneDORealmProxy.insertOrUpdate(realm, (NoDisturbZoneDO) firstObj, cache);
            } else if (clazz.equals(PotentialDO.class)) {
                PotentialDORealmProxy.insertOrUpdate(realm, (PotentialDO) firstObj, cache);
            } else if (clazz.equals(TLAlarmDO.class)) {
                TLAlarmDORealmProxy.insertOrUpdate(realm, (TLAlarmDO) firstObj, cache);
            } else if (clazz.equals(RealTimeDO.class)) {
                RealTimeDORealmProxy.insertOrUpdate(realm, (RealTimeDO) firstObj, cache);
            } else if (clazz.equals(UserDO.class)) {
                UserDORealmProxy.insertOrUpdate(realm, (UserDO) firstObj, cache);
            } else if (clazz.equals(VoltageRealTime30MinuteDO.class)) {
                VoltageRealTime30MinuteDORealmProxy.insertOrUpdate(realm, (VoltageRealTime30MinuteDO) firstObj, cache);
            } else if (clazz.equals(StorageDO.class)) {
                StorageDORealmProxy.insertOrUpdate(realm, (StorageDO) firstObj, cache);
            } else if (clazz.equals(OdometerDO.class)) {
                OdometerDORealmProxy.insertOrUpdate(realm, (OdometerDO) firstObj, cache);
            } else if (clazz.equals(OBDPIDDO.class)) {
                // The proxy for this model is named OBDPIDRealmProxy, without the DO that the
                // other branches carry before RealmProxy. A search or edit that builds proxy names
                // by the usual pattern will miss it, here and in the second chain.
                OBDPIDRealmProxy.insertOrUpdate(realm, (OBDPIDDO) firstObj, cache);
            } else if (clazz.equals(DeviceDO.class)) {
                DeviceDORealmProxy.insertOrUpdate(realm, (DeviceDO) firstObj, cache);
            } else if (clazz.equals(LastParkingDO.class)) {
                LastParkingDORealmProxy.insertOrUpdate(realm, (LastParkingDO) firstObj, cache);
            } else if (clazz.equals(VoltageRealTimeCacheDO.class)) {
                VoltageRealTimeCacheDORealmProxy.insertOrUpdate(realm, (VoltageRealTimeCacheDO) firstObj, cache);
            } else if (clazz.equals(MphDO.class)) {
                MphDORealmProxy.insertOrUpdate(realm, (MphDO) firstObj, cache);
            } else if (clazz.equals(VoltageMaxDO.class)) {
                VoltageMaxDORealmProxy.insertOrUpdate(realm, (VoltageMaxDO) firstObj, cache);
            } else if (clazz.equals(RatingRuleDO.class)) {
                RatingRuleDORealmProxy.insertOrUpdate(realm, (RatingRuleDO) firstObj, cache);
            } else if (clazz.equals(ParkingAlarmDO.class)) {
                ParkingAlarmDORealmProxy.insertOrUpdate(realm, (ParkingAlarmDO) firstObj, cache);
            } else if (clazz.equals(SubscriptionDO.class)) {
                SubscriptionDORealmProxy.insertOrUpdate(realm, (SubscriptionDO) firstObj, cache);
            } else if (clazz.equals(MiningDataDO.class)) {
                MiningDataDORealmProxy.insertOrUpdate(realm, (MiningDataDO) firstObj, cache);
            } else if (clazz.equals(DTCDO.class)) {
                DTCDORealmProxy.insertOrUpdate(realm, (DTCDO) firstObj, cache);
            } else if (clazz.equals(VehicleSpeedDO.class)) {
                VehicleSpeedDORealmProxy.insertOrUpdate(realm, (VehicleSpeedDO) firstObj, cache);
            } else if (clazz.equals(OilTempDO.class)) {
                OilTempDORealmProxy.insertOrUpdate(realm, (OilTempDO) firstObj, cache);
            } else if (clazz.equals(TpmsRTCacheDO.class)) {
                TpmsRTCacheDORealmProxy.insertOrUpdate(realm, (TpmsRTCacheDO) firstObj, cache);
            } else if (clazz.equals(TpmsRT30MDO.class)) {
                TpmsRT30MDORealmProxy.insertOrUpdate(realm, (TpmsRT30MDO) firstObj, cache);
            } else if (clazz.equals(LatestDigestDO.class)) {
                LatestDigestDORealmProxy.insertOrUpdate(realm, (LatestDigestDO) firstObj, cache);
            } else if (clazz.equals(BannerDO.class)) {
                BannerDORealmProxy.insertOrUpdate(realm, (BannerDO) firstObj, cache);
            } else if (clazz.equals(TpmsRTDO.class)) {
                TpmsRTDORealmProxy.insertOrUpdate(realm, (TpmsRTDO) firstObj, cache);
            } else if (clazz.equals(TpmsTrendDO.class)) {
                TpmsTrendDORealmProxy.insertOrUpdate(realm, (TpmsTrendDO) firstObj, cache);
            } else if (clazz.equals(BoostDO.class)) {
                BoostDORealmProxy.insertOrUpdate(realm, (BoostDO) firstObj, cache);
            } else if (clazz.equals(UserConfigDO.class)) {
                UserConfigDORealmProxy.insertOrUpdate(realm, (UserConfigDO) firstObj, cache);
            } else if (clazz.equals(MiningHistoryDO.class)) {
                MiningHistoryDORealmProxy.insertOrUpdate(realm, (MiningHistoryDO) firstObj, cache);
            } else if (clazz.equals(LoadDO.class)) {
                LoadDORealmProxy.insertOrUpdate(realm, (LoadDO) firstObj, cache);
            } else if (clazz.equals(UploadFileDO.class)) {
                UploadFileDORealmProxy.insertOrUpdate(realm, (UploadFileDO) firstObj, cache);
            } else if (clazz.equals(VoltageRealTime5MinuteDO.class)) {
                VoltageRealTime5MinuteDORealmProxy.insertOrUpdate(realm, (VoltageRealTime5MinuteDO) firstObj, cache);
            } else if (clazz.equals(CarvanaInfoDO.class)) {
                CarvanaInfoDORealmProxy.insertOrUpdate(realm, (CarvanaInfoDO) firstObj, cache);
            } else if (clazz.equals(VehicleLastUpdateTimeDO.class)) {
                VehicleLastUpdateTimeDORealmProxy.insertOrUpdate(realm, (VehicleLastUpdateTimeDO) firstObj, cache);
            } else if (clazz.equals(MiningPowerDO.class)) {
                MiningPowerDORealmProxy.insertOrUpdate(realm, (MiningPowerDO) firstObj, cache);
            } else if (clazz.equals(OilPressureDO.class)) {
                OilPressureDORealmProxy.insertOrUpdate(realm, (OilPressureDO) firstObj, cache);
            } else if (clazz.equals(AccuDigestDO.class)) {
                AccuDigestDORealmProxy.insertOrUpdate(realm, (AccuDigestDO) firstObj, cache);
            } else if (clazz.equals(VoltageRecordDateDO.class)) {
                VoltageRecordDateDORealmProxy.insertOrUpdate(realm, (VoltageRecordDateDO) firstObj, cache);
            } else if (clazz.equals(MiningDeviceDO.class)) {
                MiningDeviceDORealmProxy.insertOrUpdate(realm, (MiningDeviceDO) firstObj, cache);
            } else if (clazz.equals(TpmsTrend5MDO.class)) {
                TpmsTrend5MDORealmProxy.insertOrUpdate(realm, (TpmsTrend5MDO) firstObj, cache);
            } else if (clazz.equals(VerifyIDDO.class)) {
                VerifyIDDORealmProxy.insertOrUpdate(realm, (VerifyIDDO) firstObj, cache);
            } else {
                // Reached when the first object's class appears in no branch above. The exception
                // is thrown before either proxy overload runs, so this method writes nothing from
                // the collection. The cache is simply dropped.
                throw getMissingProxyClassException(clazz);
            }

            // The bulk overload runs only when elements remain. A one-element collection stops
            // after the single write above. Example: for three TripDO objects, the first is
            // written above. The iterator now points at the second, and the TripDO proxy's
            // iterator overload receives it to handle the remaining two.
            if (iterator.hasNext()) {
                // Repeats the class list of the first chain so that the iterator overload of the
                // same proxy is chosen. The two lists must stay in step. A class added only to the
                // first chain would have its first element written and then throw here for the
                // rest, leaving a partial batch. Because clazz is fixed from the first element,
                // every remaining element is sent to this one proxy.
                if (clazz.equals(TripDO.class)) {
                    // Gets the iterator already advanced past the first object, plus the same
                    // cache map. Anything the single-object call put into the map is visible to
                    // this call, and anything added here stays only for the rest of this method.
                    TripDORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(EzzySavingDO.class)) {
                    EzzySavingDORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MiningRewardDO.class)) {
                    MiningRewardDORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(VoltageRealTimeDO.class)) {
                    VoltageRealTimeDORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DigestDO.class)) {
                    DigestDORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DeviceLocalDO.class)) {
                    DeviceLocalDORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(VoltageHistoryDO.class)) {
                    VoltageHistoryDORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CoolantTempDO.class)) {
                    CoolantTempDORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TpmsRT5MDO.class)) {
                    TpmsRT5MDORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(VerifyVehicleDO.class)) {
                    VerifyVehicleDORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(VerifyPhotoDO.class)) {
                    VerifyPhotoDORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(VehicleConfigDO.class)) {
                    VehicleConfigDORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SafetyIssueDO.class)) {
                    SafetyIssueDORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PublicUserDO.class)) {
                    PublicUserDORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LatestFirmwareDO.class)) {
                    LatestFirmwareDORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RPMDO.class)) {
                    RPMDORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FamilyShareWithDO.class)) {
                    FamilyShareWithDORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(HardwareDO.class)) {
                    HardwareDORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(VoltageLastUpdateDO.class)) {
                    VoltageLastUpdateDORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TpmsTrend30MDO.class)) {
                    TpmsTrend30MDORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(VehicleDO.class)) {
                    VehicleDORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CommonConfigDO.class)) {
                    CommonConfigDORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(VoltageWarningPushRecordDO.class)) {
                    VoltageWarningPushRecordDORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DCFileDO.class)) {
                    DCFileDORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(NoDisturbZoneDO.class)) {
                    NoDisturbZoneDORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PotentialDO.class)) {
                    PotentialDORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TLAlarmDO.class)) {
                    TLAlarmDORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealTimeDO.class)) {
                    RealTimeDORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserDO.class)) {
                    UserDORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(VoltageRealTime30MinuteDO.class)) {
                    VoltageRealTime30MinuteDORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(StorageDO.class)) {
                    StorageDORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(OdometerDO.class)) {
                    OdometerDORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(OBDPIDDO.class)) {
                    // Same proxy naming as in the first chain: this model's proxy class drops the
                    // DO from its name, so keep both branches pointing at OBDPIDRealmProxy when
                    // editing either.
                    OBDPIDRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DeviceDO.class)) {
                    DeviceDORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LastParkingDO.class)) {
                    LastParkingDORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(VoltageRealTimeCacheDO.class)) {
                    VoltageRealTimeCacheDORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MphDO.class)) {
                    MphDORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(VoltageMaxDO.class)) {
                    VoltageMaxDORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RatingRuleDO.class)) {
                    RatingRuleDORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ParkingAlarmDO.class)) {
                    ParkingAlarmDORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SubscriptionDO.class)) {
                    SubscriptionDORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MiningDataDO.class)) {
                    MiningDataDORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DTCDO.class)) {
                    DTCDORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(VehicleSpeedDO.class)) {
                    VehicleSpeedDORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(OilTempDO.class)) {
                    OilTempDORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TpmsRTCacheDO.class)) {
                    TpmsRTCacheDORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TpmsRT30MDO.class)) {
                    TpmsRT30MDORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LatestDigestDO.class)) {
                    LatestDigestDORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BannerDO.class)) {
                    BannerDORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TpmsRTDO.class)) {
                    TpmsRTDORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TpmsTrendDO.class)) {
                    TpmsTrendDORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BoostDO.class)) {
                    BoostDORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserConfigDO.class)) {
                    UserConfigDORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MiningHistoryDO.class)) {
                    MiningHistoryDORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LoadDO.class)) {
                    LoadDORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UploadFileDO.class)) {
                    UploadFileDORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(VoltageRealTime5MinuteDO.class)) {
                    VoltageRealTime5MinuteDORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CarvanaInfoDO.class)) {
                    CarvanaInfoDORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(VehicleLastUpdateTimeDO.class)) {
                    VehicleLastUpdateTimeDORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MiningPowerDO.class)) {
                    MiningPowerDORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(OilPressureDO.class)) {
                    OilPressureDORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AccuDigestDO.class)) {
                    AccuDigestDORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(VoltageRecordDateDO.class)) {
                    VoltageRecordDateDORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MiningDeviceDO.class)) {
                    MiningDeviceDORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TpmsTrend5MDO.class)) {
                    TpmsTrend5MDORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(VerifyIDDO.class)) {
                    VerifyIDDORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    // Any class missing from the first chain has already thrown before this point.
                    // So this else is reached only for a class listed in the first chain but not
                    // in this one, and by then the first element has already been written.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

}
