/*
 * Guide screen that works in one of two modes, chosen by the "mode" extra. In BUY_DEVICE mode it
 * reads a DeviceGuideInfo from the intent and sets the title from it. It then adds a link to the
 * add-device flow, builds swipeable pages from three parallel resource arrays and sets a buy
 * action. In ADD_ZUS mode it hides the guide view and hosts the no-device fragment instead. The
 * "type" extra picks both the device category passed to the add-device screen and the label and
 * URL call of the buy action.
 */
package us.tallerio.zus.dashboard.guide

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.ArrayRes
import app.buildconfig.base.FragmentLauncher
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_device_guide.*
import us.tallerio.zus.R
import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.galnedex.ui.GalneDexNoDeviceFragment
import us.tallerio.zus.dashboard.guide.entity.DeviceGuideInfo
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.util.UrlOpener
import us.tallerio.zus.vehiclemanagement.AddDeviceActivity
import us.tallerio.zus.vehiclemanagement.data.DeviceCategory
import us.tallerio.zus.widgets.GuideView

class DeviceGuideActivity : ZusActivity(R.layout.activity_device_guide) {

    @Inject
    lateinit var mVehicleProvider: CurrentVehicleProvider

    private var deviceType: Int = 0

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The intent is expected to carry a GuideMode under "mode"; any other mode leaves only the
        // bare layout.
        val mode = intent.getSerializableExtra("mode") as GuideMode
        // Default 0 matches no TYPE_ constant, so the add-device link then just closes the screen.
        deviceType = intent.getIntExtra("type", 0)

        if (mode === GuideMode.BUY_DEVICE) {
            val info = intent.getSerializableExtra("info") as DeviceGuideInfo
            setTitle(info.titleId)

            guide_view.addLink(info.bindDeviceId) { openAddDeviceScreen() }
            showGuidePages(info)
        } else if (mode === GuideMode.ADD_ZUS) {
            showAddZusFragment()
        }
    }

    private fun showAddZusFragment() {
        setTitle(R.string.guide_charger_actionbar_title)
        guide_view.visibility = View.GONE

        val fragment = FragmentLauncher.findOrCreate(this, supportFragmentManager, GalneDexNoDeviceFragment::class.java, "addZus", null)
        // After recreation the fragment manager may already hold the tagged fragment, so it is
        // only added when not already attached.
        if (!fragment.isAdded && !fragment.isInLayout) {
            supportFragmentManager.beginTransaction().add(R.id.container, fragment, "addZus").commit()
        }
    }

    private fun openAddDeviceScreen() {
        // Example: type 3 maps to DeviceCategory.OBD; an unknown type gives null.
        val deviceCategory = when (deviceType) {
            TYPE_CHARGER -> DeviceCategory.CHARGER
            TYPE_ZUS_TPMS -> DeviceCategory.ZUSTPMS
            TYPE_OBD -> DeviceCategory.OBD
            TYPE_BCAM -> DeviceCategory.BCAM
            TYPE_DCAM -> DeviceCategory.DCAM
            else -> null
        }

        deviceCategory?.let {
            val vehicle = mVehicleProvider.get()
            // The vehicle id may be null when no current vehicle is set.
            AddDeviceActivity.start(this, vehicle?.id, it)
        }
        // Runs whether or not a category was found, so the guide always closes after the link is
        // used.
        finish()
    }

    private fun loadResourceIds(@ArrayRes id: Int): IntArray {
        val resources = baseContext.resources
        // Each array entry is resolved to a resource id, with 0 for entries that are not
        // references; the TypedArray is recycled once read.
        val typedArray = resources.obtainTypedArray(id)
        val len = typedArray.length()
        val resourceIds = IntArray(len)
        for (i in 0 until len) {
            resourceIds[i] = typedArray.getResourceId(i, 0)
        }
        typedArray.recycle()
        return resourceIds
    }

    private fun showGuidePages(info: DeviceGuideInfo) {
        val titleIds = loadResourceIds(info.tipsTitlesId)
        val descIds = loadResourceIds(info.tipsDescsId)
        val imagesIds = loadResourceIds(info.imagesId)

        // The image array sets the page count; the title and description arrays are indexed in
        // step and must be at least as long. An empty image array adds no pages.
        for (i in 0..imagesIds.size - 1) {
            guide_view.addPage(imagesIds[i], titleIds[i], descIds[i])
        }

        // OBD devices get the free-offer label and an extra empty argument to openUrl; every other
        // type gets the buy-now label.
        if (deviceType == TYPE_OBD) {
            guide_view.action(R.string.get_it_for_free) { UrlOpener.openUrl(this@DeviceGuideActivity, info.buyLinkId, "") }
        } else {
            guide_view.action(R.string.guide_buy_now) { UrlOpener.openUrl(this@DeviceGuideActivity, info.buyLinkId) }
        }
    }

    companion object {
        const val TYPE_CHARGER = 1
        const val TYPE_ZUS_TPMS = 2
        const val TYPE_OBD = 3
        const val TYPE_BCAM = 4
        const val TYPE_DCAM = 5

        /**
         * Sets no "type" extra, so deviceType stays 0 in this mode.
         */
        fun addZusGuide(context: Context) {
            val intent = Intent(context, DeviceGuideActivity::class.java)
            intent.putExtra("mode", GuideMode.ADD_ZUS)
            context.startActivity(intent)
        }
    }
}
