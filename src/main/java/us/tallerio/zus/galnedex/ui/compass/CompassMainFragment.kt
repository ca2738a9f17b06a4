/*
 * Hosts the compass screen and swaps one child fragment into its container to match the vehicle's
 * GalneDex state. While the fragment is started, it listens to state changes. Each new state
 * recolours the piece view, starts or holds the breath animation and shows the child fragment for
 * that state. currentState drops repeated states, and it is cleared with the view, so a recreated
 * view redraws on the next emission.
 */
package us.tallerio.zus.galnedex.ui.compass

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.trello.rxlifecycle2.android.FragmentEvent

import javax.inject.Inject

import app.buildconfig.base.FragmentLauncher
import us.tallerio.base.util.SkinUtils
import us.tallerio.compass.view.BreathView
import us.tallerio.compass.view.PieceView
import us.tallerio.tracker.ModuleEvent
import us.tallerio.zus.R
import us.tallerio.zus.base.ZusFragment
import us.tallerio.zus.galnedex.GalneDexVehicleHelper
import us.tallerio.zus.galnedex.domain.GalneDexState
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver

class CompassMainFragment : ZusFragment(R.layout.fragment_compass_main) {

    @Inject
    lateinit var mDependence: GalneDexVehicleHelper

    /**
     * Last state drawn, or null when nothing has been drawn for the current view.
     */
    private var currentState: GalneDexState? = null

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    /**
     * Cleared before the view goes away, so after the view is recreated the first emission is
     * drawn even if it equals the old state.
     */
    override fun onDestroyView() {
        currentState = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()

        // Subscribed in each onStart and disposed at STOP, so the screen only follows state
        // changes while visible.
        mDependence.withVehicleChanges(GalneDexVehicleHelper.VehicleChanges.STATE_CHANGES)
            .compose(RxFactory.async())
            .compose(bindUntilEvent(FragmentEvent.STOP))
            .subscribe(object : CancellableObserver<GalneDexState>() {
                override fun onNext(galneDexState: GalneDexState) {
                    this@CompassMainFragment.onGalneDexStateChanged(galneDexState)
                }
            })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (this.view?.findViewById<View>(R.id.piece_view) as PieceView).born()
    }

    private fun onGalneDexStateChanged(galneDexState: GalneDexState) {
        // Repeated emissions of the same state do nothing, so child fragments are not replaced
        // again.
        if (currentState != galneDexState) {
            when (galneDexState) {
                GalneDexState.Locating -> showLocatingState()
                GalneDexState.NA -> showNaState()
                GalneDexState.Direction -> showDirectionState()
                // A success event is logged only on a direct Direction-to-Nearby change; Locating
                // or NA going straight to Nearby logs nothing.
                GalneDexState.Nearby -> {
                    if (currentState == GalneDexState.Direction) {
                        ModuleEvent("finder_find_success").log()
                    }
                    showNearbyState()
                }
                else -> {
                }
            }
            // Also runs for states that have no branch, so such states still count as drawn even
            // though the view is left as it was.
            currentState = galneDexState
        }
    }

    /**
     * Locating, Direction and NA share the same fixed colour literal; only Nearby uses a skin
     * colour.
     */
    private fun showLocatingState() {
        (view?.findViewById<View>(R.id.piece_view) as PieceView).setPieceColor(-7828332)
        (view?.findViewById<View>(R.id.breath_view) as BreathView).breath()
        showChildFragment(NCompassLoadingFragment::class.java)
    }

    private fun showNearbyState() {
        (view?.findViewById<View>(R.id.piece_view) as PieceView).setPieceColor(SkinUtils.getColor(R.color.active_text_or_icon))
        (view?.findViewById<View>(R.id.breath_view) as BreathView).breath()
        showChildFragment(NCompassNearbyFragment::class.java)
    }

    private fun showDirectionState() {
        (view?.findViewById<View>(R.id.piece_view) as PieceView).setPieceColor(-7828332)
        (view?.findViewById<View>(R.id.breath_view) as BreathView).breath()
        showChildFragment(NCompassDirectionFragment::class.java)
    }

    private fun showNaState() {
        (view?.findViewById<View>(R.id.piece_view) as PieceView).setPieceColor(-7828332)
        (view?.findViewById<View>(R.id.breath_view) as BreathView).holdBreath()
        showChildFragment(NCompassNAFragment::class.java)
    }

    private fun showChildFragment(clazz: Class<out Fragment>) {
        // The child fragment is looked up, or created, with its class name as tag, so the same
        // child is reused across state changes.
        val fragment = FragmentLauncher.findOrCreate(
            requireContext(), childFragmentManager, clazz, clazz.name, null)
        // Replaces the container only when the child is not already added.
        // commitNowAllowingStateLoss applies the change at once and does not throw if state has
        // already been saved.
        if (!fragment.isAdded && !fragment.isInLayout) {
            childFragmentManager.beginTransaction()
                .replace(R.id.compass_content_container, fragment, clazz.name)
                .commitNowAllowingStateLoss()
        }
    }
}
