/*
 * Dagger-generated injector that fills DeviceDetailActivity's mVehicleManager field. injectMembers
 * takes a fresh value from the provider on each call and passes it to the static
 * injectMVehicleManager, which assigns it straight to the field.
 */
package us.tallerio.zus.cam.ota;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.VehicleManager;

@DaggerGenerated
public final class DeviceDetailActivityMembersInjector
		implements MembersInjector<DeviceDetailActivity> {
	private final Provider<VehicleManager> vehicleManagerProvider;

	public DeviceDetailActivityMembersInjector(Provider<VehicleManager> vehicleManagerProvider) {
		this.vehicleManagerProvider = vehicleManagerProvider;
	}

	public static MembersInjector<DeviceDetailActivity> create(
			Provider<VehicleManager> vehicleManagerProvider) {
		return new DeviceDetailActivityMembersInjector(vehicleManagerProvider);
	}

	@Override
	public void injectMembers(DeviceDetailActivity instance) {
		// get() runs once per call, so whether activities share one VehicleManager depends on the
		// provider's scope.
		injectMVehicleManager(instance, vehicleManagerProvider.get());
	}

	/**
	 * Static, so the field can be set with any VehicleManager without going through a provider.
	 */
	@InjectedFieldSignature("us.tallerio.zus.cam.ota.DeviceDetailActivity.mVehicleManager")
	public static void injectMVehicleManager(
			DeviceDetailActivity instance, VehicleManager mVehicleManager) {
		instance.mVehicleManager = mVehicleManager;
	}
}
