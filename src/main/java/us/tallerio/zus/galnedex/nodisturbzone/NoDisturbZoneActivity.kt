/*
 * Lists the user's no-disturb zones, lets the user add, edit or delete them, and toggles whether
 * the feature is enabled. Zones come from GalneDexRepository and the on/off flag from
 * UserConfigRepository; both loads run asynchronously and are bound to the activity lifecycle. A
 * tap or the add button opens SelectRegionActivity through selectRegionLauncher, and regionZone
 * remembers which zone the picker was opened for. When the picker returns, onRegionResult either
 * creates or updates a zone and then reloads the list. regionZone is saved by id so that a result
 * arriving after recreation still finds its zone.
 */
package us.tallerio.zus.galnedex.nodisturbzone

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import config3.VehicleConfigImpl
import app.galnedex.GalneDexRepository
import app.userconfig.UserConfigRepository
import io.reactivex.Completable
import io.reactivex.SingleSource
import javax.inject.Inject
import us.tallerio.base.util.SkinUtils
import us.tallerio.base.widget.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import us.tallerio.util.ResourceUtils
import us.tallerio.util.ToastUtils
import us.tallerio.zus.R
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.galnedex.data.entity.NoDisturbZone
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.mileage.ui.activity.classify.SelectRegionActivity
import us.tallerio.zus.mileage.ui.activity.classify.data.RegionInfo
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.rxjava.observer.LogErrorObserver
import us.tallerio.zus.widgets.SwitchItemView

/**
 * @describe show no disturb zone

 */

