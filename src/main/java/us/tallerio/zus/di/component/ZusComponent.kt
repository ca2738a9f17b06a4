/*
 * Declares the Dagger component that fills the @Inject fields and methods of each class named in
 * its inject overloads from one feature-scoped object graph. Dagger generates the implementation
 * at build time. Building an instance needs a ViewComponent and an AppComponent, whose provision
 * methods join the bindings of the five listed modules. A caller passes an object to the matching
 * overload, and the generated code writes each injected member, creating new objects or reusing
 * @FeatureScope ones cached in that component instance. Every binding that any named class asks
 * for must resolve at compile time, or the build fails.
 */
package us.tallerio.zus.di.component

import app.di.scope.FeatureScope
import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.support.AndroidSupportInjectionModule
import us.tallerio.base.di.component.ViewComponent
import us.tallerio.zus.account.ui.AccountActivity
import us.tallerio.zus.account.ui.CheckZusDeviceActivity
import us.tallerio.zus.account.ui.FacebookLoginFragment
import us.tallerio.zus.account.ui.ForgotPasswordActivity
import us.tallerio.zus.app.common.dialog.CommonPushDialogFragment
import us.tallerio.zus.app.sos.activity.insurance.AutoInsuranceActivity
import us.tallerio.zus.app.sos.activity.insurance.InsuranceListActivity
import us.tallerio.zus.app.sos.activity.profile.RSAProfileActivity
import us.tallerio.zus.app.sos.fragment.sos.SafetyCenterMainFragment
import us.tallerio.zus.app.ui.AdActivity
import us.tallerio.zus.app.ui.GeneralSettingActivity
import us.tallerio.zus.app.ui.LauncherActivity
import us.tallerio.zus.app.ui.MainActivity
import us.tallerio.zus.app.ui.MainSettingActivity
import us.tallerio.zus.app.ui.NotificationsSettingActivity
import us.tallerio.zus.app.ui.ProfileSettingActivity
import us.tallerio.zus.app.ui.UnitActivity
import us.tallerio.zus.app.ui.activity.invite.PremiumInviteActivity
import us.tallerio.zus.app.ui.launcher.NewUserGuideFragment
import us.tallerio.zus.app.ui.user.profile.UserProfileActivity
import us.tallerio.zus.bind.BaseBindFragment
import us.tallerio.zus.bind.BindDeviceActivity
import us.tallerio.zus.bind.dcam.BindDCOperationGuideFragment
import us.tallerio.zus.bind.dcam.BindDcamWifiInfoFragment
import us.tallerio.zus.bind.dcam.DcamPreviewActivity
import us.tallerio.zus.bind.tpms.TireRecommendActivity
import us.tallerio.zus.bucks.activity.account.BucksAccountActivity
import us.tallerio.zus.bucks.activity.orders.BucksOrdersActivity
import us.tallerio.zus.bucks.activity.settings.BucksSettingActivity
import us.tallerio.zus.bucks.activity.withdraw.BucksWithdrawActivity
import us.tallerio.zus.bucks.fragment.main.BucksMainContainerFragment
import us.tallerio.zus.bucks.fragment.main.BucksMainFragment
import us.tallerio.zus.bucks.fragment.main.webview.BucksMainWebFragment
import us.tallerio.zus.cam.ota.DeviceDetailActivity
import us.tallerio.zus.cam.ui.BCamDebugActivity
import us.tallerio.zus.cam.ui.BackupCameraConnectWifiActivity
import us.tallerio.zus.cam.ui.activity.backupcamera.BackupCameraActivity
import us.tallerio.zus.cam.ui.activity.calibrate.BackupCameraCalibrateActivity
import us.tallerio.zus.cam.ui.setting.BackupCameraSettingActivity
import us.tallerio.zus.cam.ui.setting.LightVisionSettingActivity
import us.tallerio.zus.cam.ui.setting.WifiInfoActivity
import us.tallerio.zus.cam.ui.setting.guideline.GuidelineSettingActivity
import us.tallerio.zus.galnedex.alarm.AlarmCountdownDialogFragment
import us.tallerio.zus.galnedex.alarm.ParkingAlarmFragment
import us.tallerio.zus.galnedex.nodisturbzone.NoDisturbZoneActivity
import us.tallerio.zus.galnedex.nodisturbzone.NoDisturbZoneMapActivity
import us.tallerio.zus.galnedex.ui.GalneDexMainFragment
import us.tallerio.zus.galnedex.ui.GalneDexMapFragment
import us.tallerio.zus.galnedex.ui.GalneDexNoDeviceFragment
import us.tallerio.zus.galnedex.ui.GalneDexSettingActivity
import us.tallerio.zus.galnedex.ui.ParkingPhotoFragment
import us.tallerio.zus.galnedex.ui.activity.GalneDexActivity
import us.tallerio.zus.galnedex.ui.activity.parkingdeviceselection.ParkingDeviceSelectionActivity
import us.tallerio.zus.galnedex.ui.compass.CompassMainFragment
import us.tallerio.zus.galnedex.ui.compass.NCompassDirectionFragment
import us.tallerio.zus.galnedex.ui.compass.NCompassNearbyFragment
import us.tallerio.zus.galnedex.ui.dialog.ParkingPhotoDialogFragment
import us.tallerio.zus.galnedex.ui.fragment.ar.GalneDexArFragment
import us.tallerio.zus.galnedex.ui.fragment.container.GalneDexContainerFragment
import us.tallerio.zus.dashboard.DataLogActivity
import us.tallerio.zus.dashboard.guide.DeviceGuideActivity
import us.tallerio.zus.dashboard.main.DashboardSettingActivity
import us.tallerio.zus.dashboard.main.DeviceConnectStatusFragment
import us.tallerio.zus.dashboard.main.activity.fuelefficient.FuelEfficientThresholdsActivity
import us.tallerio.zus.dashboard.main.selectdata.DashboardDataConfigurationActivity
import us.tallerio.zus.dashboard.pro.ui.CustomizableDashBoardFragment
import us.tallerio.zus.dashboard.pro.ui.EzzySaverFragment
import us.tallerio.zus.dashboard.pro.ui.ProDashboardContainerFragment
import us.tallerio.zus.dashboard.pro.ui.dialog.ObdFirstNoDataDialogFragment
import us.tallerio.zus.dashboard.pro.ui.fragment.DashboardCarFragment
import us.tallerio.zus.dashboard.pro.ui.fragment.obddashboard.ObdDashboardFragment
import us.tallerio.zus.dashboard.pro.ui.fragment.obddashboard.PremiumDashBoardContainerFragment
import us.tallerio.zus.dashboard.pro.ui.fragment.prodashboard.ProDashboardFragment
import us.tallerio.zus.dashboard.tpms.presentation.ui.settings.TireSensorSettingsActivity
import us.tallerio.zus.dashboard.tpms.sensor.STSMToolActivity
import us.tallerio.zus.dashboard.voltage.activity.history.VoltageHistoryActivity
import us.tallerio.zus.dashboard.voltage.activity.setting.VoltageSettingActivity
import us.tallerio.zus.dcam.ui.DCPlayBackActivity
import us.tallerio.zus.dcam.ui.activity.dclist.DCListActivity
import us.tallerio.zus.dcam.ui.setting.DcamBDPActivity
import us.tallerio.zus.dcam.ui.setting.DcamCSActivity
import us.tallerio.zus.dcam.ui.setting.DcamRLActivity
import us.tallerio.zus.dcam.ui.setting.DcamSDCMActivity
import us.tallerio.zus.dcam.ui.setting.DcamSettingActivity
import us.tallerio.zus.dcam.ui.setting.DcamVCActivity
import us.tallerio.zus.debug.DebugActivity
import us.tallerio.zus.debug.DebugNoticeActivity
import us.tallerio.zus.debug.DebugV2TestActivity
import us.tallerio.zus.debug.LineDebugActivity
import us.tallerio.zus.familyshare.ui.FamilyShareNewActivity
import us.tallerio.zus.feedback.FeedbackActivity
import us.tallerio.zus.history.tpms.activity.history.TpmsHistoryActivity
import us.tallerio.zus.history.tpms.fragment.history.TpmsHistoryFragment
import us.tallerio.zus.history.tpms.fragment.trend.TpmsHistoryTrendFragment
import us.tallerio.zus.mileage.ui.AllMonthReportFragment
import us.tallerio.zus.mileage.ui.MileageContainerFragment
import us.tallerio.zus.mileage.ui.MileageGuideAddDeviceFragment
import us.tallerio.zus.mileage.ui.MileageMainFragment
import us.tallerio.zus.mileage.ui.MileageRateActivity
import us.tallerio.zus.mileage.ui.MileageRateCustomActivity
import us.tallerio.zus.mileage.ui.MileageSettingActivity
import us.tallerio.zus.mileage.ui.OdometerEditActivity
import us.tallerio.zus.mileage.ui.activity.classify.AddRuleDetailsActivity
import us.tallerio.zus.mileage.ui.activity.costs.CostsReportFragment
import us.tallerio.zus.mileage.ui.activity.costs.CostsSettingsActivity
import us.tallerio.zus.mileage.ui.activity.custompurposes.CustomPurposesActivity
import us.tallerio.zus.mileage.ui.activity.drivingscore.DrivingScoreActivity
import us.tallerio.zus.mileage.ui.activity.mileagedetail.DriveDetailsActivity
import us.tallerio.zus.mileage.ui.activity.mileagesubscription.MileageSubscriptionActivity
import us.tallerio.zus.mileage.ui.activity.selectlocation.SelectLocationActivity
import us.tallerio.zus.mileage.ui.dialog.EditInitialOdometerDialogFragment
import us.tallerio.zus.mileage.ui.fragment.MileageEmailSettingFragment
import us.tallerio.zus.mileage.ui.fragment.yearlyshare.MileageYearlyShareFragment
import us.tallerio.zus.mileage.ui.fragment.yearlyshareimage.MileageYearlyShareImageFragment
import us.tallerio.zus.mileage.ui.list.PurposePickerFragment
import us.tallerio.zus.mine.ui.main.MiningBalanceActivity
import us.tallerio.zus.mine.ui.main.MiningIncomeActivity
import us.tallerio.zus.mine.ui.main.MiningSelectionActivity
import us.tallerio.zus.mine.ui.main.MiningSettingActivity
import us.tallerio.zus.mine.ui.verify.MiningVerifyActivity
import us.tallerio.zus.mine.ui.verify.MiningVerifyIDActivity
import us.tallerio.zus.mine.ui.verify.MiningVerifyVehicleActivity
import us.tallerio.zus.mine.ui.wallet.AddWalletActivity
import us.tallerio.zus.mine.ui.wallet.WalletEditAddressFragment
import us.tallerio.zus.mine.ui.wallet.WalletEditNameFragment
import us.tallerio.zus.mine.ui.wallet.WalletManagementActivity
import us.tallerio.zus.mine.ui.withdrawal.WithdrawalActivity
import us.tallerio.zus.mine.ui.withdrawal.WithdrawalStatementActivity
import us.tallerio.zus.obd.ui.EzzySaverSettingActivity
import us.tallerio.zus.obd.ui.ObdDebugTerminalActivity
import us.tallerio.zus.product.activity.address.ShippingAddressActivity
import us.tallerio.zus.product.activity.checkout.ProductCheckoutActivity
import us.tallerio.zus.profile.RatingDialogFragment
import us.tallerio.zus.profile.SupportActivity
import us.tallerio.zus.receipt.add.AddReceiptActivity
import us.tallerio.zus.receipt.list.ReceiptListActivity
import us.tallerio.zus.referral.activity.ReferralProgramActivity
import us.tallerio.zus.safety.ui.SafetyScanFragment
import us.tallerio.zus.safety.ui.activity.issuedetail.SafetyCenterIssueDetailActivity
import us.tallerio.zus.safety.ui.activity.issueshistory.IssuesHistoryActivity
import us.tallerio.zus.safety.ui.activity.offer.MyOffersListActivity
import us.tallerio.zus.safety.ui.activity.quote.InsuranceQuoteActivity
import us.tallerio.zus.safety.ui.activity.repairshopdetail.RepairShopDetailActivity
import us.tallerio.zus.safety.ui.activity.repairshopfavorite.RepairShopFavoriteActivity
import us.tallerio.zus.safety.ui.activity.repairshopsearch.RepairShopSearchActivity
import us.tallerio.zus.safety.ui.activity.repairshopsubmit.RepairShopSubmitActivity
import us.tallerio.zus.safety.ui.activity.searchcode.SafetyCenterSearchCodeActivity
import us.tallerio.zus.safety.ui.activity.setting.SafetyCenterSettingActivity
import us.tallerio.zus.subscription.ui.RedemptionCodeActivity
import us.tallerio.zus.subscription.ui.SubscriptionActivity
import us.tallerio.zus.timeline.ui.TimelineContainerFragment
import us.tallerio.zus.timeline.ui.TimelineFragment
import us.tallerio.zus.vehiclemanagement.AddDeviceActivity
import us.tallerio.zus.vehiclemanagement.LastMaintenanceInfoSettingActivity
import us.tallerio.zus.vehiclemanagement.VehicleDriveModeActivity
import us.tallerio.zus.vehiclemanagement.VehicleEditActivity
import us.tallerio.zus.vehiclemanagement.VehicleInfoEditActivity
import us.tallerio.zus.vehiclemanagement.VehicleServiceRemindSettingsActivity
import us.tallerio.zus.vehiclemanagement.VehicleServiceSettingActivity
import us.tallerio.zus.vehiclemanagement.service.record.VehicleServiceRecordListActivity
import us.tallerio.zus.vehiclemanagement.service.record.details.VehicleServiceRecordDetailsActivity
import us.tallerio.zus.vehiclemanagement.service.reminder.VehicleServiceRemindersListActivity
import us.tallerio.zus.vehiclemanagement.service.reminder.details.ServiceRemindersDetailsActivity
import us.tallerio.zus.vehiclemanagement.service.tasks.ServiceTasksListActivity
import us.tallerio.zus.vehiclemanagement.service.tasks.details.ServiceTaskDetailsActivity
import us.tallerio.zus.di.module.ViewModule
import us.tallerio.zus.di.module.PlaybackPresenterModule
import us.tallerio.zus.di.binds.PresenterBindsModule

