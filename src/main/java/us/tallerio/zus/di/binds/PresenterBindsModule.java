/*
 * Maps presentation-layer contract types to their presenter classes, so a screen can depend on a
 * contract interface and receive the concrete presenter from Dagger. Each abstract @Binds method
 * adds one key, its return type, and resolves it by delegating to the binding for its parameter
 * type. Dagger never calls these methods and never instantiates this abstract class. Most keys are
 * interfaces nested inside a Contract type and a few are top-level interfaces, so the exact type
 * an injection site names must match a return type here. No method carries a scope, so instance
 * sharing follows each presenter class.
 */
package us.tallerio.zus.di.binds;

import dagger.Binds;
import dagger.Module;

import us.tallerio.zus.app.sos.activity.insurance.AutoInsuranceContract;
import us.tallerio.zus.app.sos.activity.insurance.AutoInsurancePresenter;
import us.tallerio.zus.app.sos.activity.profile.RSAProfileContract;
import us.tallerio.zus.app.sos.activity.profile.RsaProfilePresenter;
import us.tallerio.zus.app.sos.fragment.sos.SafetyCenterMainContract;
import us.tallerio.zus.app.sos.fragment.sos.SafetyCenterMainPresenter;
import us.tallerio.zus.app.ui.activity.invite.PremiumInviteContract;
import us.tallerio.zus.app.ui.activity.invite.PremiumInvitePresenter;
import us.tallerio.zus.app.ui.presenter.IProfileSettingPresenter;
import us.tallerio.zus.app.ui.presenter.ProfileSettingPresenter;
import us.tallerio.zus.app.ui.user.profile.UserProfileContract;
import us.tallerio.zus.app.ui.user.profile.UserProfilePresenter;
import us.tallerio.zus.bucks.activity.account.BucksAccountContract;
import us.tallerio.zus.bucks.activity.account.BucksAccountPresenter;
import us.tallerio.zus.bucks.activity.orders.BucksOrdersContract;
import us.tallerio.zus.bucks.activity.orders.BucksOrdersPresenter;
import us.tallerio.zus.bucks.activity.settings.BucksSettingContract;
import us.tallerio.zus.bucks.activity.settings.BucksSettingPresenter;
import us.tallerio.zus.bucks.activity.withdraw.BucksWithdrawContract;
import us.tallerio.zus.bucks.activity.withdraw.BucksWithdrawPresenter;
import us.tallerio.zus.bucks.fragment.main.BucksMainContract;
import us.tallerio.zus.bucks.fragment.main.BucksMainPresenter;
import us.tallerio.zus.cam.ota.presenter.FirmwareDownloader;
import us.tallerio.zus.cam.ota.presenter.FirmwarePresenter;
import us.tallerio.zus.cam.ui.activity.backupcamera.BackupCameraContract;
import us.tallerio.zus.cam.ui.activity.backupcamera.BackupCameraPresenter;
import us.tallerio.zus.cam.ui.activity.calibrate.BackupCameraCalibrateContract;
import us.tallerio.zus.cam.ui.activity.calibrate.BackupCameraCalibratePresenter;
import us.tallerio.zus.galnedex.ui.activity.parkingdeviceselection.ParkingDeviceSelectionContract;
import us.tallerio.zus.galnedex.ui.activity.parkingdeviceselection.ParkingDeviceSelectionPresenter;
import us.tallerio.zus.galnedex.ui.fragment.ar.GalneDexArContract;
import us.tallerio.zus.galnedex.ui.fragment.ar.GalneDexArPresenter;
import us.tallerio.zus.galnedex.ui.fragment.container.GalneDexContainerContract;
import us.tallerio.zus.galnedex.ui.fragment.container.GalneDexContainerPresenter;
import us.tallerio.zus.dashboard.main.selectdata.DashboardDataSelectContract;
import us.tallerio.zus.dashboard.main.selectdata.DashboardDataSelectPresenter;
import us.tallerio.zus.dashboard.pro.ui.fragment.obddashboard.ObdDashboardContract;
import us.tallerio.zus.dashboard.pro.ui.fragment.obddashboard.ObdDashboardPresenter;
import us.tallerio.zus.dashboard.pro.ui.fragment.prodashboard.ProDashboardContract;
import us.tallerio.zus.dashboard.pro.ui.fragment.prodashboard.ProDashboardPresenterImpl;
import us.tallerio.zus.dashboard.pro.ui.presenter.CustomizableDashboardPresenter;
import us.tallerio.zus.dashboard.pro.ui.presenter.CustomizableDashboardPresenter2;
import us.tallerio.zus.dashboard.pro.ui.presenter.EzzySaverPresenter;
import us.tallerio.zus.dashboard.pro.ui.presenter.PresenterLifecycle;
import us.tallerio.zus.dashboard.tpms.presentation.ui.settings.TireSensorSettingContract;
import us.tallerio.zus.dashboard.tpms.presentation.ui.settings.TireSensorSettingPresenter;
import us.tallerio.zus.dashboard.tpms.sensor.STSMToolContract;
import us.tallerio.zus.dashboard.tpms.sensor.TpmsSensorPresenter;
import us.tallerio.zus.dashboard.voltage.activity.history.VoltageHistoryContract;
import us.tallerio.zus.dashboard.voltage.activity.history.VoltageHistoryPresenter;
import us.tallerio.zus.dashboard.voltage.activity.setting.VoltageSettingContract;
import us.tallerio.zus.dashboard.voltage.activity.setting.VoltageSettingPresenter;
import us.tallerio.zus.dcam.ui.activity.dclist.DCListContract;
import us.tallerio.zus.dcam.ui.activity.dclist.DCListPresenter;
import us.tallerio.zus.dcam.ui.setting.presenter.DcamSettingContract;
import us.tallerio.zus.dcam.ui.setting.presenter.DcamSettingPresenter;
import us.tallerio.zus.familyshare.ui.FamilyShareContract;
import us.tallerio.zus.familyshare.ui.FamilySharePresenter;
import us.tallerio.zus.history.tpms.fragment.history.TpmsHistoryContract;
import us.tallerio.zus.history.tpms.fragment.history.TpmsHistoryPresenter;
import us.tallerio.zus.history.tpms.fragment.trend.TpmsHistoryTrendContract;
import us.tallerio.zus.history.tpms.fragment.trend.TpmsHistoryTrendPresenter;
import us.tallerio.zus.mileage.ui.activity.drivingscore.DrivingScoreContract;
import us.tallerio.zus.mileage.ui.activity.drivingscore.DrivingScorePresenter;
import us.tallerio.zus.mileage.ui.activity.mileagesubscription.MileageSubscriptionContract;
import us.tallerio.zus.mileage.ui.activity.mileagesubscription.MileageSubscriptionPresenter;
import us.tallerio.zus.mileage.ui.activity.selectlocation.SelectLocationContract;
import us.tallerio.zus.mileage.ui.activity.selectlocation.SelectLocationPresenterImpl;
import us.tallerio.zus.mileage.ui.fragment.yearlyshare.MileageYearlyShareContract;
import us.tallerio.zus.mileage.ui.fragment.yearlyshare.MileageYearlySharePresenter;
import us.tallerio.zus.mileage.ui.presenter.AllMonthReportPresenter;
import us.tallerio.zus.mileage.ui.presenter.CostsReportPresenter;
import us.tallerio.zus.mileage.ui.presenter.MileageDetailPresenter;
import us.tallerio.zus.mileage.ui.presenter.MileageDetailPresenterImpl;
import us.tallerio.zus.mileage.ui.presenter.MileageListPresenter;
import us.tallerio.zus.mileage.ui.presenter.MileageMainPresenter;
import us.tallerio.zus.mileage.ui.presenter.MileageReportActions;
import us.tallerio.zus.mileage.ui.presenter.MileageReportPresenter;
import us.tallerio.zus.mine.ui.presenter.AddWalletContract;
import us.tallerio.zus.mine.ui.presenter.AddWalletPresenter;
import us.tallerio.zus.mine.ui.presenter.MiningBalanceContract;
import us.tallerio.zus.mine.ui.presenter.MiningBalancePresenter;
import us.tallerio.zus.mine.ui.presenter.MiningIncomePresenter;
import us.tallerio.zus.mine.ui.presenter.MiningIncomePresenterContract;
import us.tallerio.zus.mine.ui.presenter.MiningPresenter;
import us.tallerio.zus.mine.ui.presenter.MiningSelectionPresenterContract;
import us.tallerio.zus.mine.ui.presenter.StatementContract;
import us.tallerio.zus.mine.ui.presenter.WalletEditAddressContract;
import us.tallerio.zus.mine.ui.presenter.WalletEditAddressPresenter;
import us.tallerio.zus.mine.ui.presenter.WalletEditNameContract;
import us.tallerio.zus.mine.ui.presenter.WalletEditNamePresenter;
import us.tallerio.zus.mine.ui.presenter.WalletManagementContract;
import us.tallerio.zus.mine.ui.presenter.WalletManagementPresenter;
import us.tallerio.zus.mine.ui.presenter.WithdrawalContract;
import us.tallerio.zus.mine.ui.presenter.WithdrawalPresenter;
import us.tallerio.zus.mine.ui.presenter.WithdrawalStatementPresenter;
import us.tallerio.zus.product.activity.address.ShippingAddressContract;
import us.tallerio.zus.product.activity.address.ShippingAddressPresenter;
import us.tallerio.zus.product.activity.checkout.ProductCheckoutContract;
import us.tallerio.zus.product.activity.checkout.ProductCheckoutPresenter;
import us.tallerio.zus.safety.ui.activity.issuedetail.SafetyCenterIssueDetailContract;
import us.tallerio.zus.safety.ui.activity.issuedetail.SafetyIssueDetailPresenter;
import us.tallerio.zus.safety.ui.activity.issueshistory.IssuesHistoryContract;
import us.tallerio.zus.safety.ui.activity.issueshistory.IssuesHistoryPresenter;
import us.tallerio.zus.safety.ui.activity.offer.MyOffersListContract;
import us.tallerio.zus.safety.ui.activity.offer.MyOffersListPresenter;
import us.tallerio.zus.safety.ui.activity.repairshopdetail.RepairShopDetailContract;
import us.tallerio.zus.safety.ui.activity.repairshopdetail.RepairShopDetailPresenter;
import us.tallerio.zus.safety.ui.activity.repairshopfavorite.RepairShopFavoriteContract;
import us.tallerio.zus.safety.ui.activity.repairshopfavorite.RepairShopFavoritePresenter;
import us.tallerio.zus.safety.ui.activity.repairshopsearch.RepairShopSearchContract;
import us.tallerio.zus.safety.ui.activity.repairshopsearch.RepairShopSearchPresenter;
import us.tallerio.zus.safety.ui.activity.repairshopsubmit.RepairShopSubmitContract;
import us.tallerio.zus.safety.ui.activity.repairshopsubmit.RepairShopSubmitPresenter;
import us.tallerio.zus.safety.ui.activity.searchcode.SafetyCenterSearchCodeContract;
import us.tallerio.zus.safety.ui.activity.searchcode.SafetyCenterSearchCodePresenter;
import us.tallerio.zus.safety.ui.activity.setting.SafetyCenterSettingContract;
import us.tallerio.zus.safety.ui.activity.setting.SafetyCenterSettingPresenter;
import us.tallerio.zus.timeline.ui.presenter.TimelinePresenter;
import us.tallerio.zus.timeline.ui.presenter.TimelinePresenterImpl;
import us.tallerio.zus.vehiclemanagement.contract.VehicleInfoEditContract;
import us.tallerio.zus.vehiclemanagement.contract.VehicleInfoEditPresenter;
import us.tallerio.zus.vehiclemanagement.service.record.details.ServiceRecordDetailsContract;
import us.tallerio.zus.vehiclemanagement.service.record.details.ServiceRecordDetailsPresenter;
import us.tallerio.zus.vehiclemanagement.service.reminder.details.DetailsPresenter;
import us.tallerio.zus.vehiclemanagement.service.reminder.details.ServiceRemindersDetailsContract;

