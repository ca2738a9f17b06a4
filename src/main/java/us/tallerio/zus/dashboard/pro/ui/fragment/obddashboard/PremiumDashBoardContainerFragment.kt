/*
 * Hosts one ObdDashboardFragment and rebuilds it when the current vehicle's dashboard skin
 * changes. The last applied skin is saved in the instance state and restored in onViewCreated, so
 * that updateSkin, run on each onStart, compares against it. The skin reaches the child through
 * its arguments.
 */
package us.tallerio.zus.dashboard.pro.ui.fragment.obddashboard

import android.os.Bundle
import android.view.View
import javax.inject.Inject
import us.tallerio.zus.R
import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider
import us.tallerio.zus.app.domain.interfactor.DashboardSkin
import us.tallerio.zus.base.ZusFragment
import us.tallerio.zus.di.component.ZusComponent

class PremiumDashBoardContainerFragment : ZusFragment(R.layout.activity_only_frag_container) {

    @Inject
    lateinit var mProvider: CurrentVehicleProvider

    private var skin: DashboardSkin? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without the restored value, updateSkin would treat the skin as changed after recreation
        // and rebuild the child again.
        skin = savedInstanceState?.getSerializable(DashboardSkin::class.simpleName) as DashboardSkin?
    }

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    private fun updateSkin() {
        val vehicleConfigManager = mProvider.get()?.vehicleConfigManager
        // A missing vehicle or config falls back to the Standard skin.
        val newSkin = vehicleConfigManager?.dashboardSkin ?: DashboardSkin.Standard
        if (skin != newSkin) {
            skin = newSkin
            // Looking up the child by tag reuses an existing dashboard instead of adding a second
            // one.
            val fragment = childFragmentManager.findFragmentByTag(ObdDashboardFragment::class.simpleName)
                ?: ObdDashboardFragment()
            fragment.arguments = Bundle().also { it.putSerializable(DashboardSkin::class.simpleName, newSkin) }
            // Detaching and then attaching rebuilds the child's view with the new arguments;
            // commitNow runs each step at once so detach finishes before attach.
            if (childFragmentManager.fragments.contains(fragment)) {
                // re-create fragment
                childFragmentManager.beginTransaction().detach(fragment).commitNow()
                childFragmentManager.beginTransaction().attach(fragment).commitNow()
            } else {
                // A plain commit is asynchronous, so the child appears after the current pass.
                childFragmentManager.beginTransaction()
                    .add(R.id.only_fragment_container, fragment, ObdDashboardFragment::class.simpleName)
                    .commit()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        updateSkin()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(DashboardSkin::class.simpleName, skin)
    }
}
