package us.tallerio.zus.di.component;

import app.injection.NewUserGuideFragment_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dashboard.inject.DashboardCarFragmentMembersInjector;
import us.tallerio.base.di.component.ViewComponent;
import us.tallerio.zus.account.ui.AccountActivity;
import us.tallerio.zus.account.ui.AccountActivityMembersInjector;
import us.tallerio.zus.account.ui.CheckZusDeviceActivity;
import us.tallerio.zus.account.ui.CheckZusDeviceActivityMembersInjector;
import us.tallerio.zus.account.ui.FacebookLoginFragment;
import us.tallerio.zus.account.ui.FacebookLoginFragmentMembersInjector;
import us.tallerio.zus.account.ui.ForgotPasswordActivity;
import us.tallerio.zus.account.ui.ForgotPasswordActivityMembersInjector;
import us.tallerio.zus.app.common.dialog.CommonPushDialogFragment;
import us.tallerio.zus.app.domain.interfactor.CurrentDeviceManagerProviderMembersInjector;
import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider;
import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProviderMembersInjector;
import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProviderFactory;
import us.tallerio.zus.app.domain.interfactor.DeviceManagerProvider;
import us.tallerio.zus.app.sos.activity.insurance.AutoInsuranceActivity;
import us.tallerio.zus.app.sos.activity.insurance.AutoInsuranceActivityInjector;
import us.tallerio.zus.app.sos.activity.insurance.AutoInsurancePresenter;
import us.tallerio.zus.app.sos.activity.insurance.AutoInsurancePresenterInjector;
import us.tallerio.zus.app.sos.activity.insurance.InsuranceListActivity;
import us.tallerio.zus.app.sos.activity.insurance.InsuranceListActivityInjector;
import us.tallerio.zus.app.sos.activity.profile.RSAProfileActivity;
import us.tallerio.zus.app.sos.activity.profile.RSAProfileActivityMembersInjector;
import us.tallerio.zus.app.sos.activity.profile.RsaProfilePresenter;
import us.tallerio.zus.app.sos.activity.profile.RsaProfilePresenterMembersInjector;
import us.tallerio.zus.app.sos.fragment.sos.SafetyCenterMainFragment;
import us.tallerio.zus.app.sos.fragment.sos.SafetyCenterMainFragmentMembersInjector;
import us.tallerio.zus.app.sos.fragment.sos.SafetyCenterMainPresenter;
import us.tallerio.zus.app.sos.fragment.sos.SafetyCenterMainPresenterMembersInjector;
import us.tallerio.zus.app.ui.AdActivity;
import us.tallerio.zus.app.ui.AdActivityMembersInjector;
import us.tallerio.zus.app.ui.GeneralSettingActivity;
import us.tallerio.zus.app.ui.GeneralSettingActivityMembersInjector;
import us.tallerio.zus.app.ui.LauncherActivity;
import us.tallerio.zus.app.ui.LauncherActivityMembersInjector;
import us.tallerio.zus.app.ui.MainActivity;
import us.tallerio.zus.app.ui.MainActivityMembersInjector;
import us.tallerio.zus.app.ui.MainSettingActivity;
import us.tallerio.zus.app.ui.MainSettingActivityMembersInjector;
import us.tallerio.zus.app.ui.NotificationsSettingActivity;
import us.tallerio.zus.app.ui.NotificationsSettingActivityMembersInjector;
import us.tallerio.zus.app.ui.ProfileSettingActivity;
import us.tallerio.zus.app.ui.ProfileSettingActivityMembersInjector;
import us.tallerio.zus.app.ui.UnitActivity;
import us.tallerio.zus.app.ui.UnitActivityMembersInjector;
import us.tallerio.zus.app.ui.activity.invite.PremiumInviteActivity;
import us.tallerio.zus.app.ui.activity.invite.PremiumInviteActivityMembersInjector;
import us.tallerio.zus.app.ui.activity.invite.PremiumInvitePresenter;
import us.tallerio.zus.app.ui.activity.invite.PremiumInvitePresenterMembersInjector;
import us.tallerio.zus.app.ui.launcher.NewUserGuideFragment;
import us.tallerio.zus.app.ui.presenter.ProfileSettingPresenter;
import us.tallerio.zus.app.ui.presenter.ProfileSettingPresenterMembersInjector;
import us.tallerio.zus.app.ui.user.profile.UserProfileActivity;
import us.tallerio.zus.app.ui.user.profile.UserProfileActivityMembersInjector;
import us.tallerio.zus.app.ui.user.profile.UserProfilePresenter;
import us.tallerio.zus.app.ui.user.profile.UserProfilePresenterMembersInjector;
import us.tallerio.zus.bind.BaseBindFragment;
import us.tallerio.zus.bind.BaseBindFragmentInjector;
import us.tallerio.zus.bind.BindDeviceActivity;
import us.tallerio.zus.bind.BindDeviceActivityInjector;
import us.tallerio.zus.bind.dcam.BindDCOperationGuideFragment;
import us.tallerio.zus.bind.dcam.BindDCOperationGuideFragmentInjector;
import us.tallerio.zus.bind.dcam.BindDcamWifiInfoFragment;
import us.tallerio.zus.bind.dcam.BindDcamWifiInfoFragmentInjector;
import us.tallerio.zus.bind.dcam.DcamPreviewActivity;
import us.tallerio.zus.bind.dcam.DcamPreviewActivityInjector;
import us.tallerio.zus.bind.tpms.TireRecommendActivity;
import us.tallerio.zus.bind.tpms.TireRecommendActivityMembersInjector;
import us.tallerio.zus.bucks.activity.account.BucksAccountActivity;
import us.tallerio.zus.bucks.activity.account.BucksAccountActivityInjector;
import us.tallerio.zus.bucks.activity.account.BucksAccountPresenter;
import us.tallerio.zus.bucks.activity.orders.BucksOrdersActivity;
import us.tallerio.zus.bucks.activity.orders.BucksOrdersActivityInjector;
import us.tallerio.zus.bucks.activity.orders.BucksOrdersPresenter;
import us.tallerio.zus.bucks.activity.settings.BucksSettingActivity;
import us.tallerio.zus.bucks.activity.settings.BucksSettingActivityInjector;
import us.tallerio.zus.bucks.activity.settings.BucksSettingPresenter;
import us.tallerio.zus.bucks.activity.settings.BucksSettingPresenterInjector;
import us.tallerio.zus.bucks.activity.withdraw.BucksWithdrawActivity;
import us.tallerio.zus.bucks.activity.withdraw.BucksWithdrawActivityInjector;
import us.tallerio.zus.bucks.activity.withdraw.BucksWithdrawPresenter;
import us.tallerio.zus.bucks.activity.withdraw.BucksWithdrawPresenterInjector;
import us.tallerio.zus.bucks.fragment.main.BucksMainContainerFragment;
import us.tallerio.zus.bucks.fragment.main.BucksMainContainerFragmentInjector;
import us.tallerio.zus.bucks.fragment.main.BucksMainFragment;
import us.tallerio.zus.bucks.fragment.main.BucksMainFragmentInjector;
import us.tallerio.zus.bucks.fragment.main.BucksMainPresenter;
import us.tallerio.zus.bucks.fragment.main.BucksMainPresenterInjector;
import us.tallerio.zus.bucks.fragment.main.webview.BucksMainWebFragment;
import us.tallerio.zus.bucks.fragment.main.webview.BucksMainWebFragmentMembersInjector;
import us.tallerio.zus.cam.ota.DeviceDetailActivity;
import us.tallerio.zus.cam.ota.DeviceDetailActivityMembersInjector;
import us.tallerio.zus.cam.ui.BCamDebugActivity;
import us.tallerio.zus.cam.ui.BCamDebugActivityMembersInjector;
import us.tallerio.zus.cam.ui.BackupCameraConnectWifiActivity;
import us.tallerio.zus.cam.ui.BackupCameraConnectWifiActivityMembersInjector;
import us.tallerio.zus.cam.ui.activity.backupcamera.BackupCameraActivity;
import us.tallerio.zus.cam.ui.activity.backupcamera.BackupCameraActivityMembersInjector;
import us.tallerio.zus.cam.ui.activity.backupcamera.BackupCameraPresenter;
import us.tallerio.zus.cam.ui.activity.calibrate.BackupCameraCalibrateActivity;
import us.tallerio.zus.cam.ui.activity.calibrate.BackupCameraCalibrateActivityMembersInjector;
import us.tallerio.zus.cam.ui.activity.calibrate.BackupCameraCalibratePresenter;
import us.tallerio.zus.cam.ui.activity.calibrate.BackupCameraCalibratePresenterMembersInjector;
import us.tallerio.zus.cam.ui.setting.BackupCameraSettingActivity;
import us.tallerio.zus.cam.ui.setting.BackupCameraSettingActivityMembersInjector;
import us.tallerio.zus.cam.ui.setting.LightVisionSettingActivity;
import us.tallerio.zus.cam.ui.setting.LightVisionSettingActivityMembersInjector;
import us.tallerio.zus.cam.ui.setting.WifiInfoActivity;
import us.tallerio.zus.cam.ui.setting.WifiInfoActivityMembersInjector;
import us.tallerio.zus.cam.ui.setting.guideline.GuidelineSettingActivity;
import us.tallerio.zus.cam.ui.setting.guideline.GuidelineSettingActivityInjector;
import us.tallerio.zus.dashboard.DataLogActivity;
import us.tallerio.zus.dashboard.DataLogActivityMembersInjector;
import us.tallerio.zus.dashboard.guide.DeviceGuideActivity;
import us.tallerio.zus.dashboard.guide.DeviceGuideActivityMembersInjector;
import us.tallerio.zus.dashboard.main.DashboardSettingActivity;
import us.tallerio.zus.dashboard.main.DashboardSettingActivityMembersInjector;
import us.tallerio.zus.dashboard.main.DeviceConnectStatusFragment;
import us.tallerio.zus.dashboard.main.DeviceConnectStatusFragmentMembersInjector;
import us.tallerio.zus.dashboard.main.activity.fuelefficient.FuelEfficientThresholdsActivity;
import us.tallerio.zus.dashboard.main.activity.fuelefficient.FuelEfficientThresholdsActivityMembersInjector;
import us.tallerio.zus.dashboard.main.presenter.DashboardPresenter;
import us.tallerio.zus.dashboard.main.presenter.ProDashboardContainerPresenterMembersInjector;
import us.tallerio.zus.dashboard.main.render.CarFrameRender;
import us.tallerio.zus.dashboard.main.render.CarFrameRenderFactory;
import us.tallerio.zus.dashboard.main.render.TireRenderer;
import us.tallerio.zus.dashboard.main.selectdata.DashboardDataConfigurationActivity;
import us.tallerio.zus.dashboard.main.selectdata.DashboardDataConfigurationActivityMembersInjector;
import us.tallerio.zus.dashboard.main.selectdata.DashboardDataSelectPresenter;
import us.tallerio.zus.dashboard.main.selectdata.DashboardDataSelectPresenterMembersInjector;
import us.tallerio.zus.dashboard.pro.ui.CustomizableDashBoardFragment;
import us.tallerio.zus.dashboard.pro.ui.CustomizableDashBoardFragmentMembersInjector;
import us.tallerio.zus.dashboard.pro.ui.EzzySaverFragment;
import us.tallerio.zus.dashboard.pro.ui.EzzySaverFragmentMembersInjector;
import us.tallerio.zus.dashboard.pro.ui.ProDashboardContainerFragment;
import us.tallerio.zus.dashboard.pro.ui.ProDashboardContainerFragmentMembersInjector;
import us.tallerio.zus.dashboard.pro.ui.dialog.ObdFirstNoDataDialogFragment;
import us.tallerio.zus.dashboard.pro.ui.dialog.ObdFirstNoDataDialogFragmentMembersInjector;
import us.tallerio.zus.dashboard.pro.ui.fragment.DashboardCarFragment;
import us.tallerio.zus.dashboard.pro.ui.fragment.obddashboard.ObdDashboardFragment;
import us.tallerio.zus.dashboard.pro.ui.fragment.obddashboard.PremiumDashBoardContainerFragment;
import us.tallerio.zus.dashboard.pro.ui.fragment.obddashboard.PremiumDashBoardContainerFragmentMembersInjector;
import us.tallerio.zus.dashboard.pro.ui.fragment.prodashboard.ProDashboardFragment;
import us.tallerio.zus.dashboard.pro.ui.fragment.prodashboard.ProDashboardFragmentMembersInjector;
import us.tallerio.zus.dashboard.pro.ui.presenter.CustomDashboardPresenterMembersInjector;
import us.tallerio.zus.dashboard.pro.ui.presenter.CustomizableDashboardPresenter;
import us.tallerio.zus.dashboard.pro.ui.presenter.EzzySaverPresenter;
import us.tallerio.zus.dashboard.pro.ui.presenter.EzzySaverPresenterMembersInjector;
import us.tallerio.zus.dashboard.tpms.presentation.ui.settings.TireSensorSettingPresenter;
import us.tallerio.zus.dashboard.tpms.presentation.ui.settings.TireSensorSettingPresenterMembersInjector;
import us.tallerio.zus.dashboard.tpms.presentation.ui.settings.TireSensorSettingsActivity;
import us.tallerio.zus.dashboard.tpms.presentation.ui.settings.TireSensorSettingsActivityMembersInjector;
import us.tallerio.zus.dashboard.tpms.sensor.STSMToolActivity;
import us.tallerio.zus.dashboard.tpms.sensor.STSMToolActivityInjector;
import us.tallerio.zus.dashboard.tpms.sensor.STSMToolPresenterMembersInjector;
import us.tallerio.zus.dashboard.tpms.sensor.TpmsSensorPresenter;
import us.tallerio.zus.dashboard.voltage.activity.history.VoltageHistoryActivity;
import us.tallerio.zus.dashboard.voltage.activity.history.VoltageHistoryActivityInjector;
import us.tallerio.zus.dashboard.voltage.activity.history.VoltageHistoryPresenter;
import us.tallerio.zus.dashboard.voltage.activity.history.VoltageHistoryPresenterMembersInjector;
import us.tallerio.zus.dashboard.voltage.activity.setting.VoltageSettingActivity;
import us.tallerio.zus.dashboard.voltage.activity.setting.VoltageSettingActivityInjector;
import us.tallerio.zus.dashboard.voltage.activity.setting.VoltageSettingPresenter;
import us.tallerio.zus.dashboard.voltage.activity.setting.VoltageSettingPresenterMembersInjector;
import us.tallerio.zus.dcam.ui.DCPlayBackActivity;
import us.tallerio.zus.dcam.ui.DCPlayBackActivityMembersInjector;
import us.tallerio.zus.dcam.ui.activity.dclist.DCListActivity;
import us.tallerio.zus.dcam.ui.activity.dclist.DCListActivityMembersInjector;
import us.tallerio.zus.dcam.ui.activity.dclist.DCListPresenter;
import us.tallerio.zus.dcam.ui.presenter.VideoPresenter;
import us.tallerio.zus.dcam.ui.presenter.VlcPresenter;
import us.tallerio.zus.dcam.ui.setting.BdpActivityMembersInjector;
import us.tallerio.zus.dcam.ui.setting.DcamBDPActivity;
import us.tallerio.zus.dcam.ui.setting.DcamCSActivity;
import us.tallerio.zus.dcam.ui.setting.DcamCSActivityMembersInjector;
import us.tallerio.zus.dcam.ui.setting.DcamRLActivity;
import us.tallerio.zus.dcam.ui.setting.DcamRLActivityMembersInjector;
import us.tallerio.zus.dcam.ui.setting.DcamSDCMActivity;
import us.tallerio.zus.dcam.ui.setting.DcamSDCMActivityMembersInjector;
import us.tallerio.zus.dcam.ui.setting.DcamSettingActivity;
import us.tallerio.zus.dcam.ui.setting.DcamSettingActivityMembersInjector;
import us.tallerio.zus.dcam.ui.setting.DcamVCActivity;
import us.tallerio.zus.dcam.ui.setting.DcamVCActivityMembersInjector;
import us.tallerio.zus.dcam.ui.setting.presenter.DcamSettingPresenter;
import us.tallerio.zus.debug.DebugActivity;
import us.tallerio.zus.debug.DebugActivityMembersInjector;
import us.tallerio.zus.debug.DebugNoticeActivity;
import us.tallerio.zus.debug.DebugNoticeActivityMembersInjector;
import us.tallerio.zus.debug.DebugPreferenceRepo;
import us.tallerio.zus.debug.DebugV2TestActivity;
import us.tallerio.zus.debug.DebugV2TestActivityMembersInjector;
import us.tallerio.zus.debug.LineDebugActivity;
import us.tallerio.zus.debug.LineDebugActivityMembersInjector;
import us.tallerio.zus.di.module.AddWalletViewFactory;
import us.tallerio.zus.di.module.AllMonthReportViewFactory;
import us.tallerio.zus.di.module.AutoInsuranceViewFactory;
import us.tallerio.zus.di.module.BackupCameraCalibrateViewFactory;
import us.tallerio.zus.di.module.BackupCameraViewFactory;
import us.tallerio.zus.di.module.BucksAccountViewFactory;
import us.tallerio.zus.di.module.BucksMainViewFactory;
import us.tallerio.zus.di.module.BucksOrdersViewFactory;
import us.tallerio.zus.di.module.BucksSettingViewFactory;
import us.tallerio.zus.di.module.BucksWithdrawViewFactory;
import us.tallerio.zus.di.module.CostsReportViewFactory;
import us.tallerio.zus.di.module.CustomizableDashBoardViewFactory;
import us.tallerio.zus.di.module.DashboardContainerViewFactory;
import us.tallerio.zus.di.module.DashboardDataSelectViewFactory;
import us.tallerio.zus.di.module.DcListViewFactory;
import us.tallerio.zus.di.module.DcPlayBackViewFactory;
import us.tallerio.zus.di.module.DcamPlaybackPresenterFactory;
import us.tallerio.zus.di.module.DcamSettingViewFactory;
import us.tallerio.zus.di.module.DrivingScoreViewFactory;
import us.tallerio.zus.di.module.EzzySaverViewFactory;
import us.tallerio.zus.di.module.FamilyShareViewFactory;
import us.tallerio.zus.di.module.GalneDexArViewFactory;
import us.tallerio.zus.di.module.GalneDexContainerViewFactory;
import us.tallerio.zus.di.module.IssuesHistoryViewFactory;
import us.tallerio.zus.di.module.MileageDetailViewFactory;
import us.tallerio.zus.di.module.MileageMainViewFactory;
import us.tallerio.zus.di.module.MileageSubscriptionViewFactory;
import us.tallerio.zus.di.module.MileageYearlyShareViewFactory;
import us.tallerio.zus.di.module.MiningBalanceViewFactory;
import us.tallerio.zus.di.module.MiningIncomeViewFactory;
import us.tallerio.zus.di.module.MiningViewFactory;
import us.tallerio.zus.di.module.MyOffersListViewFactory;
import us.tallerio.zus.di.module.ParkingDeviceSelectionViewFactory;
import us.tallerio.zus.di.module.PlaybackPresenterModule;
import us.tallerio.zus.di.module.PremiumInviteViewFactory;
import us.tallerio.zus.di.module.ProductCheckoutViewFactory;
import us.tallerio.zus.di.module.ProfileSettingViewFactory;
import us.tallerio.zus.di.module.RepairShopDetailViewFactory;
import us.tallerio.zus.di.module.RepairShopFavoriteViewFactory;
import us.tallerio.zus.di.module.RepairShopSearchViewFactory;
import us.tallerio.zus.di.module.RepairShopSubmitViewFactory;
import us.tallerio.zus.di.module.RsaProfileViewFactory;
import us.tallerio.zus.di.module.SafetyCenterIssueDetailViewFactory;
import us.tallerio.zus.di.module.SafetyCenterMainViewFactory;
import us.tallerio.zus.di.module.SafetyCenterSearchCodeViewFactory;
import us.tallerio.zus.di.module.SafetyCenterSettingViewFactory;
import us.tallerio.zus.di.module.SelectLocationViewFactory;
import us.tallerio.zus.di.module.ServiceRecordDetailsViewFactory;
import us.tallerio.zus.di.module.ServiceRemindersDetailsViewFactory;
import us.tallerio.zus.di.module.ShippingAddressViewFactory;
import us.tallerio.zus.di.module.StsmToolViewFactory;
import us.tallerio.zus.di.module.TimelineViewFactory;
import us.tallerio.zus.di.module.TireSensorSettingViewFactory;
import us.tallerio.zus.di.module.TpmsHistoryDetailViewFactory;
import us.tallerio.zus.di.module.TpmsHistoryTrendViewFactory;
import us.tallerio.zus.di.module.UserProfileViewFactory;
import us.tallerio.zus.di.module.VehicleInfoEditViewFactory;
import us.tallerio.zus.di.module.ViewModule;
import us.tallerio.zus.di.module.VoltageHistoryViewFactory;
import us.tallerio.zus.di.module.VoltageSettingViewFactory;
import us.tallerio.zus.di.module.WalletEditAddressViewFactory;
import us.tallerio.zus.di.module.WalletEditNameViewFactory;
import us.tallerio.zus.di.module.WalletManagementViewFactory;
import us.tallerio.zus.di.module.WithdrawalStatementViewFactory;
import us.tallerio.zus.di.module.WithdrawalViewFactory;
import us.tallerio.zus.familyshare.ui.FamilyShareNewActivity;
import us.tallerio.zus.familyshare.ui.FamilyShareNewActivityMembersInjector;
import us.tallerio.zus.familyshare.ui.FamilySharePresenter;
import us.tallerio.zus.familyshare.ui.FamilySharePresenterMembersInjector;
import us.tallerio.zus.feedback.FeedbackActivity;
import us.tallerio.zus.feedback.FeedbackActivityMembersInjector;
import us.tallerio.zus.galnedex.GalneDexVehicleHelper;
import us.tallerio.zus.galnedex.GalneDexVehicleHelperMembersInjector;
import us.tallerio.zus.galnedex.alarm.AlarmCountdownDialogFragment;
import us.tallerio.zus.galnedex.alarm.AlarmCountdownDialogFragmentMembersInjector;
import us.tallerio.zus.galnedex.alarm.ParkingAlarmFragment;
import us.tallerio.zus.galnedex.alarm.ParkingAlarmFragmentMembersInjector;
import us.tallerio.zus.galnedex.nodisturbzone.NoDisturbZoneActivity;
import us.tallerio.zus.galnedex.nodisturbzone.NoDisturbZoneActivityMembersInjector;
import us.tallerio.zus.galnedex.nodisturbzone.NoDisturbZoneMapActivity;
import us.tallerio.zus.galnedex.nodisturbzone.NoDisturbZoneMapActivityMembersInjector;
import us.tallerio.zus.galnedex.ui.GalneDexMainFragment;
import us.tallerio.zus.galnedex.ui.GalneDexMainFragmentMembersInjector;
import us.tallerio.zus.galnedex.ui.GalneDexMapFragment;
import us.tallerio.zus.galnedex.ui.GalneDexMapFragmentMembersInjector;
import us.tallerio.zus.galnedex.ui.GalneDexNoDeviceFragment;
import us.tallerio.zus.galnedex.ui.GalneDexNoDeviceFragmentMembersInjector;
import us.tallerio.zus.galnedex.ui.GalneDexSettingActivity;
import us.tallerio.zus.galnedex.ui.GalneDexSettingActivityMembersInjector;
import us.tallerio.zus.galnedex.ui.ParkingPhotoFragment;
import us.tallerio.zus.galnedex.ui.ParkingPhotoFragmentMembersInjector;
import us.tallerio.zus.galnedex.ui.activity.GalneDexActivity;
import us.tallerio.zus.galnedex.ui.activity.GalneDexActivityMembersInjector;
import us.tallerio.zus.galnedex.ui.activity.parkingdeviceselection.ParkingDeviceSelectionActivity;
import us.tallerio.zus.galnedex.ui.activity.parkingdeviceselection.ParkingDeviceSelectionActivityMembersInjector;
import us.tallerio.zus.galnedex.ui.activity.parkingdeviceselection.ParkingDeviceSelectionPresenter;
import us.tallerio.zus.galnedex.ui.compass.CompassMainFragment;
import us.tallerio.zus.galnedex.ui.compass.CompassMainFragmentMembersInjector;
import us.tallerio.zus.galnedex.ui.compass.NCompassDirectionFragment;
import us.tallerio.zus.galnedex.ui.compass.NCompassDirectionFragmentMembersInjector;
import us.tallerio.zus.galnedex.ui.compass.NCompassNearbyFragment;
import us.tallerio.zus.galnedex.ui.compass.NCompassNearbyFragmentMembersInjector;
import us.tallerio.zus.galnedex.ui.dialog.ParkingPhotoDialogFragment;
import us.tallerio.zus.galnedex.ui.dialog.ParkingPhotoDialogFragmentMembersInjector;
import us.tallerio.zus.galnedex.ui.fragment.ar.GalneDexArFragment;
import us.tallerio.zus.galnedex.ui.fragment.ar.GalneDexArFragmentMembersInjector;
import us.tallerio.zus.galnedex.ui.fragment.ar.GalneDexArPresenter;
import us.tallerio.zus.galnedex.ui.fragment.container.GalneDexContainerFragment;
import us.tallerio.zus.galnedex.ui.fragment.container.GalneDexContainerFragmentMembersInjector;
import us.tallerio.zus.galnedex.ui.fragment.container.GalneDexContainerPresenter;
import us.tallerio.zus.galnedex.ui.fragment.container.GalneDexContainerPresenterMembersInjector;
import us.tallerio.zus.history.tpms.activity.history.TpmsHistoryActivity;
import us.tallerio.zus.history.tpms.activity.history.TpmsHistoryActivityMembersInjector;
import us.tallerio.zus.history.tpms.fragment.history.TpmsHistoryFragment;
import us.tallerio.zus.history.tpms.fragment.history.TpmsHistoryFragmentMembersInjector;
import us.tallerio.zus.history.tpms.fragment.history.TpmsHistoryPresenter;
import us.tallerio.zus.history.tpms.fragment.history.TpmsHistoryPresenterMembersInjector;
import us.tallerio.zus.history.tpms.fragment.trend.TpmsHistoryTrendFragment;
import us.tallerio.zus.history.tpms.fragment.trend.TpmsHistoryTrendFragmentMembersInjector;
import us.tallerio.zus.history.tpms.fragment.trend.TpmsHistoryTrendPresenter;
import us.tallerio.zus.history.tpms.fragment.trend.TpmsHistoryTrendPresenterMembersInjector;
import us.tallerio.zus.mileage.ui.AllMonthReportFragment;
import us.tallerio.zus.mileage.ui.AllMonthReportFragmentMembersInjector;
import us.tallerio.zus.mileage.ui.MileageContainerFragment;
import us.tallerio.zus.mileage.ui.MileageContainerFragmentMembersInjector;
import us.tallerio.zus.mileage.ui.MileageGuideAddDeviceFragment;
import us.tallerio.zus.mileage.ui.MileageGuideAddDeviceFragmentMembersInjector;
import us.tallerio.zus.mileage.ui.MileageMainFragment;
import us.tallerio.zus.mileage.ui.MileageMainFragmentMembersInjector;
import us.tallerio.zus.mileage.ui.MileageRateActivity;
import us.tallerio.zus.mileage.ui.MileageRateActivityMembersInjector;
import us.tallerio.zus.mileage.ui.MileageRateCustomActivity;
import us.tallerio.zus.mileage.ui.MileageRateCustomActivityMembersInjector;
import us.tallerio.zus.mileage.ui.MileageSettingActivity;
import us.tallerio.zus.mileage.ui.MileageSettingActivityMembersInjector;
import us.tallerio.zus.mileage.ui.OdometerEditActivity;
import us.tallerio.zus.mileage.ui.OdometerEditActivityMembersInjector;
import us.tallerio.zus.mileage.ui.activity.classify.AddRuleDetailsActivity;
import us.tallerio.zus.mileage.ui.activity.classify.AddRuleDetailsActivityMembersInjector;
import us.tallerio.zus.mileage.ui.activity.costs.CostsReportFragment;
import us.tallerio.zus.mileage.ui.activity.costs.CostsReportFragmentMembersInjector;
import us.tallerio.zus.mileage.ui.activity.costs.CostsSettingsActivity;
import us.tallerio.zus.mileage.ui.activity.costs.CostsSettingsActivityMembersInjector;
import us.tallerio.zus.mileage.ui.activity.custompurposes.CustomPurposesActivity;
import us.tallerio.zus.mileage.ui.activity.custompurposes.CustomPurposesActivityMembersInjector;
import us.tallerio.zus.mileage.ui.activity.drivingscore.DrivingScoreActivity;
import us.tallerio.zus.mileage.ui.activity.drivingscore.DrivingScoreActivityMembersInjector;
import us.tallerio.zus.mileage.ui.activity.drivingscore.DrivingScorePresenter;
import us.tallerio.zus.mileage.ui.activity.drivingscore.DrivingScorePresenterMembersInjector;
import us.tallerio.zus.mileage.ui.activity.mileagedetail.DriveDetailsActivity;
import us.tallerio.zus.mileage.ui.activity.mileagedetail.DriveDetailsActivityMembersInjector;
import us.tallerio.zus.mileage.ui.activity.mileagesubscription.MileageSubscriptionActivity;
import us.tallerio.zus.mileage.ui.activity.mileagesubscription.MileageSubscriptionActivityMembersInjector;
import us.tallerio.zus.mileage.ui.activity.mileagesubscription.MileageSubscriptionPresenter;
import us.tallerio.zus.mileage.ui.activity.mileagesubscription.MileageSubscriptionPresenterMembersInjector;
import us.tallerio.zus.mileage.ui.activity.selectlocation.SelectLocationActivity;
import us.tallerio.zus.mileage.ui.activity.selectlocation.SelectLocationActivityMembersInjector;
import us.tallerio.zus.mileage.ui.activity.selectlocation.SelectLocationPresenterImpl;
import us.tallerio.zus.mileage.ui.activity.selectlocation.SelectLocationPresenterImplMembersInjector;
import us.tallerio.zus.mileage.ui.dialog.EditInitialOdometerDialogFragment;
import us.tallerio.zus.mileage.ui.dialog.EditInitialOdometerDialogFragmentMembersInjector;
import us.tallerio.zus.mileage.ui.fragment.MileageEmailSettingFragment;
import us.tallerio.zus.mileage.ui.fragment.MileageEmailSettingFragmentMembersInjector;
import us.tallerio.zus.mileage.ui.fragment.yearlyshare.MileageYearlyShareFragment;
import us.tallerio.zus.mileage.ui.fragment.yearlyshare.MileageYearlySharePresenter;
import us.tallerio.zus.mileage.ui.fragment.yearlyshare.PresenterVehicleManagerInjector;
import us.tallerio.zus.mileage.ui.fragment.yearlyshare.YearlyShareFragmentInjector;
import us.tallerio.zus.mileage.ui.fragment.yearlyshareimage.MileageYearlyShareImageFragment;
import us.tallerio.zus.mileage.ui.fragment.yearlyshareimage.YearlyShareImageFragmentInjector;
import us.tallerio.zus.mileage.ui.list.PurposePickerFragment;
import us.tallerio.zus.mileage.ui.list.PurposePickerFragmentInjector;
import us.tallerio.zus.mileage.ui.presenter.AllMonthReportPresenter;
import us.tallerio.zus.mileage.ui.presenter.AllMonthReportPresenterMembersInjector;
import us.tallerio.zus.mileage.ui.presenter.CostsReportPresenter;
import us.tallerio.zus.mileage.ui.presenter.CostsReportPresenterMembersInjector;
import us.tallerio.zus.mileage.ui.presenter.MileageDetailPresenterImpl;
import us.tallerio.zus.mileage.ui.presenter.MileageDetailPresenterMembersInjector;
import us.tallerio.zus.mileage.ui.presenter.MileageMainPresenter;
import us.tallerio.zus.mileage.ui.presenter.MileageMainPresenterMembersInjector;
import us.tallerio.zus.mine.ui.main.MiningBalanceActivity;
import us.tallerio.zus.mine.ui.main.MiningBalanceActivityInjector;
import us.tallerio.zus.mine.ui.main.MiningIncomeActivity;
import us.tallerio.zus.mine.ui.main.MiningIncomeActivityInjector;
import us.tallerio.zus.mine.ui.main.MiningSelectionActivity;
import us.tallerio.zus.mine.ui.main.MiningSelectionActivityInjector;
import us.tallerio.zus.mine.ui.main.MiningSettingActivity;
import us.tallerio.zus.mine.ui.main.MiningSettingActivityInjector;
import us.tallerio.zus.mine.ui.presenter.AddWalletPresenter;
import us.tallerio.zus.mine.ui.presenter.AddWalletPresenterInjector;
import us.tallerio.zus.mine.ui.presenter.MiningBalancePresenter;
import us.tallerio.zus.mine.ui.presenter.MiningBalancePresenterMembersInjector;
import us.tallerio.zus.mine.ui.presenter.MiningIncomePresenter;
import us.tallerio.zus.mine.ui.presenter.MiningIncomePresenterMembersInjector;
import us.tallerio.zus.mine.ui.presenter.MiningPresenter;
import us.tallerio.zus.mine.ui.presenter.MiningSelectionPresenterInjector;
import us.tallerio.zus.mine.ui.presenter.WalletEditAddressPresenter;
import us.tallerio.zus.mine.ui.presenter.WalletEditAddressPresenterInjector;
import us.tallerio.zus.mine.ui.presenter.WalletEditNamePresenter;
import us.tallerio.zus.mine.ui.presenter.WalletEditNamePresenterInjector;
import us.tallerio.zus.mine.ui.presenter.WalletManagementPresenter;
import us.tallerio.zus.mine.ui.presenter.WalletManagementPresenterInjector;
import us.tallerio.zus.mine.ui.presenter.WithdrawalPresenter;
import us.tallerio.zus.mine.ui.presenter.WithdrawalPresenterMembersInjector;
import us.tallerio.zus.mine.ui.presenter.WithdrawalStatementPresenter;
import us.tallerio.zus.mine.ui.presenter.WithdrawalStatementPresenterMembersInjector;
import us.tallerio.zus.mine.ui.verify.MiningVerifyActivity;
import us.tallerio.zus.mine.ui.verify.MiningVerifyActivityMembersInjector;
import us.tallerio.zus.mine.ui.verify.MiningVerifyIDActivity;
import us.tallerio.zus.mine.ui.verify.MiningVerifyIDActivityMembersInjector;
import us.tallerio.zus.mine.ui.verify.MiningVerifyVehicleActivity;
import us.tallerio.zus.mine.ui.verify.MiningVerifyVehicleActivityMembersInjector;
import us.tallerio.zus.mine.ui.wallet.AddWalletActivity;
import us.tallerio.zus.mine.ui.wallet.AddWalletActivityMembersInjector;
import us.tallerio.zus.mine.ui.wallet.WalletEditAddressFragment;
import us.tallerio.zus.mine.ui.wallet.WalletEditAddressFragmentMembersInjector;
import us.tallerio.zus.mine.ui.wallet.WalletEditNameFragment;
import us.tallerio.zus.mine.ui.wallet.WalletEditNameFragmentMembersInjector;
import us.tallerio.zus.mine.ui.wallet.WalletManagementActivity;
import us.tallerio.zus.mine.ui.wallet.WalletManagementActivityMembersInjector;
import us.tallerio.zus.mine.ui.withdrawal.WithdrawalActivity;
import us.tallerio.zus.mine.ui.withdrawal.WithdrawalActivityMembersInjector;
import us.tallerio.zus.mine.ui.withdrawal.WithdrawalStatementActivity;
import us.tallerio.zus.mine.ui.withdrawal.WithdrawalStatementActivityMembersInjector;
import us.tallerio.zus.obd.ui.EzzySaverSettingActivity;
import us.tallerio.zus.obd.ui.EzzySaverSettingActivity_MembersInjector;
import us.tallerio.zus.obd.ui.ObdDebugTerminalActivity;
import us.tallerio.zus.obd.ui.ObdDebugTerminalActivity_MembersInjector;
import us.tallerio.zus.product.activity.address.ShippingAddressActivity;
import us.tallerio.zus.product.activity.address.ShippingAddressActivity_MembersInjector;
import us.tallerio.zus.product.activity.address.ShippingAddressPresenter;
import us.tallerio.zus.product.activity.address.ShippingAddressPresenter_MembersInjector;
import us.tallerio.zus.product.activity.checkout.ProductCheckoutActivity;
import us.tallerio.zus.product.activity.checkout.ProductCheckoutActivity_MembersInjector;
import us.tallerio.zus.product.activity.checkout.ProductCheckoutPresenter;
import us.tallerio.zus.product.activity.checkout.ProductCheckoutPresenter_MembersInjector;
import us.tallerio.zus.profile.RatingDialogFragment;
import us.tallerio.zus.profile.RatingDialogFragmentMembersInjector;
import us.tallerio.zus.profile.SupportActivity;
import us.tallerio.zus.profile.SupportActivityMembersInjector;
import us.tallerio.zus.receipt.add.AddReceiptActivity;
import us.tallerio.zus.receipt.add.AddReceiptActivityMembersInjector;
import us.tallerio.zus.receipt.list.ReceiptListActivity;
import us.tallerio.zus.receipt.list.ReceiptListActivityMembersInjector;
import us.tallerio.zus.referral.activity.ReferralProgramActivity;
import us.tallerio.zus.referral.activity.ReferralProgramActivityMembersInjector;
import us.tallerio.zus.rx.DisposeTrigger;
import us.tallerio.zus.safety.ui.SafetyScanFragment;
import us.tallerio.zus.safety.ui.SafetyScanFragmentMembersInjector;
import us.tallerio.zus.safety.ui.activity.issuedetail.SafetyCenterIssueDetailActivity;
import us.tallerio.zus.safety.ui.activity.issuedetail.SafetyCenterIssueDetailActivityMembersInjector;
import us.tallerio.zus.safety.ui.activity.issuedetail.SafetyCenterIssueDetailPresenterMembersInjector;
import us.tallerio.zus.safety.ui.activity.issuedetail.SafetyIssueDetailPresenter;
import us.tallerio.zus.safety.ui.activity.issueshistory.IssuesHistoryActivity;
import us.tallerio.zus.safety.ui.activity.issueshistory.IssuesHistoryActivityMembersInjector;
import us.tallerio.zus.safety.ui.activity.issueshistory.IssuesHistoryPresenter;
import us.tallerio.zus.safety.ui.activity.issueshistory.IssuesHistoryPresenterMembersInjector;
import us.tallerio.zus.safety.ui.activity.offer.MyOffersListActivity;
import us.tallerio.zus.safety.ui.activity.offer.MyOffersListActivityMembersInjector;
import us.tallerio.zus.safety.ui.activity.offer.MyOffersListPresenter;
import us.tallerio.zus.safety.ui.activity.offer.MyOffersListPresenterMembersInjector;
import us.tallerio.zus.safety.ui.activity.quote.InsuranceQuoteActivity;
import us.tallerio.zus.safety.ui.activity.quote.InsuranceQuoteActivityMembersInjector;
import us.tallerio.zus.safety.ui.activity.repairshopdetail.RepairShopDetailActivity;
import us.tallerio.zus.safety.ui.activity.repairshopdetail.RepairShopDetailActivityMembersInjector;
import us.tallerio.zus.safety.ui.activity.repairshopdetail.RepairShopDetailPresenter;
import us.tallerio.zus.safety.ui.activity.repairshopdetail.RepairShopDetailPresenterMembersInjector;
import us.tallerio.zus.safety.ui.activity.repairshopfavorite.RepairShopFavoriteActivity;
import us.tallerio.zus.safety.ui.activity.repairshopfavorite.RepairShopFavoriteActivityMembersInjector;
import us.tallerio.zus.safety.ui.activity.repairshopfavorite.RepairShopFavoritePresenter;
import us.tallerio.zus.safety.ui.activity.repairshopsearch.RepairShopSearchActivity;
import us.tallerio.zus.safety.ui.activity.repairshopsearch.RepairShopSearchActivityMembersInjector;
import us.tallerio.zus.safety.ui.activity.repairshopsearch.RepairShopSearchPresenter;
import us.tallerio.zus.safety.ui.activity.repairshopsubmit.RepairShopSubmitActivity;
import us.tallerio.zus.safety.ui.activity.repairshopsubmit.RepairShopSubmitActivityMembersInjector;
import us.tallerio.zus.safety.ui.activity.repairshopsubmit.RepairShopSubmitPresenter;
import us.tallerio.zus.safety.ui.activity.repairshopsubmit.RepairShopSubmitPresenterMembersInjector;
import us.tallerio.zus.safety.ui.activity.searchcode.SafetyCenterSearchCodeActivity;
import us.tallerio.zus.safety.ui.activity.searchcode.SafetyCenterSearchCodeActivityMembersInjector;
import us.tallerio.zus.safety.ui.activity.searchcode.SafetyCenterSearchCodePresenter;
import us.tallerio.zus.safety.ui.activity.searchcode.SafetyCenterSearchCodePresenterMembersInjector;
import us.tallerio.zus.safety.ui.activity.setting.SafetyCenterSettingActivity;
import us.tallerio.zus.safety.ui.activity.setting.SafetyCenterSettingActivityMembersInjector;
import us.tallerio.zus.safety.ui.activity.setting.SafetyCenterSettingPresenter;
import us.tallerio.zus.safety.ui.activity.setting.SafetyCenterSettingPresenterMembersInjector;
import us.tallerio.zus.subscription.ui.RedemptionCodeActivity;
import us.tallerio.zus.subscription.ui.RedemptionCodeActivityMembersInjector;
import us.tallerio.zus.subscription.ui.SubscriptionActivity;
import us.tallerio.zus.subscription.ui.SubscriptionActivityMembersInjector;
import us.tallerio.zus.timeline.ui.TimelineContainerFragment;
import us.tallerio.zus.timeline.ui.TimelineContainerFragment_MembersInjector;
import us.tallerio.zus.timeline.ui.TimelineFragment;
import us.tallerio.zus.timeline.ui.TimelineFragment_MembersInjector;
import us.tallerio.zus.timeline.ui.presenter.TimelinePresenterImpl;
import us.tallerio.zus.timeline.ui.presenter.TimelinePresenterMembersInjector;
import us.tallerio.zus.vehiclemanagement.AddDeviceActivity;
import us.tallerio.zus.vehiclemanagement.AddDeviceActivityMembersInjector;
import us.tallerio.zus.vehiclemanagement.LastMaintenanceInfoSettingActivity;
import us.tallerio.zus.vehiclemanagement.LastMaintenanceInfoSettingActivityMembersInjector;
import us.tallerio.zus.vehiclemanagement.VehicleDriveModeActivity;
import us.tallerio.zus.vehiclemanagement.VehicleDriveModeActivityMembersInjector;
import us.tallerio.zus.vehiclemanagement.VehicleEditActivity;
import us.tallerio.zus.vehiclemanagement.VehicleEditActivityMembersInjector;
import us.tallerio.zus.vehiclemanagement.VehicleInfoEditActivity;
import us.tallerio.zus.vehiclemanagement.VehicleInfoEditActivityMembersInjector;
import us.tallerio.zus.vehiclemanagement.VehicleServiceRemindSettingsActivity;
import us.tallerio.zus.vehiclemanagement.VehicleServiceRemindSettingsActivityMembersInjector;
import us.tallerio.zus.vehiclemanagement.VehicleServiceSettingActivity;
import us.tallerio.zus.vehiclemanagement.VehicleServiceSettingActivityMembersInjector;
import us.tallerio.zus.vehiclemanagement.contract.VehicleInfoEditPresenter;
import us.tallerio.zus.vehiclemanagement.service.record.VehicleServiceRecordListActivity;
import us.tallerio.zus.vehiclemanagement.service.record.VehicleServiceRecordListActivityMembersInjector;
import us.tallerio.zus.vehiclemanagement.service.record.details.ServiceRecordDetailsPresenter;
import us.tallerio.zus.vehiclemanagement.service.record.details.ServiceRecordDetailsPresenterMembersInjector;
import us.tallerio.zus.vehiclemanagement.service.record.details.VehicleServiceRecordDetailsActivity;
import us.tallerio.zus.vehiclemanagement.service.record.details.VehicleServiceRecordDetailsActivityMembersInjector;
import us.tallerio.zus.vehiclemanagement.service.reminder.VehicleServiceRemindersListActivity;
import us.tallerio.zus.vehiclemanagement.service.reminder.VehicleServiceRemindersListActivityMembersInjector;
import us.tallerio.zus.vehiclemanagement.service.reminder.details.DetailsPresenter;
import us.tallerio.zus.vehiclemanagement.service.reminder.details.DetailsPresenterMembersInjector;
import us.tallerio.zus.vehiclemanagement.service.reminder.details.ServiceRemindersDetailsActivity;
import us.tallerio.zus.vehiclemanagement.service.reminder.details.ServiceRemindersDetailsActivityMembersInjector;
import us.tallerio.zus.vehiclemanagement.service.tasks.ServiceTasksListActivity;
import us.tallerio.zus.vehiclemanagement.service.tasks.ServiceTasksListActivityMembersInjector;
import us.tallerio.zus.vehiclemanagement.service.tasks.details.ServiceTaskDetailsActivity;
import us.tallerio.zus.vehiclemanagement.service.tasks.details.ServiceTaskDetailsActivityMembersInjector;

