/*
 * Dagger members injector for the PreferenceHelper field sp of MileageTracker2. injectMembers
 * fetches a value from the provider and passes it to the static injectSp.
 * MileageManagerImplFactory.get also calls injectSp right after construction.
 */
package us.tallerio.zus.mileage;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.tool.PreferenceHelper;

/**
 * Assigns MileageTracker2's sp field after the instance has been constructed.
 */
@DaggerGenerated
public final class MileageManagerImplMembersInjector implements MembersInjector<MileageTracker2> {
  private final Provider<PreferenceHelper> spProvider;

  public MileageManagerImplMembersInjector(Provider<PreferenceHelper> spProvider) {
    this.spProvider = spProvider;
  }

  public static MembersInjector<MileageTracker2> create(Provider<PreferenceHelper> spProvider) {
    return new MileageManagerImplMembersInjector(spProvider);
  }

  @Override
  public void injectMembers(MileageTracker2 instance) {
    // Queries the provider on each call, so injecting the same instance twice overwrites sp with
    // whatever the provider returns the second time.
    injectSp(instance, spProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.mileage.MileageManagerImpl.sp")
  public static void injectSp(MileageTracker2 instance, PreferenceHelper sp) {
    instance.sp = sp;
  }
}
