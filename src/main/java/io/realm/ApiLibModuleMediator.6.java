/*
 * Builds a Realm object of a requested model class from a JSON stream by picking the generated
 * proxy class that matches it and handing that proxy the realm and the reader. The single method
 * first checks the class argument, then compares it against each supported model class in turn and
 * returns the proxy's result cast back to the requested type. No state is kept between calls. The
 * check must come before the comparisons, and any class without a branch ends in the base
 * mediator's missing-proxy exception.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;

import java.io.IOException;

import app.account.LocalUserConfig;
import app.account.User;
import app.account.UserConfig;
import app.db.mileage.GpsRecord;
import app.db.mileage.MileagePotential;
import app.db.mileage.TripRecord;
import realtimedata.VehicleRealtimeDataDO;
import app.db.vehicle.VehicleLastUpdateTime;
import app.db.voltage.VoltageHistory;
import app.db.voltage.VoltageLastUpdateTime;
import app.db.voltage.VoltageRecordDate;
import app.model2.RatingRule;
import app.model3.Subscription2;
import obd.EzzySavingDO;
import offers.SpecialOffer;
import app.timeline.model.TireAlarmDO;
import timeline.TLTipsDO;
import event.VehicleEvent;
import familyshare.FamilyShareWithDO;
import recording.data.DataRecording;
import recording.data.DataRecordingFile;
import storage.tpms.TpmsRealTime;
import tpms.model.TireTrend;
import tpmsv2.TpmsRTCacheDO;
import tpmsv2.TpmsRTDO;
import realtime.VoltageMaxDO;
import realtime.VoltageRealTime30MinuteDO;
import realtime.VoltageRealTime5MinuteDO;
import realtime.VoltageRealTimeCacheDO;
import realtime.VoltageRealTimeDO;
import realtime.VoltageWarningPushRecordDO;
import reminder.ServiceReminderDO;

import us.tallerio.db.entity.dealership.DtcCodeInfo;
import us.tallerio.db.model.OperationDO;
import us.tallerio.db.model.PublicUserDO;
import us.tallerio.db.model.TLDeviceFAQDo;
import us.tallerio.db.model.TimelineTip;
import us.tallerio.db.model.Odometer;
import us.tallerio.db.model.RateUs;
import us.tallerio.db.model.VehicleConfigDO;
import us.tallerio.db.model.VehicleDO;
import us.tallerio.db.model.CommonConfigDO;
import us.tallerio.db.model.DeviceDO;
import us.tallerio.db.model.DeviceLocalDO;
import us.tallerio.db.model.LatestFirmware;
import us.tallerio.db.model.LocalVehicleConfig;
import us.tallerio.db.model.Maintenance;
import us.tallerio.db.model.galnedex.LastParkingDO;
import us.tallerio.db.model.galnedex.NoDisturbZoneDO;
import us.tallerio.db.model.galnedex.ParkingAlarmDO;
import us.tallerio.db.model.dcam.DCFileDO;
import us.tallerio.db.model.dealership.DTCDO;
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
 * The base class supplies checkClass and getMissingProxyClassException, which the method below
 * relies on. The proxy classes it names are used without imports, so by Java's rules they sit in
 * this same io.realm package. Each model class imported above needs its own branch in the chain
 * below, or it falls through to the exception.
 */
@RealmModule
class ApiLibModuleMediator extends RealmProxyMediator {

