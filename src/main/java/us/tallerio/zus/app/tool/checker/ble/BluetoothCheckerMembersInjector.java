/*
 * Fills the mUserManager field of a BleStateManager with an AccountService, following Dagger's
 * MembersInjector contract. A caller builds the injector through create with a provider. Each
 * injectMembers call then asks that provider for a service and hands it to the static setter.
 * Whether the same service comes back every time depends on the provider's binding.
 */
package us.tallerio.zus.app.tool.checker.ble;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;

@DaggerGenerated
public final class BluetoothCheckerMembersInjector implements MembersInjector<BleStateManager> {
  private final Provider<AccountService> userManagerProvider;

  public BluetoothCheckerMembersInjector(Provider<AccountService> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<BleStateManager> create(
      Provider<AccountService> userManagerProvider) {
    return new BluetoothCheckerMembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(BleStateManager instance) {
    injectMUserManager(instance, userManagerProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.app.tool.checker.ble.BluetoothChecker.mUserManager")
  public static void injectMUserManager(BleStateManager instance, AccountService mUserManager) {
    instance.mUserManager = mUserManager;
  }
}
