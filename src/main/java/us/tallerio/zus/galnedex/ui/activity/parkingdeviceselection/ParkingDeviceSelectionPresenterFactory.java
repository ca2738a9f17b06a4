/*
 * Builds ParkingDeviceSelectionPresenter from a contract View. get() pulls a view from the
 * provider and passes it to newInstance, which calls the constructor, so each get() yields a new
 * presenter.
 */
package us.tallerio.zus.galnedex.ui.activity.parkingdeviceselection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ParkingDeviceSelectionPresenterFactory implements Factory<ParkingDeviceSelectionPresenter> {
    private final Provider<ParkingDeviceSelectionContract.View> viewProvider;

    public ParkingDeviceSelectionPresenterFactory(Provider<ParkingDeviceSelectionContract.View> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public ParkingDeviceSelectionPresenter get() {
        return newInstance(viewProvider.get());
    }

    public static ParkingDeviceSelectionPresenterFactory create(
            Provider<ParkingDeviceSelectionContract.View> viewProvider) {
        return new ParkingDeviceSelectionPresenterFactory(viewProvider);
    }

    /**
     * Needs no factory instance, so a caller that already holds a view can build a presenter
     * directly. Nothing else is set on the presenter afterwards.
     */
    public static ParkingDeviceSelectionPresenter newInstance(ParkingDeviceSelectionContract.View view) {
        return new ParkingDeviceSelectionPresenter(view);
    }
}