    /**
     * Gets its result in three steps: it validates clazz, walks an if-else chain of 81 exact class
     * tests, and lets the first match's static proxy method do the actual reading. The reader is
     * passed straight through and this method reads nothing itself, so how far the stream advances
     * depends entirely on the proxy that is chosen. An IOException raised while reading propagates
     * unchanged because of the throws clause.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader) throws IOException {
        // Runs the base mediator's argument check before any comparison. Every branch below calls
        // clazz.equals, which would throw a NullPointerException on a null class, so this call has
        // to stay first.
        checkClass(clazz);

        // Tests use Class.equals, which is identity on Class objects. Only the exact model class
        // matches; a subclass or a proxy class passed in does not. For example, passing a subclass
        // of RealmString skips every branch and reaches the missing-proxy exception. These first
        // five branches cover the wrapper types from the realmcoverter package.
        if (clazz.equals(RealmString.class)) {
            // clazz.cast gives the proxy's result the generic type E without an unchecked cast. If
            // a proxy ever returned an object that is not an instance of clazz, this cast would
            // throw a ClassCastException instead of handing back a wrongly typed value.
            return clazz.cast(us_tallerio_db_realmcoverter_RealmStringRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmLong.class)) {
            return clazz.cast(us_tallerio_db_realmcoverter_RealmLongRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmInt.class)) {
            return clazz.cast(us_tallerio_db_realmcoverter_RealmIntRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmFloat.class)) {
            return clazz.cast(us_tallerio_db_realmcoverter_RealmFloatRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmDouble.class)) {
            return clazz.cast(us_tallerio_db_realmcoverter_RealmDoubleRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VehicleServiceTaskDO.class)) {
            return clazz.cast(us_tallerio_db_model_vehiclemanagement_VehicleServiceTaskDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UploadFileDO.class)) {
            return clazz.cast(us_tallerio_db_model_upload_UploadFileDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TpmsChangeLogDO.class)) {
            return clazz.cast(us_tallerio_db_model_tpms_TpmsChangeLogDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TLTipsDO.class)) {
            return clazz.cast(us_tallerio_db_model_timeline_TLTipsDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TLRepairShopDo.class)) {
            return clazz.cast(us_tallerio_db_model_timeline_TLRepairShopDoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TLBucksTaskDO.class)) {
            return clazz.cast(us_tallerio_db_model_timeline_TLBucksTaskDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TLBucksEarnedDO.class)) {
            return clazz.cast(us_tallerio_db_model_timeline_TLBucksEarnedDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TLBucksDrivingRewardDO.class)) {
            return clazz.cast(us_tallerio_db_model_timeline_TLBucksDrivingRewardDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TireAlarmDO.class)) {
            return clazz.cast(us_tallerio_db_model_timeline_TLAlarmDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Subscription2.class)) {
            return clazz.cast(us_tallerio_db_model_subscription_SubscriptionDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ServiceReminderDO.class)) {
            return clazz.cast(us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ServiceReminderBO.class)) {
            return clazz.cast(us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RepairShopCallDo.class)) {
            return clazz.cast(us_tallerio_db_model_safety_RepairShopCallDoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(IssueOfferResult.class)) {
            return clazz.cast(us_tallerio_db_model_safety_IssueOfferResultRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VehicleRealtimeDataDO.class)) {
            return clazz.cast(us_tallerio_db_model_realtime_data_VehicleRealtimeDataDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RatingRule.class)) {
            return clazz.cast(us_tallerio_db_model_rating_RatingRuleDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProductResultDO.class)) {
            return clazz.cast(us_tallerio_db_model_product_ProductResultDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(EzzySavingDO.class)) {
            return clazz.cast(us_tallerio_db_model_obd_EzzySavingDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VerifyVehicleDO.class)) {
            return clazz.cast(us_tallerio_db_model_mine_VerifyVehicleDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VerifyPhotoDO.class)) {
            return clazz.cast(us_tallerio_db_model_mine_VerifyPhotoDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VerifyIDDO.class)) {
            return clazz.cast(us_tallerio_db_model_mine_VerifyIDDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StorageDO.class)) {
            return clazz.cast(us_tallerio_db_model_mine_StorageDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MiningRewardDO.class)) {
            return clazz.cast(us_tallerio_db_model_mine_MiningRewardDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MiningPowerDO.class)) {
            return clazz.cast(us_tallerio_db_model_mine_MiningPowerDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MiningHistoryDO.class)) {
            return clazz.cast(us_tallerio_db_model_mine_MiningHistoryDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MiningDeviceDO.class)) {
            return clazz.cast(us_tallerio_db_model_mine_MiningDeviceDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MiningDataDO.class)) {
            return clazz.cast(us_tallerio_db_model_mine_MiningDataDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TripRecord.class)) {
            return clazz.cast(us_tallerio_db_model_mileage_TripDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PurposeDO.class)) {
            return clazz.cast(us_tallerio_db_model_mileage_PurposeDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MileagePotential.class)) {
            return clazz.cast(us_tallerio_db_model_mileage_PotentialDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GpsRecord.class)) {
            return clazz.cast(us_tallerio_db_model_mileage_GpsDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DrivingScoreResponseDO.class)) {
            return clazz.cast(us_tallerio_db_model_mileage_DrivingScoreResponseDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DrivingRewardsResponseDO.class)) {
            return clazz.cast(us_tallerio_db_model_mileage_DrivingRewardsResponseDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AutoClassifyLocationDO.class)) {
            return clazz.cast(us_tallerio_db_model_mileage_AutoClassifyLocationDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VoltageRecordDate.class)) {
            return clazz.cast(us_tallerio_db_model_history_voltage_VoltageRecordDateDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VoltageLastUpdateTime.class)) {
            return clazz.cast(us_tallerio_db_model_history_voltage_VoltageLastUpdateDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VoltageHistory.class)) {
            return clazz.cast(us_tallerio_db_model_history_voltage_VoltageHistoryDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VehicleLastUpdateTime.class)) {
            return clazz.cast(us_tallerio_db_model_history_vehicle_VehicleLastUpdateTimeDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TireTrend.class)) {
            return clazz.cast(us_tallerio_db_model_history_tpmsv2_TpmsTrendDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TpmsRTDO.class)) {
            return clazz.cast(us_tallerio_db_model_history_tpmsv2_TpmsRTDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TpmsRTCacheDO.class)) {
            return clazz.cast(us_tallerio_db_model_history_tpmsv2_TpmsRTCacheDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TpmsRealTime.class)) {
            return clazz.cast(us_tallerio_db_model_history_tpms_RealTimeDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VoltageWarningPushRecordDO.class)) {
            return clazz.cast(us_tallerio_db_model_history_realtime_VoltageWarningPushRecordDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VoltageRealTimeDO.class)) {
            return clazz.cast(us_tallerio_db_model_history_realtime_VoltageRealTimeDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VoltageRealTimeCacheDO.class)) {
            return clazz.cast(us_tallerio_db_model_history_realtime_VoltageRealTimeCacheDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VoltageRealTime5MinuteDO.class)) {
            return clazz.cast(us_tallerio_db_model_history_realtime_VoltageRealTime5MinuteDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VoltageRealTime30MinuteDO.class)) {
            return clazz.cast(us_tallerio_db_model_history_realtime_VoltageRealTime30MinuteDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VoltageMaxDO.class)) {
            return clazz.cast(us_tallerio_db_model_history_realtime_VoltageMaxDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FamilyShareWithDO.class)) {
            return clazz.cast(us_tallerio_db_model_familyshare_FamilyShareWithDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DTCDO.class)) {
            return clazz.cast(us_tallerio_db_model_dealership_DTCDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DCFileDO.class)) {
            return clazz.cast(us_tallerio_db_model_dcam_DCFileDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DataRecordingFile.class)) {
            return clazz.cast(us_tallerio_db_model_dashboard_recording_DataRecordingFileDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DataRecording.class)) {
            return clazz.cast(us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ParkingAlarmDO.class)) {
            return clazz.cast(us_tallerio_db_model_galnedex_ParkingAlarmDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(NoDisturbZoneDO.class)) {
            return clazz.cast(us_tallerio_db_model_galnedex_NoDisturbZoneDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LastParkingDO.class)) {
            return clazz.cast(us_tallerio_db_model_galnedex_LastParkingDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(User.class)) {
            return clazz.cast(us_tallerio_db_model_account_UserDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserConfig.class)) {
            return clazz.cast(us_tallerio_db_model_account_UserConfigDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LocalUserConfig.class)) {
            return clazz.cast(us_tallerio_db_model_account_LocalUserConfigDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VehicleDO.class)) {
            return clazz.cast(us_tallerio_db_model_VehicleDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VehicleConfigDO.class)) {
            return clazz.cast(us_tallerio_db_model_VehicleConfigDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TimelineTip.class)) {
            return clazz.cast(us_tallerio_db_model_TimelineTipsDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TLDeviceFAQDo.class)) {
            return clazz.cast(us_tallerio_db_model_TLDeviceFAQDoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RateUs.class)) {
            return clazz.cast(us_tallerio_db_model_RateUsDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PublicUserDO.class)) {
            return clazz.cast(us_tallerio_db_model_PublicUserDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OperationDO.class)) {
            return clazz.cast(us_tallerio_db_model_OperationDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Odometer.class)) {
            return clazz.cast(us_tallerio_db_model_OdometerDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Maintenance.class)) {
            return clazz.cast(us_tallerio_db_model_MaintenanceDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LocalVehicleConfig.class)) {
            return clazz.cast(us_tallerio_db_model_LocalVehicleConfigDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LatestFirmware.class)) {
            return clazz.cast(us_tallerio_db_model_LatestFirmwareDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DeviceLocalDO.class)) {
            return clazz.cast(us_tallerio_db_model_DeviceLocalDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DeviceDO.class)) {
            return clazz.cast(us_tallerio_db_model_DeviceDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CommonConfigDO.class)) {
            return clazz.cast(us_tallerio_db_model_CommonConfigDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VehicleEvent.class)) {
            return clazz.cast(us_tallerio_db_event_EventDORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SpecialOffer.class)) {
            return clazz.cast(us_tallerio_db_entity_safety_SpecialOfferRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DtcCodeInfo.class)) {
            return clazz.cast(us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

}
