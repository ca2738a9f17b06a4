/*
 * Shows saving data from a presenter that runs between onResume and onPause and is stopped again
 * in onStop. The presenter drives updates through refreshData and updateOBDConnectionState, which
 * both hand the data straight to ezzySaverView. Leaving the page logs the seconds since the last
 * resume.
 */
package us.tallerio.zus.dashboard.pro.ui

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_ezzy_saver.*
import app.tpms.view.Subscribable
import us.tallerio.tracker.ModuleEvent
import us.tallerio.tracker.TimeUtils
import us.tallerio.zus.R
import us.tallerio.zus.base.ZusFragment
import us.tallerio.zus.dashboard.pro.ui.presenter.PresenterLifecycle
import us.tallerio.zus.dashboard.pro.ui.view.IEzzySaverView
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.obd.data.model.EzzySavingTracker

class EzzySaverFragment : ZusFragment(R.layout.fragment_ezzy_saver), Subscribable, IEzzySaverView {

    @Inject
    lateinit var mPresenter: PresenterLifecycle

    /**
     * Set in onResume and read in onPause to compute the logged duration.
     */
    private var resumeTimeMillis = 0L
    private var isLandscape = false

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onPause() {
        super.onPause()
        mPresenter.stop()
        ModuleEvent("dashboard_ezzysaver_leave")
                .put("duration", TimeUtils.secondsFromTimeToNow(resumeTimeMillis)).log()
    }

    override fun onResume() {
        super.onResume()
        mPresenter.start()
        resumeTimeMillis = System.currentTimeMillis()
    }

    override fun onStop() {
        mPresenter.stop()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Orientation is read once the view exists.
        isLandscape = activity?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    override fun refreshData(ezzySaving: EzzySavingTracker) {
        ezzySaverView.refreshData(ezzySaving)
    }

    /**
     * Updates come from the presenter lifecycle, so the Subscribable hooks stay empty.
     */
    override fun startSubscribe() {
        // Nothing to do here.
    }

    override fun stopSubscribe() {
        // Nothing to do here.
    }

    override fun updateOBDConnectionState(connectState: Boolean) {
        ezzySaverView.updateOBDConnectionState(connectState)
    }
}