@FeatureScope
@Component(
        dependencies = [ViewComponent::class, AppComponent::class],
        modules = [
            AndroidSupportInjectionModule::class,
            AndroidInjectionModule::class,
            ViewModule::class,
            PlaybackPresenterModule::class,
            PresenterBindsModule::class
        ]
)
/**
 * Only types exposed as provision methods on ViewComponent or AppComponent are visible here, and
 * their modules' bindings are not. An injected member that needs something from those graphs
 * therefore needs a matching method on the dependency interface. The generated builder requires
 * both dependency instances before build(), which throws if either is missing.
 */
interface ZusComponent {
    //<editor-fold>  ******* Account *********
    fun inject(view: AccountActivity)
    fun inject(view: CheckZusDeviceActivity)
    fun inject(view: FacebookLoginFragment)
    fun inject(view: ForgotPasswordActivity)
    //</editor-fold>

    //<editor-fold>  ******* Safety Pro *********
    //=====================================This is SOS section
    fun inject(view: AutoInsuranceActivity)
    /**
     * Kotlin picks the overload by the argument's static type at the call site. A value typed as a
     * supertype selects that supertype's method, or fails to compile if none exists, and then only
     * members declared in that supertype and its ancestors are injected.
     */
    fun inject(view: InsuranceListActivity)
    fun inject(view: RSAProfileActivity)
    fun inject(view: SafetyCenterMainFragment)
    //</editor-fold>

