/*
 * Dagger factory that builds a TireWarningNotifier with its no-argument constructor and then fills
 * its trumpet field with a NoticePlayer from the provider. The field write is delegated to the
 * members injector's static method.
 */
package us.tallerio.zus.dashboard.tpms.presentation.alert;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import us.tallerio.zus.app.notice.NoticePlayer;

@DaggerGenerated
public final class TpmsWarningNotifierFactory implements Factory<TireWarningNotifier> {
  private final Provider<NoticePlayer> notifierProvider;

  public TpmsWarningNotifierFactory(Provider<NoticePlayer> notifierProvider) {
    this.notifierProvider = notifierProvider;
  }

  @Override
  public TireWarningNotifier get() {
    TireWarningNotifier instance = newInstance();
    // A NoticePlayer is requested from the provider on every get(), so whether instances are
    // shared depends on the provider's binding.
    TpmsWarningNotifierMembersInjector.injectTrumpet(instance, notifierProvider.get());
    return instance;
  }

  public static TpmsWarningNotifierFactory create(Provider<NoticePlayer> notifierProvider) {
    return new TpmsWarningNotifierFactory(notifierProvider);
  }

  public static TireWarningNotifier newInstance() {
    return new TireWarningNotifier();
  }
}
