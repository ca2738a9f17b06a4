/*
 * Singleton-scoped Dagger component built from AppModule that exposes a Context.
 */
package us.tallerio.base.di.component;

import android.content.Context;

import dagger.Component;

import javax.inject.Singleton;

import us.tallerio.base.di.module.AppModule;

@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {

  Context getContext();
}