/**
 * Every return type must be distinct within the component that installs this module, and no other
 * installed module may bind the same key. A second binding for TimelinePresenter, for example,
 * fails at compile time as a duplicate binding.
 */
@Module
public abstract class PresenterBindsModule {

    /**
     * An injection site asking for IProfileSettingPresenter receives a ProfileSettingPresenter.
     * Requesting ProfileSettingPresenter directly also resolves, but it bypasses this binding and
     * ties the caller to the concrete class.
     */
    @Binds
    abstract IProfileSettingPresenter bindAppPresenter(ProfileSettingPresenter presenter);

    @Binds
    abstract TimelinePresenter bindTimelinePresenter(TimelinePresenterImpl presenter);

    /**
     * Here the key is the top-level WalletEditAddressContract itself rather than a nested
     * Presenter type. The same holds for the wallet, withdrawal, statement, AddWallet and mining
     * bindings in this module.
     */
    @Binds
    abstract WalletEditAddressContract bindWalletEditAddressPresenter(WalletEditAddressPresenter walletEditAddressPresenterImpl);

    @Binds
    abstract WalletEditNameContract bindWalletEditNamePresenter(WalletEditNamePresenter walletEditNamePresenterImpl);

    @Binds
    abstract WalletManagementContract bindWalletManagementPresenter(WalletManagementPresenter walletManagementPresenterImpl);

