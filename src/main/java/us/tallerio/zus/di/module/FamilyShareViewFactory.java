package us.tallerio.zus.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import us.tallerio.zus.familyshare.ui.FamilyShareContract;

/**
 * Resolves the screen as FamilyShareContract.View on every get() and keeps no instance of its own.
 */
@DaggerGenerated
public final class FamilyShareViewFactory implements Factory<FamilyShareContract.View> {
  private final ViewModule module;

  public FamilyShareViewFactory(ViewModule module) {
    this.module = module;
  }

  public static FamilyShareViewFactory create(ViewModule module) {
    return new FamilyShareViewFactory(module);
  }

  public static FamilyShareContract.View providerFamilyShareView(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFamilyShareView());
  }

  @Override
  public FamilyShareContract.View get() {
    return providerFamilyShareView(module);
  }
}
