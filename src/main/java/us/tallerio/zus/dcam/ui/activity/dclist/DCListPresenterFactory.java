/*
 * Dagger factory that builds a DCListPresenter from a view and a DCamRepository. get pulls both
 * dependencies from their providers and passes them to newInstance. newInstance builds the
 * presenter directly from values the caller supplies.
 */
package us.tallerio.zus.dcam.ui.activity.dclist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import us.tallerio.zus.dcam.domain.DCamRepository;

@DaggerGenerated
public final class DCListPresenterFactory implements Factory<DCListPresenter> {
  private final Provider<DCListContract.View> viewProvider;

  private final Provider<DCamRepository> interactorProvider;

  public DCListPresenterFactory(Provider<DCListContract.View> viewProvider,
      Provider<DCamRepository> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public DCListPresenter get() {
    // The view is fetched before the repository. Both are queried on every call, so each get
    // builds a separate presenter.
    return newInstance(viewProvider.get(), interactorProvider.get());
  }

  public static DCListPresenterFactory create(Provider<DCListContract.View> viewProvider,
      Provider<DCamRepository> interactorProvider) {
    return new DCListPresenterFactory(viewProvider, interactorProvider);
  }

  public static DCListPresenter newInstance(DCListContract.View view, DCamRepository interactor) {
    return new DCListPresenter(view, interactor);
  }
}
