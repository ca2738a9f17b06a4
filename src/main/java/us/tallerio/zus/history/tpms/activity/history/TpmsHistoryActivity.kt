/*
 * Shows tire history as four swipeable pages, one per tire, with each tab bound to a pager page.
 * It opens on the tire index passed in the launching intent. openActivity builds that intent.
 * onCreate sets the title, then initView wires the tabs, pager and adapter and selects the
 * starting page. A menu item with id 2 opens the sensor settings for the current vehicle when that
 * vehicle and its id are present.
 */
package us.tallerio.zus.history.tpms.activity.history

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import javax.inject.Inject

import kotlin.LazyThreadSafetyMode

import kotlinx.android.synthetic.main.activity_tpms_history.*

import us.tallerio.zus.R
import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.dashboard.tpms.presentation.ui.settings.TireSensorSettingsActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.history.tpms.adapter.TpmsHistoryFragmentAdapter

class TpmsHistoryActivity : ZusActivity(R.layout.activity_tpms_history) {

    @Inject
    lateinit var mCurrentVehicleProvider: CurrentVehicleProvider

    /**
     * Stays null until the first selectTire call, so the first page change is a jump rather than
     * an animated scroll.
     */
    private var selectedIndex: Int? = null

    private val fragmentAdapter: TpmsHistoryFragmentAdapter by lazy(LazyThreadSafetyMode.NONE) { TpmsHistoryFragmentAdapter(this) }

    private fun initView() {
        tab_layout.addTabs(arrayOf(
            tab_layout.newTab(R.string.tire_left_front, 0),
            tab_layout.newTab(R.string.tire_right_front, 1),
            tab_layout.newTab(R.string.tire_left_rear, 2),
            tab_layout.newTab(R.string.tire_right_rear, 3)
        ))
        tab_layout.viewPager = pager

        pager.adapter = fragmentAdapter

        // Uses 0, the first tab, when the extra is missing. This runs after the adapter is set, so
        // the pager already has pages to move to.
        selectTire(intent.getIntExtra("tire_index", 0))
    }

    private fun selectTire(newIndex: Int) {
        // Ignores a repeat of the current index. For example, a first call with 2 jumps to page 2
        // without animation, a later call with 2 does nothing, and one with 3 scrolls smoothly.
        if (selectedIndex == null || selectedIndex != newIndex) {
            pager.setCurrentItem(newIndex, selectedIndex != null)
            selectedIndex = newIndex
        }
    }

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.tire_safety_monitor)
        initView()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Id 2 must match the id checked in onOptionsItemSelected.
        menu.add(0, 2, 0, R.string.settings)
            .setIcon(R.drawable.icon_stsm_settings)
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == 2) {
            // navigate to settings
            mCurrentVehicleProvider.get()?.let {
                val vId = it.id
                // With no current vehicle or no id, the tap falls through to the default handling
                // only.
                if (vId != null) {
                    TireSensorSettingsActivity.start(this, it.hasGeneralTpms(), it.isMine, vId)
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {

        /**
         * A null context returns without starting anything; the index travels as "tire_index",
         * which initView reads.
         */
        fun openActivity(context: Context?, tireIndex: Int) {
            if (context == null) {
                return
            }

            val intent = Intent(context, TpmsHistoryActivity::class.java)
            intent.putExtra("tire_index", tireIndex)
            context.startActivity(intent)
        }
    }
}