    //<editor-fold>  ******* App *********
    fun inject(view: AdActivity)
    /**
     * Declaration order and the fold regions have no effect on the generated code. Declaring the
     * same parameter type twice is a conflicting-overloads compile error in Kotlin.
     */
    fun inject(view: GeneralSettingActivity)
    fun inject(view: LauncherActivity)
    fun inject(view: MainActivity)
    fun inject(view: MainSettingActivity)
    fun inject(view: NotificationsSettingActivity)
    fun inject(view: ProfileSettingActivity)
    fun inject(view: UnitActivity)
    fun inject(view: PremiumInviteActivity)
    fun inject(view: NewUserGuideFragment)
    fun inject(view: UserProfileActivity)
    fun inject(view: CommonPushDialogFragment)
    //</editor-fold>

    //<editor-fold>  ******* Binding *********
    fun inject(view: BaseBindFragment)
    fun inject(view: BindDeviceActivity)
    fun inject(view: BindDCOperationGuideFragment)
    fun inject(view: BindDcamWifiInfoFragment)
    fun inject(view: DcamPreviewActivity)
    fun inject(view: TireRecommendActivity)
    //</editor-fold>

    //<editor-fold>  ******* Bucks *********
    fun inject(view: BucksAccountActivity)
    fun inject(view: BucksOrdersActivity)
    fun inject(view: BucksSettingActivity)
    fun inject(view: BucksWithdrawActivity)
    fun inject(view: BucksMainContainerFragment)
    fun inject(view: BucksMainFragment)
    fun inject(view: BucksMainWebFragment)
    //</editor-fold>

