/*
 * Fills mUserConfigManager and mUserDataManager on a NoDisturbZoneMapActivity, either through an
 * injector built from two providers or through two static setters that take ready values.
 * injectMembers calls get on both providers each time it runs, config repository first. The
 * providers stay fixed for the injector's lifetime, so each injection reuses the same two sources.
 */
package us.tallerio.zus.galnedex.nodisturbzone;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import app.userconfig.UserConfigRepository;
import app.galnedex.GalneDexRepository;

@DaggerGenerated
public final class NoDisturbZoneMapActivityMembersInjector implements MembersInjector<NoDisturbZoneMapActivity> {
  private final Provider<UserConfigRepository> userConfigManagerProvider;

  /**
   * Holds GalneDexRepository values destined for the mUserDataManager field.
   */
  private final Provider<GalneDexRepository> userDataManagerProvider;

  public NoDisturbZoneMapActivityMembersInjector(
      Provider<UserConfigRepository> userConfigManagerProvider,
      Provider<GalneDexRepository> userDataManagerProvider) {
    this.userConfigManagerProvider = userConfigManagerProvider;
    this.userDataManagerProvider = userDataManagerProvider;
  }

  public static MembersInjector<NoDisturbZoneMapActivity> create(
      Provider<UserConfigRepository> userConfigManagerProvider,
      Provider<GalneDexRepository> userDataManagerProvider) {
    return new NoDisturbZoneMapActivityMembersInjector(
        userConfigManagerProvider, userDataManagerProvider);
  }

  @Override
  public void injectMembers(NoDisturbZoneMapActivity instance) {
    // If the first provider throws, mUserDataManager is left unassigned on this call because the
    // two assignments run in order.
    instance.mUserConfigManager = userConfigManagerProvider.get();
    instance.mUserDataManager = userDataManagerProvider.get();
  }

  @InjectedFieldSignature("us.tallerio.zus.galnedex.nodisturbzone.NoDisturbZoneMapActivity.mUserConfigManager")
  public static void injectMUserConfigManager(NoDisturbZoneMapActivity instance,
      UserConfigRepository userConfigManager) {
    instance.mUserConfigManager = userConfigManager;
  }

  /**
   * Assigns mUserDataManager directly, so a caller can set this field alone without constructing
   * an injector or a provider.
   */
  @InjectedFieldSignature("us.tallerio.zus.galnedex.nodisturbzone.NoDisturbZoneMapActivity.mUserDataManager")
  public static void injectMUserDataManager(NoDisturbZoneMapActivity instance,
      GalneDexRepository userDataManager) {
    instance.mUserDataManager = userDataManager;
  }
}