    @Binds
    abstract WithdrawalContract bindWithdrawalPresenter(WithdrawalPresenter withdrawalPresenterImpl);

    /**
     * Dagger checks at compile time that WithdrawalStatementPresenter is assignable to
     * StatementContract. If the class stops implementing it, the build fails here rather than at
     * runtime.
     */
    @Binds
    abstract StatementContract bindWithdrawalStatementPresenter(WithdrawalStatementPresenter withdrawalStatementPresenterImpl);

    /**
     * The key is the nested IssuesHistoryContract.Presenter, so a field or constructor parameter
     * typed as the outer IssuesHistoryContract is not satisfied by this binding.
     */
    @Binds
    abstract IssuesHistoryContract.Presenter bindIssuesHistoryPresenter(IssuesHistoryPresenter presenter);

    /**
     * Some contracts give their nested presenter interface a longer name, such as
     * MileageSubscriptionContractPresenter here, and callers must request that exact nested type.
     */
    @Binds
    abstract MileageSubscriptionContract.MileageSubscriptionContractPresenter bindMileageSubscriptionPresenter(MileageSubscriptionPresenter presenter);

    @Binds
    abstract MileageYearlyShareContract.Presenter bindMileageYearlySharePresenter(MileageYearlySharePresenter presenter);

    @Binds
    abstract MyOffersListContract.Presenter bindMyOffersListPresenter(MyOffersListPresenter presenter);