class NoDisturbZoneActivity : ZusActivity(
        R.layout.activity_no_disturb_zone) {
    /**
     * Used in onCreate, so injection through injectComponent must already have happened by then.
     */
    @Inject
    lateinit var mUserDataManager: GalneDexRepository
    @Inject
    lateinit var mUserConfigManager: UserConfigRepository


    /**
     * Rows raise click and long-click events back into this activity through the listener set in
     * initView.
     */
    private val adapter = NoDisturbZoneAdapter()
    /**
     * Registered when the activity is constructed, so it exists before onCreate. Every picker
     * result is routed to onRegionResult.
     */
    private val selectRegionLauncher = starterLauncher { onRegionResult(it) }
    /**
     * Assigned only in toRegionInfo, just before the picker opens, or restored in onCreate.
     * onRegionResult reads it to choose between creating and updating a zone.
     */
    private lateinit var regionZone: NoDisturbZone

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.no_disturb_zone_title)
        // A picker opened before the screen was recreated answers this instance, so the zone it
        // was opened for is looked up again.
        if (savedInstanceState?.containsKey(REGION_ZONE_ID_KEY) == true) {
            regionZone = mUserDataManager.findDNDZoneById(savedInstanceState.getString(REGION_ZONE_ID_KEY))
        }
        initView()
        loadZoneSwitchState()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (::regionZone.isInitialized) {
            outState.putString(REGION_ZONE_ID_KEY, regionZone.id)
        }
    }

    /**
     * Reloads on every start, so the list is fresh again after returning from the picker or
     * another screen.
     */
    override fun onStart() {
        super.onStart()
        loadZones()
    }

    private fun initView() {
        findViewById<SwitchItemView>(R.id.dnd_enable)
                .setOnCheckedChangeListener { buttonView, isChecked ->
                    onSwitchChanged(buttonView, isChecked)
                }
        adapter.setOnDNDZoneClickListener(object : NoDisturbZoneAdapter.OnDNDZoneClickListener {
            override fun onClick(zone: NoDisturbZone) {
                openRegionPicker(zone)
            }

            override fun onLongClick(zone: NoDisturbZone) {
                showZoneMenu(zone)
            }
        })
        findViewById<RecyclerView>(R.id.recycleView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycleView).addItemDecoration(
                HorizontalDividerItemDecoration.Builder(this)
                        .color(SkinUtils.getColor(R.color.line))
                        .marginResId(R.dimen.common_item_margin, R.dimen.dp_0)
                        .size(ResourceUtils.getDimen(R.dimen.dp_0_5))
                        .build())
        findViewById<RecyclerView>(R.id.recycleView).adapter = adapter
        findViewById<TextView>(R.id.btn_add).setOnClickListener { onAddClicked(it) }
    }

    private fun loadZones() {
        mUserDataManager.dndZonesWithDefault
                .compose(bindToLifecycle<List<NoDisturbZone>>())
                .compose(RxFactory.async())
                .subscribe(object : CancellableObserver<List<NoDisturbZone>>() {
                    public override fun onNext(result: List<NoDisturbZone>) {
                        adapter.setList(result)
                    }
                })
    }

    private fun loadZoneSwitchState() {
        mUserConfigManager.userConfigAsync
                .compose(bindToLifecycle<VehicleConfigImpl>())
                .compose(RxFactory.async())
                .subscribe(object : CancellableObserver<VehicleConfigImpl>() {
                    public override fun onNext(result: VehicleConfigImpl) {
                        // The stored flag drives both the switch and the visibility of the zone
                        // list. The visibility is set here directly as well as by the switch
                        // listener.
                        val isChecked = result.isDisturbFreeZoneEnabled()
                        findViewById<SwitchItemView>(R.id.dnd_enable).setCheckedSilently(isChecked)
                        setLayoutVisible(isChecked)
                    }
                })
    }

    /**
     * The list is shown or hidden immediately, before the save completes. A failed save is only
     * logged, and the switch is not turned back.
     */
    private fun onSwitchChanged(buttonView: CompoundButton, isChecked: Boolean) {
        setLayoutVisible(isChecked)

        // Bound to destroy rather than the lifecycle binding used elsewhere, so a save started
        // just before the screen stops can still finish.
        mUserConfigManager.setNoDisturbZoneEnable(isChecked)
                .compose(activity.bindToDestroy<Any>())
                .compose(RxFactory.async<Any>())
                .compose(RxFactory.waiting<Any>())
                .subscribe(LogErrorObserver())

    }

    private fun onAddClicked(view: View) {
        openRegionPicker(null)
    }

    private fun setLayoutVisible(isVisible: Boolean) {
        findViewById<LinearLayout>(R.id.contentLay).visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * The menu has a single entry, so index 0 is always delete.
     */
    private fun showZoneMenu(dndZone: NoDisturbZone) {
        DialogFactory.create(this)
                .items(ResourceUtils.getText(R.string.delete)).itemsCallback { dialog, view, which, text ->
            if (which == 0) {
                deleteZone(dndZone)
            }
        }
                .show()
    }

    private fun openRegionPicker(dndZone: NoDisturbZone?) {
        // Passes null when adding, or the existing zone's region when editing.
        SelectRegionActivity.launcher.startForResult(this, toRegionInfo(dndZone),selectRegionLauncher)
    }

    /**
     * Also stores the looked-up zone in regionZone as a side effect, including for a null zone,
     * which is looked up with a null id. Returns null when adding. For an edited zone with radius
     * 250.9 the picker receives 250, because toInt truncates. A null name becomes an empty string.
     */
    private fun toRegionInfo(zone: NoDisturbZone?): RegionInfo? {
        regionZone = mUserDataManager.findDNDZoneById(zone?.id)
        if (zone != null) {
            val name = regionZone.name ?: ""
            val latitude = regionZone.latitude
            val longitude = regionZone.longitude
            val radius = regionZone.radius.toInt()
            return RegionInfo(name, latitude, longitude, radius)
        }
        return null
    }

    /**
     * Deletes the zone and then reloads the whole list, including default entries, so the adapter
     * receives the full current set rather than having one row removed.
     */
    private fun deleteZone(zone: NoDisturbZone) {
        mUserDataManager.deleteDNDZone(zone)
            .flatMap { fetchDefaultZones(it) }
            .compose(bindToLifecycle<List<NoDisturbZone>>())
            .compose(RxFactory.async())
            .compose<List<NoDisturbZone>>(RxFactory.waiting())
            .subscribe(object : CancellableObserver<List<NoDisturbZone>>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    ToastUtils.show(R.string.failed)
                }

                override fun onNext(result: List<NoDisturbZone>) {
                    ToastUtils.show(R.string.successful)
                    adapter.setList(result)
                }
            })
    }

    /**
     * The Boolean produced by the delete is ignored. The full list is fetched whatever its value.
     */
    private fun fetchDefaultZones(enabled: Boolean): SingleSource<List<NoDisturbZone>> {
        return mUserDataManager.dndZonesWithDefault
    }

    private fun onRegionResult(result: ActivityResult) {
        // Nothing happens if the picker was cancelled or returned no "info" extra.
        if (result.resultCode != RESULT_OK) return
        val regionInfo = result.data?.getParcelableExtra<RegionInfo>("info")
                ?: return
        val zone = NoDisturbZone
                .create(regionInfo.name, regionInfo.lat,
                        regionInfo.lng, regionInfo.radius)

        // If regionZone isNull, a brand-new zone is created. If it isFake, which means a
        // placeholder entry such as a default, a real zone is created that keeps the placeholder's
        // type. Otherwise the stored zone is updated in place with the new values and its existing
        // type.
        val completable =
                if (regionZone.isNull) {
                    mUserDataManager.createDNDZone(zone)
                } else if (regionZone.isFake) {
                    zone.type = regionZone.type
                    mUserDataManager.createDNDZone(zone)
                } else {
                    zone.type = regionZone.type
                    mUserDataManager.updateDNDZone(regionZone, zone)
                }
        completable.compose(bindToLifecycle<Completable>())
                .compose(RxFactory.async<Any>())
                .compose(RxFactory.waiting<Any>())
                .subscribe(object : CancellableObserver<Any>() {
                    public override fun onComplete() {
                        ToastUtils.show(R.string.successful)
                        // Reloads from the repository instead of patching the adapter, so newly
                        // created ids and any replaced placeholders are shown.
                        loadZones()
                    }

                    public override fun onError(e: Throwable) {
                        super.onError(e)
                        ToastUtils.show(R.string.failed)
                    }
                })

    }

    companion object {
        /**
         * Bundle key for regionZone's id across activity recreation.
         */
        private const val REGION_ZONE_ID_KEY = "region_zone_id"

        fun start(context: Context) {
            val intent = Intent(context, NoDisturbZoneActivity::class.java)
            context.startActivity(intent)
        }
    }

}
