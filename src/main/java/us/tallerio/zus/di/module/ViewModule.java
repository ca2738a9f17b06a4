/*
 * Exposes one view object under each of many view and contract interfaces, so presenters can
 * depend on an interface instead of a concrete class. The module keeps a single ZusView reference,
 * and every provider method returns that same object cast to the requested type. The factory
 * classes in this package call these methods and reject null results. Only the interfaces the held
 * view really implements can be resolved: asking for any other throws ClassCastException when the
 * binding is used, not when the graph is built.
 */
package us.tallerio.zus.di.module;

import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.Provides;

import us.tallerio.zus.app.sos.activity.insurance.AutoInsuranceContract;
import us.tallerio.zus.app.sos.activity.profile.RSAProfileContract;
import us.tallerio.zus.app.sos.fragment.sos.SafetyCenterMainContract;
import us.tallerio.zus.app.ui.activity.invite.PremiumInviteContract;
import us.tallerio.zus.app.ui.user.profile.UserProfileContract;
import us.tallerio.zus.app.ui.view.IProfileSettingView;
import us.tallerio.zus.base.ZusView;
import us.tallerio.zus.bucks.activity.account.BucksAccountContract;
import us.tallerio.zus.bucks.activity.orders.BucksOrdersContract;
import us.tallerio.zus.bucks.activity.settings.BucksSettingContract;
import us.tallerio.zus.bucks.activity.withdraw.BucksWithdrawContract;
import us.tallerio.zus.bucks.fragment.main.BucksMainContract;
import us.tallerio.zus.cam.ota.view.IFirmwareView;
import us.tallerio.zus.cam.ota.view.IPrepareView;
import us.tallerio.zus.cam.ota.view.ISendFirmwareView;
import us.tallerio.zus.cam.ui.activity.backupcamera.BackupCameraContract;
import us.tallerio.zus.cam.ui.activity.calibrate.BackupCameraCalibrateContract;
import us.tallerio.zus.galnedex.ui.activity.parkingdeviceselection.ParkingDeviceSelectionContract;
import us.tallerio.zus.galnedex.ui.fragment.ar.GalneDexArContract;
import us.tallerio.zus.galnedex.ui.fragment.container.GalneDexContainerContract;
import us.tallerio.zus.dashboard.main.selectdata.DashboardDataSelectContract;
import us.tallerio.zus.dashboard.main.view.IDashboardContainerView;
import us.tallerio.zus.dashboard.main.view.IDashboardView;
import us.tallerio.zus.dashboard.pro.ui.fragment.prodashboard.ProDashboardContract;
import us.tallerio.zus.dashboard.pro.ui.view.ICustomizableDashBoardView;
import us.tallerio.zus.dashboard.pro.ui.view.IEzzySaverView;
import us.tallerio.zus.dashboard.tpms.presentation.ui.settings.TireSensorSettingContract;
import us.tallerio.zus.dashboard.tpms.sensor.STSMToolContract;
import us.tallerio.zus.dashboard.voltage.activity.history.VoltageHistoryContract;
import us.tallerio.zus.dashboard.voltage.activity.setting.VoltageSettingContract;
import us.tallerio.zus.dcam.ui.activity.dclist.DCListContract;
import us.tallerio.zus.dcam.ui.setting.view.IDcamSettingView;
import us.tallerio.zus.dcam.ui.view.IDCPlayBackView;
import us.tallerio.zus.familyshare.ui.FamilyShareContract;
import us.tallerio.zus.history.tpms.fragment.history.TpmsHistoryContract;
import us.tallerio.zus.history.tpms.fragment.trend.TpmsHistoryTrendContract;
import us.tallerio.zus.history.tpmsv2.presentation.ui.view.ITpmsHistoryViewV2;
import us.tallerio.zus.mileage.ui.activity.drivingscore.DrivingScoreContract;
import us.tallerio.zus.mileage.ui.activity.mileagesubscription.MileageSubscriptionContract;
import us.tallerio.zus.mileage.ui.activity.selectlocation.SelectLocationContract;
import us.tallerio.zus.mileage.ui.fragment.yearlyshare.MileageYearlyShareContract;
import us.tallerio.zus.mileage.ui.view.IAllMonthReportView;
import us.tallerio.zus.mileage.ui.view.ICostsReportView;
import us.tallerio.zus.mileage.ui.view.IMileageDetailView;
import us.tallerio.zus.mileage.ui.view.IMileageMainView;
import us.tallerio.zus.mine.ui.view.IAddWalletView;
import us.tallerio.zus.mine.ui.view.IMiningBalanceView;
import us.tallerio.zus.mine.ui.view.IMiningIncomeView;
import us.tallerio.zus.mine.ui.view.IMiningView;
import us.tallerio.zus.mine.ui.view.IWalletEditAddressView;
import us.tallerio.zus.mine.ui.view.IWalletEditNameView;
import us.tallerio.zus.mine.ui.view.IWalletManagementView;
import us.tallerio.zus.mine.ui.view.IWithdrawalStatementView;
import us.tallerio.zus.mine.ui.view.IWithdrawalView;
import us.tallerio.zus.product.activity.address.ShippingAddressContract;
import us.tallerio.zus.product.activity.checkout.ProductCheckoutContract;
import us.tallerio.zus.safety.ui.activity.issuedetail.SafetyCenterIssueDetailContract;
import us.tallerio.zus.safety.ui.activity.issueshistory.IssuesHistoryContract;
import us.tallerio.zus.safety.ui.activity.offer.MyOffersListContract;
import us.tallerio.zus.safety.ui.activity.repairshopdetail.RepairShopDetailContract;
import us.tallerio.zus.safety.ui.activity.repairshopfavorite.RepairShopFavoriteContract;
import us.tallerio.zus.safety.ui.activity.repairshopsearch.RepairShopSearchContract;
import us.tallerio.zus.safety.ui.activity.repairshopsubmit.RepairShopSubmitContract;
import us.tallerio.zus.safety.ui.activity.searchcode.SafetyCenterSearchCodeContract;
import us.tallerio.zus.safety.ui.activity.setting.SafetyCenterSettingContract;
import us.tallerio.zus.safety.ui.view.ISafetyIssueSubmitView;
import us.tallerio.zus.timeline.ui.view.ITimelineView;
import us.tallerio.zus.vehiclemanagement.contract.VehicleInfoEditContract;
import us.tallerio.zus.vehiclemanagement.service.record.details.ServiceRecordDetailsContract;
import us.tallerio.zus.vehiclemanagement.service.reminder.details.ServiceRemindersDetailsContract;

