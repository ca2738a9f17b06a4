/*
 * Builds CamVoltageMonitor instances. get() makes a new monitor with the no-argument constructor,
 * then sets its dispose-trigger field through CamManagerMembersInjector's static setter.
 */
package us.tallerio.zus.cam;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import us.tallerio.zus.rx.DisposeTrigger;

@DaggerGenerated
public final class CamManagerFactory implements Factory<CamVoltageMonitor> {
  private final Provider<DisposeTrigger> disposableControllerProvider;

  public CamManagerFactory(Provider<DisposeTrigger> disposableControllerProvider) {
    this.disposableControllerProvider = disposableControllerProvider;
  }

  @Override
  public CamVoltageMonitor get() {
    // Every get() call returns a new monitor. The constructor runs before the field is assigned,
    // so the field is still unset inside the constructor.
    CamVoltageMonitor instance = newInstance();
    CamManagerMembersInjector.injectMDisposableController(instance, disposableControllerProvider.get());
    return instance;
  }

  public static CamManagerFactory create(Provider<DisposeTrigger> disposableControllerProvider) {
    return new CamManagerFactory(disposableControllerProvider);
  }

  public static CamVoltageMonitor newInstance() {
    return new CamVoltageMonitor();
  }
}