    @Binds
    abstract ObdDashboardContract.Presenter bindObdDashboardPresenter(ObdDashboardPresenter presenter);

    @Binds
    abstract ParkingDeviceSelectionContract.ParkingDeviceSelectionContractPresenter bindParkingDeviceSelectionPresenter(ParkingDeviceSelectionPresenter presenter);

    @Binds
    abstract PremiumInviteContract.PremiumInviteContractPresenter bindPremiumInvitePresenter(PremiumInvitePresenter premiumInvitePresenter);

    /**
     * ProDashboardPresenterImpl is the only implementation this module offers for
     * ProDashboardContract.Presenter. Changing the parameter type here switches every injection
     * site of that interface at once.
     */
    @Binds
    abstract ProDashboardContract.Presenter bindProDashboardPresenter(ProDashboardPresenterImpl proDashboardPresenter);

    /**
     * ProductCheckoutContract.Presenter and ShippingAddressContract.Presenter further down share
     * the simple name Presenter but are separate keys, because Dagger keys on the fully qualified
     * nested type.
     */
    @Binds
    abstract ProductCheckoutContract.Presenter bindProductCheckoutPresenter(ProductCheckoutPresenter presenter);

    @Binds
    abstract RSAProfileContract.Presenter bindRsaProfilePresenter(RsaProfilePresenter rsaProfilePresenter);

    /**
     * The nested key for RepairShopDetailContract is PresenterContract, which is the type a repair
     * shop detail screen must request to receive a RepairShopDetailPresenter.
     */
    @Binds
    abstract RepairShopDetailContract.PresenterContract bindRepairShopDetailPresenter(RepairShopDetailPresenter presenter);

    @Binds
    abstract RepairShopFavoriteContract.Presenter bindRepairShopFavoritePresenter(RepairShopFavoritePresenter presenter);

    @Binds
    abstract RepairShopSearchContract.Presenter bindRepairShopSearchPresenter(RepairShopSearchPresenter presenter);

    @Binds
    abstract RepairShopSubmitContract.Presenter bindRepairShopSubmitPresenter(RepairShopSubmitPresenter presenter);

    @Binds
    abstract SafetyCenterMainContract.Presenter bindSafetyCenterMainPresenter(SafetyCenterMainPresenter presenter);

    /**
     * The contract and implementation names differ: a request for STSMToolContract.Presenter is
     * answered with a TpmsSensorPresenter instance.
     */
    @Binds
    abstract STSMToolContract.Presenter bindStsmToolPresenter(TpmsSensorPresenter presenterImpl);

    @Binds
    abstract SafetyCenterIssueDetailContract.Presenter bindSafetyCenterIssueDetailPresenter(SafetyIssueDetailPresenter presenter);

