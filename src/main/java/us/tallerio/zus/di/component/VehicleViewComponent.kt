/*
 * Child graph that fills VehicleImpl's @Inject members. It draws on its own vehicle modules plus
 * whatever AppComponent exposes through its getters.
 */
package us.tallerio.zus.di.component

import app.di.scope.ActivityScope
import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.support.AndroidSupportInjectionModule
import us.tallerio.zus.app.domain.vehicle.VehicleImpl
import us.tallerio.zus.di.binds.VehicleBindsModule
import us.tallerio.zus.di.binds.VehicleBindsModule2
import us.tallerio.zus.di.module.VehicleModule

@ActivityScope
@Component(
    dependencies = [AppComponent::class],
        modules = [
            AndroidSupportInjectionModule::class,
            AndroidInjectionModule::class,

            VehicleModule::class,
            VehicleBindsModule2::class,
            VehicleBindsModule::class
        ]
)
interface VehicleViewComponent {
    fun inject(vehicle: VehicleImpl)
}
