/*
 * Builds a VideoPresenter from a playback view and a DCamRepository for Dagger, pulling both from
 * providers whenever an instance is requested.
 */
package us.tallerio.zus.dcam.ui.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import us.tallerio.zus.dcam.domain.DCamRepository;
import us.tallerio.zus.dcam.ui.view.IDCPlayBackView;

@DaggerGenerated
public final class PlaybackPresenterFactory implements Factory<VideoPresenter> {
  private final Provider<IDCPlayBackView> viewProvider;

  private final Provider<DCamRepository> interactorProvider;

  public PlaybackPresenterFactory(
      Provider<IDCPlayBackView> viewProvider,
      Provider<DCamRepository> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public VideoPresenter get() {
    // Each call asks both providers again and constructs a new presenter, so whether the view and
    // repository are shared depends on how their providers are scoped.
    return newInstance(viewProvider.get(), interactorProvider.get());
  }

  public static PlaybackPresenterFactory create(
      Provider<IDCPlayBackView> viewProvider,
      Provider<DCamRepository> interactorProvider) {
    return new PlaybackPresenterFactory(viewProvider, interactorProvider);
  }

  /**
   * Lets code that already holds both dependencies build the presenter without going through
   * providers.
   */
  public static VideoPresenter newInstance(IDCPlayBackView view, DCamRepository interactor) {
    return new VideoPresenter(view, interactor);
  }
}