    //<editor-fold>  ******* Cam *********
    fun inject(view: DeviceDetailActivity)
    fun inject(view: BCamDebugActivity)
    fun inject(view: BackupCameraConnectWifiActivity)
    fun inject(view: BackupCameraActivity)
    fun inject(view: BackupCameraCalibrateActivity)
    fun inject(view: BackupCameraSettingActivity)
    fun inject(view: LightVisionSettingActivity)
    fun inject(view: WifiInfoActivity)
    fun inject(view: GuidelineSettingActivity)
    //</editor-fold>

    //<editor-fold>  ******* GalneDex *********
    fun inject(view: AlarmCountdownDialogFragment)
    /**
     * Calling inject again on the same object reassigns its injected members. Unscoped bindings
     * hand out fresh objects, while scoped ones return the instance already cached in this
     * component.
     */
    fun inject(view: ParkingAlarmFragment)
    fun inject(view: NoDisturbZoneActivity)
    fun inject(view: NoDisturbZoneMapActivity)
    fun inject(view: GalneDexMainFragment)
    fun inject(view: GalneDexMapFragment)
    fun inject(view: GalneDexNoDeviceFragment)
    fun inject(view: GalneDexSettingActivity)
    fun inject(view: ParkingPhotoFragment)
    fun inject(view: GalneDexActivity)
    fun inject(view: ParkingDeviceSelectionActivity)
    fun inject(view: CompassMainFragment)
    fun inject(view: NCompassDirectionFragment)
    fun inject(view: NCompassNearbyFragment)
    fun inject(view: ParkingPhotoDialogFragment)
    fun inject(view: GalneDexArFragment)
    fun inject(view: GalneDexContainerFragment)
    //</editor-fold>

