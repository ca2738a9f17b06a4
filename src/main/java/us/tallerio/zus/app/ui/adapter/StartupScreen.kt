/*
 * Lists the five main tabs in order. Each tab ties a fragment class, which MainFragmentAdapter
 * instantiates by reflection, to a string resource for its label.
 */
package us.tallerio.zus.app.ui.adapter

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import config.TabInfo
import kotlin.reflect.KClass
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.sos.fragment.sos.SafetyCenterMainFragment
import us.tallerio.zus.bucks.fragment.main.BucksMainContainerFragment
import us.tallerio.zus.dashboard.pro.ui.ProDashboardContainerFragment
import us.tallerio.zus.mileage.ui.MileageContainerFragment
import us.tallerio.zus.timeline.ui.TimelineContainerFragment

/**
 * Reordering the constants changes which fragment each pager position shows.
 */
enum class StartupScreen(override val clz: KClass<out Fragment>, @StringRes val nameResId: Int) : TabInfo {
    Timeline(TimelineContainerFragment::class, R.string.bottom_timeline),
    Dashboard(ProDashboardContainerFragment::class, R.string.dashboard),
    BUCKS(BucksMainContainerFragment::class, R.string.bucks),
    Mileage(MileageContainerFragment::class, R.string.bottom_mileage_log),
    Safety(SafetyCenterMainFragment::class, R.string.bottom_safety);

    /**
     * The label is looked up on every read rather than cached in the enum.
     */
    val displayString: String get() = ResourceUtils.getString(nameResId)
}