    @Binds
    abstract SafetyCenterSearchCodeContract.SearchCodeContractPresenter bindSafetyCenterSearchCodePresenter(SafetyCenterSearchCodePresenter presenter);

    @Binds
    abstract SafetyCenterSettingContract.Presenter bindSafetyCenterSettingPresenter(SafetyCenterSettingPresenter presenter);

    @Binds
    abstract AutoInsuranceContract.Presenter bindAutoInsurancePresenter(AutoInsurancePresenter presenter);

    @Binds
    abstract SelectLocationContract.SelectLocationPresenter bindSelectLocationPresenter(SelectLocationPresenterImpl presenter);

    /**
     * BackupCameraContract.Presenter and BackupCameraCalibrateContract.Presenter below are
     * distinct keys bound to different classes, so the camera screen and the calibration screen
     * never receive each other's presenter.
     */
    @Binds
    abstract BackupCameraContract.Presenter bindBackupCameraPresenter(BackupCameraPresenter presenterImpl);

    /**
     * ServiceRecordDetailsContract nests an interface with the same simple name as the imported
     * ServiceRecordDetailsPresenter class. The qualified return type keeps the key distinct from
     * the implementation class.
     */
    @Binds
    abstract ServiceRecordDetailsContract.ServiceRecordDetailsPresenter bindServiceRecordDetailsPresenter(ServiceRecordDetailsPresenter presenter);

    /**
     * Each of the five Bucks screens binds its own nested Presenter key. BucksAccountPresenter,
     * BucksMainPresenter, BucksOrdersPresenter, BucksSettingPresenter and BucksWithdrawPresenter
     * therefore never stand in for one another.
     */
    @Binds
    abstract BucksAccountContract.Presenter bindBucksAccountPresenter(BucksAccountPresenter presenterImpl);

    /**
     * A request for ServiceRemindersDetailsContract.Presenter yields a DetailsPresenter from the
     * service reminder details package.
     */
    @Binds
    abstract ServiceRemindersDetailsContract.Presenter bindServiceRemindersDetailsPresenter(DetailsPresenter presenter);

    @Binds
    abstract BucksMainContract.Presenter bindBucksMainPresenter(BucksMainPresenter presenterImpl);

    @Binds
    abstract ShippingAddressContract.Presenter bindShippingAddressPresenter(ShippingAddressPresenter shippingAddressPresenter);

    @Binds
    abstract BucksOrdersContract.Presenter bindBucksOrdersPresenter(BucksOrdersPresenter presenterImpl);

    /**
     * Views depend on TireSensorSettingContract.TireSensorSettingPresenter. In this module
     * TireSensorSettingPresenter appears only as the implementation.
     */
    @Binds
    abstract TireSensorSettingContract.TireSensorSettingPresenter bindTireSensorSettingPresenter(TireSensorSettingPresenter presenterImpl);

    @Binds
    abstract BucksSettingContract.Presenter bindBucksSettingPresenter(BucksSettingPresenter presenterImpl);

    @Binds
    abstract TpmsHistoryContract.Presenter bindTpmsHistoryPresenter(TpmsHistoryPresenter presenter);

    @Binds
    abstract BucksWithdrawContract.Presenter bindBucksWithdrawPresenter(BucksWithdrawPresenter presenterImpl);

    /**
     * TpmsHistoryTrendContract names its nested key TrendPresenter, and that is the type the trend
     * screen must inject.
     */
    @Binds
    abstract TpmsHistoryTrendContract.TrendPresenter bindTpmsHistoryTrendPresenter(TpmsHistoryTrendPresenter presenter);

    /**
     * As with the service record binding, the nested GalneDexArPresenter key and the
     * GalneDexArPresenter class share a simple name but are different types.
     */
    @Binds
    abstract GalneDexArContract.GalneDexArPresenter bindGalneDexArPresenter(GalneDexArPresenter presenterImpl);

    /**
     * The key is the nested ProfilePresenter interface, answered by UserProfilePresenter.
     */
    @Binds
    abstract UserProfileContract.ProfilePresenter bindUserProfilePresenter(UserProfilePresenter presenter);

    @Binds
    abstract GalneDexContainerContract.Presenter bindGalneDexContainerPresenter(GalneDexContainerPresenter presenter);

