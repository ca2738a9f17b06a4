/*
 * Assigns an RsaProfilePresenter to the presenter field of an existing RSAProfileActivity.
 * injectMembers asks the stored provider for a presenter on each call and passes it to the static
 * setter, which can also be called directly with a presenter already in hand.
 */
package us.tallerio.zus.app.sos.activity.profile;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class RSAProfileActivityMembersInjector implements MembersInjector<RSAProfileActivity> {
  private final Provider<RsaProfilePresenter> presenterProvider;

  public RSAProfileActivityMembersInjector(Provider<RsaProfilePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RSAProfileActivity> create(
      Provider<RsaProfilePresenter> presenterProvider) {
    return new RSAProfileActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RSAProfileActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.app.sos.activity.profile.RSAProfileActivity.presenter")
  public static void injectPresenter(RSAProfileActivity instance, RsaProfilePresenter presenter) {
    // Direct field write, so the presenter field must be non-private and reachable from this
    // package; it replaces any earlier value.
    instance.presenter = presenter;
  }
}