@dagger.Module
public class ViewModule {
    /**
     * The object every provider below returns. Because the field is final, all bindings from one
     * module instance point at the same object for the module's whole life.
     */
    protected final ZusView<?> view;

    /**
     * There is no null check here. A null view makes every cast below return null, and the
     * factories then throw NullPointerException through checkNotNullFromProvides.
     */
    public ViewModule(ZusView<?> view) {
        this.view = view;
    }

    /**
     * Java accepts this cast at compile time because the target is an interface, whatever ZusView
     * is. A view lacking IMiningBalanceView therefore fails only at run time, with
     * ClassCastException.
     */
    @Provides
    IMiningBalanceView provideMiningBalanceView() {
        return (IMiningBalanceView) view;
    }

    @Provides
    IMiningIncomeView provideMiningIncomeView() {
        return (IMiningIncomeView) view;
    }

    /**
     * If the held view implements only IMiningView, this succeeds while the two mining providers
     * above throw. One module class can serve many view types, but each instance resolves only its
     * own subset.
     */
    @Provides
    IMiningView provideMiningView() {
        return (IMiningView) view;
    }

    @Provides
    IPrepareView providePrepareView() {
        return (IPrepareView) view;
    }

    @Provides
    IProfileSettingView provideProfileSettingView() {
        return (IProfileSettingView) view;
    }

