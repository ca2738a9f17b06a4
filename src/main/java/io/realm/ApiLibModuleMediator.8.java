/*
 * Supplies the Realm runtime with a fixed catalogue of persistent model classes and answers two
 * questions about each one: which name string it maps to, and whether it has a primary key. The
 * catalogue is built once into MODEL_CLASSES when the class is initialised, and getModelClasses
 * returns it as-is. getSimpleClassNameImpl and hasPrimaryKeyImpl each walk their own hand-written
 * if/else chain over those same classes. The set and both chains must therefore be edited together
 * whenever a model is added, removed or renamed.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;
import java.util.HashSet;
import java.util.Set;

import us.tallerio.db.entity.dealership.DtcCodeInfo;
import us.tallerio.db.model.CommonConfigDO;
import us.tallerio.db.model.DeviceDO;
import us.tallerio.db.model.DeviceLocalDO;
import us.tallerio.db.model.LatestFirmware;
import us.tallerio.db.model.LocalVehicleConfig;
import us.tallerio.db.model.OperationDO;
import us.tallerio.db.model.PublicUserDO;
import us.tallerio.db.model.TLDeviceFAQDo;
import us.tallerio.db.model.galnedex.LastParkingDO;
import us.tallerio.db.model.dcam.DCFileDO;
import us.tallerio.db.model.dealership.DTCDO;
import us.tallerio.db.model.Odometer;
import us.tallerio.db.model.RateUs;
import us.tallerio.db.model.mileage.AutoClassifyLocationDO;
import us.tallerio.db.model.mileage.DrivingRewardsResponseDO;
import us.tallerio.db.model.mileage.DrivingScoreResponseDO;
import us.tallerio.db.model.mileage.PurposeDO;
import us.tallerio.db.model.mine.StorageDO;
import us.tallerio.db.model.mine.VerifyIDDO;
import us.tallerio.db.model.mine.VerifyPhotoDO;
import us.tallerio.db.model.mine.VerifyVehicleDO;
import us.tallerio.db.model.mine.MiningDataDO;
import us.tallerio.db.model.mine.MiningDeviceDO;
import us.tallerio.db.model.mine.MiningHistoryDO;
import us.tallerio.db.model.mine.MiningPowerDO;
import us.tallerio.db.model.mine.MiningRewardDO;
import us.tallerio.db.model.TimelineTip;
import us.tallerio.db.model.VehicleConfigDO;
import us.tallerio.db.model.VehicleDO;
import us.tallerio.db.model.product.ProductResultDO;
import us.tallerio.db.model.safety.IssueOfferResult;
import us.tallerio.db.model.safety.RepairShopCallDo;
import us.tallerio.db.model.service_reminder.ServiceReminderBO;
import us.tallerio.db.model.timeline.TLBucksDrivingRewardDO;
import us.tallerio.db.model.timeline.TLBucksEarnedDO;
import us.tallerio.db.model.timeline.TLBucksTaskDO;
import us.tallerio.db.model.timeline.TLRepairShopDo;
import us.tallerio.db.model.tpms.TpmsChangeLogDO;
import us.tallerio.db.model.upload.UploadFileDO;
import us.tallerio.db.model.vehiclemanagement.VehicleServiceTaskDO;
import us.tallerio.db.realmcoverter.RealmDouble;
import us.tallerio.db.realmcoverter.RealmFloat;
import us.tallerio.db.realmcoverter.RealmInt;
import us.tallerio.db.realmcoverter.RealmLong;
import us.tallerio.db.realmcoverter.RealmString;

/**
 * Realm module marker; the classes this mediator serves are the ones listed in MODEL_CLASSES
 * below, and every lookup method here is keyed on those same class literals.
 */
@RealmModule
class ApiLibModuleMediator extends RealmProxyMediator {

