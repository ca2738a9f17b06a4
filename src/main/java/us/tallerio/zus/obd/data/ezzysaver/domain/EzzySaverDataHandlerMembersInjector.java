package us.tallerio.zus.obd.data.ezzysaver.domain;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class EzzySaverDataHandlerMembersInjector implements MembersInjector<EzzySaverDataHandler> {
  private final Provider<EzzySavingComputer> ezzySavingComputerProvider;

  public EzzySaverDataHandlerMembersInjector(
      Provider<EzzySavingComputer> ezzySavingComputerProvider) {
    this.ezzySavingComputerProvider = ezzySavingComputerProvider;
  }

  public static MembersInjector<EzzySaverDataHandler> create(
      Provider<EzzySavingComputer> ezzySavingComputerProvider) {
    return new EzzySaverDataHandlerMembersInjector(ezzySavingComputerProvider);
  }

  @Override
  public void injectMembers(EzzySaverDataHandler instance) {
    injectEzzySavingComputer(instance, ezzySavingComputerProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.obd.data.ezzysaver.domain.EzzySaverDataHandler.ezzySavingComputer")
  public static void injectEzzySavingComputer(EzzySaverDataHandler instance,
      EzzySavingComputer ezzySavingComputer) {
    // Writes the field directly, so it must stay accessible from this package.
    instance.ezzySavingComputer = ezzySavingComputer;
  }
}
