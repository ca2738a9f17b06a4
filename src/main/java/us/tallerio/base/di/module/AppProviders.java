package us.tallerio.base.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * The provider calls DaggerAppComponent makes into AppModule.
 */
@DaggerGenerated
public final class AppProviders {

  private AppProviders() {
  }

  public static Context provideContext(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
