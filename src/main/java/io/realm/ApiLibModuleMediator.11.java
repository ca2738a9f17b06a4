/*
 * Maps each model class known to this module onto its Realm proxy type, so Realm can ask two
 * things about a class: whether it is stored as an embedded object, and which proxy object to
 * build for a loaded row. Both methods walk the same chain of exact Class.equals tests in the same
 * order, and a class outside the chain ends in the exception from getMissingProxyClassException.
 * newInstance also borrows the object context from BaseRealm.objectContext, fills it with the
 * realm, row, column info and field options before building the proxy, and empties it in a finally
 * block whatever happens. A model added to the module therefore needs a matching branch in both
 * methods.
 */
package io.realm;

import account.LocalUserConfigDO;
import account.UserConfigDO;
import account.UserDO;
import event.EventDO;
import familyshare.FamilyShareWithDO;
import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.util.List;

import mileage.GpsDO;
import mileage.PotentialDO;
import mileage.TripDO;
import obd.EzzySavingDO;
import offer.SpecialOffer;
import rating.RatingRuleDO;
import realtime.VoltageMaxDO;
import realtime.VoltageRealTime30MinuteDO;
import realtime.VoltageRealTime5MinuteDO;
import realtime.VoltageRealTimeCacheDO;
import realtime.VoltageRealTimeDO;
import realtime.VoltageWarningPushRecordDO;
import realtimedata.VehicleRealtimeDataDO;
import recording.DataRecordingDO;
import recording.DataRecordingFileDO;
import reminder.ServiceReminderDO;
import subscription.SubscriptionDO;
import timeline.TLAlarmDO;
import timeline.TLTipsDO;
import tpms.RealTimeDO;
import tpmsv2.TpmsRTCacheDO;
import tpmsv2.TpmsRTDO;
import tpmsv2.TpmsTrendDO;
import us.tallerio.db.entity.dealership.DtcCodeInfo;
import us.tallerio.db.model.CommonConfigDO;
import us.tallerio.db.model.DeviceDO;
import us.tallerio.db.model.DeviceLocalDO;
import us.tallerio.db.model.LatestFirmware;
import us.tallerio.db.model.LocalVehicleConfig;
import us.tallerio.db.model.Maintenance;
import us.tallerio.db.model.OdometerDO;
import us.tallerio.db.model.OperationDO;
import us.tallerio.db.model.PublicUserDO;
import us.tallerio.db.model.RateUs;
import us.tallerio.db.model.TLDeviceFAQDo;
import us.tallerio.db.model.TimelineTip;
import us.tallerio.db.model.VehicleConfigDO;
import us.tallerio.db.model.VehicleDO;
import us.tallerio.db.model.galnedex.LastParkingDO;
import us.tallerio.db.model.galnedex.NoDisturbZoneDO;
import us.tallerio.db.model.galnedex.ParkingAlarmDO;
import us.tallerio.db.model.dcam.DCFileDO;
import us.tallerio.db.model.dealership.DTCDO;
import us.tallerio.db.model.mileage.AutoClassifyLocationDO;
import us.tallerio.db.model.mileage.DrivingRewardsResponseDO;
import us.tallerio.db.model.mileage.DrivingScoreResponseDO;
import us.tallerio.db.model.mileage.PurposeDO;
import us.tallerio.db.model.mine.MiningDataDO;
import us.tallerio.db.model.mine.MiningDeviceDO;
import us.tallerio.db.model.mine.MiningHistoryDO;
import us.tallerio.db.model.mine.MiningPowerDO;
import us.tallerio.db.model.mine.MiningRewardDO;
import us.tallerio.db.model.mine.StorageDO;
import us.tallerio.db.model.mine.VerifyIDDO;
import us.tallerio.db.model.mine.VerifyPhotoDO;
import us.tallerio.db.model.mine.VerifyVehicleDO;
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
import vehiclehistory.VehicleLastUpdateTimeDO;
import voltage.VoltageHistoryDO;
import voltage.VoltageLastUpdateDO;
import voltage.VoltageRecordDateDO;

