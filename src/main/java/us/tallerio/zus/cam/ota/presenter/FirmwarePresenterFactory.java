/*
 * Dagger-generated factory for FirmwarePresenter. get pulls an IFirmwareView from the provider and
 * hands it to newInstance, which calls the presenter's constructor. newInstance can also build a
 * presenter from a view the caller already holds.
 */
package us.tallerio.zus.cam.ota.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import us.tallerio.zus.cam.ota.view.IFirmwareView;

@DaggerGenerated
public final class FirmwarePresenterFactory implements Factory<FirmwarePresenter> {
	private final Provider<IFirmwareView> viewProvider;

	public FirmwarePresenterFactory(Provider<IFirmwareView> viewProvider) {
		this.viewProvider = viewProvider;
	}

	@Override
	public FirmwarePresenter get() {
		return newInstance(viewProvider.get());
	}

	public static FirmwarePresenterFactory create(Provider<IFirmwareView> viewProvider) {
		return new FirmwarePresenterFactory(viewProvider);
	}

	public static FirmwarePresenter newInstance(IFirmwareView view) {
		return new FirmwarePresenter(view);
	}
}
