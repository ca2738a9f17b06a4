/*
 * Hosts one child fragment at a time, switching between a main child and an AR child as device
 * pitch changes, and forwards presenter updates to whichever child is current. The presenter is
 * initialised once the main child is shown, asked for azimuth and location on each resume, and
 * unbound when the view is destroyed; a compass ping opens its details dialog.
 */
package us.tallerio.zus.galnedex.ui.fragment.container

import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentTransaction
import app.buildconfig.base.FragmentLauncher
import app.telemetry.CompassPingEvent
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import us.tallerio.base.fragment.BaseFragment
import us.tallerio.zus.R
import us.tallerio.zus.base.ZusFragment
import us.tallerio.zus.galnedex.domain.GalneDexState
import us.tallerio.zus.galnedex.ui.GalneDexMainFragment
import us.tallerio.zus.galnedex.ui.fragment.ar.GalneDexArFragment
import us.tallerio.zus.di.component.ZusComponent

class GalneDexContainerFragment : ZusFragment(R.layout.activity_only_frag_container), GalneDexContainerContract.View {

    @Inject lateinit var presenter: GalneDexContainerContract.Presenter

    /**
     * The child last committed by showFragment; safe casts against it decide which child receives
     * forwarded updates.
     */
    private var currentFragment: BaseFragment? = null

    override val isEventBusEnabled: Boolean
        get() = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        showFragment(GalneDexMainFragment::class.java)
        presenter.init(requireContext())
    }


    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onGalneDexStateChanged(state: GalneDexState) {
        (currentFragment as? GalneDexMainFragment)?.also {
            if (it.isAdded) {
                it.refresh(presenter.lastParking)
            }
        }
    }

    override fun onDestroyView() {
        presenter.unBindService()
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: CompassPingEvent) {
        // Skips the dialog when detached, since requireContext would throw without a host.
        if (isDetached) {
            return
        }
        presenter.showDetailsDialog(requireContext())
    }


    override fun onPeopleLocationChanged(location: Location) {
        (currentFragment as? GalneDexMainFragment)?.also {
            if (it.isAdded) {
                it.onPeopleLocationChanged(location)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.retrieveAzimuth()
        presenter.retrieveLocation()
    }

    override fun onSensorChanged(result: FloatArray) {
        val pitch = result[1]
        // Two thresholds: above 60 shows AR, below 20 shows main, and between them the current
        // child stays, so a pitch of -45 keeps whichever child is showing.
        if (Math.abs(pitch) > 60) {
            showFragment(GalneDexArFragment::class.java)
        } else if (Math.abs(pitch) < 20) {
            showFragment(GalneDexMainFragment::class.java)
        }
        (currentFragment as? GalneDexArFragment)?.also {
            if (it.isAdded) {
                it.onSensorChanged(result)
            }
        }
    }

    private fun showFragment(fragmentClazz: Class<out BaseFragment?>) {
        // Without a host, requireContext and childFragmentManager would fail, so late sensor
        // callbacks are ignored.
        if (!isAdded) {
            return
        }
        val context = requireContext()
        val fm = childFragmentManager
        val fragment = FragmentLauncher.findOrCreate(context, fm, fragmentClazz, fragmentClazz.simpleName, null) as BaseFragment
        if (currentFragment != fragment) {
            val tx: FragmentTransaction = childFragmentManager.beginTransaction().replace(R.id.only_fragment_container, fragment, fragmentClazz.simpleName)
            val transitionView = currentFragment?.transitionView
            val transitionName = transitionView?.transitionName
            // A shared-element transition needs an outgoing child whose transition view has a
            // name; otherwise the swap fades.
            if (transitionView != null && transitionName != null) {
                tx.addSharedElement(transitionView, transitionName)
                tx.setReorderingAllowed(true)
            } else {
                tx.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            }
            // Synchronous commit makes the new child's isAdded true at once; allowing state loss
            // lets sensor-driven swaps run after state is saved.
            tx.commitNowAllowingStateLoss()
            currentFragment = fragment
        }
    }
}
