/*
 * Builds a VlcPresenter from a playback view and a DCamRepository for Dagger, taking both from
 * providers each time an instance is requested.
 */
package us.tallerio.zus.dcam.ui.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import us.tallerio.zus.dcam.domain.DCamRepository;
import us.tallerio.zus.dcam.ui.view.IDCPlayBackView;

@DaggerGenerated
public final class PlaybackSecondPresenterFactory implements Factory<VlcPresenter> {
  private final Provider<IDCPlayBackView> viewProvider;

  private final Provider<DCamRepository> interactorProvider;

  public PlaybackSecondPresenterFactory(
      Provider<IDCPlayBackView> viewProvider,
      Provider<DCamRepository> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public VlcPresenter get() {
    // Every call reads both providers anew and wraps the results in a fresh presenter, so sharing
    // of the view or repository comes only from the providers' own scoping.
    return newInstance(viewProvider.get(), interactorProvider.get());
  }

  public static PlaybackSecondPresenterFactory create(
      Provider<IDCPlayBackView> viewProvider,
      Provider<DCamRepository> interactorProvider) {
    return new PlaybackSecondPresenterFactory(viewProvider, interactorProvider);
  }

  /**
   * Static entry point for callers that already hold the view and repository and need no
   * providers.
   */
  public static VlcPresenter newInstance(IDCPlayBackView view, DCamRepository interactor) {
    return new VlcPresenter(view, interactor);
  }
}
