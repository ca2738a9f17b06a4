/*
 * Dagger members injector that assigns a NoticePlayer to the trumpet field of an existing
 * TireWarningNotifier. injectMembers takes the player from its provider, while the static
 * injectTrumpet is also called directly by the factory after construction.
 */
package us.tallerio.zus.dashboard.tpms.presentation.alert;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.notice.NoticePlayer;

@DaggerGenerated
public final class TpmsWarningNotifierMembersInjector implements MembersInjector<TireWarningNotifier> {
  private final Provider<NoticePlayer> notifierProvider;

  public TpmsWarningNotifierMembersInjector(Provider<NoticePlayer> notifierProvider) {
    this.notifierProvider = notifierProvider;
  }

  public static MembersInjector<TireWarningNotifier> create(
      Provider<NoticePlayer> notifierProvider) {
    return new TpmsWarningNotifierMembersInjector(notifierProvider);
  }

  @Override
  public void injectMembers(TireWarningNotifier instance) {
    injectTrumpet(instance, notifierProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.dashboard.tpms.presentation.alert.TpmsWarningNotifierImpl4.trumpet")
  public static void injectTrumpet(TireWarningNotifier instance, NoticePlayer trumpet) {
    // The field is written directly, so it must stay visible to this package.
    instance.trumpet = trumpet;
  }
}
