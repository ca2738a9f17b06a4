/*
 * Sets the ezzySavingComputer field on an EzzySaverMonitor that already exists. injectMembers
 * takes the value from its own provider, while the static injectEzzySavingComputer takes a given
 * value and is also called by the monitor factory.
 */
package us.tallerio.zus.obd.data.ezzysaver.domain;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class EzzySaverDataHandlerMembersInjector implements MembersInjector<EzzySaverMonitor> {
  private final Provider<EzzySavingComputer> ezzySavingComputerProvider;

  public EzzySaverDataHandlerMembersInjector(
      Provider<EzzySavingComputer> ezzySavingComputerProvider) {
    this.ezzySavingComputerProvider = ezzySavingComputerProvider;
  }

  public static MembersInjector<EzzySaverMonitor> create(
      Provider<EzzySavingComputer> ezzySavingComputerProvider) {
    return new EzzySaverDataHandlerMembersInjector(ezzySavingComputerProvider);
  }

  @Override
  public void injectMembers(EzzySaverMonitor instance) {
    // Takes a value from the provider on every call; whether that value is shared depends on the
    // provider passed in.
    injectEzzySavingComputer(instance, ezzySavingComputerProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.obd.data.ezzysaver.domain.EzzySaverDataHandler.ezzySavingComputer")
  public static void injectEzzySavingComputer(EzzySaverMonitor instance,
      EzzySavingComputer ezzySavingComputer) {
    // Assigns the field directly, replacing any earlier value.
    instance.ezzySavingComputer = ezzySavingComputer;
  }
}
