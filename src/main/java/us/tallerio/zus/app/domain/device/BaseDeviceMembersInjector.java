/*
 * Sets two fields of an AbstractDevice2 after construction: a CommonDataSource into mCommonDao and
 * a FirmwareVersionManager into versionManager. An instance built through create or the
 * constructor keeps the two providers and pulls one value from each on every injectMembers call.
 * The static setters are public so that other injectors, such as the TPMS one, can fill these same
 * fields on subtypes. The fields are assigned directly, so they must be visible from this package.
 */
package us.tallerio.zus.app.domain.device;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.data.CommonDataSource;
import us.tallerio.zus.app.domain.interfactor.FirmwareVersionManager;

@DaggerGenerated
public final class BaseDeviceMembersInjector implements MembersInjector<AbstractDevice2> {
  private final Provider<CommonDataSource> commonDaoProvider;

  private final Provider<FirmwareVersionManager> versionManagerProvider;

  public BaseDeviceMembersInjector(Provider<CommonDataSource> commonDaoProvider,
      Provider<FirmwareVersionManager> versionManagerProvider) {
    this.commonDaoProvider = commonDaoProvider;
    this.versionManagerProvider = versionManagerProvider;
  }

  public static MembersInjector<AbstractDevice2> create(
      Provider<CommonDataSource> commonDaoProvider,
      Provider<FirmwareVersionManager> versionManagerProvider) {
    return new BaseDeviceMembersInjector(commonDaoProvider, versionManagerProvider);
  }

  @Override
  public void injectMembers(AbstractDevice2 instance) {
    // Each call asks both providers again, so whether the same objects are reused depends on how
    // the providers are bound. If the first provider throws, the version manager is not set.
    injectMCommonDao(instance, commonDaoProvider.get());
    injectVersionManager(instance, versionManagerProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.app.domain.device.BaseDevice.mCommonDao")
  public static void injectMCommonDao(AbstractDevice2 instance, CommonDataSource mCommonDao) {
    // Plain assignment with no null check; a later call replaces the earlier value.
    instance.mCommonDao = mCommonDao;
  }

  @InjectedFieldSignature("us.tallerio.zus.app.domain.device.BaseDevice.versionManager")
  public static void injectVersionManager(AbstractDevice2 instance,
      FirmwareVersionManager versionManager) {
    instance.versionManager = versionManager;
  }
}