    //<editor-fold>  ******* Dashboard/OBD *********
    fun inject(view: DataLogActivity)
    fun inject(view: DeviceGuideActivity)
    fun inject(view: DashboardSettingActivity)
    fun inject(view: DeviceConnectStatusFragment)
    fun inject(view: FuelEfficientThresholdsActivity)
    fun inject(view: DashboardDataConfigurationActivity)

    //OBD
    fun inject(view: CustomizableDashBoardFragment)
    fun inject(view: EzzySaverFragment)
    fun inject(view: ProDashboardContainerFragment)
    fun inject(view: ObdFirstNoDataDialogFragment)
    fun inject(view: DashboardCarFragment)
    fun inject(view: ObdDashboardFragment)
    fun inject(view: PremiumDashBoardContainerFragment)
    fun inject(view: ProDashboardFragment)

    //TPMS
    fun inject(view: TireSensorSettingsActivity)
    /**
     * Deleting an overload while callers still pass that type does not always break the build. If
     * a supertype overload exists, the call silently resolves to it and the subclass's own members
     * stay unset.
     */
    fun inject(view: STSMToolActivity)

    //Voltage
    fun inject(view: VoltageHistoryActivity)
    fun inject(view: VoltageSettingActivity)
    //</editor-fold>

    //<editor-fold>  ******* DC *********
    fun inject(view: DCPlayBackActivity)
    /**
     * A listed module with a constructor that takes parameters must be passed to the builder.
     * Dagger creates modules with a usable no-argument constructor itself and needs no instance of
     * abstract modules.
     */
    fun inject(view: DCListActivity)
    fun inject(view: DcamBDPActivity)
    fun inject(view: DcamCSActivity)
    fun inject(view: DcamRLActivity)
    fun inject(view: DcamSDCMActivity)
    fun inject(view: DcamSettingActivity)
    fun inject(view: DcamVCActivity)
    //</editor-fold>

