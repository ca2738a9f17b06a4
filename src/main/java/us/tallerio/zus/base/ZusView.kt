/*
 * Extends BaseView injection so each view builds its own Dagger component from its view component,
 * the application-wide ZusComponent and a module wrapping the view, then passes it to
 * injectComponent.
 */
package us.tallerio.zus.base

import androidx.annotation.CallSuper
import us.tallerio.base.view.BaseView
import us.tallerio.zus.app.ZusApplication
import us.tallerio.zus.di.component.DaggerZusViewComponent
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.di.module.ViewModule

interface ZusView<T : Any> : BaseView<T> {

    /**
     * Does nothing by default; a view overrides it to receive the built component.
     */
    fun injectComponent(component: ZusComponent) {
    }

    @CallSuper
    override fun inject() {
        super.inject()

        injectComponent(
            DaggerZusViewComponent.builder()
                .viewComponent(mViewComponent)
                .zusComponent(ZusApplication.zusComponent)
                .zusViewModule(ViewModule(this))
                .build()
        )
    }
}
