package us.tallerio.zus.app.ui.activity.invite;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets PremiumInviteActivity's injected fields, in declaration order.
 */
@DaggerGenerated
public final class PremiumInviteActivityMembersInjector implements MembersInjector<PremiumInviteActivity> {
  private final Provider<PremiumInviteContract.PremiumInviteContractPresenter> presenterProvider;

  public PremiumInviteActivityMembersInjector(Provider<PremiumInviteContract.PremiumInviteContractPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PremiumInviteActivity> create(Provider<PremiumInviteContract.PremiumInviteContractPresenter> presenterProvider) {
    return new PremiumInviteActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PremiumInviteActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.app.ui.activity.invite.PremiumInviteActivity.presenter")
  public static void injectPresenter(PremiumInviteActivity instance, PremiumInviteContract.PremiumInviteContractPresenter presenter) {
    instance.presenter = presenter;
  }
}
