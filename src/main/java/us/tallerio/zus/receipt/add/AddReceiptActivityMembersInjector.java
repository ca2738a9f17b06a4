/*
 * Gives an AddReceiptActivity its CurrentVehicleProvider by reading the stored Dagger provider and
 * assigning the result to the activity's currentVehicle field. injectMembers is the entry point
 * used with an instance; the static injectCurrentVehicle does the same assignment for a value
 * obtained elsewhere.
 */
package us.tallerio.zus.receipt.add;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddReceiptActivityMembersInjector implements MembersInjector<AddReceiptActivity> {
  private final Provider<CurrentVehicleProvider> currentVehicleProvider;

  public AddReceiptActivityMembersInjector(
      Provider<CurrentVehicleProvider> currentVehicleProvider) {
    this.currentVehicleProvider = currentVehicleProvider;
  }

  public static MembersInjector<AddReceiptActivity> create(
      Provider<CurrentVehicleProvider> currentVehicleProvider) {
    return new AddReceiptActivityMembersInjector(currentVehicleProvider);
  }

  @Override
  public void injectMembers(AddReceiptActivity instance) {
    // Only this one field is touched, and repeated calls overwrite it with whatever the provider
    // returns next.
    injectCurrentVehicle(instance, currentVehicleProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.receipt.add.AddReceiptActivity.currentVehicle")
  public static void injectCurrentVehicle(AddReceiptActivity instance,
      CurrentVehicleProvider currentVehicle) {
    instance.currentVehicle = currentVehicle;
  }
}