@RealmModule
class ApiLibModuleMediator extends RealmProxyMediator {

    /**
     * Answers false for every class in the chain, so none of these models is treated as an
     * embedded object owned by a parent; each is a standalone object type. The answer depends only
     * on whether the class is listed. Because equals compares exact Class objects, a subclass of a
     * listed model is not matched and throws instead of returning false. For example,
     * isEmbedded(RealmString.class) returns false at the first test, while an unlisted class runs
     * past every test to the final else.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // The wrappers RealmString, RealmLong, RealmInt, RealmFloat and RealmDouble come first.
        // Since every branch returns the same value and a class can equal only one entry, position
        // affects how many comparisons a lookup costs, not the result. A null clazz never gets
        // past this line: calling equals on it throws NullPointerException.
        if (clazz.equals(RealmString.class)) {
            return false;
        } else if (clazz.equals(RealmLong.class)) {
            return false;
        } else if (clazz.equals(RealmInt.class)) {
            return false;
        } else if (clazz.equals(RealmFloat.class)) {
            return false;
        } else if (clazz.equals(RealmDouble.class)) {
            return false;
        } else if (clazz.equals(VehicleServiceTaskDO.class)) {
            return false;
        } else if (clazz.equals(UploadFileDO.class)) {
            return false;
        } else if (clazz.equals(TpmsChangeLogDO.class)) {
            return false;
        } else if (clazz.equals(TLTipsDO.class)) {
            return false;
        } else if (clazz.equals(TLRepairShopDo.class)) {
            return false;
        } else if (clazz.equals(TLBucksTaskDO.class)) {
            return false;
        } else if (clazz.equals(TLBucksEarnedDO.class)) {
            return false;
        } else if (clazz.equals(TLBucksDrivingRewardDO.class)) {
            return false;
        } else if (clazz.equals(TLAlarmDO.class)) {
            return false;
        } else if (clazz.equals(SubscriptionDO.class)) {
            return false;
        } else if (clazz.equals(ServiceReminderDO.class)) {
            return false;
        } else if (clazz.equals(ServiceReminderBO.class)) {
            return false;
        } else if (clazz.equals(RepairShopCallDo.class)) {
            return false;
        } else if (clazz.equals(IssueOfferResult.class)) {
            return false;
        } else if (clazz.equals(VehicleRealtimeDataDO.class)) {
            return false;
        } else if (clazz.equals(RatingRuleDO.class)) {
            return false;
        } else if (clazz.equals(ProductResultDO.class)) {
            return false;
        } else if (clazz.equals(EzzySavingDO.class)) {
            return false;
        } else if (clazz.equals(VerifyVehicleDO.class)) {
            return false;
        } else if (clazz.equals(VerifyPhotoDO.class)) {
            return false;
        } else if (clazz.equals(VerifyIDDO.class)) {
            return false;
        } else if (clazz.equals(StorageDO.class)) {
            return false;
        } else if (clazz.equals(MiningRewardDO.class)) {
            return false;
        } else if (clazz.equals(MiningPowerDO.class)) {
            return false;
        } else if (clazz.equals(MiningHistoryDO.class)) {
            return false;
        } else if (clazz.equals(MiningDeviceDO.class)) {
            return false;
        } else if (clazz.equals(MiningDataDO.class)) {
            return false;
        } else if (clazz.equals(TripDO.class)) {
            return false;
        } else if (clazz.equals(PurposeDO.class)) {
            return false;
        } else if (clazz.equals(PotentialDO.class)) {
            return false;
        } else if (clazz.equals(GpsDO.class)) {
            return false;
        } else if (clazz.equals(DrivingScoreResponseDO.class)) {
            return false;
        } else if (clazz.equals(DrivingRewardsResponseDO.class)) {
            return false;
        } else if (clazz.equals(AutoClassifyLocationDO.class)) {
            return false;
        } else if (clazz.equals(VoltageRecordDateDO.class)) {
            return false;
        } else if (clazz.equals(VoltageLastUpdateDO.class)) {
            return false;
        } else if (clazz.equals(VoltageHistoryDO.class)) {
            return false;
        } else if (clazz.equals(VehicleLastUpdateTimeDO.class)) {
            return false;
        } else if (clazz.equals(TpmsTrendDO.class)) {
            return false;
        } else if (clazz.equals(TpmsRTDO.class)) {
            return false;
        } else if (clazz.equals(TpmsRTCacheDO.class)) {
            return false;
        } else if (clazz.equals(RealTimeDO.class)) {
            return false;
        } else if (clazz.equals(VoltageWarningPushRecordDO.class)) {
            return false;
        } else if (clazz.equals(VoltageRealTimeDO.class)) {
            return false;
        } else if (clazz.equals(VoltageRealTimeCacheDO.class)) {
            return false;
        } else if (clazz.equals(VoltageRealTime5MinuteDO.class)) {
            return false;
        } else if (clazz.equals(VoltageRealTime30MinuteDO.class)) {
            return false;
        } else if (clazz.equals(VoltageMaxDO.class)) {
            return false;
        } else if (clazz.equals(FamilyShareWithDO.class)) {
            return false;
        } else if (clazz.equals(DTCDO.class)) {
            return false;
        } else if (clazz.equals(DCFileDO.class)) {
            return false;
        } else if (clazz.equals(DataRecordingFileDO.class)) {
            return false;
        } else if (clazz.equals(DataRecordingDO.class)) {
            return false;
        } else if (clazz.equals(ParkingAlarmDO.class)) {
            return false;
        } else if (clazz.equals(NoDisturbZoneDO.class)) {
            return false;
        } else if (clazz.equals(LastParkingDO.class)) {
            return false;
        } else if (clazz.equals(UserDO.class)) {
            return false;
        } else if (clazz.equals(UserConfigDO.class)) {
            return false;
        } else if (clazz.equals(LocalUserConfigDO.class)) {
            return false;
        } else if (clazz.equals(VehicleDO.class)) {
            return false;
        } else if (clazz.equals(VehicleConfigDO.class)) {
            return false;
        } else if (clazz.equals(TimelineTip.class)) {
            return false;
        } else if (clazz.equals(TLDeviceFAQDo.class)) {
            return false;
        } else if (clazz.equals(RateUs.class)) {
            return false;
        } else if (clazz.equals(PublicUserDO.class)) {
            return false;
        } else if (clazz.equals(OperationDO.class)) {
            return false;
        } else if (clazz.equals(OdometerDO.class)) {
            return false;
        } else if (clazz.equals(Maintenance.class)) {
            return false;
        } else if (clazz.equals(LocalVehicleConfig.class)) {
            return false;
        } else if (clazz.equals(LatestFirmware.class)) {
            return false;
        } else if (clazz.equals(DeviceLocalDO.class)) {
            return false;
        } else if (clazz.equals(DeviceDO.class)) {
            return false;
        } else if (clazz.equals(CommonConfigDO.class)) {
            return false;
        } else if (clazz.equals(EventDO.class)) {
            return false;
        } else if (clazz.equals(SpecialOffer.class)) {
            return false;
        } else if (clazz.equals(DtcCodeInfo.class)) {
            return false;
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds the proxy object for one row of the given model class. The realm arrives as Object
     * and is cast to BaseRealm when stored in the context, so a non-BaseRealm argument fails with
     * ClassCastException before any proxy exists. acceptDefaultValue and excludeFields are not
     * read here; they are only passed on through the context. The new proxy is returned through
     * clazz.cast, so it must be an instance of clazz for the call to succeed, and the caller
     * receives it typed as its own model class E.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // Taken before the try, so the finally block clears exactly the context object that set
        // filled.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The proxy constructors below take no arguments, so this context is the only route
            // shown here by which the realm, row, column info, default-value flag and excluded
            // fields can reach the new object; it must be filled before any constructor runs.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Runs after the context is filled, so if checkClass throws, the finally block still
            // clears what was just stored.
            checkClass(clazz);

            // Each branch pairs one model class with one proxy class. The proxy names do not
            // always mirror the imported class, so the pairing is fixed by these branches and
            // cannot be worked out from names. For example, RealmString maps to
            // us_tallerio_db_realmcoverter_RealmStringRealmProxy, while TimelineTip further down
            // maps to a proxy whose name ends in TimelineTipsDORealmProxy.
            if (clazz.equals(RealmString.class)) {
                return clazz.cast(new us_tallerio_db_realmcoverter_RealmStringRealmProxy());
            } else if (clazz.equals(RealmLong.class)) {
                return clazz.cast(new us_tallerio_db_realmcoverter_RealmLongRealmProxy());
            } else if (clazz.equals(RealmInt.class)) {
                return clazz.cast(new us_tallerio_db_realmcoverter_RealmIntRealmProxy());
            } else if (clazz.equals(RealmFloat.class)) {
                return clazz.cast(new us_tallerio_db_realmcoverter_RealmFloatRealmProxy());
            } else if (clazz.equals(RealmDouble.class)) {
                return clazz.cast(new us_tallerio_db_realmcoverter_RealmDoubleRealmProxy());
            } else if (clazz.equals(VehicleServiceTaskDO.class)) {
                // App models start here. The order matches isEmbedded branch for branch, so a
                // class sits at the same position in both methods.
                return clazz.cast(new us_tallerio_db_model_vehiclemanagement_VehicleServiceTaskDORealmProxy());
            } else if (clazz.equals(UploadFileDO.class)) {
                return clazz.cast(new us_tallerio_db_model_upload_UploadFileDORealmProxy());
            } else if (clazz.equals(TpmsChangeLogDO.class)) {
                return clazz.cast(new us_tallerio_db_model_tpms_TpmsChangeLogDORealmProxy());
            } else if (clazz.equals(TLTipsDO.class)) {
                return clazz.cast(new us_tallerio_db_model_timeline_TLTipsDORealmProxy());
            } else if (clazz.equals(TLRepairShopDo.class)) {
                return clazz.cast(new us_tallerio_db_model_timeline_TLRepairShopDoRealmProxy());
            } else if (clazz.equals(TLBucksTaskDO.class)) {
                return clazz.cast(new us_tallerio_db_model_timeline_TLBucksTaskDORealmProxy());
            } else if (clazz.equals(TLBucksEarnedDO.class)) {
                return clazz.cast(new us_tallerio_db_model_timeline_TLBucksEarnedDORealmProxy());
            } else if (clazz.equals(TLBucksDrivingRewardDO.class)) {
                return clazz.cast(new us_tallerio_db_model_timeline_TLBucksDrivingRewardDORealmProxy());
            } else if (clazz.equals(TLAlarmDO.class)) {
                return clazz.cast(new us_tallerio_db_model_timeline_TLAlarmDORealmProxy());
            } else if (clazz.equals(SubscriptionDO.class)) {
                return clazz.cast(new us_tallerio_db_model_subscription_SubscriptionDORealmProxy());
            } else if (clazz.equals(ServiceReminderDO.class)) {
                // ServiceReminderDO, imported from reminder, and ServiceReminderBO, imported from
                // us.tallerio.db.model.service_reminder, each get their own service_reminder proxy
                // even though their imports come from different packages.
                return clazz.cast(new us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxy());
            } else if (clazz.equals(ServiceReminderBO.class)) {
                return clazz.cast(new us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxy());
            } else if (clazz.equals(RepairShopCallDo.class)) {
                return clazz.cast(new us_tallerio_db_model_safety_RepairShopCallDoRealmProxy());
            } else if (clazz.equals(IssueOfferResult.class)) {
                return clazz.cast(new us_tallerio_db_model_safety_IssueOfferResultRealmProxy());
            } else if (clazz.equals(VehicleRealtimeDataDO.class)) {
                // VehicleRealtimeDataDO is imported from realtimedata, yet its proxy name carries
                // realtime_data. When a model is renamed or moved, the proxy named in its branch
                // must be checked by hand, because nothing here derives it from the package.
                return clazz.cast(new us_tallerio_db_model_realtime_data_VehicleRealtimeDataDORealmProxy());
            } else if (clazz.equals(RatingRuleDO.class)) {
                return clazz.cast(new us_tallerio_db_model_rating_RatingRuleDORealmProxy());
            } else if (clazz.equals(ProductResultDO.class)) {
                return clazz.cast(new us_tallerio_db_model_product_ProductResultDORealmProxy());
            } else if (clazz.equals(EzzySavingDO.class)) {
                return clazz.cast(new us_tallerio_db_model_obd_EzzySavingDORealmProxy());
            } else if (clazz.equals(VerifyVehicleDO.class)) {
                return clazz.cast(new us_tallerio_db_model_mine_VerifyVehicleDORealmProxy());
            } else if (clazz.equals(VerifyPhotoDO.class)) {
                return clazz.cast(new us_tallerio_db_model_mine_VerifyPhotoDORealmProxy());
            } else if (clazz.equals(VerifyIDDO.class)) {
                return clazz.cast(new us_tallerio_db_model_mine_VerifyIDDORealmProxy());
            } else if (clazz.equals(StorageDO.class)) {
                return clazz.cast(new us_tallerio_db_model_mine_StorageDORealmProxy());
            } else if (clazz.equals(MiningRewardDO.class)) {
                return clazz.cast(new us_tallerio_db_model_mine_MiningRewardDORealmProxy());
            } else if (clazz.equals(MiningPowerDO.class)) {
                return clazz.cast(new us_tallerio_db_model_mine_MiningPowerDORealmProxy());
            } else if (clazz.equals(MiningHistoryDO.class)) {
                return clazz.cast(new us_tallerio_db_model_mine_MiningHistoryDORealmProxy());
            } else if (clazz.equals(MiningDeviceDO.class)) {
                return clazz.cast(new us_tallerio_db_model_mine_MiningDeviceDORealmProxy());
            } else if (clazz.equals(MiningDataDO.class)) {
                return clazz.cast(new us_tallerio_db_model_mine_MiningDataDORealmProxy());
            } else if (clazz.equals(TripDO.class)) {
                return clazz.cast(new us_tallerio_db_model_mileage_TripDORealmProxy());
            } else if (clazz.equals(PurposeDO.class)) {
                return clazz.cast(new us_tallerio_db_model_mileage_PurposeDORealmProxy());
            } else if (clazz.equals(PotentialDO.class)) {
                return clazz.cast(new us_tallerio_db_model_mileage_PotentialDORealmProxy());
            } else if (clazz.equals(GpsDO.class)) {
                return clazz.cast(new us_tallerio_db_model_mileage_GpsDORealmProxy());
            } else if (clazz.equals(DrivingScoreResponseDO.class)) {
                return clazz.cast(new us_tallerio_db_model_mileage_DrivingScoreResponseDORealmProxy());
            } else if (clazz.equals(DrivingRewardsResponseDO.class)) {
                return clazz.cast(new us_tallerio_db_model_mileage_DrivingRewardsResponseDORealmProxy());
            } else if (clazz.equals(AutoClassifyLocationDO.class)) {
                return clazz.cast(new us_tallerio_db_model_mileage_AutoClassifyLocationDORealmProxy());
            } else if (clazz.equals(VoltageRecordDateDO.class)) {
                // The models imported from voltage, vehiclehistory, tpmsv2, tpms and realtime all
                // map to proxies whose names carry a history segment. For example,
                // VoltageRecordDateDO from voltage becomes
                // us_tallerio_db_model_history_voltage_VoltageRecordDateDORealmProxy.
                return clazz.cast(new us_tallerio_db_model_history_voltage_VoltageRecordDateDORealmProxy());
            } else if (clazz.equals(VoltageLastUpdateDO.class)) {
                return clazz.cast(new us_tallerio_db_model_history_voltage_VoltageLastUpdateDORealmProxy());
            } else if (clazz.equals(VoltageHistoryDO.class)) {
                return clazz.cast(new us_tallerio_db_model_history_voltage_VoltageHistoryDORealmProxy());
            } else if (clazz.equals(VehicleLastUpdateTimeDO.class)) {
                return clazz.cast(new us_tallerio_db_model_history_vehicle_VehicleLastUpdateTimeDORealmProxy());
            } else if (clazz.equals(TpmsTrendDO.class)) {
                return clazz.cast(new us_tallerio_db_model_history_tpmsv2_TpmsTrendDORealmProxy());
            } else if (clazz.equals(TpmsRTDO.class)) {
                return clazz.cast(new us_tallerio_db_model_history_tpmsv2_TpmsRTDORealmProxy());
            } else if (clazz.equals(TpmsRTCacheDO.class)) {
                return clazz.cast(new us_tallerio_db_model_history_tpmsv2_TpmsRTCacheDORealmProxy());
            } else if (clazz.equals(RealTimeDO.class)) {
                // RealTimeDO from the tpms package gets the history_tpms proxy, which is distinct
                // from the proxies of the three tpmsv2 models just above.
                return clazz.cast(new us_tallerio_db_model_history_tpms_RealTimeDORealmProxy());
            } else if (clazz.equals(VoltageWarningPushRecordDO.class)) {
                return clazz.cast(new us_tallerio_db_model_history_realtime_VoltageWarningPushRecordDORealmProxy());
            } else if (clazz.equals(VoltageRealTimeDO.class)) {
                return clazz.cast(new us_tallerio_db_model_history_realtime_VoltageRealTimeDORealmProxy());
            } else if (clazz.equals(VoltageRealTimeCacheDO.class)) {
                return clazz.cast(new us_tallerio_db_model_history_realtime_VoltageRealTimeCacheDORealmProxy());
            } else if (clazz.equals(VoltageRealTime5MinuteDO.class)) {
                return clazz.cast(new us_tallerio_db_model_history_realtime_VoltageRealTime5MinuteDORealmProxy());
            } else if (clazz.equals(VoltageRealTime30MinuteDO.class)) {
                return clazz.cast(new us_tallerio_db_model_history_realtime_VoltageRealTime30MinuteDORealmProxy());
            } else if (clazz.equals(VoltageMaxDO.class)) {
                return clazz.cast(new us_tallerio_db_model_history_realtime_VoltageMaxDORealmProxy());
            } else if (clazz.equals(FamilyShareWithDO.class)) {
                return clazz.cast(new us_tallerio_db_model_familyshare_FamilyShareWithDORealmProxy());
            } else if (clazz.equals(DTCDO.class)) {
                return clazz.cast(new us_tallerio_db_model_dealership_DTCDORealmProxy());
            } else if (clazz.equals(DCFileDO.class)) {
                return clazz.cast(new us_tallerio_db_model_dcam_DCFileDORealmProxy());
            } else if (clazz.equals(DataRecordingFileDO.class)) {
                return clazz.cast(new us_tallerio_db_model_dashboard_recording_DataRecordingFileDORealmProxy());
            } else if (clazz.equals(DataRecordingDO.class)) {
                return clazz.cast(new us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxy());
            } else if (clazz.equals(ParkingAlarmDO.class)) {
                return clazz.cast(new us_tallerio_db_model_galnedex_ParkingAlarmDORealmProxy());
            } else if (clazz.equals(NoDisturbZoneDO.class)) {
                return clazz.cast(new us_tallerio_db_model_galnedex_NoDisturbZoneDORealmProxy());
            } else if (clazz.equals(LastParkingDO.class)) {
                return clazz.cast(new us_tallerio_db_model_galnedex_LastParkingDORealmProxy());
            } else if (clazz.equals(UserDO.class)) {
                return clazz.cast(new us_tallerio_db_model_account_UserDORealmProxy());
            } else if (clazz.equals(UserConfigDO.class)) {
                return clazz.cast(new us_tallerio_db_model_account_UserConfigDORealmProxy());
            } else if (clazz.equals(LocalUserConfigDO.class)) {
                return clazz.cast(new us_tallerio_db_model_account_LocalUserConfigDORealmProxy());
            } else if (clazz.equals(VehicleDO.class)) {
                return clazz.cast(new us_tallerio_db_model_VehicleDORealmProxy());
            } else if (clazz.equals(VehicleConfigDO.class)) {
                return clazz.cast(new us_tallerio_db_model_VehicleConfigDORealmProxy());
            } else if (clazz.equals(TimelineTip.class)) {
                // From here several model and proxy names diverge. TimelineTip, RateUs,
                // Maintenance, LocalVehicleConfig and LatestFirmware each map to a proxy whose
                // name adds DO, and TimelineTip's also adds an s. Searching for the model's exact
                // name plus RealmProxy will not find these proxies.
                return clazz.cast(new us_tallerio_db_model_TimelineTipsDORealmProxy());
            } else if (clazz.equals(TLDeviceFAQDo.class)) {
                return clazz.cast(new us_tallerio_db_model_TLDeviceFAQDoRealmProxy());
            } else if (clazz.equals(RateUs.class)) {
                return clazz.cast(new us_tallerio_db_model_RateUsDORealmProxy());
            } else if (clazz.equals(PublicUserDO.class)) {
                return clazz.cast(new us_tallerio_db_model_PublicUserDORealmProxy());
            } else if (clazz.equals(OperationDO.class)) {
                return clazz.cast(new us_tallerio_db_model_OperationDORealmProxy());
            } else if (clazz.equals(OdometerDO.class)) {
                return clazz.cast(new us_tallerio_db_model_OdometerDORealmProxy());
            } else if (clazz.equals(Maintenance.class)) {
                return clazz.cast(new us_tallerio_db_model_MaintenanceDORealmProxy());
            } else if (clazz.equals(LocalVehicleConfig.class)) {
                return clazz.cast(new us_tallerio_db_model_LocalVehicleConfigDORealmProxy());
            } else if (clazz.equals(LatestFirmware.class)) {
                return clazz.cast(new us_tallerio_db_model_LatestFirmwareDORealmProxy());
            } else if (clazz.equals(DeviceLocalDO.class)) {
                // DeviceLocalDO and DeviceDO are separate entries with separate proxies; only an
                // exact class match selects either one.
                return clazz.cast(new us_tallerio_db_model_DeviceLocalDORealmProxy());
            } else if (clazz.equals(DeviceDO.class)) {
                return clazz.cast(new us_tallerio_db_model_DeviceDORealmProxy());
            } else if (clazz.equals(CommonConfigDO.class)) {
                return clazz.cast(new us_tallerio_db_model_CommonConfigDORealmProxy());
            } else if (clazz.equals(EventDO.class)) {
                // EventDO, SpecialOffer and DtcCodeInfo close the chain. Their proxies sit under
                // db_event and db_entity names, even though SpecialOffer is imported from offer
                // and EventDO from event.
                return clazz.cast(new us_tallerio_db_event_EventDORealmProxy());
            } else if (clazz.equals(SpecialOffer.class)) {
                return clazz.cast(new us_tallerio_db_entity_safety_SpecialOfferRealmProxy());
            } else if (clazz.equals(DtcCodeInfo.class)) {
                return clazz.cast(new us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxy());
            } else {
                // Same fallback as in isEmbedded: an unlisted class throws the base mediator's
                // exception. The finally block below still runs, so this call's row does not stay
                // in the context.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally covers every exit: a normal return, the missing-proxy exception,
            // or a failure in set, checkClass or a proxy constructor. Without it, the realm, row
            // and column info from this call would stay referenced by the shared context after the
            // call ends.
            objectContext.clear();
        }
    }

}
