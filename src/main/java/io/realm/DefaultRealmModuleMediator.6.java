/*
 * Sends a bulk insert of Realm model objects to the generated proxy class for their model type.
 * The insert method reads the first element and works out its model class, using the parent class
 * when the element is a RealmObjectProxy. It then walks a chain of class comparisons and calls
 * that proxy's single-object insert for the first element. If more elements remain, it hands the
 * same iterator, already moved past the first element, to the same proxy's iterator insert. One
 * HashMap is passed to both calls, and only the first element decides the route. An empty
 * collection does nothing, and a class with no branch raises the exception built by
 * getMissingProxyClassException.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Collection;
import java.util.HashMap;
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
import us.tallerio.zus.config.data.local.entity.UserConfigDO;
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
 * Realm module mediator; among other things it routes each model object, or
 * each iterator of model objects, to the insert method of its matching proxy.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * The whole collection is handled in at most two proxy calls: one for the first element and
     * one for the iterator holding the rest. A null collection fails with NullPointerException at
     * the iterator call, before the cache is built. Nothing is returned, so a failure inside a
     * proxy call reaches the caller as an exception, and any elements already written by that
     * point stay written as far as this method is concerned.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator serves both stages. Reading the first element below moves it forward, and
        // the proxy's iterator insert starts from that position.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Stays null only when the collection is empty, and then no routing happens.
        RealmModel object = null;
        // One map is shared by the first-element call and the iterator call, so whatever the proxy
        // records for the first element is still there when the rest are inserted. The requested
        // initial capacity is the collection size: 500 objects ask for a capacity of 500 up front,
        // and an empty collection asks for 0, which HashMap accepts.
        HashMap<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // For an empty collection the whole body is skipped. Nothing is inserted and no exception
        // is thrown, even though no class could be worked out.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because object is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // For performance insert first object before iterate over rest
            if (clazz.equals(TripDO.class)) {
                // Matching uses equals on Class objects, so it is exact. Only the worked-out class
                // itself hits a branch. An unmanaged subclass of TripDO that is not a
                // RealmObjectProxy keeps its own class and falls through to the exception. Each
                // model class appears once in the chain, so branch order never changes which proxy
                // is picked, only how many comparisons run first.
                TripDORealmProxy.insert(realm, (TripDO) object, cache);
            } else if (clazz.equals(EzzySavingDO.class)) {
                // Each branch casts the element to the model class it just matched. An element
                // that is a RealmObjectProxy also passes this cast, because its parent class
                // equals the matched class, so it is a subclass of it.
                EzzySavingDORealmProxy.insert(realm, (EzzySavingDO) object, cache);
            } else if (clazz.equals(MiningRewardDO.class)) {
                MiningRewardDORealmProxy.insert(realm, (MiningRewardDO) object, cache);
            } else if (clazz.equals(VoltageRealTimeDO.class)) {
                VoltageRealTimeDORealmProxy.insert(realm, (VoltageRealTimeDO) object, cache);
            } else if (clazz.equals(DigestDO.class)) {
                DigestDORealmProxy.insert(realm, (DigestDO) object, cache);
            } else if (clazz.equals(DeviceLocalDO.class)) {
                DeviceLocalDORealmProxy.insert(realm, (DeviceLocalDO) object, cache);
            } else if (clazz.equals(VoltageHistoryDO.class)) {
                VoltageHistoryDORealmProxy.insert(realm, (VoltageHistoryDO) object, cache);
            } else if (clazz.equals(CoolantTempDO.class)) {
                CoolantTempDORealmProxy.insert(realm, (CoolantTempDO) object, cache);
            } else if (clazz.equals(TpmsRT5MDO.class)) {
                TpmsRT5MDORealmProxy.insert(realm, (TpmsRT5MDO) object, cache);
            } else if (clazz.equals(VerifyVehicleDO.class)) {
                VerifyVehicleDORealmProxy.insert(realm, (VerifyVehicleDO) object, cache);
            } else if (clazz.equals(VerifyPhotoDO.class)) {
                VerifyPhotoDORealmProxy.insert(realm, (VerifyPhotoDO) object, cache);
            } else if (clazz.equals(VehicleConfigDO.class)) {
                VehicleConfigDORealmProxy.insert(realm, (VehicleConfigDO) object, cache);
            } else if (clazz.equals(SafetyIssueDO.class)) {
                SafetyIssueDORealmProxy.insert(realm, (SafetyIssueDO) object, cache);
            } else if (clazz.equals(PublicUserDO.class)) {
                PublicUserDORealmProxy.insert(realm, (PublicUserDO) object, cache);
            } else if (clazz.equals(LatestFirmwareDO.class)) {
                LatestFirmwareDORealmProxy.insert(realm, (LatestFirmwareDO) object, cache);
            } else if (clazz.equals(RPMDO.class)) {
                RPMDORealmProxy.insert(realm, (RPMDO) object, cache);
            } else if (clazz.equals(FamilyShareWithDO.class)) {
                FamilyShareWithDORealmProxy.insert(realm, (FamilyShareWithDO) object, cache);
            } else if (clazz.equals(HardwareDO.class)) {
                HardwareDORealmProxy.insert(realm, (HardwareDO) object, cache);
            } else if (clazz.equals(VoltageLastUpdateDO.class)) {
                VoltageLastUpdateDORealmProxy.insert(realm, (VoltageLastUpdateDO) object, cache);
            } else if (clazz.equals(TpmsTrend30MDO.class)) {
                TpmsTrend30MDORealmProxy.insert(realm, (TpmsTrend30MDO) object, cache);
            } else if (clazz.equals(VehicleDO.class)) {
                // Each branch pairs one model class with one proxy, and the cast type, the class
                // literal and the proxy must all name the same model. A mismatch here would send
                // objects to the wrong table code or fail at the cast.
                VehicleDORealmProxy.insert(realm, (VehicleDO) object, cache);
            } else if (clazz.equals(CommonConfigDO.class)) {
                CommonConfigDORealmProxy.insert(realm, (CommonConfigDO) object, cache);
            } else if (clazz.equals(VoltageWarningPushRecordDO.class)) {
                VoltageWarningPushRecordDORealmProxy.insert(realm, (VoltageWarningPushRecordDO) object, cache);
            } else if (clazz.equals(DCFileDO.class)) {
                DCFileDORealmProxy.insert(realm, (DCFileDO) object, cache);
            } else if (clazz.equals(NoDisturbZoneDO.class)) {
                NoDisturbZoneDORealmProxy.insert(realm, (NoDisturbZoneDO) object, cache);
            } else if (clazz.equals(PotentialDO.class)) {
                PotentialDORealmProxy.insert(realm, (PotentialDO) object, cache);
            } else if (clazz.equals(TLAlarmDO.class)) {
                TLAlarmDORealmProxy.insert(realm, (TLAlarmDO) object, cache);
            } else if (clazz.equals(RealTimeDO.class)) {
                RealTimeDORealmProxy.insert(realm, (RealTimeDO) object, cache);
            } else if (clazz.equals(UserDO.class)) {
                UserDORealmProxy.insert(realm, (UserDO) object, cache);
            } else if (clazz.equals(VoltageRealTime30MinuteDO.class)) {
                VoltageRealTime30MinuteDORealmProxy.insert(realm, (VoltageRealTime30MinuteDO) object, cache);
            } else if (clazz.equals(StorageDO.class)) {
                StorageDORealmProxy.insert(realm, (StorageDO) object, cache);
            } else if (clazz.equals(OdometerDO.class)) {
                OdometerDORealmProxy.insert(realm, (OdometerDO) object, cache);
            } else if (clazz.equals(OBDPIDDO.class)) {
                // Unlike its neighbours, this proxy is named OBDPIDRealmProxy and not the model
                // name plus DORealmProxy. Go by the name each branch actually uses, and the
                // iterator chain below must use the same proxy for OBDPIDDO.
                OBDPIDRealmProxy.insert(realm, (OBDPIDDO) object, cache);
            } else if (clazz.equals(DeviceDO.class)) {
                DeviceDORealmProxy.insert(realm, (DeviceDO) object, cache);
            } else if (clazz.equals(LastParkingDO.class)) {
                LastParkingDORealmProxy.insert(realm, (LastParkingDO) object, cache);
            } else if (clazz.equals(VoltageRealTimeCacheDO.class)) {
                VoltageRealTimeCacheDORealmProxy.insert(realm, (VoltageRealTimeCacheDO) object, cache);
            } else if (clazz.equals(MphDO.class)) {
                MphDORealmProxy.insert(realm, (MphDO) object, cache);
            } else if (clazz.equals(VoltageMaxDO.class)) {
                VoltageMaxDORealmProxy.insert(realm, (VoltageMaxDO) object, cache);
            } else if (clazz.equals(RatingRuleDO.class)) {
                RatingRuleDORealmProxy.insert(realm, (RatingRuleDO) object, cache);
            } else if (clazz.equals(ParkingAlarmDO.class)) {
                ParkingAlarmDORealmProxy.insert(realm, (ParkingAlarmDO) object, cache);
            } else if (clazz.equals(SubscriptionDO.class)) {
                SubscriptionDORealmProxy.insert(realm, (SubscriptionDO) object, cache);
            } else if (clazz.equals(MiningDataDO.class)) {
                MiningDataDORealmProxy.insert(realm, (MiningDataDO) object, cache);
            } else if (clazz.equals(DTCDO.class)) {
                DTCDORealmProxy.insert(realm, (DTCDO) object, cache);
            } else if (clazz.equals(VehicleSpeedDO.class)) {
                VehicleSpeedDORealmProxy.insert(realm, (VehicleSpeedDO) object, cache);
            } else if (clazz.equals(OilTempDO.class)) {
                OilTempDORealmProxy.insert(realm, (OilTempDO) object, cache);
            } else if (clazz.equals(TpmsRTCacheDO.class)) {
                TpmsRTCacheDORealmProxy.insert(realm, (TpmsRTCacheDO) object, cache);
            } else if (clazz.equals(TpmsRT30MDO.class)) {
                TpmsRT30MDORealmProxy.insert(realm, (TpmsRT30MDO) object, cache);
            } else if (clazz.equals(LatestDigestDO.class)) {
                LatestDigestDORealmProxy.insert(realm, (LatestDigestDO) object, cache);
            } else if (clazz.equals(BannerDO.class)) {
                BannerDORealmProxy.insert(realm, (BannerDO) object, cache);
            } else if (clazz.equals(TpmsRTDO.class)) {
                TpmsRTDORealmProxy.insert(realm, (TpmsRTDO) object, cache);
            } else if (clazz.equals(TpmsTrendDO.class)) {
                TpmsTrendDORealmProxy.insert(realm, (TpmsTrendDO) object, cache);
            } else if (clazz.equals(BoostDO.class)) {
                // These single-object calls insert exactly one element and leave the iterator
                // untouched. Everything after the first element is handled by the second chain.
                BoostDORealmProxy.insert(realm, (BoostDO) object, cache);
            } else if (clazz.equals(UserConfigDO.class)) {
                UserConfigDORealmProxy.insert(realm, (UserConfigDO) object, cache);
            } else if (clazz.equals(MiningHistoryDO.class)) {
                MiningHistoryDORealmProxy.insert(realm, (MiningHistoryDO) object, cache);
            } else if (clazz.equals(LoadDO.class)) {
                LoadDORealmProxy.insert(realm, (LoadDO) object, cache);
            } else if (clazz.equals(UploadFileDO.class)) {
                UploadFileDORealmProxy.insert(realm, (UploadFileDO) object, cache);
            } else if (clazz.equals(VoltageRealTime5MinuteDO.class)) {
                VoltageRealTime5MinuteDORealmProxy.insert(realm, (VoltageRealTime5MinuteDO) object, cache);
            } else if (clazz.equals(CarvanaInfoDO.class)) {
                // A new model type needs a branch here and a matching branch in the iterator
                // chain, with the same proxy in both. If it is left out of this chain, its
                // collections throw before anything is written.
                CarvanaInfoDORealmProxy.insert(realm, (CarvanaInfoDO) object, cache);
            } else if (clazz.equals(VehicleLastUpdateTimeDO.class)) {
                VehicleLastUpdateTimeDORealmProxy.insert(realm, (VehicleLastUpdateTimeDO) object, cache);
            } else if (clazz.equals(MiningPowerDO.class)) {
                MiningPowerDORealmProxy.insert(realm, (MiningPowerDO) object, cache);
            } else if (clazz.equals(OilPressureDO.class)) {
                OilPressureDORealmProxy.insert(realm, (OilPressureDO) object, cache);
            } else if (clazz.equals(AccuDigestDO.class)) {
                AccuDigestDORealmProxy.insert(realm, (AccuDigestDO) object, cache);
            } else if (clazz.equals(VoltageRecordDateDO.class)) {
                VoltageRecordDateDORealmProxy.insert(realm, (VoltageRecordDateDO) object, cache);
            } else if (clazz.equals(MiningDeviceDO.class)) {
                MiningDeviceDORealmProxy.insert(realm, (MiningDeviceDO) object, cache);
            } else if (clazz.equals(TpmsTrend5MDO.class)) {
                TpmsTrend5MDORealmProxy.insert(realm, (TpmsTrend5MDO) object, cache);
            } else if (clazz.equals(VerifyIDDO.class)) {
                // This is the last branch, so a collection whose first element is a VerifyIDDO
                // runs every earlier equals check before it matches. A TripDO first element
                // matches after a single check.
                VerifyIDDORealmProxy.insert(realm, (VerifyIDDO) object, cache);
            } else {
                // Reached when the worked-out class has no branch. Nothing has been inserted yet,
                // because the first element is the one being routed, and the exception goes
                // straight to the caller.
                throw getMissingProxyClassException(clazz);
            }
            // A one-element collection stops here after its single insert. Otherwise the iterator
            // already points at the second element. For elements a, b and c, the call below
            // receives b and c, so a is not inserted twice.
            if (iterator.hasNext()) {
                // This chain repeats the classes of the first chain in the same order and ties the
                // rest of the collection to the class of the first element. The other elements are
                // not examined here, so a collection mixing model types still goes to this one
                // proxy.
                if (clazz.equals(TripDO.class)) {
                    // Passes the iterator as it stands, together with the shared cache. The method
                    // returns after this call, so reading the remaining elements is left entirely
                    // to the proxy.
                    TripDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(EzzySavingDO.class)) {
                    EzzySavingDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MiningRewardDO.class)) {
                    MiningRewardDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VoltageRealTimeDO.class)) {
                    VoltageRealTimeDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DigestDO.class)) {
                    DigestDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DeviceLocalDO.class)) {
                    DeviceLocalDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VoltageHistoryDO.class)) {
                    VoltageHistoryDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CoolantTempDO.class)) {
                    CoolantTempDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TpmsRT5MDO.class)) {
                    TpmsRT5MDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VerifyVehicleDO.class)) {
                    VerifyVehicleDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VerifyPhotoDO.class)) {
                    VerifyPhotoDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VehicleConfigDO.class)) {
                    VehicleConfigDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SafetyIssueDO.class)) {
                    SafetyIssueDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PublicUserDO.class)) {
                    PublicUserDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LatestFirmwareDO.class)) {
                    LatestFirmwareDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RPMDO.class)) {
                    RPMDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FamilyShareWithDO.class)) {
                    FamilyShareWithDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(HardwareDO.class)) {
                    HardwareDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VoltageLastUpdateDO.class)) {
                    VoltageLastUpdateDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TpmsTrend30MDO.class)) {
                    TpmsTrend30MDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VehicleDO.class)) {
                    // As in the first chain, the proxy named here must be the one the first chain
                    // used for the same class. Otherwise the first element and the rest of the
                    // collection would be written by different proxies.
                    VehicleDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CommonConfigDO.class)) {
                    CommonConfigDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VoltageWarningPushRecordDO.class)) {
                    VoltageWarningPushRecordDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DCFileDO.class)) {
                    DCFileDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(NoDisturbZoneDO.class)) {
                    NoDisturbZoneDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PotentialDO.class)) {
                    PotentialDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TLAlarmDO.class)) {
                    TLAlarmDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealTimeDO.class)) {
                    RealTimeDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UserDO.class)) {
                    UserDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VoltageRealTime30MinuteDO.class)) {
                    VoltageRealTime30MinuteDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StorageDO.class)) {
                    StorageDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OdometerDO.class)) {
                    OdometerDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OBDPIDDO.class)) {
                    // Mirrors the OBDPIDDO branch above and uses the same OBDPIDRealmProxy, so
                    // both stages of an OBDPIDDO insert go to one proxy.
                    OBDPIDRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DeviceDO.class)) {
                    DeviceDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LastParkingDO.class)) {
                    LastParkingDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VoltageRealTimeCacheDO.class)) {
                    VoltageRealTimeCacheDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MphDO.class)) {
                    MphDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VoltageMaxDO.class)) {
                    VoltageMaxDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RatingRuleDO.class)) {
                    RatingRuleDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ParkingAlarmDO.class)) {
                    ParkingAlarmDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SubscriptionDO.class)) {
                    SubscriptionDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MiningDataDO.class)) {
                    MiningDataDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DTCDO.class)) {
                    DTCDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VehicleSpeedDO.class)) {
                    VehicleSpeedDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OilTempDO.class)) {
                    OilTempDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TpmsRTCacheDO.class)) {
                    TpmsRTCacheDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TpmsRT30MDO.class)) {
                    TpmsRT30MDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LatestDigestDO.class)) {
                    LatestDigestDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BannerDO.class)) {
                    // Only the class is tested in this chain. The iterator is never read here, so
                    // the proxy's iterator insert sees every element that follows the first.
                    BannerDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TpmsRTDO.class)) {
                    TpmsRTDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TpmsTrendDO.class)) {
                    TpmsTrendDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BoostDO.class)) {
                    BoostDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UserConfigDO.class)) {
                    UserConfigDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MiningHistoryDO.class)) {
                    MiningHistoryDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LoadDO.class)) {
                    LoadDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UploadFileDO.class)) {
                    UploadFileDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VoltageRealTime5MinuteDO.class)) {
                    VoltageRealTime5MinuteDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CarvanaInfoDO.class)) {
                    CarvanaInfoDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VehicleLastUpdateTimeDO.class)) {
                    VehicleLastUpdateTimeDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MiningPowerDO.class)) {
                    MiningPowerDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OilPressureDO.class)) {
                    OilPressureDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AccuDigestDO.class)) {
                    AccuDigestDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VoltageRecordDateDO.class)) {
                    VoltageRecordDateDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MiningDeviceDO.class)) {
                    MiningDeviceDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TpmsTrend5MDO.class)) {
                    TpmsTrend5MDORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VerifyIDDO.class)) {
                    // Last branch of the iterator chain, matching the last branch of the first
                    // chain. A VerifyIDDO collection of one element never reaches this line,
                    // because the hasNext check above fails first.
                    VerifyIDDORealmProxy.insert(realm, iterator, cache);
                } else {
                    // Both chains test the same classes, so any class accepted by the first chain
                    // also matches here. This throw is reached only if a class is added to the
                    // first chain and not to this one. In that case the first element has already
                    // been inserted when the exception is raised.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

}