    @Provides
    ISafetyIssueSubmitView provideSafetyIssueSubmitView() {
        return (ISafetyIssueSubmitView) view;
    }

    @Provides
    ISendFirmwareView provideSendFirmwareView() {
        return (ISendFirmwareView) view;
    }

    /**
     * Unscoped: each consumer of ITimelineView triggers a separate call. All consumers still
     * receive the same object, because the call only re-reads the final field.
     */
    @Provides
    ITimelineView provideTimelineView() {
        return (ITimelineView) view;
    }

    @Provides
    ITpmsHistoryViewV2 provideTpmsHistoryViewV2() {
        return (ITpmsHistoryViewV2) view;
    }

    @Provides
    IWalletEditAddressView provideWalletEditAddressView() {
        return (IWalletEditAddressView) view;
    }

    @Provides
    IWalletEditNameView provideWalletEditNameView() {
        return (IWalletEditNameView) view;
    }

    @Provides
    IWalletManagementView provideWalletManagementView() {
        return (IWalletManagementView) view;
    }

    @Provides
    IWithdrawalStatementView provideWithdrawalStatementView() {
        return (IWithdrawalStatementView) view;
    }

    @Provides
    IWithdrawalView provideWithdrawalView() {
        return (IWithdrawalView) view;
    }

    /**
     * The binding key is the nested IssuesHistoryContract.View type. It stays distinct from every
     * other contract's View interface even though they share a simple name.
     */
    @Provides
    IssuesHistoryContract.View provideIssuesHistoryView() {
        return (IssuesHistoryContract.View) view;
    }

    /**
     * This is the one provider with no cast. ZusView<?> is returned as LifecycleProvider<?>
     * directly, which compiles only because ZusView is a LifecycleProvider subtype. This binding
     * therefore never throws ClassCastException.
     */
    @Provides
    LifecycleProvider<?> provideLifecycleProvider() {
        return view;
    }

    @Provides
    MileageSubscriptionContract.View provideMileageSubscriptionView() {
        return (MileageSubscriptionContract.View) view;
    }

    @Provides
    MileageYearlyShareContract.View provideMileageYearlyShareView() {
        return (MileageYearlyShareContract.View) view;
    }

    @Provides
    MyOffersListContract.View provideMyOffersListView() {
        return (MyOffersListContract.View) view;
    }

    @Provides
    ParkingDeviceSelectionContract.View provideParkingDeviceSelectionView() {
        return (ParkingDeviceSelectionContract.View) view;
    }

    /**
     * Called by name from PremiumInviteViewFactory in this package, so renaming it or narrowing
     * its visibility must be matched there.
     */
    @Provides
    PremiumInviteContract.View providePremiumInviteView() {
        return (PremiumInviteContract.View) view;
    }

    /**
     * ProDashboardViewFactory wraps this call and turns a null result, from a module built with a
     * null view, into a NullPointerException.
     */
    @Provides
    ProDashboardContract.View provideProDashboardView() {
        return (ProDashboardContract.View) view;
    }

    /**
     * For a module built around a view implementing ProductCheckoutContract.View, this returns
     * that view. For any other view, ProductCheckoutViewFactory.get() throws ClassCastException
     * from here.
     */
    @Provides
    ProductCheckoutContract.View provideProductCheckoutView() {
        return (ProductCheckoutContract.View) view;
    }

    /**
     * RsaProfileViewFactory reaches this through its static providerRSAProfileView. The two method
     * names differ, though both serve RSAProfileContract.View.
     */
    @Provides
    RSAProfileContract.View provideRsaProfileView() {
        return (RSAProfileContract.View) view;
    }

    @Provides
    RepairShopDetailContract.View provideRepairShopDetailView() {
        return (RepairShopDetailContract.View) view;
    }

