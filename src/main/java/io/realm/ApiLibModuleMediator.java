/*
 * Registers a fixed set of Realm model classes, built once in a static initializer when the class
 * is first loaded. The class extends Realm's internal proxy mediator and keeps one piece of shared
 * state: the read-only MODEL_CLASSES set. The set is filled in a single pass and then wrapped, so
 * every class must be added inside the static block; a model type missing from the list is not
 * part of this module's set.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import us.tallerio.db.entity.dealership.DtcCodeInfo;
import us.tallerio.db.model.CommonConfigDO;
import us.tallerio.db.model.DeviceDO;
import us.tallerio.db.model.DeviceLocalDO;
import us.tallerio.db.model.LatestFirmware;
import us.tallerio.db.model.LocalVehicleConfig;
import us.tallerio.db.model.Maintenance;
import us.tallerio.db.model.OperationDO;
import us.tallerio.db.model.PublicUserDO;
import us.tallerio.db.model.TLDeviceFAQDo;
import us.tallerio.db.model.galnedex.LastParkingDO;
import us.tallerio.db.model.galnedex.NoDisturbZoneDO;
import us.tallerio.db.model.galnedex.ParkingAlarmDO;
import us.tallerio.db.model.dcam.DCFileDO;
import us.tallerio.db.model.dealership.DTCDO;
import us.tallerio.db.model.RecordDO;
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
 * The RealmModule annotation from Realm's annotations package marks this class as a Realm module,
 * and MODEL_CLASSES below records the model classes it covers.
 */
@RealmModule
class ApiLibModuleMediator extends RealmProxyMediator {

    /**
     * Static and final, so the set is assigned exactly once, at class initialization, and is
     * shared by every use of the mediator in the process.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // 81 matches the number of add calls that follow, but it is only the table's starting
        // capacity: the HashSet still resizes on its own as entries are added, so the count need
        // not be kept in step when models are added or removed.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(81);
        // The five wrapper types from the converter package come first, but order has no effect,
        // since a HashSet does not keep insertion order when iterated.
        modelClasses.add(RealmString.class);
        modelClasses.add(RealmLong.class);
        modelClasses.add(RealmInt.class);
        modelClasses.add(RealmFloat.class);
        modelClasses.add(RealmDouble.class);
        modelClasses.add(VehicleServiceTaskDO.class);
        modelClasses.add(UploadFileDO.class);
        modelClasses.add(TpmsChangeLogDO.class);
        // This is a different class from the imported TimelineTip added further down, because it
        // is named through a separate qualified path; both entries stay in the set, since
        // membership is decided per Class object and not by simple name.
        modelClasses.add(timeline.TimelineTip.class);
        modelClasses.add(TLRepairShopDo.class);
        modelClasses.add(TLBucksTaskDO.class);
        modelClasses.add(TLBucksEarnedDO.class);
        modelClasses.add(TLBucksDrivingRewardDO.class);
        // Classes named by a qualified path here are not among the imports at the top, so each
        // must resolve from its written path for this block to compile.
        modelClasses.add(app.timeline.model.TireAlarmDO.class);
        modelClasses.add(app.model3.Subscription2.class);
        modelClasses.add(reminder.ServiceReminderDO.class);
        modelClasses.add(ServiceReminderBO.class);
        modelClasses.add(RepairShopCallDo.class);
        modelClasses.add(IssueOfferResult.class);
        modelClasses.add(realtime.VehicleRealtimeDataDO.class);
        modelClasses.add(app.model2.RatingRule.class);
        modelClasses.add(ProductResultDO.class);
        modelClasses.add(app.obd.model.DrivingScoreRecord.class);
        modelClasses.add(VerifyVehicleDO.class);
        modelClasses.add(VerifyPhotoDO.class);
        modelClasses.add(VerifyIDDO.class);
        modelClasses.add(StorageDO.class);
        modelClasses.add(MiningRewardDO.class);
        modelClasses.add(MiningPowerDO.class);
        modelClasses.add(MiningHistoryDO.class);
        modelClasses.add(MiningDeviceDO.class);
        modelClasses.add(MiningDataDO.class);
        modelClasses.add(app.db.mileage.TripRecord.class);
        modelClasses.add(PurposeDO.class);
        modelClasses.add(app.db.mileage.MileagePotential.class);
        modelClasses.add(app.db.mileage.GpsRecord.class);
        modelClasses.add(DrivingScoreResponseDO.class);
        modelClasses.add(DrivingRewardsResponseDO.class);
        modelClasses.add(AutoClassifyLocationDO.class);
        modelClasses.add(app.db.voltage.VoltageRecordDate.class);
        modelClasses.add(app.db.voltage.VoltageLastUpdateTime.class);
        modelClasses.add(app.db.voltage.VoltageHistory.class);
        modelClasses.add(app.db.vehicle.VehicleLastUpdateTime.class);
        modelClasses.add(tpms.model.TireTrend.class);
        modelClasses.add(tpms.TpmsRTDO.class);
        modelClasses.add(tpms.TpmsRTCacheDO.class);
        modelClasses.add(storage.tpms.TpmsRealTime.class);
        modelClasses.add(voltage.VoltageWarningPushRecordDO.class);
        modelClasses.add(voltage.VoltageRealTimeDO.class);
        modelClasses.add(voltage.VoltageRealTimeCacheDO.class);
        modelClasses.add(voltage.VoltageRealTime5MinuteDO.class);
        modelClasses.add(voltage.VoltageRealTime30MinuteDO.class);
        modelClasses.add(voltage.VoltageMaxDO.class);
        modelClasses.add(familyshare.FamilyShareWithDO.class);
        modelClasses.add(DTCDO.class);
        modelClasses.add(DCFileDO.class);
        modelClasses.add(recording.data.DataRecordingFile.class);
        modelClasses.add(recording.data.DataRecording.class);
        modelClasses.add(ParkingAlarmDO.class);
        modelClasses.add(NoDisturbZoneDO.class);
        modelClasses.add(LastParkingDO.class);
        modelClasses.add(app.account.User.class);
        modelClasses.add(app.account.UserConfig.class);
        modelClasses.add(app.account.LocalUserConfig.class);
        modelClasses.add(VehicleDO.class);
        modelClasses.add(VehicleConfigDO.class);
        // The imported TimelineTip is a separate entry from timeline.TimelineTip above. If the
        // same Class object were added twice, HashSet.add would just return false and keep a
        // single entry, with no error raised.
        modelClasses.add(TimelineTip.class);
        modelClasses.add(TLDeviceFAQDo.class);
        modelClasses.add(RateUs.class);
        modelClasses.add(PublicUserDO.class);
        modelClasses.add(OperationDO.class);
        modelClasses.add(RecordDO.class);
        modelClasses.add(Maintenance.class);
        modelClasses.add(LocalVehicleConfig.class);
        modelClasses.add(LatestFirmware.class);
        modelClasses.add(DeviceLocalDO.class);
        modelClasses.add(DeviceDO.class);
        modelClasses.add(CommonConfigDO.class);
        modelClasses.add(event.VehicleEvent.class);
        modelClasses.add(offers.SpecialOffer.class);
        modelClasses.add(DtcCodeInfo.class);
        // The local set is reachable only through this unmodifiable view once the block ends, so
        // no other code can change its contents; any add or remove through MODEL_CLASSES throws
        // UnsupportedOperationException.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

}