/**
 * Dagger component behind ZusComponent, one per screen: ZusView builds it with the screen's
 * ViewComponent, the app's AppComponent and a ViewModule holding the screen, then injects the
 * screen. Presenters are built new for each injection; the app-wide managers come from
 * AppComponent.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerZusViewComponent implements ZusComponent {
  private final ViewModule zusViewModule;

  private final PlaybackPresenterModule playbackPresenterModule;

  private final ViewComponent viewComponent;

  private final AppComponent appComponent;

  private DaggerZusViewComponent(ViewModule zusViewModuleParam,
      PlaybackPresenterModule playbackPresenterModuleParam, ViewComponent viewComponentParam,
      AppComponent appComponentParam) {
    this.zusViewModule = zusViewModuleParam;
    this.playbackPresenterModule = playbackPresenterModuleParam;
    this.viewComponent = viewComponentParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private AddWalletPresenter createAddWalletPresenter() {
    AddWalletPresenter instance = new AddWalletPresenter(AddWalletViewFactory.providerAddWalletView(zusViewModule));
    AddWalletPresenterInjector.injectMMiningManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIMiningManager()));
    return instance;
  }

  private AllMonthReportPresenter createAllMonthReportPresenter() {
    AllMonthReportPresenter instance = new AllMonthReportPresenter(AllMonthReportViewFactory.providerAllMonthReportView(zusViewModule), createCurrentVehicleProvider(), Preconditions.checkNotNullFromComponent(appComponent.getIUserManager()), Preconditions.checkNotNullFromComponent(appComponent.getIVehicleManager()));
    AllMonthReportPresenterMembersInjector.injectMMileageRepo(instance, Preconditions.checkNotNullFromComponent(appComponent.getIMileageDao()));
    return instance;
  }

  private AutoInsurancePresenter createAutoInsurancePresenter() {
    AutoInsurancePresenter instance = new AutoInsurancePresenter(AutoInsuranceViewFactory.providerAutoInsuranceView(zusViewModule));
    AutoInsurancePresenterInjector.injectVehicleManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIVehicleManager()));
    AutoInsurancePresenterInjector.injectSosDataManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getISosDataManager()));
    AutoInsurancePresenterInjector.injectMUserManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIUserManager()));
    return instance;
  }

  private BackupCameraCalibratePresenter createBackupCameraCalibratePresenter() {
    BackupCameraCalibratePresenter instance = new BackupCameraCalibratePresenter(BackupCameraCalibrateViewFactory.providerBackupCameraCalibrateView(zusViewModule));
    BackupCameraCalibratePresenterMembersInjector.injectMVehicleManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIVehicleManager()));
    return instance;
  }

  private BackupCameraPresenter createBackupCameraPresenter() {
    BackupCameraPresenter instance = new BackupCameraPresenter(BackupCameraViewFactory.providerBackupCameraView(zusViewModule), createCurrentVehicleProvider(), createDeviceManagerProvider());
    return instance;
  }

  private BucksAccountPresenter createBucksAccountPresenter() {
    BucksAccountPresenter instance = new BucksAccountPresenter(BucksAccountViewFactory.providerBucksAccountView(zusViewModule));
    return instance;
  }

  private BucksMainPresenter createBucksMainPresenter() {
    BucksMainPresenter instance = new BucksMainPresenter(BucksMainViewFactory.providerBucksMainView(zusViewModule));
    BucksMainPresenterInjector.injectMVehicleManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIVehicleManager()));
    BucksMainPresenterInjector.injectMSubscriptionDao(instance, Preconditions.checkNotNullFromComponent(appComponent.getISubscriptionDao()));
    BucksMainPresenterInjector.injectMUserManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIUserManager()));
    return instance;
  }

  private BucksOrdersPresenter createBucksOrdersPresenter() {
    BucksOrdersPresenter instance = new BucksOrdersPresenter(BucksOrdersViewFactory.providerBucksOrdersView(zusViewModule));
    return instance;
  }

  private BucksSettingPresenter createBucksSettingPresenter() {
    BucksSettingPresenter instance = new BucksSettingPresenter(BucksSettingViewFactory.providerBucksSettingView(zusViewModule));
    BucksSettingPresenterInjector.injectIUserConfigManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIUserConfigManager()));
    return instance;
  }

  private BucksWithdrawPresenter createBucksWithdrawPresenter() {
    BucksWithdrawPresenter instance = new BucksWithdrawPresenter(BucksWithdrawViewFactory.providerBucksWithdrawView(zusViewModule));
    BucksWithdrawPresenterInjector.injectSp(instance, Preconditions.checkNotNullFromComponent(appComponent.getSharedPreferencesRepository()));
    BucksWithdrawPresenterInjector.injectMUserManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIUserManager()));
    return instance;
  }

  private CarFrameRender createCarFrameRender() {
    CarFrameRender instance = CarFrameRenderFactory.newInstance();
    return instance;
  }

  private CostsReportPresenter createCostsReportPresenter() {
    CostsReportPresenter instance = new CostsReportPresenter(CostsReportViewFactory.providerCostsReportView(zusViewModule), createCurrentVehicleProvider(), Preconditions.checkNotNullFromComponent(appComponent.getIUserManager()), Preconditions.checkNotNullFromComponent(appComponent.getIVehicleManager()));
    CostsReportPresenterMembersInjector.injectMMileageRepo(instance, Preconditions.checkNotNullFromComponent(appComponent.getIMileageDao()));
    return instance;
  }

  private CurrentVehicleProvider createCurrentVehicleProvider() {
    CurrentVehicleProvider instance = CurrentVehicleProviderFactory.newInstance();
    CurrentVehicleProviderMembersInjector.injectMVehicleManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIVehicleManager()));
    return instance;
  }

  private CustomizableDashboardPresenter createCustomizableDashboardPresenter() {
    CustomizableDashboardPresenter instance = new CustomizableDashboardPresenter(CustomizableDashBoardViewFactory.providerCustomizableDashBoardView(zusViewModule), Preconditions.checkNotNullFromComponent(appComponent.getIVehicleManager()), Preconditions.checkNotNullFromComponent(appComponent.getIUserManager()));
    CustomDashboardPresenterMembersInjector.injectMDisposableConnection(instance, createDisposeTrigger());
    return instance;
  }

  private DCListPresenter createDCListPresenter() {
    DCListPresenter instance = new DCListPresenter(DcListViewFactory.providerDcListView(zusViewModule), Preconditions.checkNotNullFromComponent(appComponent.getIDCManager()));
    return instance;
  }

  private DashboardDataSelectPresenter createDashboardDataSelectPresenter() {
    DashboardDataSelectPresenter instance = new DashboardDataSelectPresenter(DashboardDataSelectViewFactory.providerDashboardDataSelectView(zusViewModule));
    DashboardDataSelectPresenterMembersInjector.injectMVehicleManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIVehicleManager()));
    DashboardDataSelectPresenterMembersInjector.injectMUserManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIUserManager()));
    return instance;
  }

  private DashboardPresenter createDashboardPresenter() {
    DashboardPresenter instance = new DashboardPresenter(DashboardContainerViewFactory.providerDashboardContainerView(zusViewModule));
    ProDashboardContainerPresenterMembersInjector.injectMDisposableController(instance, createDisposeTrigger());
    ProDashboardContainerPresenterMembersInjector.injectMVehicleManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIVehicleManager()));
    ProDashboardContainerPresenterMembersInjector.injectMVehicleProvider(instance, createCurrentVehicleProvider());
    ProDashboardContainerPresenterMembersInjector.injectMSubscriptionDao(instance, Preconditions.checkNotNullFromComponent(appComponent.getISubscriptionDao()));
    return instance;
  }

  private DcamSettingPresenter createDcamSettingPresenter() {
    DcamSettingPresenter instance = new DcamSettingPresenter(DcamSettingViewFactory.providerIDcamSettingView(zusViewModule));
    return instance;
  }

  private DebugPreferenceRepo createDebugPreferenceRepo() {
    DebugPreferenceRepo instance = new DebugPreferenceRepo();
    return instance;
  }

  private DetailsPresenter createDetailsPresenter() {
    DetailsPresenter instance = new DetailsPresenter(ServiceRemindersDetailsViewFactory.providerServiceRemindersDetailsView(zusViewModule));
    DetailsPresenterMembersInjector.injectMVehicleManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIVehicleManager()));
    return instance;
  }

  private DeviceManagerProvider createDeviceManagerProvider() {
    DeviceManagerProvider instance = new DeviceManagerProvider();
    CurrentDeviceManagerProviderMembersInjector.injectMProvider(instance, createCurrentVehicleProvider());
    return instance;
  }

  private DisposeTrigger createDisposeTrigger() {
    DisposeTrigger instance = new DisposeTrigger();
    return instance;
  }

  private DrivingScorePresenter createDrivingScorePresenter() {
    DrivingScorePresenter instance = new DrivingScorePresenter(DrivingScoreViewFactory.providerDrivingScoreView(zusViewModule));
    DrivingScorePresenterMembersInjector.injectCurrentVehicleProvider(instance, createCurrentVehicleProvider());
    DrivingScorePresenterMembersInjector.injectSubscriptionDao(instance, Preconditions.checkNotNullFromComponent(appComponent.getISubscriptionDao()));
    return instance;
  }

  private EzzySaverPresenter createEzzySaverPresenter() {
    EzzySaverPresenter instance = new EzzySaverPresenter(EzzySaverViewFactory.providerIEzzySaverView(zusViewModule));
    EzzySaverPresenterMembersInjector.injectMVehicleManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIVehicleManager()));
    EzzySaverPresenterMembersInjector.injectMDisposableController(instance, createDisposeTrigger());
    return instance;
  }

  private FamilySharePresenter createFamilySharePresenter() {
    FamilySharePresenter instance = new FamilySharePresenter(FamilyShareViewFactory.providerFamilyShareView(zusViewModule));
    FamilySharePresenterMembersInjector.injectNetworkManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getINetworkManager()));
    FamilySharePresenterMembersInjector.injectMVehicleManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIVehicleManager()));
    return instance;
  }

  private GalneDexArPresenter createGalneDexArPresenter() {
    GalneDexArPresenter instance = new GalneDexArPresenter(GalneDexArViewFactory.providerGalneDexArView(zusViewModule));
    return instance;
  }

  private GalneDexContainerPresenter createGalneDexContainerPresenter() {
    GalneDexContainerPresenter instance = new GalneDexContainerPresenter(GalneDexContainerViewFactory.providerGalneDexContainerView(zusViewModule));
    GalneDexContainerPresenterMembersInjector.injectMVehicleManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIVehicleManager()));
    GalneDexContainerPresenterMembersInjector.injectMDependence(instance, createGalneDexVehicleHelper());
    return instance;
  }

  private GalneDexVehicleHelper createGalneDexVehicleHelper() {
    GalneDexVehicleHelper instance = new GalneDexVehicleHelper();
    GalneDexVehicleHelperMembersInjector.injectVehicleManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIVehicleManager()));
    return instance;
  }

  private IssuesHistoryPresenter createIssuesHistoryPresenter() {
    IssuesHistoryPresenter instance = new IssuesHistoryPresenter(IssuesHistoryViewFactory.providerIssuesHistoryView(zusViewModule));
    IssuesHistoryPresenterMembersInjector.injectMVehicleManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIVehicleManager()));
    return instance;
  }

  private MileageDetailPresenterImpl createMileageDetailPresenterImpl() {
    MileageDetailPresenterImpl instance = new MileageDetailPresenterImpl(MileageDetailViewFactory.providerIMileageDetailView(zusViewModule));
    MileageDetailPresenterMembersInjector.injectMVehicleManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIVehicleManager()));
    MileageDetailPresenterMembersInjector.injectMSubscriptionDao(instance, Preconditions.checkNotNullFromComponent(appComponent.getISubscriptionDao()));
    MileageDetailPresenterMembersInjector.injectMMileageRepo(instance, Preconditions.checkNotNullFromComponent(appComponent.getIMileageDao()));
    return instance;
  }

  private MileageMainPresenter createMileageMainPresenter() {
    MileageMainPresenter instance = new MileageMainPresenter(MileageMainViewFactory.providerMileageMainView(zusViewModule));
    MileageMainPresenterMembersInjector.injectMCurrentVehicleProvider(instance, createCurrentVehicleProvider());
    MileageMainPresenterMembersInjector.injectMSubscriptionDao(instance, Preconditions.checkNotNullFromComponent(appComponent.getISubscriptionDao()));
    MileageMainPresenterMembersInjector.injectMMileageDao(instance, Preconditions.checkNotNullFromComponent(appComponent.getIMileageDao()));
    MileageMainPresenterMembersInjector.injectMUserManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIUserManager()));
    return instance;
  }

  private MileageSubscriptionPresenter createMileageSubscriptionPresenter() {
    MileageSubscriptionPresenter instance = new MileageSubscriptionPresenter(MileageSubscriptionViewFactory.providerMileageSubscriptionView(zusViewModule));
    MileageSubscriptionPresenterMembersInjector.injectMSubscriptionDao(instance, Preconditions.checkNotNullFromComponent(appComponent.getISubscriptionDao()));
    MileageSubscriptionPresenterMembersInjector.injectMIVehicleManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIVehicleManager()));
    MileageSubscriptionPresenterMembersInjector.injectMMileageDao(instance, Preconditions.checkNotNullFromComponent(appComponent.getIMileageDao()));
    return instance;
  }

  private MileageYearlySharePresenter createMileageYearlySharePresenter() {
    MileageYearlySharePresenter instance = new MileageYearlySharePresenter(MileageYearlyShareViewFactory.providerMileageYearlyShareView(zusViewModule));
    PresenterVehicleManagerInjector.injectVehicleManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIVehicleManager()));
    return instance;
  }

  private MiningBalancePresenter createMiningBalancePresenter() {
    MiningBalancePresenter instance = new MiningBalancePresenter(MiningBalanceViewFactory.providerMiningBalanceView(zusViewModule));
    MiningBalancePresenterMembersInjector.injectMMiningManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIMiningManager()));
    return instance;
  }

  private MiningIncomePresenter createMiningIncomePresenter() {
    MiningIncomePresenter instance = new MiningIncomePresenter(MiningIncomeViewFactory.providerMiningIncomeView(zusViewModule));
    MiningIncomePresenterMembersInjector.injectMUserManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIUserManager()));
    MiningIncomePresenterMembersInjector.injectMMiningManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIMiningManager()));
    return instance;
  }

  private MiningPresenter createMiningPresenter() {
    MiningPresenter instance = new MiningPresenter(MiningViewFactory.providerMiningView(zusViewModule));
    MiningSelectionPresenterInjector.injectMUserManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIUserManager()));
    MiningSelectionPresenterInjector.injectMMiningManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIMiningManager()));
    return instance;
  }

  private MyOffersListPresenter createMyOffersListPresenter() {
    MyOffersListPresenter instance = new MyOffersListPresenter(MyOffersListViewFactory.providerMyOffersListView(zusViewModule));
    MyOffersListPresenterMembersInjector.injectMVehicleManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIVehicleManager()));
    return instance;
  }

  private ParkingDeviceSelectionPresenter createParkingDeviceSelectionPresenter() {
    ParkingDeviceSelectionPresenter instance = new ParkingDeviceSelectionPresenter(ParkingDeviceSelectionViewFactory.providerParkingDeviceSelectionView(zusViewModule));
    return instance;
  }

  private PremiumInvitePresenter createPremiumInvitePresenter() {
    PremiumInvitePresenter instance = new PremiumInvitePresenter(PremiumInviteViewFactory.providerPremiumInviteView(zusViewModule));
    PremiumInvitePresenterMembersInjector.injectMSubscriptionDao(instance, Preconditions.checkNotNullFromComponent(appComponent.getISubscriptionDao()));
    return instance;
  }

  private ProductCheckoutPresenter createProductCheckoutPresenter() {
    ProductCheckoutPresenter instance = new ProductCheckoutPresenter(ProductCheckoutViewFactory.providerProductCheckoutView(zusViewModule));
    ProductCheckoutPresenter_MembersInjector.injectMUserManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIUserManager()));
    ProductCheckoutPresenter_MembersInjector.injectMSubscriptionDao(instance, Preconditions.checkNotNullFromComponent(appComponent.getISubscriptionDao()));
    return instance;
  }

  private ProfileSettingPresenter createProfileSettingPresenter() {
    ProfileSettingPresenter instance = new ProfileSettingPresenter(ProfileSettingViewFactory.providerProfileSettingView(zusViewModule));
    ProfileSettingPresenterMembersInjector.injectMUserManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIUserManager()));
    ProfileSettingPresenterMembersInjector.injectMSubscriptionDao(instance, Preconditions.checkNotNullFromComponent(appComponent.getISubscriptionDao()));
    return instance;
  }

  private RepairShopDetailPresenter createRepairShopDetailPresenter() {
    RepairShopDetailPresenter instance = new RepairShopDetailPresenter(RepairShopDetailViewFactory.providerRepairShopDetailView(zusViewModule));
    RepairShopDetailPresenterMembersInjector.injectMCommonDao(instance, Preconditions.checkNotNullFromComponent(appComponent.getICommonDao()));
    RepairShopDetailPresenterMembersInjector.injectVehicleManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIVehicleManager()));
    return instance;
  }

  private RepairShopFavoritePresenter createRepairShopFavoritePresenter() {
    RepairShopFavoritePresenter instance = new RepairShopFavoritePresenter(RepairShopFavoriteViewFactory.providerRepairShopFavoriteView(zusViewModule));
    return instance;
  }

  private RepairShopSearchPresenter createRepairShopSearchPresenter() {
    RepairShopSearchPresenter instance = new RepairShopSearchPresenter(RepairShopSearchViewFactory.providerRepairShopSearchView(zusViewModule));
    return instance;
  }

  private RepairShopSubmitPresenter createRepairShopSubmitPresenter() {
    RepairShopSubmitPresenter instance = new RepairShopSubmitPresenter(RepairShopSubmitViewFactory.providerRepairShopSubmitView(zusViewModule));
    RepairShopSubmitPresenterMembersInjector.injectMVehicleManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIVehicleManager()));
    return instance;
  }

  private RsaProfilePresenter createRsaProfilePresenter() {
    RsaProfilePresenter instance = new RsaProfilePresenter(RsaProfileViewFactory.providerRSAProfileView(zusViewModule));
    RsaProfilePresenterMembersInjector.injectVehicleManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIVehicleManager()));
    RsaProfilePresenterMembersInjector.injectSosDataManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getISosDataManager()));
    return instance;
  }

  private SafetyCenterMainPresenter createSafetyCenterMainPresenter() {
    SafetyCenterMainPresenter instance = new SafetyCenterMainPresenter(SafetyCenterMainViewFactory.providerSafetyCenterMainView(zusViewModule));
    SafetyCenterMainPresenterMembersInjector.injectMVehicleManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIVehicleManager()));
    SafetyCenterMainPresenterMembersInjector.injectMSOSDataManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getISosDataManager()));
    SafetyCenterMainPresenterMembersInjector.injectMVehicleDao(instance, Preconditions.checkNotNullFromComponent(appComponent.getIVehicleDao()));
    SafetyCenterMainPresenterMembersInjector.injectMUserManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIUserManager()));
    SafetyCenterMainPresenterMembersInjector.injectMCommonDao(instance, Preconditions.checkNotNullFromComponent(appComponent.getICommonDao()));
    SafetyCenterMainPresenterMembersInjector.injectMSubscriptionDao(instance, Preconditions.checkNotNullFromComponent(appComponent.getISubscriptionDao()));
    return instance;
  }

  private SafetyCenterSearchCodePresenter createSafetyCenterSearchCodePresenter() {
    SafetyCenterSearchCodePresenter instance = new SafetyCenterSearchCodePresenter(SafetyCenterSearchCodeViewFactory.providerSafetyCenterSearchCodeView(zusViewModule));
    SafetyCenterSearchCodePresenterMembersInjector.injectMUserManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIUserManager()));
    return instance;
  }

  private SafetyCenterSettingPresenter createSafetyCenterSettingPresenter() {
    SafetyCenterSettingPresenter instance = new SafetyCenterSettingPresenter(SafetyCenterSettingViewFactory.providerSafetyCenterSettingView(zusViewModule));
    SafetyCenterSettingPresenterMembersInjector.injectVehicleManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIVehicleManager()));
    SafetyCenterSettingPresenterMembersInjector.injectSosDataManagerImpl(instance, Preconditions.checkNotNullFromComponent(appComponent.getISosDataManager()));
    SafetyCenterSettingPresenterMembersInjector.injectMSafetyDao(instance, Preconditions.checkNotNullFromComponent(appComponent.getISafetyDao()));
    SafetyCenterSettingPresenterMembersInjector.injectMUserManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIUserManager()));
    return instance;
  }

  private SafetyIssueDetailPresenter createSafetyIssueDetailPresenter() {
    SafetyIssueDetailPresenter instance = new SafetyIssueDetailPresenter(SafetyCenterIssueDetailViewFactory.providerSafetyCenterIssueDetailView(zusViewModule));
    SafetyCenterIssueDetailPresenterMembersInjector.injectMDealershipManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIDealershipManager()));
    SafetyCenterIssueDetailPresenterMembersInjector.injectMCommonDao(instance, Preconditions.checkNotNullFromComponent(appComponent.getICommonDao()));
    SafetyCenterIssueDetailPresenterMembersInjector.injectMVehicleManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIVehicleManager()));
    SafetyCenterIssueDetailPresenterMembersInjector.injectMUserManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIUserManager()));
    SafetyCenterIssueDetailPresenterMembersInjector.injectMSubscriptionDao(instance, Preconditions.checkNotNullFromComponent(appComponent.getISubscriptionDao()));
    return instance;
  }

  private SelectLocationPresenterImpl createSelectLocationPresenterImpl() {
    SelectLocationPresenterImpl instance = new SelectLocationPresenterImpl(SelectLocationViewFactory.providerSelectLocationView(zusViewModule));
    SelectLocationPresenterImplMembersInjector.injectMVehicleManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIVehicleManager()));
    SelectLocationPresenterImplMembersInjector.injectMMileageDao(instance, Preconditions.checkNotNullFromComponent(appComponent.getIMileageDao()));
    SelectLocationPresenterImplMembersInjector.injectMUserManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIUserManager()));
    return instance;
  }

  private ServiceRecordDetailsPresenter createServiceRecordDetailsPresenter() {
    ServiceRecordDetailsPresenter instance = new ServiceRecordDetailsPresenter(ServiceRecordDetailsViewFactory.providerServiceRecordDetailsView(zusViewModule));
    ServiceRecordDetailsPresenterMembersInjector.injectMVehicleManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIVehicleManager()));
    ServiceRecordDetailsPresenterMembersInjector.injectMSubscriptionDao(instance, Preconditions.checkNotNullFromComponent(appComponent.getISubscriptionDao()));
    return instance;
  }

  private ShippingAddressPresenter createShippingAddressPresenter() {
    ShippingAddressPresenter instance = new ShippingAddressPresenter(ShippingAddressViewFactory.providerShippingAddressView(zusViewModule));
    ShippingAddressPresenter_MembersInjector.injectMUserManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIUserManager()));
    return instance;
  }

  private TimelinePresenterImpl createTimelinePresenterImpl() {
    TimelinePresenterImpl instance = new TimelinePresenterImpl(TimelineViewFactory.providerTimelineView(zusViewModule));
    TimelinePresenterMembersInjector.injectMVehicleManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIVehicleManager()));
    TimelinePresenterMembersInjector.injectMSubscriptionDao(instance, Preconditions.checkNotNullFromComponent(appComponent.getISubscriptionDao()));
    return instance;
  }

  private TireRenderer createTireRenderer() {
    TireRenderer instance = new TireRenderer();
    return instance;
  }

  private TireSensorSettingPresenter createTireSensorSettingPresenter() {
    TireSensorSettingPresenter instance = new TireSensorSettingPresenter(TireSensorSettingViewFactory.providerTireSensorSettingView(zusViewModule));
    TireSensorSettingPresenterMembersInjector.injectMVehicleManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIVehicleManager()));
    return instance;
  }

  private TpmsHistoryPresenter createTpmsHistoryPresenter() {
    TpmsHistoryPresenter instance = new TpmsHistoryPresenter(TpmsHistoryDetailViewFactory.providerTpmsHistoryDetailView(zusViewModule));
    TpmsHistoryPresenterMembersInjector.injectMIVehicleManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIVehicleManager()));
    TpmsHistoryPresenterMembersInjector.injectMSubscriptionDao(instance, Preconditions.checkNotNullFromComponent(appComponent.getISubscriptionDao()));
    return instance;
  }

  private TpmsHistoryTrendPresenter createTpmsHistoryTrendPresenter() {
    TpmsHistoryTrendPresenter instance = new TpmsHistoryTrendPresenter(TpmsHistoryTrendViewFactory.providerTpmsHistoryTrendView(zusViewModule));
    TpmsHistoryTrendPresenterMembersInjector.injectMIVehicleManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIVehicleManager()));
    TpmsHistoryTrendPresenterMembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIUserManager()));
    return instance;
  }

  private TpmsSensorPresenter createTpmsSensorPresenter() {
    TpmsSensorPresenter instance = new TpmsSensorPresenter(StsmToolViewFactory.providerStsmToolView(zusViewModule));
    STSMToolPresenterMembersInjector.injectCurrentVehicleProvider(instance, createCurrentVehicleProvider());
    return instance;
  }

  private UserProfilePresenter createUserProfilePresenter() {
    UserProfilePresenter instance = new UserProfilePresenter(UserProfileViewFactory.providerUserProfileView(zusViewModule));
    UserProfilePresenterMembersInjector.injectMUserManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIUserManager()));
    return instance;
  }

  private VehicleInfoEditPresenter createVehicleInfoEditPresenter() {
    VehicleInfoEditPresenter instance = new VehicleInfoEditPresenter(VehicleInfoEditViewFactory.providerVehicleInfoEditView(zusViewModule));
    return instance;
  }

  private VideoPresenter createVideoPresenter() {
    VideoPresenter instance = new VideoPresenter(DcPlayBackViewFactory.providerDcPlayBackView(zusViewModule), Preconditions.checkNotNullFromComponent(appComponent.getIDCManager()));
    return instance;
  }

  private VlcPresenter createVlcPresenter() {
    VlcPresenter instance = new VlcPresenter(DcPlayBackViewFactory.providerDcPlayBackView(zusViewModule), Preconditions.checkNotNullFromComponent(appComponent.getIDCManager()));
    return instance;
  }

  private VoltageHistoryPresenter createVoltageHistoryPresenter() {
    VoltageHistoryPresenter instance = new VoltageHistoryPresenter(VoltageHistoryViewFactory.providerVoltageHistoryView(zusViewModule));
    VoltageHistoryPresenterMembersInjector.injectMIVehicleManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIVehicleManager()));
    VoltageHistoryPresenterMembersInjector.injectDisposableController(instance, createDisposeTrigger());
    VoltageHistoryPresenterMembersInjector.injectMSubscriptionDao(instance, Preconditions.checkNotNullFromComponent(appComponent.getISubscriptionDao()));
    return instance;
  }

  private VoltageSettingPresenter createVoltageSettingPresenter() {
    VoltageSettingPresenter instance = new VoltageSettingPresenter(VoltageSettingViewFactory.providerVoltageSettingView(zusViewModule));
    VoltageSettingPresenterMembersInjector.injectVehicleManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIVehicleManager()));
    return instance;
  }

  private WalletEditAddressPresenter createWalletEditAddressPresenter() {
    WalletEditAddressPresenter instance = new WalletEditAddressPresenter(WalletEditAddressViewFactory.providerWalletEditAddressView(zusViewModule));
    WalletEditAddressPresenterInjector.injectMMiningManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIMiningManager()));
    return instance;
  }

  private WalletEditNamePresenter createWalletEditNamePresenter() {
    WalletEditNamePresenter instance = new WalletEditNamePresenter(WalletEditNameViewFactory.providerWalletEditNameView(zusViewModule));
    WalletEditNamePresenterInjector.injectMMiningManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIMiningManager()));
    return instance;
  }

  private WalletManagementPresenter createWalletManagementPresenter() {
    WalletManagementPresenter instance = new WalletManagementPresenter(WalletManagementViewFactory.providerWalletManagementView(zusViewModule));
    WalletManagementPresenterInjector.injectMMiningManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIMiningManager()));
    return instance;
  }

  private WithdrawalPresenter createWithdrawalPresenter() {
    WithdrawalPresenter instance = new WithdrawalPresenter(WithdrawalViewFactory.providerWithdrawalView(zusViewModule));
    WithdrawalPresenterMembersInjector.injectMMiningManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIMiningManager()));
    return instance;
  }

  private WithdrawalStatementPresenter createWithdrawalStatementPresenter() {
    WithdrawalStatementPresenter instance = new WithdrawalStatementPresenter(WithdrawalStatementViewFactory.providerWithdrawalStatementView(zusViewModule));
    WithdrawalStatementPresenterMembersInjector.injectMMiningManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIMiningManager()));
    return instance;
  }

  @Override
  public void inject(AccountActivity view) {
    injectAccountActivity(view);
  }

  @CanIgnoreReturnValue
  private AccountActivity injectAccountActivity(AccountActivity instance) {
    AccountActivityMembersInjector.injectMCommonDao(instance, Preconditions.checkNotNullFromComponent(appComponent.getICommonDao()));
    AccountActivityMembersInjector.injectMUserManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIUserManager()));
    AccountActivityMembersInjector.injectMAppManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIAppManager()));
    return instance;
  }

  @Override
  public void inject(CheckZusDeviceActivity view) {
    injectCheckZusDeviceActivity(view);
  }

  @CanIgnoreReturnValue
  private CheckZusDeviceActivity injectCheckZusDeviceActivity(CheckZusDeviceActivity instance) {
    CheckZusDeviceActivityMembersInjector.injectMUserManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIUserManager()));
    return instance;
  }

  @Override
  public void inject(FacebookLoginFragment view) {
    injectFacebookLoginFragment(view);
  }

  @CanIgnoreReturnValue
  private FacebookLoginFragment injectFacebookLoginFragment(FacebookLoginFragment instance) {
    FacebookLoginFragmentMembersInjector.injectMUserManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIUserManager()));
    FacebookLoginFragmentMembersInjector.injectMAppManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIAppManager()));
    return instance;
  }

  @Override
  public void inject(ForgotPasswordActivity view) {
    injectForgotPasswordActivity(view);
  }

  @CanIgnoreReturnValue
  private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
    ForgotPasswordActivityMembersInjector.injectMUserManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIUserManager()));
    return instance;
  }

  @Override
  public void inject(AutoInsuranceActivity view) {
    injectAutoInsuranceActivity(view);
  }

  @CanIgnoreReturnValue
  private AutoInsuranceActivity injectAutoInsuranceActivity(AutoInsuranceActivity instance) {
    AutoInsuranceActivityInjector.injectPresenter(instance, createAutoInsurancePresenter());
    return instance;
  }

  @Override
  public void inject(InsuranceListActivity view) {
    injectInsuranceListActivity(view);
  }

  @CanIgnoreReturnValue
  private InsuranceListActivity injectInsuranceListActivity(InsuranceListActivity instance) {
    InsuranceListActivityInjector.injectCurrentVehicleProvider(instance, createCurrentVehicleProvider());
    InsuranceListActivityInjector.injectMUserManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIUserManager()));
    InsuranceListActivityInjector.injectMSubscriptionDao(instance, Preconditions.checkNotNullFromComponent(appComponent.getISubscriptionDao()));
    return instance;
  }

  @Override
  public void inject(RSAProfileActivity view) {
    injectRSAProfileActivity(view);
  }

  @CanIgnoreReturnValue
  private RSAProfileActivity injectRSAProfileActivity(RSAProfileActivity instance) {
    RSAProfileActivityMembersInjector.injectPresenter(instance, createRsaProfilePresenter());
    return instance;
  }

  @Override
  public void inject(SafetyCenterMainFragment view) {
    injectSafetyCenterMainFragment(view);
  }

  @CanIgnoreReturnValue
  private SafetyCenterMainFragment injectSafetyCenterMainFragment(SafetyCenterMainFragment instance) {
    SafetyCenterMainFragmentMembersInjector.injectPresenter(instance, createSafetyCenterMainPresenter());
    return instance;
  }

  @Override
  public void inject(AdActivity view) {
    injectAdActivity(view);
  }

  @CanIgnoreReturnValue
  private AdActivity injectAdActivity(AdActivity instance) {
    AdActivityMembersInjector.injectMCommonDao(instance, Preconditions.checkNotNullFromComponent(appComponent.getICommonDao()));
    return instance;
  }

  @Override
  public void inject(GeneralSettingActivity view) {
    injectGeneralSettingActivity(view);
  }

  @CanIgnoreReturnValue
  private GeneralSettingActivity injectGeneralSettingActivity(GeneralSettingActivity instance) {
    GeneralSettingActivityMembersInjector.injectCommonDao(instance, Preconditions.checkNotNullFromComponent(appComponent.getICommonDao()));
    return instance;
  }

  @Override
  public void inject(LauncherActivity view) {
    injectLauncherActivity(view);
  }

  @CanIgnoreReturnValue
  private LauncherActivity injectLauncherActivity(LauncherActivity instance) {
    LauncherActivityMembersInjector.injectMUserManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIUserManager()));
    LauncherActivityMembersInjector.injectMSPRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.getSharedPreferencesRepository()));
    return instance;
  }

  @Override
  public void inject(MainActivity view) {
    injectMainActivity(view);
  }

  @CanIgnoreReturnValue
  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivityMembersInjector.injectMUserManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIUserManager()));
    MainActivityMembersInjector.injectMHistoryManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIHistoryManager()));
    MainActivityMembersInjector.injectMVehicleManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIVehicleManager()));
    MainActivityMembersInjector.injectMAppManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIAppManager()));
    MainActivityMembersInjector.injectMCommonDao(instance, Preconditions.checkNotNullFromComponent(appComponent.getICommonDao()));
    return instance;
  }

  @Override
  public void inject(MainSettingActivity view) {
    injectMainSettingActivity(view);
  }

  @CanIgnoreReturnValue
  private MainSettingActivity injectMainSettingActivity(MainSettingActivity instance) {
    MainSettingActivityMembersInjector.injectMUserManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIUserManager()));
    MainSettingActivityMembersInjector.injectMVehicleManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIVehicleManager()));
    MainSettingActivityMembersInjector.injectMCommonDao(instance, Preconditions.checkNotNullFromComponent(appComponent.getICommonDao()));
    MainSettingActivityMembersInjector.injectMDebugPreferenceRepo(instance, createDebugPreferenceRepo());
    MainSettingActivityMembersInjector.injectMSubscriptionDao(instance, Preconditions.checkNotNullFromComponent(appComponent.getISubscriptionDao()));
    return instance;
  }

  @Override
  public void inject(NotificationsSettingActivity view) {
    injectNotificationsSettingActivity(view);
  }

  @CanIgnoreReturnValue
  private NotificationsSettingActivity injectNotificationsSettingActivity(NotificationsSettingActivity instance) {
    NotificationsSettingActivityMembersInjector.injectMUserManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIUserManager()));
    NotificationsSettingActivityMembersInjector.injectMDisposableController(instance, createDisposeTrigger());
    return instance;
  }

  @Override
  public void inject(ProfileSettingActivity view) {
    injectProfileSettingActivity(view);
  }

  @CanIgnoreReturnValue
  private ProfileSettingActivity injectProfileSettingActivity(ProfileSettingActivity instance) {
    ProfileSettingActivityMembersInjector.injectMPresenter(instance, createProfileSettingPresenter());
    ProfileSettingActivityMembersInjector.injectMCommonDao(instance, Preconditions.checkNotNullFromComponent(appComponent.getICommonDao()));
    return instance;
  }

  @Override
  public void inject(UnitActivity view) {
    injectUnitActivity(view);
  }

  @CanIgnoreReturnValue
  private UnitActivity injectUnitActivity(UnitActivity instance) {
    UnitActivityMembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIUserManager()));
    UnitActivityMembersInjector.injectMVehicleManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIVehicleManager()));
    return instance;
  }

  @Override
  public void inject(PremiumInviteActivity view) {
    injectPremiumInviteActivity(view);
  }

  @CanIgnoreReturnValue
  private PremiumInviteActivity injectPremiumInviteActivity(PremiumInviteActivity instance) {
    PremiumInviteActivityMembersInjector.injectPresenter(instance, createPremiumInvitePresenter());
    return instance;
  }

  @Override
  public void inject(NewUserGuideFragment view) {
    injectNewUserGuideFragment(view);
  }

  @CanIgnoreReturnValue
  private NewUserGuideFragment injectNewUserGuideFragment(NewUserGuideFragment instance) {
    NewUserGuideFragment_MembersInjector.injectMVehicleProvider(instance, createCurrentVehicleProvider());
    return instance;
  }

  @Override
  public void inject(UserProfileActivity view) {
    injectUserProfileActivity(view);
  }

  @CanIgnoreReturnValue
  private UserProfileActivity injectUserProfileActivity(UserProfileActivity instance) {
    UserProfileActivityMembersInjector.injectPresenter(instance, createUserProfilePresenter());
    return instance;
  }

  @Override
  public void inject(CommonPushDialogFragment view) {
    injectCommonPushDialogFragment(view);
  }

  @CanIgnoreReturnValue
  private CommonPushDialogFragment injectCommonPushDialogFragment(CommonPushDialogFragment instance) {
    return instance;
  }

  @Override
  public void inject(BaseBindFragment view) {
    injectBaseBindFragment(view);
  }

  @CanIgnoreReturnValue
  private BaseBindFragment injectBaseBindFragment(BaseBindFragment instance) {
    BaseBindFragmentInjector.injectMVehicleManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIVehicleManager()));
    BaseBindFragmentInjector.injectMCurrentVehicleProvider(instance, createCurrentVehicleProvider());
    BaseBindFragmentInjector.injectMCommonDao(instance, Preconditions.checkNotNullFromComponent(appComponent.getICommonDao()));
    return instance;
  }

  @Override
  public void inject(BindDeviceActivity view) {
    injectBindDeviceActivity(view);
  }

  @CanIgnoreReturnValue
  private BindDeviceActivity injectBindDeviceActivity(BindDeviceActivity instance) {
    BindDeviceActivityInjector.injectMVehicleManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIVehicleManager()));
    return instance;
  }

  @Override
  public void inject(BindDCOperationGuideFragment view) {
    injectBindDCOperationGuideFragment(view);
  }

  @CanIgnoreReturnValue
  private BindDCOperationGuideFragment injectBindDCOperationGuideFragment(BindDCOperationGuideFragment instance) {
    BindDCOperationGuideFragmentInjector.injectMCommonDao(instance, Preconditions.checkNotNullFromComponent(appComponent.getICommonDao()));
    return instance;
  }

  @Override
  public void inject(BindDcamWifiInfoFragment view) {
    injectBindDcamWifiInfoFragment(view);
  }

  @CanIgnoreReturnValue
  private BindDcamWifiInfoFragment injectBindDcamWifiInfoFragment(BindDcamWifiInfoFragment instance) {
    BindDcamWifiInfoFragmentInjector.injectMVehicleManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIVehicleManager()));
    BindDcamWifiInfoFragmentInjector.injectMCurrentVehicleProvider(instance, createCurrentVehicleProvider());
    BindDcamWifiInfoFragmentInjector.injectMCommonDao(instance, Preconditions.checkNotNullFromComponent(appComponent.getICommonDao()));
    return instance;
  }

  @Override
  public void inject(DcamPreviewActivity view) {
    injectDcamPreviewActivity(view);
  }

  @CanIgnoreReturnValue
  private DcamPreviewActivity injectDcamPreviewActivity(DcamPreviewActivity instance) {
    DcamPreviewActivityInjector.injectMCurrentVehicleProvider(instance, createCurrentVehicleProvider());
    return instance;
  }

  @Override
  public void inject(TireRecommendActivity view) {
    injectTireRecommendActivity(view);
  }

  @CanIgnoreReturnValue
  private TireRecommendActivity injectTireRecommendActivity(TireRecommendActivity instance) {
    TireRecommendActivityMembersInjector.injectMVehicleManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIVehicleManager()));
    TireRecommendActivityMembersInjector.injectMUserManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIUserManager()));
    TireRecommendActivityMembersInjector.injectMUserConfigManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIUserConfigManager()));
    TireRecommendActivityMembersInjector.injectMCommonRepo(instance, Preconditions.checkNotNullFromComponent(appComponent.getICommonDao()));
    return instance;
  }

  @Override
  public void inject(BucksAccountActivity view) {
    injectBucksAccountActivity(view);
  }

  @CanIgnoreReturnValue
  private BucksAccountActivity injectBucksAccountActivity(BucksAccountActivity instance) {
    BucksAccountActivityInjector.injectPresenter(instance, createBucksAccountPresenter());
    return instance;
  }

  @Override
  public void inject(BucksOrdersActivity view) {
    injectBucksOrdersActivity(view);
  }

  @CanIgnoreReturnValue
  private BucksOrdersActivity injectBucksOrdersActivity(BucksOrdersActivity instance) {
    BucksOrdersActivityInjector.injectPresenter(instance, createBucksOrdersPresenter());
    return instance;
  }

  @Override
  public void inject(BucksSettingActivity view) {
    injectBucksSettingActivity(view);
  }

  @CanIgnoreReturnValue
  private BucksSettingActivity injectBucksSettingActivity(BucksSettingActivity instance) {
    BucksSettingActivityInjector.injectPresenter(instance, createBucksSettingPresenter());
    return instance;
  }

  @Override
  public void inject(BucksWithdrawActivity view) {
    injectBucksWithdrawActivity(view);
  }

  @CanIgnoreReturnValue
  private BucksWithdrawActivity injectBucksWithdrawActivity(BucksWithdrawActivity instance) {
    BucksWithdrawActivityInjector.injectPresenter(instance, createBucksWithdrawPresenter());
    return instance;
  }

  @Override
  public void inject(BucksMainContainerFragment view) {
    injectBucksMainContainerFragment(view);
  }

  @CanIgnoreReturnValue
  private BucksMainContainerFragment injectBucksMainContainerFragment(BucksMainContainerFragment instance) {
    BucksMainContainerFragmentInjector.injectMVehicleManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIVehicleManager()));
    BucksMainContainerFragmentInjector.injectMSubscriptionDao(instance, Preconditions.checkNotNullFromComponent(appComponent.getISubscriptionDao()));
    BucksMainContainerFragmentInjector.injectMUserManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIUserManager()));
    return instance;
  }

  @Override
  public void inject(BucksMainFragment view) {
    injectBucksMainFragment(view);
  }

  @CanIgnoreReturnValue
  private BucksMainFragment injectBucksMainFragment(BucksMainFragment instance) {
    BucksMainFragmentInjector.injectPresenter(instance, createBucksMainPresenter());
    return instance;
  }

  @Override
  public void inject(BucksMainWebFragment view) {
    injectBucksMainWebFragment(view);
  }

  @CanIgnoreReturnValue
  private BucksMainWebFragment injectBucksMainWebFragment(BucksMainWebFragment instance) {
    BucksMainWebFragmentMembersInjector.injectMVehicleManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIVehicleManager()));
    BucksMainWebFragmentMembersInjector.injectMUserManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIUserManager()));
    BucksMainWebFragmentMembersInjector.injectMSubscriptionDao(instance, Preconditions.checkNotNullFromComponent(appComponent.getISubscriptionDao()));
    return instance;
  }

  @Override
  public void inject(DeviceDetailActivity view) {
    injectDeviceDetailActivity(view);
  }

  @CanIgnoreReturnValue
  private DeviceDetailActivity injectDeviceDetailActivity(DeviceDetailActivity instance) {
    DeviceDetailActivityMembersInjector.injectMVehicleManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIVehicleManager()));
    return instance;
  }

  @Override
  public void inject(BCamDebugActivity view) {
    injectBCamDebugActivity(view);
  }

  @CanIgnoreReturnValue
  private BCamDebugActivity injectBCamDebugActivity(BCamDebugActivity instance) {
    BCamDebugActivityMembersInjector.injectMPreferenceRepo(instance, createDebugPreferenceRepo());
    BCamDebugActivityMembersInjector.injectMVehicleManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIVehicleManager()));
    BCamDebugActivityMembersInjector.injectMCurrentVehicleProvider(instance, createCurrentVehicleProvider());
    return instance;
  }

  @Override
  public void inject(BackupCameraConnectWifiActivity view) {
    injectBackupCameraConnectWifiActivity(view);
  }

  @CanIgnoreReturnValue
  private BackupCameraConnectWifiActivity injectBackupCameraConnectWifiActivity(BackupCameraConnectWifiActivity instance) {
    BackupCameraConnectWifiActivityMembersInjector.injectMVehicleManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIVehicleManager()));
    return instance;
  }

  @Override
  public void inject(BackupCameraActivity view) {
    injectBackupCameraActivity(view);
  }

  @CanIgnoreReturnValue
  private BackupCameraActivity injectBackupCameraActivity(BackupCameraActivity instance) {
    BackupCameraActivityMembersInjector.injectMPresenter(instance, createBackupCameraPresenter());
    BackupCameraActivityMembersInjector.injectMUserManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIUserManager()));
    return instance;
  }

  @Override
  public void inject(BackupCameraCalibrateActivity view) {
    injectBackupCameraCalibrateActivity(view);
  }

  @CanIgnoreReturnValue
  private BackupCameraCalibrateActivity injectBackupCameraCalibrateActivity(BackupCameraCalibrateActivity instance) {
    BackupCameraCalibrateActivityMembersInjector.injectMPresenter(instance, createBackupCameraCalibratePresenter());
    return instance;
  }

  @Override
  public void inject(BackupCameraSettingActivity view) {
    injectBackupCameraSettingActivity(view);
  }

  @CanIgnoreReturnValue
  private BackupCameraSettingActivity injectBackupCameraSettingActivity(BackupCameraSettingActivity instance) {
    BackupCameraSettingActivityMembersInjector.injectMVehicleManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIVehicleManager()));
    return instance;
  }

  @Override
  public void inject(LightVisionSettingActivity view) {
    injectLightVisionSettingActivity(view);
  }

  @CanIgnoreReturnValue
  private LightVisionSettingActivity injectLightVisionSettingActivity(LightVisionSettingActivity instance) {
    LightVisionSettingActivityMembersInjector.injectMVehicleManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIVehicleManager()));
    return instance;
  }

  @Override
  public void inject(WifiInfoActivity view) {
    injectWifiInfoActivity(view);
  }

  @CanIgnoreReturnValue
  private WifiInfoActivity injectWifiInfoActivity(WifiInfoActivity instance) {
    WifiInfoActivityMembersInjector.injectMVehicleManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIVehicleManager()));
    return instance;
  }

  @Override
  public void inject(GuidelineSettingActivity view) {
    injectGuidelineSettingActivity(view);
  }

  @CanIgnoreReturnValue
  private GuidelineSettingActivity injectGuidelineSettingActivity(GuidelineSettingActivity instance) {
    GuidelineSettingActivityInjector.injectMVehicleManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIVehicleManager()));
    return instance;
  }

  @Override
  public void inject(AlarmCountdownDialogFragment view) {
    injectAlarmCountdownDialogFragment(view);
  }

  @CanIgnoreReturnValue
  private AlarmCountdownDialogFragment injectAlarmCountdownDialogFragment(AlarmCountdownDialogFragment instance) {
    AlarmCountdownDialogFragmentMembersInjector.injectMDependence(instance, createGalneDexVehicleHelper());
    return instance;
  }

  @Override
  public void inject(ParkingAlarmFragment view) {
    injectParkingAlarmFragment(view);
  }

  @CanIgnoreReturnValue
  private ParkingAlarmFragment injectParkingAlarmFragment(ParkingAlarmFragment instance) {
    ParkingAlarmFragmentMembersInjector.injectMDependence(instance, createGalneDexVehicleHelper());
    return instance;
  }

  @Override
  public void inject(NoDisturbZoneActivity view) {
    injectNoDisturbZoneActivity(view);
  }

  @CanIgnoreReturnValue
  private NoDisturbZoneActivity injectNoDisturbZoneActivity(NoDisturbZoneActivity instance) {
    NoDisturbZoneActivityMembersInjector.injectMUserDataManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIUserDataManager()));
    NoDisturbZoneActivityMembersInjector.injectMUserConfigManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIUserConfigManager()));
    return instance;
  }

  @Override
  public void inject(NoDisturbZoneMapActivity view) {
    injectNoDisturbZoneMapActivity(view);
  }

  @CanIgnoreReturnValue
  private NoDisturbZoneMapActivity injectNoDisturbZoneMapActivity(NoDisturbZoneMapActivity instance) {
    NoDisturbZoneMapActivityMembersInjector.injectMUserConfigManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIUserConfigManager()));
    NoDisturbZoneMapActivityMembersInjector.injectMUserDataManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIUserDataManager()));
    return instance;
  }

  @Override
  public void inject(GalneDexMainFragment view) {
    injectGalneDexMainFragment(view);
  }

  @CanIgnoreReturnValue
  private GalneDexMainFragment injectGalneDexMainFragment(GalneDexMainFragment instance) {
    GalneDexMainFragmentMembersInjector.injectCommonDao(instance, Preconditions.checkNotNullFromComponent(appComponent.getICommonDao()));
    return instance;
  }

  @Override
  public void inject(GalneDexMapFragment view) {
    injectGalneDexMapFragment(view);
  }

  @CanIgnoreReturnValue
  private GalneDexMapFragment injectGalneDexMapFragment(GalneDexMapFragment instance) {
    GalneDexMapFragmentMembersInjector.injectMDependence(instance, createGalneDexVehicleHelper());
    GalneDexMapFragmentMembersInjector.injectMUserManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIUserManager()));
    return instance;
  }

  @Override
  public void inject(GalneDexNoDeviceFragment view) {
    injectGalneDexNoDeviceFragment(view);
  }

  @CanIgnoreReturnValue
  private GalneDexNoDeviceFragment injectGalneDexNoDeviceFragment(GalneDexNoDeviceFragment instance) {
    GalneDexNoDeviceFragmentMembersInjector.injectMVehicleProvider(instance, createCurrentVehicleProvider());
    return instance;
  }

  @Override
  public void inject(GalneDexSettingActivity view) {
    injectGalneDexSettingActivity(view);
  }

  @CanIgnoreReturnValue
  private GalneDexSettingActivity injectGalneDexSettingActivity(GalneDexSettingActivity instance) {
    GalneDexSettingActivityMembersInjector.injectCommonDao(instance, Preconditions.checkNotNullFromComponent(appComponent.getICommonDao()));
    GalneDexSettingActivityMembersInjector.injectMUserConfigManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIUserConfigManager()));
    GalneDexSettingActivityMembersInjector.injectMUserManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIUserManager()));
    GalneDexSettingActivityMembersInjector.injectMVehicleManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIVehicleManager()));
    return instance;
  }

  @Override
  public void inject(ParkingPhotoFragment view) {
    injectParkingPhotoFragment(view);
  }

  @CanIgnoreReturnValue
  private ParkingPhotoFragment injectParkingPhotoFragment(ParkingPhotoFragment instance) {
    ParkingPhotoFragmentMembersInjector.injectMDependence(instance, createGalneDexVehicleHelper());
    ParkingPhotoFragmentMembersInjector.injectMUserManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIUserManager()));
    return instance;
  }

  @Override
  public void inject(GalneDexActivity view) {
    injectGalneDexActivity(view);
  }

  @CanIgnoreReturnValue
  private GalneDexActivity injectGalneDexActivity(GalneDexActivity instance) {
    GalneDexActivityMembersInjector.injectMVehicleManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIVehicleManager()));
    return instance;
  }

  @Override
  public void inject(ParkingDeviceSelectionActivity view) {
    injectParkingDeviceSelectionActivity(view);
  }

  @CanIgnoreReturnValue
  private ParkingDeviceSelectionActivity injectParkingDeviceSelectionActivity(ParkingDeviceSelectionActivity instance) {
    ParkingDeviceSelectionActivityMembersInjector.injectMVehicleManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIVehicleManager()));
    ParkingDeviceSelectionActivityMembersInjector.injectPresenter(instance, createParkingDeviceSelectionPresenter());
    return instance;
  }

  @Override
  public void inject(CompassMainFragment view) {
    injectCompassMainFragment(view);
  }

  @CanIgnoreReturnValue
  private CompassMainFragment injectCompassMainFragment(CompassMainFragment instance) {
    CompassMainFragmentMembersInjector.injectMDependence(instance, createGalneDexVehicleHelper());
    return instance;
  }

  @Override
  public void inject(NCompassDirectionFragment view) {
    injectNCompassDirectionFragment(view);
  }

  @CanIgnoreReturnValue
  private NCompassDirectionFragment injectNCompassDirectionFragment(NCompassDirectionFragment instance) {
    NCompassDirectionFragmentMembersInjector.injectMDependence(instance, createGalneDexVehicleHelper());
    return instance;
  }

  @Override
  public void inject(NCompassNearbyFragment view) {
    injectNCompassNearbyFragment(view);
  }

  @CanIgnoreReturnValue
  private NCompassNearbyFragment injectNCompassNearbyFragment(NCompassNearbyFragment instance) {
    NCompassNearbyFragmentMembersInjector.injectMDependence(instance, createGalneDexVehicleHelper());
    return instance;
  }

  @Override
  public void inject(ParkingPhotoDialogFragment view) {
    injectParkingPhotoDialogFragment(view);
  }

  @CanIgnoreReturnValue
  private ParkingPhotoDialogFragment injectParkingPhotoDialogFragment(ParkingPhotoDialogFragment instance) {
    ParkingPhotoDialogFragmentMembersInjector.injectMDependence(instance, createGalneDexVehicleHelper());
    ParkingPhotoDialogFragmentMembersInjector.injectMUserManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIUserManager()));
    return instance;
  }

  @Override
  public void inject(GalneDexArFragment view) {
    injectGalneDexArFragment(view);
  }

  @CanIgnoreReturnValue
  private GalneDexArFragment injectGalneDexArFragment(GalneDexArFragment instance) {
    GalneDexArFragmentMembersInjector.injectPresenter(instance, createGalneDexArPresenter());
    return instance;
  }

  @Override
  public void inject(GalneDexContainerFragment view) {
    injectGalneDexContainerFragment(view);
  }

  @CanIgnoreReturnValue
  private GalneDexContainerFragment injectGalneDexContainerFragment(GalneDexContainerFragment instance) {
    GalneDexContainerFragmentMembersInjector.injectPresenter(instance, createGalneDexContainerPresenter());
    return instance;
  }

  @Override
  public void inject(DataLogActivity view) {
    injectDataLogActivity(view);
  }

  @CanIgnoreReturnValue
  private DataLogActivity injectDataLogActivity(DataLogActivity instance) {
    DataLogActivityMembersInjector.injectMUserManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIUserManager()));
    return instance;
  }

  @Override
  public void inject(DeviceGuideActivity view) {
    injectDeviceGuideActivity(view);
  }

  @CanIgnoreReturnValue
  private DeviceGuideActivity injectDeviceGuideActivity(DeviceGuideActivity instance) {
    DeviceGuideActivityMembersInjector.injectMVehicleProvider(instance, createCurrentVehicleProvider());
    return instance;
  }

  @Override
  public void inject(DashboardSettingActivity view) {
    injectDashboardSettingActivity(view);
  }

  @CanIgnoreReturnValue
  private DashboardSettingActivity injectDashboardSettingActivity(DashboardSettingActivity instance) {
    DashboardSettingActivityMembersInjector.injectMProvider(instance, createCurrentVehicleProvider());
    DashboardSettingActivityMembersInjector.injectMSubscriptionDao(instance, Preconditions.checkNotNullFromComponent(appComponent.getISubscriptionDao()));
    return instance;
  }

  @Override
  public void inject(DeviceConnectStatusFragment view) {
    injectDeviceConnectStatusFragment(view);
  }

  @CanIgnoreReturnValue
  private DeviceConnectStatusFragment injectDeviceConnectStatusFragment(DeviceConnectStatusFragment instance) {
    DeviceConnectStatusFragmentMembersInjector.injectMSubscriptionDao(instance, Preconditions.checkNotNullFromComponent(appComponent.getISubscriptionDao()));
    DeviceConnectStatusFragmentMembersInjector.injectMVehicleProvider(instance, createCurrentVehicleProvider());
    return instance;
  }

  @Override
  public void inject(FuelEfficientThresholdsActivity view) {
    injectFuelEfficientThresholdsActivity(view);
  }

  @CanIgnoreReturnValue
  private FuelEfficientThresholdsActivity injectFuelEfficientThresholdsActivity(FuelEfficientThresholdsActivity instance) {
    FuelEfficientThresholdsActivityMembersInjector.injectMUserConfigManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIUserConfigManager()));
    FuelEfficientThresholdsActivityMembersInjector.injectMVehicleManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIVehicleManager()));
    return instance;
  }

  @Override
  public void inject(DashboardDataConfigurationActivity view) {
    injectDashboardDataConfigurationActivity(view);
  }

  @CanIgnoreReturnValue
  private DashboardDataConfigurationActivity injectDashboardDataConfigurationActivity(DashboardDataConfigurationActivity instance) {
    DashboardDataConfigurationActivityMembersInjector.injectPresenter(instance, createDashboardDataSelectPresenter());
    return instance;
  }

  @Override
  public void inject(CustomizableDashBoardFragment view) {
    injectCustomizableDashBoardFragment(view);
  }

  @CanIgnoreReturnValue
  private CustomizableDashBoardFragment injectCustomizableDashBoardFragment(CustomizableDashBoardFragment instance) {
    CustomizableDashBoardFragmentMembersInjector.injectPresenter(instance, createCustomizableDashboardPresenter());
    return instance;
  }

  @Override
  public void inject(EzzySaverFragment view) {
    injectEzzySaverFragment(view);
  }

  @CanIgnoreReturnValue
  private EzzySaverFragment injectEzzySaverFragment(EzzySaverFragment instance) {
    EzzySaverFragmentMembersInjector.injectMPresenter(instance, createEzzySaverPresenter());
    return instance;
  }

  @Override
  public void inject(ProDashboardContainerFragment view) {
    injectProDashboardContainerFragment(view);
  }

  @CanIgnoreReturnValue
  private ProDashboardContainerFragment injectProDashboardContainerFragment(ProDashboardContainerFragment instance) {
    ProDashboardContainerFragmentMembersInjector.injectMVehicleProvider(instance, createCurrentVehicleProvider());
    ProDashboardContainerFragmentMembersInjector.injectMUserManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIUserManager()));
    ProDashboardContainerFragmentMembersInjector.injectMPresenter(instance, createDashboardPresenter());
    return instance;
  }

  @Override
  public void inject(ObdFirstNoDataDialogFragment view) {
    injectObdFirstNoDataDialogFragment(view);
  }

  @CanIgnoreReturnValue
  private ObdFirstNoDataDialogFragment injectObdFirstNoDataDialogFragment(ObdFirstNoDataDialogFragment instance) {
    ObdFirstNoDataDialogFragmentMembersInjector.injectMVehicleManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIVehicleManager()));
    return instance;
  }

  @Override
  public void inject(DashboardCarFragment view) {
    injectDashboardCarFragment(view);
  }

  @CanIgnoreReturnValue
  private DashboardCarFragment injectDashboardCarFragment(DashboardCarFragment instance) {
    DashboardCarFragmentMembersInjector.injectMTireRender(instance, createTireRenderer());
    DashboardCarFragmentMembersInjector.injectMCarFrameRender(instance, createCarFrameRender());
    DashboardCarFragmentMembersInjector.injectMCommonDao(instance, Preconditions.checkNotNullFromComponent(appComponent.getICommonDao()));
    DashboardCarFragmentMembersInjector.injectIVehicleManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIVehicleManager()));
    return instance;
  }

  @Override
  public void inject(ObdDashboardFragment view) {
    injectObdDashboardFragment(view);
  }

  @CanIgnoreReturnValue
  private ObdDashboardFragment injectObdDashboardFragment(ObdDashboardFragment instance) {
    return instance;
  }

  @Override
  public void inject(PremiumDashBoardContainerFragment view) {
    injectPremiumDashBoardContainerFragment(view);
  }

  @CanIgnoreReturnValue
  private PremiumDashBoardContainerFragment injectPremiumDashBoardContainerFragment(PremiumDashBoardContainerFragment instance) {
    PremiumDashBoardContainerFragmentMembersInjector.injectMProvider(instance, createCurrentVehicleProvider());
    return instance;
  }

  @Override
  public void inject(ProDashboardFragment view) {
    injectProDashboardFragment(view);
  }

  @CanIgnoreReturnValue
  private ProDashboardFragment injectProDashboardFragment(ProDashboardFragment instance) {
    ProDashboardFragmentMembersInjector.injectMCommonDao(instance, Preconditions.checkNotNullFromComponent(appComponent.getICommonDao()));
    return instance;
  }

  @Override
  public void inject(TireSensorSettingsActivity view) {
    injectTireSensorSettingsActivity(view);
  }

  @CanIgnoreReturnValue
  private TireSensorSettingsActivity injectTireSensorSettingsActivity(TireSensorSettingsActivity instance) {
    TireSensorSettingsActivityMembersInjector.injectPresenter(instance, createTireSensorSettingPresenter());
    return instance;
  }

  @Override
  public void inject(STSMToolActivity view) {
    injectSTSMToolActivity(view);
  }

  @CanIgnoreReturnValue
  private STSMToolActivity injectSTSMToolActivity(STSMToolActivity instance) {
    STSMToolActivityInjector.injectPresenter(instance, createTpmsSensorPresenter());
    return instance;
  }

  @Override
  public void inject(VoltageHistoryActivity view) {
    injectVoltageHistoryActivity(view);
  }

  @CanIgnoreReturnValue
  private VoltageHistoryActivity injectVoltageHistoryActivity(VoltageHistoryActivity instance) {
    VoltageHistoryActivityInjector.injectPresenter(instance, createVoltageHistoryPresenter());
    VoltageHistoryActivityInjector.injectMCurrentVehicleProvider(instance, createCurrentVehicleProvider());
    return instance;
  }

  @Override
  public void inject(VoltageSettingActivity view) {
    injectVoltageSettingActivity(view);
  }

  @CanIgnoreReturnValue
  private VoltageSettingActivity injectVoltageSettingActivity(VoltageSettingActivity instance) {
    VoltageSettingActivityInjector.injectPresenter(instance, createVoltageSettingPresenter());
    return instance;
  }

  @Override
  public void inject(DCPlayBackActivity view) {
    injectDCPlayBackActivity(view);
  }

  @CanIgnoreReturnValue
  private DCPlayBackActivity injectDCPlayBackActivity(DCPlayBackActivity instance) {
    DCPlayBackActivityMembersInjector.injectMPresenter(instance, DcamPlaybackPresenterFactory.provideIDCPlayBackPresenter(playbackPresenterModule, DcPlayBackViewFactory.providerDcPlayBackView(zusViewModule), this::createVideoPresenter, this::createVlcPresenter));
    return instance;
  }

  @Override
  public void inject(DCListActivity view) {
    injectDCListActivity(view);
  }

  @CanIgnoreReturnValue
  private DCListActivity injectDCListActivity(DCListActivity instance) {
    DCListActivityMembersInjector.injectMPresenter(instance, createDCListPresenter());
    DCListActivityMembersInjector.injectMVehicleManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIVehicleManager()));
    return instance;
  }

  @Override
  public void inject(DcamBDPActivity view) {
    injectDcamBDPActivity(view);
  }

  @CanIgnoreReturnValue
  private DcamBDPActivity injectDcamBDPActivity(DcamBDPActivity instance) {
    BdpActivityMembersInjector.injectMCurrentVehicleProvider(instance, createCurrentVehicleProvider());
    return instance;
  }

  @Override
  public void inject(DcamCSActivity view) {
    injectDcamCSActivity(view);
  }

  @CanIgnoreReturnValue
  private DcamCSActivity injectDcamCSActivity(DcamCSActivity instance) {
    DcamCSActivityMembersInjector.injectMCurrentVehicleProvider(instance, createCurrentVehicleProvider());
    return instance;
  }

  @Override
  public void inject(DcamRLActivity view) {
    injectDcamRLActivity(view);
  }

  @CanIgnoreReturnValue
  private DcamRLActivity injectDcamRLActivity(DcamRLActivity instance) {
    DcamRLActivityMembersInjector.injectMCurrentVehicleProvider(instance, createCurrentVehicleProvider());
    return instance;
  }

  @Override
  public void inject(DcamSDCMActivity view) {
    injectDcamSDCMActivity(view);
  }

  @CanIgnoreReturnValue
  private DcamSDCMActivity injectDcamSDCMActivity(DcamSDCMActivity instance) {
    DcamSDCMActivityMembersInjector.injectMCurrentVehicleProvider(instance, createCurrentVehicleProvider());
    return instance;
  }

  @Override
  public void inject(DcamSettingActivity view) {
    injectDcamSettingActivity(view);
  }

  @CanIgnoreReturnValue
  private DcamSettingActivity injectDcamSettingActivity(DcamSettingActivity instance) {
    DcamSettingActivityMembersInjector.injectMPresenter(instance, createDcamSettingPresenter());
    DcamSettingActivityMembersInjector.injectMVehicleManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIVehicleManager()));
    return instance;
  }

  @Override
  public void inject(DcamVCActivity view) {
    injectDcamVCActivity(view);
  }

  @CanIgnoreReturnValue
  private DcamVCActivity injectDcamVCActivity(DcamVCActivity instance) {
    DcamVCActivityMembersInjector.injectMCurrentVehicleProvider(instance, createCurrentVehicleProvider());
    return instance;
  }

  @Override
  public void inject(DebugActivity view) {
    injectDebugActivity(view);
  }

  @CanIgnoreReturnValue
  private DebugActivity injectDebugActivity(DebugActivity instance) {
    DebugActivityMembersInjector.injectMPreferenceRepo(instance, createDebugPreferenceRepo());
    DebugActivityMembersInjector.injectMUserManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIUserManager()));
    DebugActivityMembersInjector.injectMSubscriptionDao(instance, Preconditions.checkNotNullFromComponent(appComponent.getISubscriptionDao()));
    DebugActivityMembersInjector.injectMCurrentVehicleProvider(instance, createCurrentVehicleProvider());
    return instance;
  }

  @Override
  public void inject(DebugNoticeActivity view) {
    injectDebugNoticeActivity(view);
  }

  @CanIgnoreReturnValue
  private DebugNoticeActivity injectDebugNoticeActivity(DebugNoticeActivity instance) {
    DebugNoticeActivityMembersInjector.injectMVehicleProvider(instance, createCurrentVehicleProvider());
    DebugNoticeActivityMembersInjector.injectMDebugPreferenceRepo(instance, createDebugPreferenceRepo());
    return instance;
  }

  @Override
  public void inject(DebugV2TestActivity view) {
    injectDebugV2TestActivity(view);
  }

  @CanIgnoreReturnValue
  private DebugV2TestActivity injectDebugV2TestActivity(DebugV2TestActivity instance) {
    DebugV2TestActivityMembersInjector.injectMVehicleManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIVehicleManager()));
    return instance;
  }

  @Override
  public void inject(LineDebugActivity view) {
    injectLineDebugActivity(view);
  }

  @CanIgnoreReturnValue
  private LineDebugActivity injectLineDebugActivity(LineDebugActivity instance) {
    LineDebugActivityMembersInjector.injectMIVehicleManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIVehicleManager()));
    return instance;
  }

  @Override
  public void inject(FamilyShareNewActivity view) {
    injectFamilyShareNewActivity(view);
  }

  @CanIgnoreReturnValue
  private FamilyShareNewActivity injectFamilyShareNewActivity(FamilyShareNewActivity instance) {
    FamilyShareNewActivityMembersInjector.injectMVehicleManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIVehicleManager()));
    FamilyShareNewActivityMembersInjector.injectMCurrentVehicleProvider(instance, createCurrentVehicleProvider());
    FamilyShareNewActivityMembersInjector.injectNetworkManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getINetworkManager()));
    FamilyShareNewActivityMembersInjector.injectMUserManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIUserManager()));
    FamilyShareNewActivityMembersInjector.injectPresenter(instance, createFamilySharePresenter());
    FamilyShareNewActivityMembersInjector.injectMSubscriptionDao(instance, Preconditions.checkNotNullFromComponent(appComponent.getISubscriptionDao()));
    return instance;
  }

  @Override
  public void inject(FeedbackActivity view) {
    injectFeedbackActivity(view);
  }

  @CanIgnoreReturnValue
  private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
    FeedbackActivityMembersInjector.injectMCommonDao(instance, Preconditions.checkNotNullFromComponent(appComponent.getICommonDao()));
    return instance;
  }

  @Override
  public void inject(TpmsHistoryActivity view) {
    injectTpmsHistoryActivity(view);
  }

  @CanIgnoreReturnValue
  private TpmsHistoryActivity injectTpmsHistoryActivity(TpmsHistoryActivity instance) {
    TpmsHistoryActivityMembersInjector.injectMCurrentVehicleProvider(instance, createCurrentVehicleProvider());
    return instance;
  }

  @Override
  public void inject(TpmsHistoryFragment view) {
    injectTpmsHistoryFragment(view);
  }

  @CanIgnoreReturnValue
  private TpmsHistoryFragment injectTpmsHistoryFragment(TpmsHistoryFragment instance) {
    TpmsHistoryFragmentMembersInjector.injectPresenter(instance, createTpmsHistoryPresenter());
    return instance;
  }

  @Override
  public void inject(TpmsHistoryTrendFragment view) {
    injectTpmsHistoryTrendFragment(view);
  }

  @CanIgnoreReturnValue
  private TpmsHistoryTrendFragment injectTpmsHistoryTrendFragment(TpmsHistoryTrendFragment instance) {
    TpmsHistoryTrendFragmentMembersInjector.injectPresenter(instance, createTpmsHistoryTrendPresenter());
    return instance;
  }

  @Override
  public void inject(AllMonthReportFragment view) {
    injectAllMonthReportFragment(view);
  }

  @CanIgnoreReturnValue
  private AllMonthReportFragment injectAllMonthReportFragment(AllMonthReportFragment instance) {
    AllMonthReportFragmentMembersInjector.injectMPresenter(instance, createAllMonthReportPresenter());
    AllMonthReportFragmentMembersInjector.injectMUserManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIUserManager()));
    AllMonthReportFragmentMembersInjector.injectMSubscriptionDao(instance, Preconditions.checkNotNullFromComponent(appComponent.getISubscriptionDao()));
    return instance;
  }

  @Override
  public void inject(MileageContainerFragment view) {
    injectMileageContainerFragment(view);
  }

  @CanIgnoreReturnValue
  private MileageContainerFragment injectMileageContainerFragment(MileageContainerFragment instance) {
    MileageContainerFragmentMembersInjector.injectMVehicleManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIVehicleManager()));
    return instance;
  }

  @Override
  public void inject(MileageGuideAddDeviceFragment view) {
    injectMileageGuideAddDeviceFragment(view);
  }

  @CanIgnoreReturnValue
  private MileageGuideAddDeviceFragment injectMileageGuideAddDeviceFragment(MileageGuideAddDeviceFragment instance) {
    MileageGuideAddDeviceFragmentMembersInjector.injectMVehicleProvider(instance, createCurrentVehicleProvider());
    return instance;
  }

  @Override
  public void inject(MileageMainFragment view) {
    injectMileageMainFragment(view);
  }

  @CanIgnoreReturnValue
  private MileageMainFragment injectMileageMainFragment(MileageMainFragment instance) {
    MileageMainFragmentMembersInjector.injectMPresenter(instance, createMileageMainPresenter());
    MileageMainFragmentMembersInjector.injectMIUserManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIUserManager()));
    return instance;
  }

  @Override
  public void inject(MileageRateActivity view) {
    injectMileageRateActivity(view);
  }

  @CanIgnoreReturnValue
  private MileageRateActivity injectMileageRateActivity(MileageRateActivity instance) {
    MileageRateActivityMembersInjector.injectMUserManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIUserManager()));
    return instance;
  }

  @Override
  public void inject(MileageRateCustomActivity view) {
    injectMileageRateCustomActivity(view);
  }

  @CanIgnoreReturnValue
  private MileageRateCustomActivity injectMileageRateCustomActivity(MileageRateCustomActivity instance) {
    MileageRateCustomActivityMembersInjector.injectMUserManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIUserManager()));
    return instance;
  }

  @Override
  public void inject(MileageSettingActivity view) {
    injectMileageSettingActivity(view);
  }

  @CanIgnoreReturnValue
  private MileageSettingActivity injectMileageSettingActivity(MileageSettingActivity instance) {
    MileageSettingActivityMembersInjector.injectMIUserManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIUserManager()));
    MileageSettingActivityMembersInjector.injectMVehicleManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIVehicleManager()));
    MileageSettingActivityMembersInjector.injectCommonDao(instance, Preconditions.checkNotNullFromComponent(appComponent.getICommonDao()));
    MileageSettingActivityMembersInjector.injectMSubscriptionDao(instance, Preconditions.checkNotNullFromComponent(appComponent.getISubscriptionDao()));
    MileageSettingActivityMembersInjector.injectMMileageRepo(instance, Preconditions.checkNotNullFromComponent(appComponent.getIMileageDao()));
    MileageSettingActivityMembersInjector.injectMCurrentVehicleProvider(instance, createCurrentVehicleProvider());
    return instance;
  }

  @Override
  public void inject(OdometerEditActivity view) {
    injectOdometerEditActivity(view);
  }

  @CanIgnoreReturnValue
  private OdometerEditActivity injectOdometerEditActivity(OdometerEditActivity instance) {
    OdometerEditActivityMembersInjector.injectMVehicleManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIVehicleManager()));
    OdometerEditActivityMembersInjector.injectMUserManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIUserManager()));
    return instance;
  }

  @Override
  public void inject(AddRuleDetailsActivity view) {
    injectAddRuleDetailsActivity(view);
  }

  @CanIgnoreReturnValue
  private AddRuleDetailsActivity injectAddRuleDetailsActivity(AddRuleDetailsActivity instance) {
    AddRuleDetailsActivityMembersInjector.injectMMileageRepo(instance, Preconditions.checkNotNullFromComponent(appComponent.getIMileageDao()));
    AddRuleDetailsActivityMembersInjector.injectMCurrentVehicleProvider(instance, createCurrentVehicleProvider());
    return instance;
  }

  @Override
  public void inject(CostsReportFragment view) {
    injectCostsReportFragment(view);
  }

  @CanIgnoreReturnValue
  private CostsReportFragment injectCostsReportFragment(CostsReportFragment instance) {
    CostsReportFragmentMembersInjector.injectMVehicleManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIVehicleManager()));
    CostsReportFragmentMembersInjector.injectMPresenter(instance, createCostsReportPresenter());
    CostsReportFragmentMembersInjector.injectMSubscriptionDao(instance, Preconditions.checkNotNullFromComponent(appComponent.getISubscriptionDao()));
    CostsReportFragmentMembersInjector.injectMUserManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIUserManager()));
    return instance;
  }

  @Override
  public void inject(CostsSettingsActivity view) {
    injectCostsSettingsActivity(view);
  }

  @CanIgnoreReturnValue
  private CostsSettingsActivity injectCostsSettingsActivity(CostsSettingsActivity instance) {
    CostsSettingsActivityMembersInjector.injectMUserManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIUserManager()));
    CostsSettingsActivityMembersInjector.injectMVehicleManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIVehicleManager()));
    return instance;
  }

  @Override
  public void inject(CustomPurposesActivity view) {
    injectCustomPurposesActivity(view);
  }

  @CanIgnoreReturnValue
  private CustomPurposesActivity injectCustomPurposesActivity(CustomPurposesActivity instance) {
    CustomPurposesActivityMembersInjector.injectPurposeDao(instance, Preconditions.checkNotNullFromComponent(appComponent.getIPurposeRepo()));
    CustomPurposesActivityMembersInjector.injectMSubscriptionDao(instance, Preconditions.checkNotNullFromComponent(appComponent.getISubscriptionDao()));
    return instance;
  }

  @Override
  public void inject(DrivingScoreActivity view) {
    injectDrivingScoreActivity(view);
  }

  @CanIgnoreReturnValue
  private DrivingScoreActivity injectDrivingScoreActivity(DrivingScoreActivity instance) {
    DrivingScoreActivityMembersInjector.injectPresenter(instance, createDrivingScorePresenter());
    return instance;
  }

  @Override
  public void inject(DriveDetailsActivity view) {
    injectDriveDetailsActivity(view);
  }

  @CanIgnoreReturnValue
  private DriveDetailsActivity injectDriveDetailsActivity(DriveDetailsActivity instance) {
    DriveDetailsActivityMembersInjector.injectMPresenter(instance, createMileageDetailPresenterImpl());
    return instance;
  }

  @Override
  public void inject(MileageSubscriptionActivity view) {
    injectMileageSubscriptionActivity(view);
  }

  @CanIgnoreReturnValue
  private MileageSubscriptionActivity injectMileageSubscriptionActivity(MileageSubscriptionActivity instance) {
    MileageSubscriptionActivityMembersInjector.injectPresenter(instance, createMileageSubscriptionPresenter());
    return instance;
  }

  @Override
  public void inject(SelectLocationActivity view) {
    injectSelectLocationActivity(view);
  }

  @CanIgnoreReturnValue
  private SelectLocationActivity injectSelectLocationActivity(SelectLocationActivity instance) {
    SelectLocationActivityMembersInjector.injectPresenter(instance, createSelectLocationPresenterImpl());
    return instance;
  }

  @Override
  public void inject(EditInitialOdometerDialogFragment view) {
    injectEditInitialOdometerDialogFragment(view);
  }

  @CanIgnoreReturnValue
  private EditInitialOdometerDialogFragment injectEditInitialOdometerDialogFragment(EditInitialOdometerDialogFragment instance) {
    EditInitialOdometerDialogFragmentMembersInjector.injectMVehicleManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIVehicleManager()));
    return instance;
  }

  @Override
  public void inject(MileageEmailSettingFragment view) {
    injectMileageEmailSettingFragment(view);
  }

  @CanIgnoreReturnValue
  private MileageEmailSettingFragment injectMileageEmailSettingFragment(MileageEmailSettingFragment instance) {
    MileageEmailSettingFragmentMembersInjector.injectMUserManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIUserManager()));
    MileageEmailSettingFragmentMembersInjector.injectMVehicleManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIVehicleManager()));
    MileageEmailSettingFragmentMembersInjector.injectMUserConfigManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIUserConfigManager()));
    return instance;
  }

  @Override
  public void inject(MileageYearlyShareFragment view) {
    injectMileageYearlyShareFragment(view);
  }

  @CanIgnoreReturnValue
  private MileageYearlyShareFragment injectMileageYearlyShareFragment(MileageYearlyShareFragment instance) {
    YearlyShareFragmentInjector.injectPresenter(instance, createMileageYearlySharePresenter());
    return instance;
  }

  @Override
  public void inject(MileageYearlyShareImageFragment view) {
    injectMileageYearlyShareImageFragment(view);
  }

  @CanIgnoreReturnValue
  private MileageYearlyShareImageFragment injectMileageYearlyShareImageFragment(MileageYearlyShareImageFragment instance) {
    YearlyShareImageFragmentInjector.injectMVehicleManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIVehicleManager()));
    return instance;
  }

  @Override
  public void inject(PurposePickerFragment view) {
    injectPurposePickerFragment(view);
  }

  @CanIgnoreReturnValue
  private PurposePickerFragment injectPurposePickerFragment(PurposePickerFragment instance) {
    PurposePickerFragmentInjector.injectPurpose(instance, Preconditions.checkNotNullFromComponent(appComponent.getIPurposeRepo()));
    return instance;
  }

  @Override
  public void inject(MiningBalanceActivity view) {
    injectMiningBalanceActivity(view);
  }

  @CanIgnoreReturnValue
  private MiningBalanceActivity injectMiningBalanceActivity(MiningBalanceActivity instance) {
    MiningBalanceActivityInjector.injectMPresenter(instance, createMiningBalancePresenter());
    return instance;
  }

  @Override
  public void inject(MiningIncomeActivity view) {
    injectMiningIncomeActivity(view);
  }

  @CanIgnoreReturnValue
  private MiningIncomeActivity injectMiningIncomeActivity(MiningIncomeActivity instance) {
    MiningIncomeActivityInjector.injectMPresenter(instance, createMiningIncomePresenter());
    return instance;
  }

  @Override
  public void inject(MiningSelectionActivity view) {
    injectMiningSelectionActivity(view);
  }

  @CanIgnoreReturnValue
  private MiningSelectionActivity injectMiningSelectionActivity(MiningSelectionActivity instance) {
    MiningSelectionActivityInjector.injectMVehicleManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIVehicleManager()));
    MiningSelectionActivityInjector.injectMPresenter(instance, createMiningPresenter());
    return instance;
  }

  @Override
  public void inject(MiningSettingActivity view) {
    injectMiningSettingActivity(view);
  }

  @CanIgnoreReturnValue
  private MiningSettingActivity injectMiningSettingActivity(MiningSettingActivity instance) {
    MiningSettingActivityInjector.injectMCommonDao(instance, Preconditions.checkNotNullFromComponent(appComponent.getICommonDao()));
    return instance;
  }

  @Override
  public void inject(MiningVerifyActivity view) {
    injectMiningVerifyActivity(view);
  }

  @CanIgnoreReturnValue
  private MiningVerifyActivity injectMiningVerifyActivity(MiningVerifyActivity instance) {
    MiningVerifyActivityMembersInjector.injectMUserManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIUserManager()));
    MiningVerifyActivityMembersInjector.injectMVehicleManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIVehicleManager()));
    return instance;
  }

  @Override
  public void inject(MiningVerifyIDActivity view) {
    injectMiningVerifyIDActivity(view);
  }

  @CanIgnoreReturnValue
  private MiningVerifyIDActivity injectMiningVerifyIDActivity(MiningVerifyIDActivity instance) {
    MiningVerifyIDActivityMembersInjector.injectMUserManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIUserManager()));
    return instance;
  }

  @Override
  public void inject(MiningVerifyVehicleActivity view) {
    injectMiningVerifyVehicleActivity(view);
  }

  @CanIgnoreReturnValue
  private MiningVerifyVehicleActivity injectMiningVerifyVehicleActivity(MiningVerifyVehicleActivity instance) {
    MiningVerifyVehicleActivityMembersInjector.injectMVehicleManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIVehicleManager()));
    MiningVerifyVehicleActivityMembersInjector.injectMUserManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIUserManager()));
    MiningVerifyVehicleActivityMembersInjector.injectMMiningManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIMiningManager()));
    return instance;
  }

  @Override
  public void inject(AddWalletActivity view) {
    injectAddWalletActivity(view);
  }

  @CanIgnoreReturnValue
  private AddWalletActivity injectAddWalletActivity(AddWalletActivity instance) {
    AddWalletActivityMembersInjector.injectMPresenter(instance, createAddWalletPresenter());
    return instance;
  }

  @Override
  public void inject(WalletEditAddressFragment view) {
    injectWalletEditAddressFragment(view);
  }

  @CanIgnoreReturnValue
  private WalletEditAddressFragment injectWalletEditAddressFragment(WalletEditAddressFragment instance) {
    WalletEditAddressFragmentMembersInjector.injectMPresenter(instance, createWalletEditAddressPresenter());
    return instance;
  }

  @Override
  public void inject(WalletEditNameFragment view) {
    injectWalletEditNameFragment(view);
  }

  @CanIgnoreReturnValue
  private WalletEditNameFragment injectWalletEditNameFragment(WalletEditNameFragment instance) {
    WalletEditNameFragmentMembersInjector.injectMPresenter(instance, createWalletEditNamePresenter());
    return instance;
  }

  @Override
  public void inject(WalletManagementActivity view) {
    injectWalletManagementActivity(view);
  }

  @CanIgnoreReturnValue
  private WalletManagementActivity injectWalletManagementActivity(WalletManagementActivity instance) {
    WalletManagementActivityMembersInjector.injectMPresenter(instance, createWalletManagementPresenter());
    return instance;
  }

  @Override
  public void inject(WithdrawalActivity view) {
    injectWithdrawalActivity(view);
  }

  @CanIgnoreReturnValue
  private WithdrawalActivity injectWithdrawalActivity(WithdrawalActivity instance) {
    WithdrawalActivityMembersInjector.injectMUserManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIUserManager()));
    WithdrawalActivityMembersInjector.injectMPresenter(instance, createWithdrawalPresenter());
    return instance;
  }

  @Override
  public void inject(WithdrawalStatementActivity view) {
    injectWithdrawalStatementActivity(view);
  }

  @CanIgnoreReturnValue
  private WithdrawalStatementActivity injectWithdrawalStatementActivity(WithdrawalStatementActivity instance) {
    WithdrawalStatementActivityMembersInjector.injectMPresenter(instance, createWithdrawalStatementPresenter());
    return instance;
  }

  @Override
  public void inject(EzzySaverSettingActivity view) {
    injectEzzySaverSettingActivity(view);
  }

  @CanIgnoreReturnValue
  private EzzySaverSettingActivity injectEzzySaverSettingActivity(EzzySaverSettingActivity instance) {
    EzzySaverSettingActivity_MembersInjector.injectMVehicleProvider(instance, createCurrentVehicleProvider());
    return instance;
  }

  @Override
  public void inject(ObdDebugTerminalActivity view) {
    injectObdDebugTerminalActivity(view);
  }

  @CanIgnoreReturnValue
  private ObdDebugTerminalActivity injectObdDebugTerminalActivity(ObdDebugTerminalActivity instance) {
    ObdDebugTerminalActivity_MembersInjector.injectMCurrentVehicleProvider(instance, createCurrentVehicleProvider());
    return instance;
  }

  @Override
  public void inject(ShippingAddressActivity view) {
    injectShippingAddressActivity(view);
  }

  @CanIgnoreReturnValue
  private ShippingAddressActivity injectShippingAddressActivity(ShippingAddressActivity instance) {
    ShippingAddressActivity_MembersInjector.injectPresenter(instance, createShippingAddressPresenter());
    return instance;
  }

  @Override
  public void inject(ProductCheckoutActivity view) {
    injectProductCheckoutActivity(view);
  }

  @CanIgnoreReturnValue
  private ProductCheckoutActivity injectProductCheckoutActivity(ProductCheckoutActivity instance) {
    ProductCheckoutActivity_MembersInjector.injectPresenter(instance, createProductCheckoutPresenter());
    return instance;
  }

  @Override
  public void inject(RatingDialogFragment view) {
    injectRatingDialogFragment(view);
  }

  @CanIgnoreReturnValue
  private RatingDialogFragment injectRatingDialogFragment(RatingDialogFragment instance) {
    RatingDialogFragmentMembersInjector.injectMVehicleManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIVehicleManager()));
    RatingDialogFragmentMembersInjector.injectMCommonDao(instance, Preconditions.checkNotNullFromComponent(appComponent.getICommonDao()));
    return instance;
  }

  @Override
  public void inject(SupportActivity view) {
    injectSupportActivity(view);
  }

  @CanIgnoreReturnValue
  private SupportActivity injectSupportActivity(SupportActivity instance) {
    SupportActivityMembersInjector.injectMCommonDao(instance, Preconditions.checkNotNullFromComponent(appComponent.getICommonDao()));
    return instance;
  }

  @Override
  public void inject(AddReceiptActivity view) {
    injectAddReceiptActivity(view);
  }

  @CanIgnoreReturnValue
  private AddReceiptActivity injectAddReceiptActivity(AddReceiptActivity instance) {
    AddReceiptActivityMembersInjector.injectCurrentVehicle(instance, createCurrentVehicleProvider());
    return instance;
  }

  @Override
  public void inject(ReceiptListActivity view) {
    injectReceiptListActivity(view);
  }

  @CanIgnoreReturnValue
  private ReceiptListActivity injectReceiptListActivity(ReceiptListActivity instance) {
    ReceiptListActivityMembersInjector.injectMCurrentVehicleProvider(instance, createCurrentVehicleProvider());
    ReceiptListActivityMembersInjector.injectMSubscriptionDao(instance, Preconditions.checkNotNullFromComponent(appComponent.getISubscriptionDao()));
    return instance;
  }

  @Override
  public void inject(ReferralProgramActivity view) {
    injectReferralProgramActivity(view);
  }

  @CanIgnoreReturnValue
  private ReferralProgramActivity injectReferralProgramActivity(ReferralProgramActivity instance) {
    ReferralProgramActivityMembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIUserManager()));
    return instance;
  }

  @Override
  public void inject(SafetyScanFragment view) {
    injectSafetyScanFragment(view);
  }

  @CanIgnoreReturnValue
  private SafetyScanFragment injectSafetyScanFragment(SafetyScanFragment instance) {
    SafetyScanFragmentMembersInjector.injectMVehicleManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIVehicleManager()));
    SafetyScanFragmentMembersInjector.injectMCommonDao(instance, Preconditions.checkNotNullFromComponent(appComponent.getICommonDao()));
    SafetyScanFragmentMembersInjector.injectMUserManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIUserManager()));
    return instance;
  }

  @Override
  public void inject(SafetyCenterIssueDetailActivity view) {
    injectSafetyCenterIssueDetailActivity(view);
  }

  @CanIgnoreReturnValue
  private SafetyCenterIssueDetailActivity injectSafetyCenterIssueDetailActivity(SafetyCenterIssueDetailActivity instance) {
    SafetyCenterIssueDetailActivityMembersInjector.injectPresenter(instance, createSafetyIssueDetailPresenter());
    return instance;
  }

  @Override
  public void inject(IssuesHistoryActivity view) {
    injectIssuesHistoryActivity(view);
  }

  @CanIgnoreReturnValue
  private IssuesHistoryActivity injectIssuesHistoryActivity(IssuesHistoryActivity instance) {
    IssuesHistoryActivityMembersInjector.injectPresenter(instance, createIssuesHistoryPresenter());
    return instance;
  }

  @Override
  public void inject(MyOffersListActivity view) {
    injectMyOffersListActivity(view);
  }

  @CanIgnoreReturnValue
  private MyOffersListActivity injectMyOffersListActivity(MyOffersListActivity instance) {
    MyOffersListActivityMembersInjector.injectPresenter(instance, createMyOffersListPresenter());
    return instance;
  }

  @Override
  public void inject(InsuranceQuoteActivity view) {
    injectInsuranceQuoteActivity(view);
  }

  @CanIgnoreReturnValue
  private InsuranceQuoteActivity injectInsuranceQuoteActivity(InsuranceQuoteActivity instance) {
    InsuranceQuoteActivityMembersInjector.injectMUserManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIUserManager()));
    return instance;
  }

  @Override
  public void inject(RepairShopDetailActivity view) {
    injectRepairShopDetailActivity(view);
  }

  @CanIgnoreReturnValue
  private RepairShopDetailActivity injectRepairShopDetailActivity(RepairShopDetailActivity instance) {
    RepairShopDetailActivityMembersInjector.injectPresenter(instance, createRepairShopDetailPresenter());
    return instance;
  }

  @Override
  public void inject(RepairShopFavoriteActivity view) {
    injectRepairShopFavoriteActivity(view);
  }

  @CanIgnoreReturnValue
  private RepairShopFavoriteActivity injectRepairShopFavoriteActivity(RepairShopFavoriteActivity instance) {
    RepairShopFavoriteActivityMembersInjector.injectPresenter(instance, createRepairShopFavoritePresenter());
    return instance;
  }

  @Override
  public void inject(RepairShopSearchActivity view) {
    injectRepairShopSearchActivity(view);
  }

  @CanIgnoreReturnValue
  private RepairShopSearchActivity injectRepairShopSearchActivity(RepairShopSearchActivity instance) {
    RepairShopSearchActivityMembersInjector.injectPresenter(instance, createRepairShopSearchPresenter());
    return instance;
  }

  @Override
  public void inject(RepairShopSubmitActivity view) {
    injectRepairShopSubmitActivity(view);
  }

  @CanIgnoreReturnValue
  private RepairShopSubmitActivity injectRepairShopSubmitActivity(RepairShopSubmitActivity instance) {
    RepairShopSubmitActivityMembersInjector.injectPresenter(instance, createRepairShopSubmitPresenter());
    return instance;
  }

  @Override
  public void inject(SafetyCenterSearchCodeActivity view) {
    injectSafetyCenterSearchCodeActivity(view);
  }

  @CanIgnoreReturnValue
  private SafetyCenterSearchCodeActivity injectSafetyCenterSearchCodeActivity(SafetyCenterSearchCodeActivity instance) {
    SafetyCenterSearchCodeActivityMembersInjector.injectPresenter(instance, createSafetyCenterSearchCodePresenter());
    return instance;
  }

  @Override
  public void inject(SafetyCenterSettingActivity view) {
    injectSafetyCenterSettingActivity(view);
  }

  @CanIgnoreReturnValue
  private SafetyCenterSettingActivity injectSafetyCenterSettingActivity(SafetyCenterSettingActivity instance) {
    SafetyCenterSettingActivityMembersInjector.injectPresenter(instance, createSafetyCenterSettingPresenter());
    SafetyCenterSettingActivityMembersInjector.injectMSafetyDao(instance, Preconditions.checkNotNullFromComponent(appComponent.getISafetyDao()));
    SafetyCenterSettingActivityMembersInjector.injectMVehicleManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIVehicleManager()));
    return instance;
  }

  @Override
  public void inject(RedemptionCodeActivity view) {
    injectRedemptionCodeActivity(view);
  }

  @CanIgnoreReturnValue
  private RedemptionCodeActivity injectRedemptionCodeActivity(RedemptionCodeActivity instance) {
    RedemptionCodeActivityMembersInjector.injectMSubscriptionDao(instance, Preconditions.checkNotNullFromComponent(appComponent.getISubscriptionDao()));
    return instance;
  }

  @Override
  public void inject(SubscriptionActivity view) {
    injectSubscriptionActivity(view);
  }

  @CanIgnoreReturnValue
  private SubscriptionActivity injectSubscriptionActivity(SubscriptionActivity instance) {
    SubscriptionActivityMembersInjector.injectMSubscriptionDao(instance, Preconditions.checkNotNullFromComponent(appComponent.getISubscriptionDao()));
    SubscriptionActivityMembersInjector.injectMVehicleManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIVehicleManager()));
    return instance;
  }

  @Override
  public void inject(TimelineContainerFragment view) {
    injectTimelineContainerFragment(view);
  }

  @CanIgnoreReturnValue
  private TimelineContainerFragment injectTimelineContainerFragment(TimelineContainerFragment instance) {
    TimelineContainerFragment_MembersInjector.injectMVehicleManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIVehicleManager()));
    TimelineContainerFragment_MembersInjector.injectMSubscriptionDao(instance, Preconditions.checkNotNullFromComponent(appComponent.getISubscriptionDao()));
    TimelineContainerFragment_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIUserManager()));
    return instance;
  }

  @Override
  public void inject(TimelineFragment view) {
    injectTimelineFragment(view);
  }

  @CanIgnoreReturnValue
  private TimelineFragment injectTimelineFragment(TimelineFragment instance) {
    TimelineFragment_MembersInjector.injectMPresenter(instance, createTimelinePresenterImpl());
    return instance;
  }

  @Override
  public void inject(AddDeviceActivity view) {
    injectAddDeviceActivity(view);
  }

  @CanIgnoreReturnValue
  private AddDeviceActivity injectAddDeviceActivity(AddDeviceActivity instance) {
    AddDeviceActivityMembersInjector.injectMVehicleManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIVehicleManager()));
    return instance;
  }

  @Override
  public void inject(LastMaintenanceInfoSettingActivity view) {
    injectLastMaintenanceInfoSettingActivity(view);
  }

  @CanIgnoreReturnValue
  private LastMaintenanceInfoSettingActivity injectLastMaintenanceInfoSettingActivity(LastMaintenanceInfoSettingActivity instance) {
    LastMaintenanceInfoSettingActivityMembersInjector.injectMVehicleManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIVehicleManager()));
    LastMaintenanceInfoSettingActivityMembersInjector.injectMUserConfigManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIUserConfigManager()));
    return instance;
  }

  @Override
  public void inject(VehicleDriveModeActivity view) {
    injectVehicleDriveModeActivity(view);
  }

  @CanIgnoreReturnValue
  private VehicleDriveModeActivity injectVehicleDriveModeActivity(VehicleDriveModeActivity instance) {
    VehicleDriveModeActivityMembersInjector.injectMVehicleManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIVehicleManager()));
    return instance;
  }

  @Override
  public void inject(VehicleEditActivity view) {
    injectVehicleEditActivity(view);
  }

  @CanIgnoreReturnValue
  private VehicleEditActivity injectVehicleEditActivity(VehicleEditActivity instance) {
    VehicleEditActivityMembersInjector.injectMVehicleManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIVehicleManager()));
    VehicleEditActivityMembersInjector.injectMUserManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIUserManager()));
    return instance;
  }

  @Override
  public void inject(VehicleInfoEditActivity view) {
    injectVehicleInfoEditActivity(view);
  }

  @CanIgnoreReturnValue
  private VehicleInfoEditActivity injectVehicleInfoEditActivity(VehicleInfoEditActivity instance) {
    VehicleInfoEditActivityMembersInjector.injectMVehicleManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIVehicleManager()));
    VehicleInfoEditActivityMembersInjector.injectMTimelineDao(instance, Preconditions.checkNotNullFromComponent(appComponent.getITimelineDao()));
    VehicleInfoEditActivityMembersInjector.injectMCommonDao(instance, Preconditions.checkNotNullFromComponent(appComponent.getICommonDao()));
    VehicleInfoEditActivityMembersInjector.injectMCurrentVehicleProvider(instance, createCurrentVehicleProvider());
    VehicleInfoEditActivityMembersInjector.injectMUserConfigManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIUserConfigManager()));
    VehicleInfoEditActivityMembersInjector.injectPresenter(instance, createVehicleInfoEditPresenter());
    return instance;
  }

  @Override
  public void inject(VehicleServiceRemindSettingsActivity view) {
    injectVehicleServiceRemindSettingsActivity(view);
  }

  @CanIgnoreReturnValue
  private VehicleServiceRemindSettingsActivity injectVehicleServiceRemindSettingsActivity(VehicleServiceRemindSettingsActivity instance) {
    VehicleServiceRemindSettingsActivityMembersInjector.injectMVehicleManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIVehicleManager()));
    VehicleServiceRemindSettingsActivityMembersInjector.injectMDealershipManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIDealershipManager()));
    return instance;
  }

  @Override
  public void inject(VehicleServiceSettingActivity view) {
    injectVehicleServiceSettingActivity(view);
  }

  @CanIgnoreReturnValue
  private VehicleServiceSettingActivity injectVehicleServiceSettingActivity(VehicleServiceSettingActivity instance) {
    VehicleServiceSettingActivityMembersInjector.injectMVehicleManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIVehicleManager()));
    VehicleServiceSettingActivityMembersInjector.injectMUserManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIUserManager()));
    return instance;
  }

  @Override
  public void inject(VehicleServiceRecordListActivity view) {
    injectVehicleServiceRecordListActivity(view);
  }

  @CanIgnoreReturnValue
  private VehicleServiceRecordListActivity injectVehicleServiceRecordListActivity(VehicleServiceRecordListActivity instance) {
    VehicleServiceRecordListActivityMembersInjector.injectMVehicleManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIVehicleManager()));
    return instance;
  }

  @Override
  public void inject(VehicleServiceRecordDetailsActivity view) {
    injectVehicleServiceRecordDetailsActivity(view);
  }

  @CanIgnoreReturnValue
  private VehicleServiceRecordDetailsActivity injectVehicleServiceRecordDetailsActivity(VehicleServiceRecordDetailsActivity instance) {
    VehicleServiceRecordDetailsActivityMembersInjector.injectPresenter(instance, createServiceRecordDetailsPresenter());
    return instance;
  }

  @Override
  public void inject(VehicleServiceRemindersListActivity view) {
    injectVehicleServiceRemindersListActivity(view);
  }

  @CanIgnoreReturnValue
  private VehicleServiceRemindersListActivity injectVehicleServiceRemindersListActivity(VehicleServiceRemindersListActivity instance) {
    VehicleServiceRemindersListActivityMembersInjector.injectMVehicleManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIVehicleManager()));
    return instance;
  }

  @Override
  public void inject(ServiceRemindersDetailsActivity view) {
    injectServiceRemindersDetailsActivity(view);
  }

  @CanIgnoreReturnValue
  private ServiceRemindersDetailsActivity injectServiceRemindersDetailsActivity(ServiceRemindersDetailsActivity instance) {
    ServiceRemindersDetailsActivityMembersInjector.injectPresenter(instance, createDetailsPresenter());
    return instance;
  }

  @Override
  public void inject(ServiceTasksListActivity view) {
    injectServiceTasksListActivity(view);
  }

  @CanIgnoreReturnValue
  private ServiceTasksListActivity injectServiceTasksListActivity(ServiceTasksListActivity instance) {
    ServiceTasksListActivityMembersInjector.injectMVehicleManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIVehicleManager()));
    return instance;
  }

  @Override
  public void inject(ServiceTaskDetailsActivity view) {
    injectServiceTaskDetailsActivity(view);
  }

  @CanIgnoreReturnValue
  private ServiceTaskDetailsActivity injectServiceTaskDetailsActivity(ServiceTaskDetailsActivity instance) {
    ServiceTaskDetailsActivityMembersInjector.injectMVehicleManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIVehicleManager()));
    return instance;
  }

  public static final class Builder {
    private ViewModule zusViewModule;

    private PlaybackPresenterModule playbackPresenterModule;

    private ViewComponent viewComponent;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder zusViewModule(ViewModule zusViewModule) {
      this.zusViewModule = Preconditions.checkNotNull(zusViewModule);
      return this;
    }

    public Builder playbackPresenterModule(PlaybackPresenterModule playbackPresenterModule) {
      this.playbackPresenterModule = Preconditions.checkNotNull(playbackPresenterModule);
      return this;
    }

    public Builder viewComponent(ViewComponent viewComponent) {
      this.viewComponent = Preconditions.checkNotNull(viewComponent);
      return this;
    }

    public Builder zusComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The view module, the view component and the app component must be set; a missing one
     * throws IllegalStateException naming its class.
     */
    public ZusComponent build() {
      Preconditions.checkBuilderRequirement(zusViewModule, ViewModule.class);
      if (playbackPresenterModule == null) {
        this.playbackPresenterModule = new PlaybackPresenterModule();
      }
      Preconditions.checkBuilderRequirement(viewComponent, ViewComponent.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerZusViewComponent(zusViewModule, playbackPresenterModule, viewComponent,
          appComponent);
    }
  }
}