    //<editor-fold>  ******* DEBUG *********
    fun inject(view: DebugActivity)
    fun inject(view: DebugNoticeActivity)
    fun inject(view: DebugV2TestActivity)
    fun inject(view: LineDebugActivity)
    //</editor-fold>

    //<editor-fold>  ******* Family *********
    fun inject(view: FamilyShareNewActivity)
    //</editor-fold>

    //<editor-fold>  ******* Feedback *********
    fun inject(view: FeedbackActivity)
    //</editor-fold>

    //<editor-fold>  ******* History *********
    fun inject(view: TpmsHistoryActivity)
    fun inject(view: TpmsHistoryFragment)
    fun inject(view: TpmsHistoryTrendFragment)
    //</editor-fold>

    //<editor-fold>  ******* Mileage *********
    fun inject(view: AllMonthReportFragment)
    /**
     * A qualified injected member is satisfied only by a binding with the same qualifier. An
     * unqualified binding of the same type does not match, and the mismatch is a build error.
     */
    fun inject(view: MileageContainerFragment)
    fun inject(view: MileageGuideAddDeviceFragment)
    fun inject(view: MileageMainFragment)
    fun inject(view: MileageRateActivity)
    fun inject(view: MileageRateCustomActivity)
    fun inject(view: MileageSettingActivity)
    fun inject(view: OdometerEditActivity)
    fun inject(view: AddRuleDetailsActivity)
    fun inject(view: CostsReportFragment)
    fun inject(view: CostsSettingsActivity)
    fun inject(view: CustomPurposesActivity)
    fun inject(view: DrivingScoreActivity)
    fun inject(view: DriveDetailsActivity)
    fun inject(view: MileageSubscriptionActivity)
    fun inject(view: SelectLocationActivity)
    fun inject(view: EditInitialOdometerDialogFragment)
    fun inject(view: MileageEmailSettingFragment)
    fun inject(view: MileageYearlyShareFragment)
    fun inject(view: MileageYearlyShareImageFragment)
    fun inject(view: PurposePickerFragment)
    //</editor-fold>