    @Provides
    RepairShopFavoriteContract.View provideRepairShopFavoriteView() {
        return (RepairShopFavoriteContract.View) view;
    }

    @Provides
    AutoInsuranceContract.View provideAutoInsuranceView() {
        return (AutoInsuranceContract.View) view;
    }

    @Provides
    RepairShopSearchContract.View provideRepairShopSearchView() {
        return (RepairShopSearchContract.View) view;
    }

    /**
     * A separate binding from BackupCameraContract.View further down. A view implementing only
     * this interface cannot satisfy that one.
     */
    @Provides
    BackupCameraCalibrateContract.View provideBackupCameraCalibrateView() {
        return (BackupCameraCalibrateContract.View) view;
    }

    @Provides
    RepairShopSubmitContract.View provideRepairShopSubmitView() {
        return (RepairShopSubmitContract.View) view;
    }

    @Provides
    BucksAccountContract.View provideBucksAccountView() {
        return (BucksAccountContract.View) view;
    }

    @Provides
    SafetyCenterMainContract.View provideSafetyCenterMainView() {
        return (SafetyCenterMainContract.View) view;
    }

    @Provides
    BucksMainContract.View provideBucksMainView() {
        return (BucksMainContract.View) view;
    }

    /**
     * Adding a new contract view means adding one method of this shape. Dagger reports a duplicate
     * binding if two methods in the same component return the same type.
     */
    @Provides
    STSMToolContract.View provideStsmToolView() {
        return (STSMToolContract.View) view;
    }

    @Provides
    BucksOrdersContract.View provideBucksOrdersView() {
        return (BucksOrdersContract.View) view;
    }

    @Provides
    SafetyCenterSettingContract.View provideSafetyCenterSettingView() {
        return (SafetyCenterSettingContract.View) view;
    }

    @Provides
    BucksSettingContract.View provideBucksSettingView() {
        return (BucksSettingContract.View) view;
    }

    @Provides
    SafetyCenterIssueDetailContract.View provideSafetyCenterIssueDetailView() {
        return (SafetyCenterIssueDetailContract.View) view;
    }

    @Provides
    BucksWithdrawContract.View provideBucksWithdrawView() {
        return (BucksWithdrawContract.View) view;
    }

    @Provides
    SafetyCenterSearchCodeContract.View provideSafetyCenterSearchCodeView() {
        return (SafetyCenterSearchCodeContract.View) view;
    }

    /**
     * A view may implement several of these interfaces at once, for example both
     * GalneDexArContract.View and GalneDexContainerContract.View. Both bindings then resolve to
     * that one object.
     */
    @Provides
    GalneDexArContract.View provideGalneDexArView() {
        return (GalneDexArContract.View) view;
    }

    @Provides
    SelectLocationContract.View provideSelectLocationView() {
        return (SelectLocationContract.View) view;
    }

    @Provides
    GalneDexContainerContract.View provideGalneDexContainerView() {
        return (GalneDexContainerContract.View) view;
    }

    @Provides
    ServiceRecordDetailsContract.View provideServiceRecordDetailsView() {
        return (ServiceRecordDetailsContract.View) view;
    }

    @Provides
    DCListContract.View provideDcListView() {
        return (DCListContract.View) view;
    }

    @Provides
    ServiceRemindersDetailsContract.View provideServiceRemindersDetailsView() {
        return (ServiceRemindersDetailsContract.View) view;
    }

    @Provides
    DashboardDataSelectContract.View provideDashboardDataSelectView() {
        return (DashboardDataSelectContract.View) view;
    }

    @Provides
    ShippingAddressContract.View provideShippingAddressView() {
        return (ShippingAddressContract.View) view;
    }

    @Provides
    DrivingScoreContract.View provideDrivingScoreView() {
        return (DrivingScoreContract.View) view;
    }

