/*
 * Gives a PurposePickerFragment its PurposeRepository by assigning the purpose field. The
 * repository comes from a Dagger Provider when injectMembers runs, or from the caller through the
 * static helper.
 */
package us.tallerio.zus.mileage.ui.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.mileage.data.PurposeRepository;

@DaggerGenerated
public final class PurposePickerFragmentInjector implements MembersInjector<PurposePickerFragment> {
  private final Provider<PurposeRepository> purposeProvider;

  public PurposePickerFragmentInjector(Provider<PurposeRepository> purposeProvider) {
    this.purposeProvider = purposeProvider;
  }

  public static MembersInjector<PurposePickerFragment> create(
      Provider<PurposeRepository> purposeProvider) {
    return new PurposePickerFragmentInjector(purposeProvider);
  }

  @Override
  public void injectMembers(PurposePickerFragment instance) {
    // The provider is queried on every injection; injecting the fragment again overwrites the
    // field.
    injectPurpose(instance, purposeProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.mileage.ui.list.PurposePickerFragment.purpose")
  public static void injectPurpose(PurposePickerFragment instance, PurposeRepository purpose) {
    instance.purpose = purpose;
  }
}