    /**
     * VehicleInfoEditContract.VehicleInfoEditPresenter is the nested interface and
     * VehicleInfoEditPresenter is the imported class, so an injection site must write the
     * qualified nested form to get this binding.
     */
    @Binds
    abstract VehicleInfoEditContract.VehicleInfoEditPresenter bindVehicleInfoEditPresenter(VehicleInfoEditPresenter presenter);

    @Binds
    abstract DCListContract.Presenter bindDcListPresenter(DCListPresenter dcListPresenter);

    /**
     * The same nested-name pattern applies here: a request for
     * VoltageHistoryContract.VoltageHistoryPresenter receives the imported VoltageHistoryPresenter
     * class.
     */
    @Binds
    abstract VoltageHistoryContract.VoltageHistoryPresenter bindVoltageHistoryPresenter(VoltageHistoryPresenter presenter);

    @Binds
    abstract DashboardDataSelectContract.Presenter bindDashboardDataSelectPresenter(DashboardDataSelectPresenter presenter);

    @Binds
    abstract VoltageSettingContract.Presenter bindVoltageSettingPresenter(VoltageSettingPresenter presenter);

    @Binds
    abstract DrivingScoreContract.Presenter bindDrivingScorePresenter(DrivingScorePresenter drivingScorePresenter);

    @Binds
    abstract FamilyShareContract.Presenter bindFamilySharePresenter(FamilySharePresenter familySharePresenter);

    @Binds
    abstract AddWalletContract bindAddWalletPresenter(AddWalletPresenter addWalletPresenterImpl);

    /**
     * The MileageReportPresenter key resolves only to AllMonthReportPresenter.
     * CostsReportPresenter is reachable through MileageReportActions instead, since each key can
     * carry one binding.
     */
    @Binds
    abstract MileageReportPresenter bindAllMonthReportPresenter(AllMonthReportPresenter AllMonthReportPresenter);

    @Binds
    abstract BackupCameraCalibrateContract.Presenter bindBackupCameraCalibratePresenter(BackupCameraCalibratePresenter presenterImpl);

    /**
     * Requests for MileageReportActions receive a CostsReportPresenter, independent of the
     * MileageReportPresenter binding above.
     */
    @Binds
    abstract MileageReportActions bindCostsReportPresenter(CostsReportPresenter CostsReportPresenter);

    /**
     * The binding runs in one direction: injecting CustomizableDashboardPresenter2 yields a
     * CustomizableDashboardPresenter. Code typed against CustomizableDashboardPresenter gets that
     * class directly, without this binding.
     */
    @Binds
    abstract CustomizableDashboardPresenter2 bindCustomizableDashboardPresenter(CustomizableDashboardPresenter customizableDashboardPresenter);

    @Binds
    abstract DcamSettingContract bindDcamSettingPresenter(DcamSettingPresenter presenter);

    /**
     * A request for FirmwareDownloader is met by FirmwarePresenter, so any class that injects
     * FirmwareDownloader follows whatever instance policy FirmwarePresenter declares.
     */
    @Binds
    abstract FirmwareDownloader bindCamOtaPresenter(FirmwarePresenter presenterImpl);

    /**
     * PresenterLifecycle has exactly one binding in this module, to EzzySaverPresenter, so every
     * injection of PresenterLifecycle through a component that installs this module gets that
     * class.
     */
    @Binds
    abstract PresenterLifecycle bindEzzySaverPresenter(EzzySaverPresenter ezzySaverPresenter);

    /**
     * MileageDetailPresenter is a top-level key answered by MileageDetailPresenterImpl. An
     * injection site typed as the Impl class gets it without going through this binding.
     */
    @Binds
    abstract MileageDetailPresenter bindMileageDetailPresenter(MileageDetailPresenterImpl mileageDetailPresenter);

    /**
     * The implementation is MileageMainPresenter, so a screen asking for MileageListPresenter
     * receives that class.
     */
    @Binds
    abstract MileageListPresenter bindMileageListPresenter(MileageMainPresenter mileageListPresenter);

    @Binds
    abstract MiningBalanceContract bindMiningBalancePresenter(MiningBalancePresenter balancePresenterImpl);

    @Binds
    abstract MiningIncomePresenterContract bindMiningIncomePresenter(MiningIncomePresenter miningIncome);

    /**
     * MiningSelectionPresenterContract is served by MiningPresenter, whose name lacks the
     * selection stem, so search for the contract type rather than the class name to find where it
     * is injected.
     */
    @Binds
    abstract MiningSelectionPresenterContract bindMiningPresenter(MiningPresenter miningPresenterImpl);
}