    /**
     * Because the module holds a single view, a component built on it cannot supply two different
     * tire sensor setting views at once. A second view needs its own module instance.
     */
    @Provides
    TireSensorSettingContract.View provideTireSensorSettingView() {
        return (TireSensorSettingContract.View) view;
    }

    @Provides
    FamilyShareContract.View provideFamilyShareView() {
        return (FamilyShareContract.View) view;
    }

    @Provides
    TpmsHistoryTrendContract.View provideTpmsHistoryTrendView() {
        return (TpmsHistoryTrendContract.View) view;
    }

    @Provides
    IAddWalletView provideAddWalletView() {
        return (IAddWalletView) view;
    }

    /**
     * Dagger keys this binding on the return type TpmsHistoryContract.View alone, so the method
     * name plays no part in matching it to consumers.
     */
    @Provides
    TpmsHistoryContract.View provideTpmsHistoryDetailView() {
        return (TpmsHistoryContract.View) view;
    }

    @Provides
    IAllMonthReportView provideAllMonthReportView() {
        return (IAllMonthReportView) view;
    }

    @Provides
    UserProfileContract.View provideUserProfileView() {
        return (UserProfileContract.View) view;
    }

    @Provides
    BackupCameraContract.View provideBackupCameraView() {
        return (BackupCameraContract.View) view;
    }

    @Provides
    VehicleInfoEditContract.View provideVehicleInfoEditView() {
        return (VehicleInfoEditContract.View) view;
    }

    @Provides
    ICostsReportView provideCostsReportView() {
        return (ICostsReportView) view;
    }

    @Provides
    VoltageHistoryContract.View provideVoltageHistoryView() {
        return (VoltageHistoryContract.View) view;
    }

    @Provides
    ICustomizableDashBoardView provideCustomizableDashBoardView() {
        return (ICustomizableDashBoardView) view;
    }

    @Provides
    VoltageSettingContract.View provideVoltageSettingView() {
        return (VoltageSettingContract.View) view;
    }

    /**
     * Supplies IDCPlayBackView, the type DcamPlaybackPresenterFactory expects from its
     * viewProvider and resolves on every get() before building the presenter.
     */
    @Provides
    IDCPlayBackView provideDcPlayBackView() {
        return (IDCPlayBackView) view;
    }

    @Provides
    IDashboardContainerView provideDashboardContainerView() {
        return (IDashboardContainerView) view;
    }

    /**
     * Called directly by DashboardViewFactory, which adds the null check this method lacks.
     */
    @Provides
    IDashboardView provideDashboardView() {
        return (IDashboardView) view;
    }

    /**
     * Only the static type changes; the object is returned as is. State set through
     * IDcamSettingView is therefore visible through every other interface the same object
     * implements.
     */
    @Provides
    IDcamSettingView provideDcamSettingView() {
        return (IDcamSettingView) view;
    }

    /**
     * Package-private like its siblings; EzzySaverViewFactory can call it only because it sits in
     * the same package.
     */
    @Provides
    IEzzySaverView provideEzzySaverView() {
        return (IEzzySaverView) view;
    }

    /**
     * IFirmwareView shares the ota view package with IPrepareView and ISendFirmwareView. Each has
     * its own provider here, and each resolves only if the held view implements that exact
     * interface.
     */
    @Provides
    IFirmwareView provideFirmwareView() {
        return (IFirmwareView) view;
    }

    /**
     * Used by MileageDetailViewFactory. A module whose view lacks IMileageDetailView, for instance
     * one implementing only IMileageMainView, makes that factory throw ClassCastException.
     */
    @Provides
    IMileageDetailView provideMileageDetailView() {
        return (IMileageDetailView) view;
    }

    /**
     * Like the rest, this returns the same object as provideLifecycleProvider. A consumer that
     * receives both gets two typed handles on one object.
     */
    @Provides
    IMileageMainView provideMileageMainView() {
        return (IMileageMainView) view;
    }
}