    /**
     * Shared catalogue handed to every caller of getModelClasses. It is a HashSet, so iteration
     * order does not follow the order of the add calls below, and code reading it must not rely on
     * any particular order.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The set is filled through a local variable and assigned to the final field only after
        // the last add, so the field never holds a partly built set. The JVM runs this static
        // block once, at class initialisation, before any method below can read the field.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>();
        // The five wrapper types come first here, but none of them has a branch in
        // hasPrimaryKeyImpl, so each is reported as having no primary key.
        modelClasses.add(RealmString.class);
        modelClasses.add(RealmLong.class);
        modelClasses.add(RealmInt.class);
        modelClasses.add(RealmFloat.class);
        modelClasses.add(RealmDouble.class);
        modelClasses.add(VehicleServiceTaskDO.class);
        modelClasses.add(UploadFileDO.class);
        modelClasses.add(TpmsChangeLogDO.class);
        modelClasses.add(timelinedata.TLTipsDO.class);
        modelClasses.add(TLRepairShopDo.class);
        modelClasses.add(TLBucksTaskDO.class);
        modelClasses.add(TLBucksEarnedDO.class);
        modelClasses.add(TLBucksDrivingRewardDO.class);
        modelClasses.add(timelinedata.TLAlarmDO.class);
        modelClasses.add(subscription.SubscriptionDO.class);
        modelClasses.add(reminder.ServiceReminderDO.class);
        modelClasses.add(ServiceReminderBO.class);
        modelClasses.add(RepairShopCallDo.class);
        modelClasses.add(IssueOfferResult.class);
        modelClasses.add(vehicledata.VehicleRealtimeDataDO.class);
        modelClasses.add(rating.RatingRuleDO.class);
        modelClasses.add(ProductResultDO.class);
        modelClasses.add(saving.EzzySavingDO.class);
        modelClasses.add(VerifyVehicleDO.class);
        modelClasses.add(VerifyPhotoDO.class);
        modelClasses.add(VerifyIDDO.class);
        modelClasses.add(StorageDO.class);
        modelClasses.add(MiningRewardDO.class);
        modelClasses.add(MiningPowerDO.class);
        modelClasses.add(MiningHistoryDO.class);
        modelClasses.add(MiningDeviceDO.class);
        modelClasses.add(MiningDataDO.class);
        modelClasses.add(trip.TripDO.class);
        modelClasses.add(PurposeDO.class);
        modelClasses.add(trip.PotentialDO.class);
        modelClasses.add(trip.GpsDO.class);
        modelClasses.add(DrivingScoreResponseDO.class);
        modelClasses.add(DrivingRewardsResponseDO.class);
        modelClasses.add(AutoClassifyLocationDO.class);
        modelClasses.add(voltagehistory.VoltageRecordDateDO.class);
        modelClasses.add(voltagehistory.VoltageLastUpdateDO.class);
        modelClasses.add(voltagehistory.VoltageHistoryDO.class);
        modelClasses.add(vehiclesync.VehicleLastUpdateTimeDO.class);
        modelClasses.add(tpmsdata.TpmsTrendDO.class);
        modelClasses.add(tpmsdata.TpmsRTDO.class);
        modelClasses.add(tpmsdata.TpmsRTCacheDO.class);
        modelClasses.add(realtime.RealTimeDO.class);
        modelClasses.add(voltage.VoltageWarningPushRecordDO.class);
        modelClasses.add(voltage.VoltageRealTimeDO.class);
        modelClasses.add(voltage.VoltageRealTimeCacheDO.class);
        modelClasses.add(voltage.VoltageRealTime5MinuteDO.class);
        modelClasses.add(voltage.VoltageRealTime30MinuteDO.class);
        modelClasses.add(voltage.VoltageMaxDO.class);
        modelClasses.add(familyshare.FamilyShareWithDO.class);
        modelClasses.add(DTCDO.class);
        modelClasses.add(DCFileDO.class);
        modelClasses.add(datarecording.DataRecordingFileDO.class);
        modelClasses.add(datarecording.DataRecordingDO.class);
        // ParkingAlarmDO and NoDisturbZoneDO are named by their full package here and in both
        // chains. A short name added through the imports would have to resolve to this very same
        // class for the equals and isAssignableFrom tests to match.
        modelClasses.add(us.tallerio.db.model.galnedex.ParkingAlarmDO.class);
        modelClasses.add(us.tallerio.db.model.galnedex.NoDisturbZoneDO.class);
        modelClasses.add(LastParkingDO.class);
        modelClasses.add(account.UserDO.class);
        modelClasses.add(account.UserConfigDO.class);
        modelClasses.add(account.LocalUserConfigDO.class);
        modelClasses.add(VehicleDO.class);
        modelClasses.add(VehicleConfigDO.class);
        modelClasses.add(TimelineTip.class);
        modelClasses.add(TLDeviceFAQDo.class);
        modelClasses.add(RateUs.class);
        modelClasses.add(PublicUserDO.class);
        modelClasses.add(OperationDO.class);
        modelClasses.add(Odometer.class);
        // Maintenance is likewise written fully qualified in the set and in both lookup chains.
        modelClasses.add(us.tallerio.db.model.Maintenance.class);
        modelClasses.add(LocalVehicleConfig.class);
        modelClasses.add(LatestFirmware.class);
        modelClasses.add(DeviceLocalDO.class);
        modelClasses.add(DeviceDO.class);
        modelClasses.add(CommonConfigDO.class);
        modelClasses.add(event.EventDO.class);
        modelClasses.add(offer.SpecialOffer.class);
        // Last entry. DtcCodeInfo has a branch in the name lookup but none in hasPrimaryKeyImpl,
        // so it falls through to false there.
        modelClasses.add(DtcCodeInfo.class);
        // Publishes the completed set; from here on every getModelClasses call returns this one
        // instance.
        MODEL_CLASSES = modelClasses;
    }

    /**
     * Returns the shared instance itself, not a copy, so callers must treat it as read-only. An
     * add or remove through the returned reference would change what every later call, and the
     * mediator as a whole, sees.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Maps a model class to a fixed name string. The check call runs first, then the chain
     * compares with equals, so only the exact listed class matches; a subclass of a listed model
     * matches no branch and reaches the final else. Each result is a literal, not
     * Class.getSimpleName, so VehicleDO.class yields "VehicleDO", but renaming a Java class leaves
     * its returned string unchanged until the literal is edited.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Runs before the chain, so any class this call rejects never reaches the branches or the
        // final throw.
        checkClass(clazz);

        // Branch order does not affect the result, because equals can match at most one listed
        // class. Order only sets how many comparisons a lookup costs: DtcCodeInfo, listed last, is
        // reached only after every earlier comparison fails.
        if (clazz.equals(RealmString.class)) {
            return "RealmString";
        } else if (clazz.equals(RealmLong.class)) {
            return "RealmLong";
        } else if (clazz.equals(RealmInt.class)) {
            return "RealmInt";
        } else if (clazz.equals(RealmFloat.class)) {
            return "RealmFloat";
        } else if (clazz.equals(RealmDouble.class)) {
            return "RealmDouble";
        } else if (clazz.equals(VehicleServiceTaskDO.class)) {
            return "VehicleServiceTaskDO";
        } else if (clazz.equals(UploadFileDO.class)) {
            return "UploadFileDO";
        } else if (clazz.equals(TpmsChangeLogDO.class)) {
            return "TpmsChangeLogDO";
        } else if (clazz.equals(timelinedata.TLTipsDO.class)) {
            return "TLTipsDO";
        } else if (clazz.equals(TLRepairShopDo.class)) {
            return "TLRepairShopDo";
        } else if (clazz.equals(TLBucksTaskDO.class)) {
            return "TLBucksTaskDO";
        } else if (clazz.equals(TLBucksEarnedDO.class)) {
            return "TLBucksEarnedDO";
        } else if (clazz.equals(TLBucksDrivingRewardDO.class)) {
            return "TLBucksDrivingRewardDO";
        } else if (clazz.equals(timelinedata.TLAlarmDO.class)) {
            return "TLAlarmDO";
        } else if (clazz.equals(subscription.SubscriptionDO.class)) {
            return "SubscriptionDO";
        } else if (clazz.equals(reminder.ServiceReminderDO.class)) {
            return "ServiceReminderDO";
        } else if (clazz.equals(ServiceReminderBO.class)) {
            return "ServiceReminderBO";
        } else if (clazz.equals(RepairShopCallDo.class)) {
            return "RepairShopCallDo";
        } else if (clazz.equals(IssueOfferResult.class)) {
            return "IssueOfferResult";
        } else if (clazz.equals(vehicledata.VehicleRealtimeDataDO.class)) {
            return "VehicleRealtimeDataDO";
        } else if (clazz.equals(rating.RatingRuleDO.class)) {
            return "RatingRuleDO";
        } else if (clazz.equals(ProductResultDO.class)) {
            return "ProductResultDO";
        } else if (clazz.equals(saving.EzzySavingDO.class)) {
            return "EzzySavingDO";
        } else if (clazz.equals(VerifyVehicleDO.class)) {
            return "VerifyVehicleDO";
        } else if (clazz.equals(VerifyPhotoDO.class)) {
            return "VerifyPhotoDO";
        } else if (clazz.equals(VerifyIDDO.class)) {
            return "VerifyIDDO";
        } else if (clazz.equals(StorageDO.class)) {
            return "StorageDO";
        } else if (clazz.equals(MiningRewardDO.class)) {
            return "MiningRewardDO";
        } else if (clazz.equals(MiningPowerDO.class)) {
            return "MiningPowerDO";
        } else if (clazz.equals(MiningHistoryDO.class)) {
            return "MiningHistoryDO";
        } else if (clazz.equals(MiningDeviceDO.class)) {
            return "MiningDeviceDO";
        } else if (clazz.equals(MiningDataDO.class)) {
            return "MiningDataDO";
        } else if (clazz.equals(trip.TripDO.class)) {
            return "TripDO";
        } else if (clazz.equals(PurposeDO.class)) {
            return "PurposeDO";
        } else if (clazz.equals(trip.PotentialDO.class)) {
            return "PotentialDO";
        } else if (clazz.equals(trip.GpsDO.class)) {
            return "GpsDO";
        } else if (clazz.equals(DrivingScoreResponseDO.class)) {
            return "DrivingScoreResponseDO";
        } else if (clazz.equals(DrivingRewardsResponseDO.class)) {
            return "DrivingRewardsResponseDO";
        } else if (clazz.equals(AutoClassifyLocationDO.class)) {
            return "AutoClassifyLocationDO";
        } else if (clazz.equals(voltagehistory.VoltageRecordDateDO.class)) {
            return "VoltageRecordDateDO";
        } else if (clazz.equals(voltagehistory.VoltageLastUpdateDO.class)) {
            return "VoltageLastUpdateDO";
        } else if (clazz.equals(voltagehistory.VoltageHistoryDO.class)) {
            return "VoltageHistoryDO";
        } else if (clazz.equals(vehiclesync.VehicleLastUpdateTimeDO.class)) {
            return "VehicleLastUpdateTimeDO";
        } else if (clazz.equals(tpmsdata.TpmsTrendDO.class)) {
            return "TpmsTrendDO";
        } else if (clazz.equals(tpmsdata.TpmsRTDO.class)) {
            return "TpmsRTDO";
        } else if (clazz.equals(tpmsdata.TpmsRTCacheDO.class)) {
            return "TpmsRTCacheDO";
        } else if (clazz.equals(realtime.RealTimeDO.class)) {
            return "RealTimeDO";
        } else if (clazz.equals(voltage.VoltageWarningPushRecordDO.class)) {
            return "VoltageWarningPushRecordDO";
        } else if (clazz.equals(voltage.VoltageRealTimeDO.class)) {
            return "VoltageRealTimeDO";
        } else if (clazz.equals(voltage.VoltageRealTimeCacheDO.class)) {
            return "VoltageRealTimeCacheDO";
        } else if (clazz.equals(voltage.VoltageRealTime5MinuteDO.class)) {
            return "VoltageRealTime5MinuteDO";
        } else if (clazz.equals(voltage.VoltageRealTime30MinuteDO.class)) {
            return "VoltageRealTime30MinuteDO";
        } else if (clazz.equals(voltage.VoltageMaxDO.class)) {
            return "VoltageMaxDO";
        } else if (clazz.equals(familyshare.FamilyShareWithDO.class)) {
            return "FamilyShareWithDO";
        } else if (clazz.equals(DTCDO.class)) {
            return "DTCDO";
        } else if (clazz.equals(DCFileDO.class)) {
            return "DCFileDO";
        } else if (clazz.equals(datarecording.DataRecordingFileDO.class)) {
            return "DataRecordingFileDO";
        } else if (clazz.equals(datarecording.DataRecordingDO.class)) {
            return "DataRecordingDO";
        } else if (clazz.equals(us.tallerio.db.model.galnedex.ParkingAlarmDO.class)) {
            return "ParkingAlarmDO";
        } else if (clazz.equals(us.tallerio.db.model.galnedex.NoDisturbZoneDO.class)) {
            return "NoDisturbZoneDO";
        } else if (clazz.equals(LastParkingDO.class)) {
            return "LastParkingDO";
        } else if (clazz.equals(account.UserDO.class)) {
            return "UserDO";
        } else if (clazz.equals(account.UserConfigDO.class)) {
            return "UserConfigDO";
        } else if (clazz.equals(account.LocalUserConfigDO.class)) {
            return "LocalUserConfigDO";
        } else if (clazz.equals(VehicleDO.class)) {
            return "VehicleDO";
        } else if (clazz.equals(VehicleConfigDO.class)) {
            return "VehicleConfigDO";
        } else if (clazz.equals(TimelineTip.class)) {
            return "TimelineTipsDO";
        } else if (clazz.equals(TLDeviceFAQDo.class)) {
            return "TLDeviceFAQDo";
        } else if (clazz.equals(RateUs.class)) {
            return "RateUsDO";
        } else if (clazz.equals(PublicUserDO.class)) {
            return "PublicUserDO";
        } else if (clazz.equals(OperationDO.class)) {
            return "OperationDO";
        } else if (clazz.equals(Odometer.class)) {
            return "OdometerDO";
        } else if (clazz.equals(us.tallerio.db.model.Maintenance.class)) {
            return "MaintenanceDO";
        } else if (clazz.equals(LocalVehicleConfig.class)) {
            return "LocalVehicleConfigDO";
        } else if (clazz.equals(LatestFirmware.class)) {
            return "LatestFirmwareDO";
        } else if (clazz.equals(DeviceLocalDO.class)) {
            return "DeviceLocalDO";
        } else if (clazz.equals(DeviceDO.class)) {
            return "DeviceDO";
        } else if (clazz.equals(CommonConfigDO.class)) {
            return "CommonConfigDO";
        } else if (clazz.equals(event.EventDO.class)) {
            return "EventDO";
        } else if (clazz.equals(offer.SpecialOffer.class)) {
            return "SpecialOffer";
        } else if (clazz.equals(DtcCodeInfo.class)) {
            return "DtcCodeInfo";
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reports whether a model class has a primary key. No check call runs first, and each test
     * uses isAssignableFrom, so the argument matches when it is the listed class or any subclass
     * of it: a subclass of VehicleDO yields true. A null argument throws NullPointerException at
     * the first test. A registered class with no branch here is reported as keyless: the five
     * wrapper types, VerifyPhotoDO, MiningHistoryDO, trip.PotentialDO, Odometer and DtcCodeInfo.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // Every branch returns the same value, so the chain amounts to a membership test and the
        // order of the tests never changes the answer. A new model that has a key needs its own
        // branch here as well as its entry in MODEL_CLASSES.
        if (VehicleServiceTaskDO.class.isAssignableFrom(clazz)) {
            return true;
        } else if (UploadFileDO.class.isAssignableFrom(clazz)) {
            return true;
        } else if (TpmsChangeLogDO.class.isAssignableFrom(clazz)) {
            return true;
        } else if (timelinedata.TLTipsDO.class.isAssignableFrom(clazz)) {
            return true;
        } else if (TLRepairShopDo.class.isAssignableFrom(clazz)) {
            return true;
        } else if (TLBucksTaskDO.class.isAssignableFrom(clazz)) {
            return true;
        } else if (TLBucksEarnedDO.class.isAssignableFrom(clazz)) {
            return true;
        } else if (TLBucksDrivingRewardDO.class.isAssignableFrom(clazz)) {
            return true;
        } else if (timelinedata.TLAlarmDO.class.isAssignableFrom(clazz)) {
            return true;
        } else if (subscription.SubscriptionDO.class.isAssignableFrom(clazz)) {
            return true;
        } else if (reminder.ServiceReminderDO.class.isAssignableFrom(clazz)) {
            return true;
        } else if (ServiceReminderBO.class.isAssignableFrom(clazz)) {
            return true;
        } else if (RepairShopCallDo.class.isAssignableFrom(clazz)) {
            return true;
        } else if (IssueOfferResult.class.isAssignableFrom(clazz)) {
            return true;
        } else if (vehicledata.VehicleRealtimeDataDO.class.isAssignableFrom(clazz)) {
            return true;
        } else if (rating.RatingRuleDO.class.isAssignableFrom(clazz)) {
            return true;
        } else if (ProductResultDO.class.isAssignableFrom(clazz)) {
            return true;
        } else if (saving.EzzySavingDO.class.isAssignableFrom(clazz)) {
            return true;
        } else if (VerifyVehicleDO.class.isAssignableFrom(clazz)) {
            // VerifyPhotoDO, registered between VerifyVehicleDO and VerifyIDDO, has no test in
            // this chain and so reports false.
            return true;
        } else if (VerifyIDDO.class.isAssignableFrom(clazz)) {
            return true;
        } else if (StorageDO.class.isAssignableFrom(clazz)) {
            return true;
        } else if (MiningRewardDO.class.isAssignableFrom(clazz)) {
            return true;
        } else if (MiningPowerDO.class.isAssignableFrom(clazz)) {
            return true;
        } else if (MiningDeviceDO.class.isAssignableFrom(clazz)) {
            // MiningHistoryDO is skipped here and reports false, while its neighbours in the set
            // report true.
            return true;
        } else if (MiningDataDO.class.isAssignableFrom(clazz)) {
            return true;
        } else if (trip.TripDO.class.isAssignableFrom(clazz)) {
            return true;
        } else if (PurposeDO.class.isAssignableFrom(clazz)) {
            // trip.PotentialDO, registered between PurposeDO and trip.GpsDO, has no test here and
            // falls through to false.
            return true;
        } else if (trip.GpsDO.class.isAssignableFrom(clazz)) {
            return true;
        } else if (DrivingScoreResponseDO.class.isAssignableFrom(clazz)) {
            return true;
        } else if (DrivingRewardsResponseDO.class.isAssignableFrom(clazz)) {
            return true;
        } else if (AutoClassifyLocationDO.class.isAssignableFrom(clazz)) {
            return true;
        } else if (voltagehistory.VoltageRecordDateDO.class.isAssignableFrom(clazz)) {
            return true;
        } else if (voltagehistory.VoltageLastUpdateDO.class.isAssignableFrom(clazz)) {
            return true;
        } else if (voltagehistory.VoltageHistoryDO.class.isAssignableFrom(clazz)) {
            return true;
        } else if (vehiclesync.VehicleLastUpdateTimeDO.class.isAssignableFrom(clazz)) {
            return true;
        } else if (tpmsdata.TpmsTrendDO.class.isAssignableFrom(clazz)) {
            return true;
        } else if (tpmsdata.TpmsRTDO.class.isAssignableFrom(clazz)) {
            return true;
        } else if (tpmsdata.TpmsRTCacheDO.class.isAssignableFrom(clazz)) {
            return true;
        } else if (realtime.RealTimeDO.class.isAssignableFrom(clazz)) {
            return true;
        } else if (voltage.VoltageWarningPushRecordDO.class.isAssignableFrom(clazz)) {
            return true;
        } else if (voltage.VoltageRealTimeDO.class.isAssignableFrom(clazz)) {
            return true;
        } else if (voltage.VoltageRealTimeCacheDO.class.isAssignableFrom(clazz)) {
            return true;
        } else if (voltage.VoltageRealTime5MinuteDO.class.isAssignableFrom(clazz)) {
            return true;
        } else if (voltage.VoltageRealTime30MinuteDO.class.isAssignableFrom(clazz)) {
            return true;
        } else if (voltage.VoltageMaxDO.class.isAssignableFrom(clazz)) {
            return true;
        } else if (familyshare.FamilyShareWithDO.class.isAssignableFrom(clazz)) {
            return true;
        } else if (DTCDO.class.isAssignableFrom(clazz)) {
            return true;
        } else if (DCFileDO.class.isAssignableFrom(clazz)) {
            return true;
        } else if (datarecording.DataRecordingFileDO.class.isAssignableFrom(clazz)) {
            return true;
        } else if (datarecording.DataRecordingDO.class.isAssignableFrom(clazz)) {
            return true;
        } else if (us.tallerio.db.model.galnedex.ParkingAlarmDO.class.isAssignableFrom(clazz)) {
            return true;
        } else if (us.tallerio.db.model.galnedex.NoDisturbZoneDO.class.isAssignableFrom(clazz)) {
            return true;
        } else if (LastParkingDO.class.isAssignableFrom(clazz)) {
            return true;
        } else if (account.UserDO.class.isAssignableFrom(clazz)) {
            return true;
        } else if (account.UserConfigDO.class.isAssignableFrom(clazz)) {
            return true;
        } else if (account.LocalUserConfigDO.class.isAssignableFrom(clazz)) {
            return true;
        } else if (VehicleDO.class.isAssignableFrom(clazz)) {
            return true;
        } else if (VehicleConfigDO.class.isAssignableFrom(clazz)) {
            return true;
        } else if (TimelineTip.class.isAssignableFrom(clazz)) {
            return true;
        } else if (TLDeviceFAQDo.class.isAssignableFrom(clazz)) {
            return true;
        } else if (RateUs.class.isAssignableFrom(clazz)) {
            return true;
        } else if (PublicUserDO.class.isAssignableFrom(clazz)) {
            return true;
        } else if (OperationDO.class.isAssignableFrom(clazz)) {
            return true;
        } else if (us.tallerio.db.model.Maintenance.class.isAssignableFrom(clazz)) {
            // Odometer, registered just before Maintenance, has no test here and reports false,
            // even though the name lookup maps it to "OdometerDO".
            return true;
        } else if (LocalVehicleConfig.class.isAssignableFrom(clazz)) {
            return true;
        } else if (LatestFirmware.class.isAssignableFrom(clazz)) {
            return true;
        } else if (DeviceLocalDO.class.isAssignableFrom(clazz)) {
            return true;
        } else if (DeviceDO.class.isAssignableFrom(clazz)) {
            return true;
        } else if (CommonConfigDO.class.isAssignableFrom(clazz)) {
            return true;
        } else if (event.EventDO.class.isAssignableFrom(clazz)) {
            return true;
        } else if (offer.SpecialOffer.class.isAssignableFrom(clazz)) {
            return true;
        } else {
            return false;
        }
    }
}
