/*
 * Creates a DcamSettingPresenter bound to a settings view, fetching the view from its provider
 * each time an instance is requested.
 */
package us.tallerio.zus.dcam.ui.setting.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import us.tallerio.zus.dcam.ui.setting.view.IDcamSettingView;

@DaggerGenerated
public final class SettingPresenterFactory implements Factory<DcamSettingPresenter> {
  private final Provider<IDcamSettingView> viewProvider;

  public SettingPresenterFactory(Provider<IDcamSettingView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public DcamSettingPresenter get() {
    // Every call constructs a new presenter around whatever view the provider returns at that
    // moment.
    return newInstance(viewProvider.get());
  }

  public static SettingPresenterFactory create(Provider<IDcamSettingView> viewProvider) {
    return new SettingPresenterFactory(viewProvider);
  }

  public static DcamSettingPresenter newInstance(IDcamSettingView view) {
    return new DcamSettingPresenter(view);
  }
}
