/*
 * Routes schema and metadata requests for the app's Realm model classes to the generated proxy
 * class that belongs to each model. Both methods take a model Class and pass it through
 * checkClass. They then walk an if-else chain that compares it with each model class by equals and
 * forward to a static method of the matching proxy. validateTable hands the SharedRealm and the
 * extra-columns flag to the proxy and returns the ColumnInfo it builds, while getFieldNames
 * returns the proxy's field-name list. A class with no branch falls through to the exception from
 * getMissingProxyClassException, so any model added here needs a branch in both chains.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.SharedRealm;
import java.util.List;

import us.tallerio.zus.account.data.model.UserDO;
import us.tallerio.zus.app.data.model.BannerDO;
import us.tallerio.zus.app.data.model.CommonConfigDO;
import us.tallerio.zus.app.data.model.DeviceDO;
import us.tallerio.zus.app.data.model.DeviceLocalDO;
import us.tallerio.zus.app.data.model.HardwareDO;
import us.tallerio.zus.app.data.model.LatestFirmwareDO;
import us.tallerio.zus.app.data.model.OdometerDO;
import us.tallerio.zus.app.data.model.PublicUserDO;
import us.tallerio.zus.app.data.model.VehicleDO;
import us.tallerio.zus.galnedex.data.entity.LastParkingDO;
import us.tallerio.zus.galnedex.data.entity.NoDisturbZoneDO;
import us.tallerio.zus.galnedex.data.entity.ParkingAlarmDO;
import us.tallerio.zus.config.user.data.model.UserConfigDO;
import us.tallerio.zus.config.vehicle.data.model.VehicleConfigDO;
import us.tallerio.zus.dcam.data.DCFileDO;
import us.tallerio.zus.dealership.dtc.data.DTCDO;
import us.tallerio.zus.familyshare.data.FamilyShareWithDO;
import us.tallerio.zus.history.common.model.VehicleLastUpdateTimeDO;
import us.tallerio.zus.history.tpms.data.model.AccuDigestDO;
import us.tallerio.zus.history.tpms.data.model.DigestDO;
import us.tallerio.zus.history.tpms.data.model.LatestDigestDO;
import us.tallerio.zus.history.tpms.data.model.RealTimeDO;
import us.tallerio.zus.history.tpmsv2.data.model.TpmsRT30MDO;
import us.tallerio.zus.history.tpmsv2.data.model.TpmsRT5MDO;
import us.tallerio.zus.history.tpmsv2.data.model.TpmsRTCacheDO;
import us.tallerio.zus.history.tpmsv2.data.model.TpmsRTDO;
import us.tallerio.zus.history.tpmsv2.data.model.TpmsTrend30MDO;
import us.tallerio.zus.history.tpmsv2.data.model.TpmsTrend5MDO;
import us.tallerio.zus.history.tpmsv2.data.model.TpmsTrendDO;
import us.tallerio.zus.history.voltage.data.entity.VoltageHistoryDO;
import us.tallerio.zus.history.voltage.data.entity.VoltageLastUpdateDO;
import us.tallerio.zus.history.voltage.data.entity.VoltageRecordDateDO;
import us.tallerio.zus.history.voltage.realtime.data.model.VoltageMaxDO;
import us.tallerio.zus.history.voltage.realtime.data.model.VoltageRealTime30MinuteDO;
import us.tallerio.zus.history.voltage.realtime.data.model.VoltageRealTime5MinuteDO;
import us.tallerio.zus.history.voltage.realtime.data.model.VoltageRealTimeCacheDO;
import us.tallerio.zus.history.voltage.realtime.data.model.VoltageRealTimeDO;
import us.tallerio.zus.history.voltage.realtime.data.model.VoltageWarningPushRecordDO;
import us.tallerio.zus.mileage.data.model.PotentialDO;
import us.tallerio.zus.mileage.data.model.TripDO;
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
import us.tallerio.zus.upload.data.entity.UploadFileDO;
import us.tallerio.zus.vehiclemanagement.data.CarvanaInfoDO;

@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Checks the table behind one model class by delegating to that proxy's static validateTable
     * with the same SharedRealm and allowExtraColumns values. The proxy does the comparison and
     * builds the ColumnInfo returned to the caller; this method adds only the class lookup. Cost
     * grows with the position of the class in the chain: TripDO matches on the first equals call,
     * while VerifyIDDO is compared against every earlier class before it matches.
     */
    @Override
    public ColumnInfo validateTable(Class<? extends RealmModel> clazz, SharedRealm sharedRealm, boolean allowExtraColumns) {
        // Runs before any equals comparison, so whatever checkClass rejects never reaches the
        // chain below.
        checkClass(clazz);

        // Class.equals compares identity, so only the exact model class matches. A subclass of
        // TripDO, or any other Class object, skips this branch and continues down the chain.
        if (clazz.equals(TripDO.class)) {
            // The SharedRealm and the flag go to the proxy unchanged; how extra columns are
            // tolerated is decided inside each proxy, not here.
            return TripDORealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(EzzySavingDO.class)) {
            return EzzySavingDORealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(MiningRewardDO.class)) {
            return MiningRewardDORealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(VoltageRealTimeDO.class)) {
            return VoltageRealTimeDORealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(DigestDO.class)) {
            return DigestDORealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(DeviceLocalDO.class)) {
            return DeviceLocalDORealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(VoltageHistoryDO.class)) {
            return VoltageHistoryDORealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(CoolantTempDO.class)) {
            return CoolantTempDORealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(TpmsRT5MDO.class)) {
            // TpmsRT5MDO, TpmsRT30MDO and TpmsRTDO are separate model classes with separate
            // proxies, so each needs its own branch. Because matching is exact, none of them falls
            // back to another's proxy.
            return TpmsRT5MDORealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(VerifyVehicleDO.class)) {
            return VerifyVehicleDORealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(VerifyPhotoDO.class)) {
            return VerifyPhotoDORealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(VehicleConfigDO.class)) {
            return VehicleConfigDORealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(SafetyIssueDO.class)) {
            return SafetyIssueDORealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(PublicUserDO.class)) {
            return PublicUserDORealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(LatestFirmwareDO.class)) {
            return LatestFirmwareDORealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RPMDO.class)) {
            return RPMDORealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(FamilyShareWithDO.class)) {
            return FamilyShareWithDORealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(HardwareDO.class)) {
            return HardwareDORealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(VoltageLastUpdateDO.class)) {
            return VoltageLastUpdateDORealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(TpmsTrend30MDO.class)) {
            return TpmsTrend30MDORealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(VehicleDO.class)) {
            return VehicleDORealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(CommonConfigDO.class)) {
            return CommonConfigDORealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(VoltageWarningPushRecordDO.class)) {
            return VoltageWarningPushRecordDORealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(DCFileDO.class)) {
            return DCFileDORealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(NoDisturbZoneDO.class)) {
            // NoDisturbZoneDO, LastParkingDO and ParkingAlarmDO come from the same package yet sit
            // at different points in the chain. Each class appears only once, so position changes
            // only how many comparisons run before a match, not which proxy is chosen.
            return NoDisturbZoneDORealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(PotentialDO.class)) {
            return PotentialDORealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(TLAlarmDO.class)) {
            return TLAlarmDORealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealTimeDO.class)) {
            return RealTimeDORealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(UserDO.class)) {
            return UserDORealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(VoltageRealTime30MinuteDO.class)) {
            // VoltageRealTime30MinuteDO, VoltageRealTime5MinuteDO and VoltageRealTimeCacheDO each
            // map to their own proxy. Sharing a package with VoltageRealTimeDO does not route them
            // to its proxy.
            return VoltageRealTime30MinuteDORealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(StorageDO.class)) {
            return StorageDORealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(OdometerDO.class)) {
            return OdometerDORealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(OBDPIDDO.class)) {
            // The model class is OBDPIDDO, but its proxy is named OBDPIDRealmProxy, without the DO
            // suffix the other proxies carry. A rename or search that assumes the
            // ModelNameRealmProxy pattern must keep this case intact in both methods.
            return OBDPIDRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(DeviceDO.class)) {
            return DeviceDORealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(LastParkingDO.class)) {
            return LastParkingDORealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(VoltageRealTimeCacheDO.class)) {
            return VoltageRealTimeCacheDORealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(MphDO.class)) {
            return MphDORealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(VoltageMaxDO.class)) {
            return VoltageMaxDORealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RatingRuleDO.class)) {
            return RatingRuleDORealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(ParkingAlarmDO.class)) {
            return ParkingAlarmDORealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(SubscriptionDO.class)) {
            return SubscriptionDORealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(MiningDataDO.class)) {
            return MiningDataDORealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(DTCDO.class)) {
            return DTCDORealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(VehicleSpeedDO.class)) {
            return VehicleSpeedDORealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(OilTempDO.class)) {
            return OilTempDORealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(TpmsRTCacheDO.class)) {
            return TpmsRTCacheDORealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(TpmsRT30MDO.class)) {
            return TpmsRT30MDORealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(LatestDigestDO.class)) {
            return LatestDigestDORealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(BannerDO.class)) {
            return BannerDORealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(TpmsRTDO.class)) {
            return TpmsRTDORealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(TpmsTrendDO.class)) {
            return TpmsTrendDORealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(BoostDO.class)) {
            return BoostDORealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(UserConfigDO.class)) {
            return UserConfigDORealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(MiningHistoryDO.class)) {
            return MiningHistoryDORealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(LoadDO.class)) {
            return LoadDORealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(UploadFileDO.class)) {
            return UploadFileDORealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(VoltageRealTime5MinuteDO.class)) {
            return VoltageRealTime5MinuteDORealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(CarvanaInfoDO.class)) {
            return CarvanaInfoDORealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(VehicleLastUpdateTimeDO.class)) {
            return VehicleLastUpdateTimeDORealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(MiningPowerDO.class)) {
            return MiningPowerDORealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(OilPressureDO.class)) {
            return OilPressureDORealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(AccuDigestDO.class)) {
            return AccuDigestDORealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(VoltageRecordDateDO.class)) {
            return VoltageRecordDateDORealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(MiningDeviceDO.class)) {
            return MiningDeviceDORealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(TpmsTrend5MDO.class)) {
            return TpmsTrend5MDORealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(VerifyIDDO.class)) {
            // This is the last listed class. By this point every earlier equals comparison has
            // failed, so VerifyIDDO is the slowest class to resolve in this method.
            return VerifyIDDORealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else {
            // Reached for any class not listed above, including a model that has no proxy branch
            // yet. getMissingProxyClassException returns the exception rather than throwing it.
            // The throw here ensures every path of the method ends in a return or a throw.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the field names reported by the proxy for the given model class, using the same
     * lookup as validateTable: checkClass first, then an exact equals match down the chain, then a
     * call to the proxy's no-argument static getFieldNames. No SharedRealm is passed in, so the
     * result comes from the proxy alone.
     */
    @Override
    public List<String> getFieldNames(Class<? extends RealmModel> clazz) {
        // Same guard as in validateTable, applied before the first comparison.
        checkClass(clazz);

        // Branches follow the validateTable order exactly. A model added to one chain and not the
        // other would resolve in one method and throw in the other. For example,
        // getFieldNames(MphDO.class) fails each equals check from TripDO down to
        // VoltageRealTimeCacheDO, then returns MphDORealmProxy.getFieldNames().
        if (clazz.equals(TripDO.class)) {
            return TripDORealmProxy.getFieldNames();
        } else if (clazz.equals(EzzySavingDO.class)) {
            return EzzySavingDORealmProxy.getFieldNames();
        } else if (clazz.equals(MiningRewardDO.class)) {
            return MiningRewardDORealmProxy.getFieldNames();
        } else if (clazz.equals(VoltageRealTimeDO.class)) {
            return VoltageRealTimeDORealmProxy.getFieldNames();
        } else if (clazz.equals(DigestDO.class)) {
            return DigestDORealmProxy.getFieldNames();
        } else if (clazz.equals(DeviceLocalDO.class)) {
            return DeviceLocalDORealmProxy.getFieldNames();
        } else if (clazz.equals(VoltageHistoryDO.class)) {
            return VoltageHistoryDORealmProxy.getFieldNames();
        } else if (clazz.equals(CoolantTempDO.class)) {
            return CoolantTempDORealmProxy.getFieldNames();
        } else if (clazz.equals(TpmsRT5MDO.class)) {
            return TpmsRT5MDORealmProxy.getFieldNames();
        } else if (clazz.equals(VerifyVehicleDO.class)) {
            return VerifyVehicleDORealmProxy.getFieldNames();
        } else if (clazz.equals(VerifyPhotoDO.class)) {
            return VerifyPhotoDORealmProxy.getFieldNames();
        } else if (clazz.equals(VehicleConfigDO.class)) {
            return VehicleConfigDORealmProxy.getFieldNames();
        } else if (clazz.equals(SafetyIssueDO.class)) {
            return SafetyIssueDORealmProxy.getFieldNames();
        } else if (clazz.equals(PublicUserDO.class)) {
            return PublicUserDORealmProxy.getFieldNames();
        } else if (clazz.equals(LatestFirmwareDO.class)) {
            return LatestFirmwareDORealmProxy.getFieldNames();
        } else if (clazz.equals(RPMDO.class)) {
            return RPMDORealmProxy.getFieldNames();
        } else if (clazz.equals(FamilyShareWithDO.class)) {
            return FamilyShareWithDORealmProxy.getFieldNames();
        } else if (clazz.equals(HardwareDO.class)) {
            return HardwareDORealmProxy.getFieldNames();
        } else if (clazz.equals(VoltageLastUpdateDO.class)) {
            return VoltageLastUpdateDORealmProxy.getFieldNames();
        } else if (clazz.equals(TpmsTrend30MDO.class)) {
            return TpmsTrend30MDORealmProxy.getFieldNames();
        } else if (clazz.equals(VehicleDO.class)) {
            return VehicleDORealmProxy.getFieldNames();
        } else if (clazz.equals(CommonConfigDO.class)) {
            return CommonConfigDORealmProxy.getFieldNames();
        } else if (clazz.equals(VoltageWarningPushRecordDO.class)) {
            return VoltageWarningPushRecordDORealmProxy.getFieldNames();
        } else if (clazz.equals(DCFileDO.class)) {
            return DCFileDORealmProxy.getFieldNames();
        } else if (clazz.equals(NoDisturbZoneDO.class)) {
            return NoDisturbZoneDORealmProxy.getFieldNames();
        } else if (clazz.equals(PotentialDO.class)) {
            return PotentialDORealmProxy.getFieldNames();
        } else if (clazz.equals(TLAlarmDO.class)) {
            return TLAlarmDORealmProxy.getFieldNames();
        } else if (clazz.equals(RealTimeDO.class)) {
            return RealTimeDORealmProxy.getFieldNames();
        } else if (clazz.equals(UserDO.class)) {
            return UserDORealmProxy.getFieldNames();
        } else if (clazz.equals(VoltageRealTime30MinuteDO.class)) {
            return VoltageRealTime30MinuteDORealmProxy.getFieldNames();
        } else if (clazz.equals(StorageDO.class)) {
            return StorageDORealmProxy.getFieldNames();
        } else if (clazz.equals(OdometerDO.class)) {
            return OdometerDORealmProxy.getFieldNames();
        } else if (clazz.equals(OBDPIDDO.class)) {
            // Same naming case as in validateTable: OBDPIDDO resolves to OBDPIDRealmProxy.
            return OBDPIDRealmProxy.getFieldNames();
        } else if (clazz.equals(DeviceDO.class)) {
            return DeviceDORealmProxy.getFieldNames();
        } else if (clazz.equals(LastParkingDO.class)) {
            return LastParkingDORealmProxy.getFieldNames();
        } else if (clazz.equals(VoltageRealTimeCacheDO.class)) {
            return VoltageRealTimeCacheDORealmProxy.getFieldNames();
        } else if (clazz.equals(MphDO.class)) {
            return MphDORealmProxy.getFieldNames();
        } else if (clazz.equals(VoltageMaxDO.class)) {
            return VoltageMaxDORealmProxy.getFieldNames();
        } else if (clazz.equals(RatingRuleDO.class)) {
            return RatingRuleDORealmProxy.getFieldNames();
        } else if (clazz.equals(ParkingAlarmDO.class)) {
            return ParkingAlarmDORealmProxy.getFieldNames();
        } else if (clazz.equals(SubscriptionDO.class)) {
            return SubscriptionDORealmProxy.getFieldNames();
        } else if (clazz.equals(MiningDataDO.class)) {
            return MiningDataDORealmProxy.getFieldNames();
        } else if (clazz.equals(DTCDO.class)) {
            return DTCDORealmProxy.getFieldNames();
        } else if (clazz.equals(VehicleSpeedDO.class)) {
            return VehicleSpeedDORealmProxy.getFieldNames();
        } else if (clazz.equals(OilTempDO.class)) {
            return OilTempDORealmProxy.getFieldNames();
        } else if (clazz.equals(TpmsRTCacheDO.class)) {
            return TpmsRTCacheDORealmProxy.getFieldNames();
        } else if (clazz.equals(TpmsRT30MDO.class)) {
            return TpmsRT30MDORealmProxy.getFieldNames();
        } else if (clazz.equals(LatestDigestDO.class)) {
            return LatestDigestDORealmProxy.getFieldNames();
        } else if (clazz.equals(BannerDO.class)) {
            return BannerDORealmProxy.getFieldNames();
        } else if (clazz.equals(TpmsRTDO.class)) {
            return TpmsRTDORealmProxy.getFieldNames();
        } else if (clazz.equals(TpmsTrendDO.class)) {
            // TpmsTrendDO, TpmsTrend30MDO and TpmsTrend5MDO each have their own branch. Their
            // field lists come from three different proxies even though the models share a
            // package.
            return TpmsTrendDORealmProxy.getFieldNames();
        } else if (clazz.equals(BoostDO.class)) {
            return BoostDORealmProxy.getFieldNames();
        } else if (clazz.equals(UserConfigDO.class)) {
            return UserConfigDORealmProxy.getFieldNames();
        } else if (clazz.equals(MiningHistoryDO.class)) {
            return MiningHistoryDORealmProxy.getFieldNames();
        } else if (clazz.equals(LoadDO.class)) {
            return LoadDORealmProxy.getFieldNames();
        } else if (clazz.equals(UploadFileDO.class)) {
            return UploadFileDORealmProxy.getFieldNames();
        } else if (clazz.equals(VoltageRealTime5MinuteDO.class)) {
            return VoltageRealTime5MinuteDORealmProxy.getFieldNames();
        } else if (clazz.equals(CarvanaInfoDO.class)) {
            return CarvanaInfoDORealmProxy.getFieldNames();
        } else if (clazz.equals(VehicleLastUpdateTimeDO.class)) {
            return VehicleLastUpdateTimeDORealmProxy.getFieldNames();
        } else if (clazz.equals(MiningPowerDO.class)) {
            return MiningPowerDORealmProxy.getFieldNames();
        } else if (clazz.equals(OilPressureDO.class)) {
            return OilPressureDORealmProxy.getFieldNames();
        } else if (clazz.equals(AccuDigestDO.class)) {
            return AccuDigestDORealmProxy.getFieldNames();
        } else if (clazz.equals(VoltageRecordDateDO.class)) {
            return VoltageRecordDateDORealmProxy.getFieldNames();
        } else if (clazz.equals(MiningDeviceDO.class)) {
            return MiningDeviceDORealmProxy.getFieldNames();
        } else if (clazz.equals(TpmsTrend5MDO.class)) {
            return TpmsTrend5MDORealmProxy.getFieldNames();
        } else if (clazz.equals(VerifyIDDO.class)) {
            return VerifyIDDORealmProxy.getFieldNames();
        } else {
            // Unlisted classes end here with the exception from getMissingProxyClassException,
            // just as in validateTable, so both methods fail the same way for the same class.
            throw getMissingProxyClassException(clazz);
        }
    }

}
