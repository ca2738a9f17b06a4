/*
 * Connects a GalneDexMapFragment to a GalneDexVehicleHelper and an AccountService. The constructor
 * or create stores two providers, and injectMembers later writes their current values into the
 * fragment, helper before account service. Each static method writes a single field from a value
 * the caller passes and leaves the other field as it was.
 */
package us.tallerio.zus.galnedex.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;
import us.tallerio.zus.galnedex.GalneDexVehicleHelper;

/**
 * Fills mDependence and mUserManager on a GalneDexMapFragment. Both providers are read again on
 * every injectMembers call.
 */
@DaggerGenerated
public final class GalneDexMapFragmentMembersInjector implements MembersInjector<GalneDexMapFragment> {
  private final Provider<GalneDexVehicleHelper> dependenceProvider;

  private final Provider<AccountService> userManagerProvider;

  public GalneDexMapFragmentMembersInjector(
      Provider<GalneDexVehicleHelper> dependenceProvider,
      Provider<AccountService> userManagerProvider) {
    this.dependenceProvider = dependenceProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<GalneDexMapFragment> create(
      Provider<GalneDexVehicleHelper> dependenceProvider,
      Provider<AccountService> userManagerProvider) {
    return new GalneDexMapFragmentMembersInjector(
        dependenceProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(GalneDexMapFragment instance) {
    // The helper is assigned first, so if its provider throws, mUserManager is not written on this
    // call.
    instance.mDependence = dependenceProvider.get();
    instance.mUserManager = userManagerProvider.get();
  }

  /**
   * Sets only mDependence from the given helper, without going through dependenceProvider.
   */
  @InjectedFieldSignature("us.tallerio.zus.galnedex.ui.GalneDexMapFragment.mDependence")
  public static void injectMDependence(GalneDexMapFragment instance,
      GalneDexVehicleHelper dependence) {
    instance.mDependence = dependence;
  }

  /**
   * Sets only mUserManager, leaving mDependence as previously injected.
   */
  @InjectedFieldSignature("us.tallerio.zus.galnedex.ui.GalneDexMapFragment.mUserManager")
  public static void injectMUserManager(GalneDexMapFragment instance,
      AccountService userManager) {
    instance.mUserManager = userManager;
  }
}
