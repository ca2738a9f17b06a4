package us.tallerio.base.di.module;

import dagger.Module;
import dagger.Provides;

import app.annotation.CustomScope;
import us.tallerio.base.view.BaseView;

/**
 * Hands the view being injected to ViewComponent as its lifecycle provider.
 */
@Module
public class ViewModule {

  private final BaseView view;

  public ViewModule(BaseView view) {
    this.view = view;
  }

  @Provides
  @CustomScope
  BaseView provideLifecycleProvider() {
    return view;
  }
}
