/*
 * Base class for compass child fragments that need no dependency injection.
 */
package us.tallerio.zus.galnedex.ui.compass

import us.tallerio.zus.base.ZusFragment
import us.tallerio.zus.di.component.ZusComponent

/**
 * Subclasses pass their layout through to ZusFragment.
 */
abstract class AbsCompassPvFragment(contentLayoutId: Int) : ZusFragment(contentLayoutId) {
    override fun injectComponent(component: ZusComponent) {
        // nothing to inject
    }
}
