/*
 * Builds the playback presenter by handing PlaybackPresenterModule the resolved playback view plus
 * two unresolved providers. Each get() resolves the view anew and calls the module again, so this
 * factory reuses no instances. A null module result raises NullPointerException.
 */
package us.tallerio.zus.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.tallerio.zus.dcam.ui.presenter.DCPlayBackPresenter;
import us.tallerio.zus.dcam.ui.presenter.VideoPresenter;
import us.tallerio.zus.dcam.ui.presenter.VlcPresenter;
import us.tallerio.zus.dcam.ui.view.IDCPlayBackView;

@DaggerGenerated
public final class DcamPlaybackPresenterFactory implements Factory<DCPlayBackPresenter> {
  private final PlaybackPresenterModule module;

  private final Provider<IDCPlayBackView> viewProvider;

  private final Provider<VideoPresenter> presenterProvider;

  private final Provider<VlcPresenter> interactorProvider;

  public DcamPlaybackPresenterFactory(PlaybackPresenterModule module,
      Provider<IDCPlayBackView> viewProvider, Provider<VideoPresenter> presenterProvider,
      Provider<VlcPresenter> interactorProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public DCPlayBackPresenter get() {
    // Only the view is fetched up front. presenterProvider and interactorProvider pass through
    // unresolved, so the module decides whether and when a VideoPresenter or VlcPresenter gets
    // created.
    return provideIDCPlayBackPresenter(module, viewProvider.get(), presenterProvider, interactorProvider);
  }

  public static DcamPlaybackPresenterFactory create(PlaybackPresenterModule module,
      Provider<IDCPlayBackView> viewProvider, Provider<VideoPresenter> presenterProvider,
      Provider<VlcPresenter> interactorProvider) {
    return new DcamPlaybackPresenterFactory(module, viewProvider, presenterProvider, interactorProvider);
  }

  /**
   * Static entry that takes an already resolved view, so a caller can supply one directly instead
   * of through viewProvider.
   */
  public static DCPlayBackPresenter provideIDCPlayBackPresenter(PlaybackPresenterModule instance,
      IDCPlayBackView view, Provider<VideoPresenter> presenterProvider,
      Provider<VlcPresenter> interactorProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideIDCPlayBackPresenter(view, presenterProvider, interactorProvider));
  }
}
