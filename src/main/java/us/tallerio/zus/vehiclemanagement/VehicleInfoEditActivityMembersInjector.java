/*
 * Wires six dependencies into a VehicleInfoEditActivity: a VehicleManager, timeline and common
 * data sources, the current-vehicle provider, the user config repository and a
 * VehicleInfoEditPresenter. Each arrives as a Dagger Provider stored by the constructor, whose
 * parameter order matches create and must be kept in step with it. injectMembers resolves the
 * providers one by one in that same order and passes each result to a static setter that assigns a
 * single activity field. The activity's fields are therefore populated only after this call
 * returns.
 */
package us.tallerio.zus.vehiclemanagement;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import app.userconfig.UserConfigRepository;
import us.tallerio.zus.app.data.CommonDataSource;
import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider;
import us.tallerio.zus.app.domain.interfactor.VehicleManager;
import us.tallerio.zus.timeline.data.TimelineDataSource;
import us.tallerio.zus.vehiclemanagement.contract.VehicleInfoEditPresenter;

@DaggerGenerated
public final class VehicleInfoEditActivityMembersInjector implements MembersInjector<VehicleInfoEditActivity> {
  private final Provider<VehicleManager> vehicleManagerProvider;

  /**
   * Provides a TimelineDataSource; the activity field it fills is mTimelineDao.
   */
  private final Provider<TimelineDataSource> timelineDaoProvider;

  private final Provider<CommonDataSource> commonDaoProvider;

  /**
   * The doubled name is a provider of a CurrentVehicleProvider, and its get() yields the
   * interactor itself, not another Provider.
   */
  private final Provider<CurrentVehicleProvider> currentVehicleProviderProvider;

  private final Provider<UserConfigRepository> userConfigManagerProvider;

  /**
   * VehicleInfoEditPresenterFactory is one Provider of this type; it builds the presenter from a
   * VehicleInfoEditContract.View.
   */
  private final Provider<VehicleInfoEditPresenter> presenterProvider;

  public VehicleInfoEditActivityMembersInjector(
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<TimelineDataSource> timelineDaoProvider,
      Provider<CommonDataSource> commonDaoProvider,
      Provider<CurrentVehicleProvider> currentVehicleProviderProvider,
      Provider<UserConfigRepository> userConfigManagerProvider,
      Provider<VehicleInfoEditPresenter> presenterProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.timelineDaoProvider = timelineDaoProvider;
    this.commonDaoProvider = commonDaoProvider;
    this.currentVehicleProviderProvider = currentVehicleProviderProvider;
    this.userConfigManagerProvider = userConfigManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VehicleInfoEditActivity> create(
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<TimelineDataSource> timelineDaoProvider,
      Provider<CommonDataSource> commonDaoProvider,
      Provider<CurrentVehicleProvider> currentVehicleProviderProvider,
      Provider<UserConfigRepository> userConfigManagerProvider,
      Provider<VehicleInfoEditPresenter> presenterProvider) {
    // An injector built here holds the six providers and can be reused to inject many activities.
    return new VehicleInfoEditActivityMembersInjector(vehicleManagerProvider, timelineDaoProvider, commonDaoProvider, currentVehicleProviderProvider, userConfigManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(VehicleInfoEditActivity instance) {
    // The presenter is assigned last, after all five data dependencies, so a failure in any
    // earlier provider leaves the presenter field unset.
    injectMVehicleManager(instance, vehicleManagerProvider.get());
    injectMTimelineDao(instance, timelineDaoProvider.get());
    injectMCommonDao(instance, commonDaoProvider.get());
    injectMCurrentVehicleProvider(instance, currentVehicleProviderProvider.get());
    injectMUserConfigManager(instance, userConfigManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.vehiclemanagement.VehicleInfoEditActivity.mVehicleManager")
  public static void injectMVehicleManager(
      VehicleInfoEditActivity instance, VehicleManager vehicleManager) {
    instance.mVehicleManager = vehicleManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.vehiclemanagement.VehicleInfoEditActivity.mTimelineDao")
  public static void injectMTimelineDao(
      VehicleInfoEditActivity instance, TimelineDataSource timelineDao) {
    // Each setter writes one field and returns; none checks for null or for a value already
    // present, so calling one twice overwrites the earlier value.
    instance.mTimelineDao = timelineDao;
  }

  @InjectedFieldSignature("us.tallerio.zus.vehiclemanagement.VehicleInfoEditActivity.mCommonDao")
  public static void injectMCommonDao(
      VehicleInfoEditActivity instance, CommonDataSource commonDao) {
    instance.mCommonDao = commonDao;
  }

  @InjectedFieldSignature("us.tallerio.zus.vehiclemanagement.VehicleInfoEditActivity.mCurrentVehicleProvider")
  public static void injectMCurrentVehicleProvider(
      VehicleInfoEditActivity instance, CurrentVehicleProvider currentVehicleProvider) {
    instance.mCurrentVehicleProvider = currentVehicleProvider;
  }

  @InjectedFieldSignature("us.tallerio.zus.vehiclemanagement.VehicleInfoEditActivity.mUserConfigManager")
  public static void injectMUserConfigManager(
      VehicleInfoEditActivity instance, UserConfigRepository userConfigManager) {
    instance.mUserConfigManager = userConfigManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.vehiclemanagement.VehicleInfoEditActivity.presenter")
  public static void injectPresenter(
      VehicleInfoEditActivity instance, VehicleInfoEditPresenter presenter) {
    // The presenter field is written directly from another class, so it must not be private and
    // has to stay visible within this package.
    instance.presenter = presenter;
  }
}
