/*
 * Dagger component for ViewComponent. The builder needs both a ViewModule and the parent
 * AppComponent, in either order. appContext is passed on to the AppComponent, and
 * lifecycleProvider is obtained from ViewProviders with the ViewModule on every call.
 */
package us.tallerio.base.di.component;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import us.tallerio.base.di.module.ViewModule;
import us.tallerio.base.di.module.ViewProviders;
import us.tallerio.base.view.BaseView;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerViewComponent implements ViewComponent {
  private final AppComponent appComponent;

  private final ViewModule viewModule;

  private final DaggerViewComponent component = this;

  private DaggerViewComponent(ViewModule viewModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.viewModule = viewModuleParam;
  }

  public static ViewComponentBuilder builder() {
    return new ViewComponentBuilder();
  }

  @Override
  public Context appContext() {
    // A null Context from the parent component throws NullPointerException here rather than being
    // passed on.
    return Preconditions.checkNotNullFromComponent(appComponent.getContext());
  }

  @Override
  public BaseView lifecycleProvider() {
    // Not cached, so each call runs the provider again.
    return ViewProviders.provideLifecycleProvider(viewModule);
  }

  public static final class ViewComponentBuilder {
    private ViewModule viewModule;

    private AppComponent appComponent;

    private ViewComponentBuilder() {
    }

    public ViewComponentBuilder viewModule(ViewModule viewModule) {
      // Null is rejected at once.
      this.viewModule = Preconditions.checkNotNull(viewModule);
      return this;
    }

    public ViewComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ViewComponent build() {
      // The ViewModule is checked first, so with both missing the error names ViewModule.
      Preconditions.checkBuilderRequirement(viewModule, ViewModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerViewComponent(viewModule, appComponent);
    }
  }
}
