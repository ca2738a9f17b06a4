/*
 * Dagger component in CustomScope that depends on AppComponent and exposes the app Context and a
 * BaseView lifecycle provider.
 */
package us.tallerio.base.di.component;

import android.content.Context;

import dagger.Component;

import app.annotation.CustomScope;
import us.tallerio.base.di.module.ViewModule;
import us.tallerio.base.view.BaseView;

@CustomScope
@Component(
    modules = ViewModule.class,
    dependencies = AppComponent.class
)
public interface ViewComponent {

  Context appContext();

  BaseView lifecycleProvider();
}