    //<editor-fold>  ******* Mine *********
    fun inject(view: MiningBalanceActivity)
    fun inject(view: MiningIncomeActivity)
    fun inject(view: MiningSelectionActivity)
    fun inject(view: MiningSettingActivity)
    fun inject(view: MiningVerifyActivity)
    fun inject(view: MiningVerifyIDActivity)
    fun inject(view: MiningVerifyVehicleActivity)
    fun inject(view: AddWalletActivity)
    fun inject(view: WalletEditAddressFragment)
    fun inject(view: WalletEditNameFragment)
    fun inject(view: WalletManagementActivity)
    fun inject(view: WithdrawalActivity)
    fun inject(view: WithdrawalStatementActivity)

    //</editor-fold>

    //<editor-fold>  ******* Obd *********
    fun inject(view: EzzySaverSettingActivity)
    /**
     * Injection runs synchronously on the calling thread, so constructors of unscoped dependencies
     * run inline during the call.
     */
    fun inject(view: ObdDebugTerminalActivity)
    //</editor-fold>

    //<editor-fold>  ******* Product *********
    fun inject(view: ShippingAddressActivity)
    fun inject(view: ProductCheckoutActivity)
    //</editor-fold>

    //<editor-fold>  ******* Profile *********
    fun inject(view: RatingDialogFragment)
    /**
     * Field injection happens after construction, so a constructor or init block of the passed
     * class cannot see injected values.
     */
    fun inject(view: SupportActivity)
    //</editor-fold>

    //<editor-fold>  ******* Receipt *********
    fun inject(view: AddReceiptActivity)
    fun inject(view: ReceiptListActivity)
    //</editor-fold>

    //<editor-fold>  ******* Referral *********
    fun inject(view: ReferralProgramActivity)
    //</editor-fold>

    //<editor-fold>  ******* Safety *********
    fun inject(view: SafetyScanFragment)
    /**
     * Two instances of one class are injected independently: each gets its own unscoped objects
     * but the same scoped ones.
     */
    fun inject(view: SafetyCenterIssueDetailActivity)
    fun inject(view: IssuesHistoryActivity)
    fun inject(view: MyOffersListActivity)
    fun inject(view: InsuranceQuoteActivity)
    fun inject(view: RepairShopDetailActivity)
    fun inject(view: RepairShopFavoriteActivity)
    fun inject(view: RepairShopSearchActivity)
    fun inject(view: RepairShopSubmitActivity)
    fun inject(view: SafetyCenterSearchCodeActivity)
    fun inject(view: SafetyCenterSettingActivity)
    //</editor-fold>

    //<editor-fold>  ******* Subscription *********
    fun inject(view: RedemptionCodeActivity)
    fun inject(view: SubscriptionActivity)
    //</editor-fold>

    //<editor-fold>  ******* TimeLine *********
    fun inject(view: TimelineContainerFragment)
    fun inject(view: TimelineFragment)
    //</editor-fold>

    //<editor-fold>  ******* Vehicle Management *********
    fun inject(view: AddDeviceActivity)
    fun inject(view: LastMaintenanceInfoSettingActivity)
    fun inject(view: VehicleDriveModeActivity)
    fun inject(view: VehicleEditActivity)
    fun inject(view: VehicleInfoEditActivity)
    fun inject(view: VehicleServiceRemindSettingsActivity)
    fun inject(view: VehicleServiceSettingActivity)
    //</editor-fold>

    //<editor-fold>  ******* Vehicle Service[Management] *********
    fun inject(view: VehicleServiceRecordListActivity)
    fun inject(view: VehicleServiceRecordDetailsActivity)
    fun inject(view: VehicleServiceRemindersListActivity)
    fun inject(view: ServiceRemindersDetailsActivity)
    fun inject(view: ServiceTasksListActivity)
    fun inject(view: ServiceTaskDetailsActivity)
    //</editor-fold>

}
