/*
 * Fills two fields of an AddRuleDetailsActivity that already exists: a MileageRepository and a
 * CurrentVehicleProvider. One Provider is kept for each field, either through the constructor or
 * through create. injectMembers asks each provider for a value and hands it to the matching static
 * inject method, which assigns the field directly. Those static methods can also be called alone
 * to set a single field.
 */
package us.tallerio.zus.mileage.ui.activity.classify;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider;
import us.tallerio.zus.mileage.data.MileageRepository;

@DaggerGenerated
public final class AddRuleDetailsActivityMembersInjector implements MembersInjector<AddRuleDetailsActivity> {
  private final Provider<MileageRepository> mMileageRepoProvider;

  private final Provider<CurrentVehicleProvider> mCurrentVehicleProvider;

  public AddRuleDetailsActivityMembersInjector(
      Provider<MileageRepository> mMileageRepoProvider,
      Provider<CurrentVehicleProvider> mCurrentVehicleProvider) {
    this.mMileageRepoProvider = mMileageRepoProvider;
    this.mCurrentVehicleProvider = mCurrentVehicleProvider;
  }

  public static MembersInjector<AddRuleDetailsActivity> create(
      Provider<MileageRepository> mMileageRepoProvider,
      Provider<CurrentVehicleProvider> mCurrentVehicleProvider) {
    return new AddRuleDetailsActivityMembersInjector(mMileageRepoProvider, mCurrentVehicleProvider);
  }

  /**
   * The repository is fetched and assigned before the vehicle provider. Each call asks the
   * providers again, so injecting the same activity twice reassigns both fields.
   */
  @Override
  public void injectMembers(AddRuleDetailsActivity instance) {
    injectMMileageRepo(instance, mMileageRepoProvider.get());
    injectMCurrentVehicleProvider(instance, mCurrentVehicleProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.mileage.ui.activity.classify.AddRuleDetailsActivity.mMileageRepo")
  public static void injectMMileageRepo(AddRuleDetailsActivity instance,
      MileageRepository mMileageRepo) {
    // This is a direct field write, so the activity's field must be reachable from this package.
    // The field is set only after the activity has been constructed.
    instance.mMileageRepo = mMileageRepo;
  }

  @InjectedFieldSignature("us.tallerio.zus.mileage.ui.activity.classify.AddRuleDetailsActivity.mCurrentVehicleProvider")
  public static void injectMCurrentVehicleProvider(AddRuleDetailsActivity instance,
      CurrentVehicleProvider mCurrentVehicleProvider) {
    instance.mCurrentVehicleProvider = mCurrentVehicleProvider;
  }
}
