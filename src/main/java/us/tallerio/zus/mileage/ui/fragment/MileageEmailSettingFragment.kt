/*
 * Manages the mileage email report settings screen: two switches turn weekly and monthly reports
 * on or off for all vehicles, and two lists let each vehicle's weekly and monthly choice be
 * toggled. loadVehicles fills weeklyItems and monthlyItems in parallel, one entry per vehicle at
 * the same index. It derives weeklyEnabled and monthlyEnabled from whether any vehicle has that
 * report on. A master switch change ends in refreshUi, which clears both lists, reloads them from
 * the vehicle configs, and syncs the switches and list visibility to the two flags. The adapters
 * are only created in the doFinally of loadVehicles(true), so that first call must run before any
 * list update.
 */
package us.tallerio.zus.mileage.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.android.synthetic.main.fragment_mileage_email_setting.*
import timber.log.Timber
import us.tallerio.base.util.SkinUtils
import us.tallerio.base.widget.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import us.tallerio.util.DisplayUtils
import us.tallerio.util.ToastUtils
import us.tallerio.zus.R
import us.tallerio.zus.account.AccountService
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.app.ui.GeneralSettingActivity
import us.tallerio.zus.base.ZusFragment
import us.tallerio.zus.config.vehicle.data.model.VehicleConfigWrapper
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.mileage.ui.list.VehicleSelectItem
import us.tallerio.zus.mileage.util.MillageVehicleAdapter
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.rxjava.observer.LogErrorObserver
import app.userconfig.UserConfigRepository
import javax.inject.Inject

class MileageEmailSettingFragment : ZusFragment(R.layout.fragment_mileage_email_setting) {

    @Inject
    lateinit var mUserManager: AccountService

    @Inject
    lateinit var mVehicleManager: VehicleManager

    @Inject
    lateinit var mUserConfigManager: UserConfigRepository

    /**
     * Vehicles from the most recent loadVehicles call, sorted by creation time; only its size is
     * read, to decide whether the per-vehicle lists are shown.
     */
    private var vehicles: List<Vehicle>? = null
    /**
     * Each flag is true when at least one vehicle had that report on at the last load, or as set
     * by setTypeEnabled; the switch listeners compare against these flags.
     */
    private var weeklyEnabled: Boolean = false
    private var monthlyEnabled: Boolean = false
    private var weeklyAdapter: MillageVehicleAdapter? = null
    private var monthlyAdapter: MillageVehicleAdapter? = null
    /**
     * Parallel lists: index i in both refers to the same vehicle, which updateVehicleConfig relies
     * on when it reads the vehicle id from weeklyItems and the other type's selection from the
     * opposite list.
     */
    private val weeklyItems = arrayListOf<VehicleSelectItem>()
    private val monthlyItems = arrayListOf<VehicleSelectItem>()

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadVehicles(true)
        SkinUtils.setSwitchColor(item_mileage_email_weekly)
        // A request is sent only when the new switch state differs from weeklyEnabled, so
        // refreshUi assigning isChecked to the stored flag starts no update.
        item_mileage_email_weekly.setOnSwitchListener {
            if (weeklyEnabled != it) {
                updateEmailSetting("weekly", it)
            }
        }

        SkinUtils.setSwitchColor(item_mileage_email_monthly)
        item_mileage_email_monthly.setOnSwitchListener {
            if (monthlyEnabled != it) {
                updateEmailSetting("monthly", it)
            }
        }
    }

    private fun setupRecyclerViews() {
        weeklyAdapter = MillageVehicleAdapter(weeklyItems, context)
        // Calls updateVehicleConfig only when the row's stored selection equals isChecked; it
        // sends the negation of isChecked as the weekly value and passes the row's current monthly
        // selection unchanged.
        weeklyAdapter?.setOnSwitchClickListener { position, isChecked ->
            if (weeklyItems[position].selected == isChecked) {
                updateVehicleConfig(position, !isChecked, monthlyItems[position].selected)
            }
        }

        monthlyAdapter = MillageVehicleAdapter(monthlyItems, context)
        monthlyAdapter?.setOnSwitchClickListener { position, isChecked ->
            if (monthlyItems[position].selected == isChecked) {
                updateVehicleConfig(position, weeklyItems[position].selected, !isChecked)
            }
        }

        // Vertical scrolling of this list follows isVerticalScrollEnabled; both lists use the same
        // rule and the same divider style.
        vWeekly.layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return isVerticalScrollEnabled()
            }
        }

        vWeekly.addItemDecoration(HorizontalDividerItemDecoration.Builder(context)
            .color(SkinUtils.getColor(R.color.line))
            .size(DisplayUtils.dp2px(0.5f))
            .marginResId(R.dimen.common_item_margin, R.dimen.dp_0)
            .build())

        vWeekly.adapter = weeklyAdapter

        vMonthly.layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return isVerticalScrollEnabled()
            }
        }

        vMonthly.addItemDecoration(HorizontalDividerItemDecoration.Builder(context)
            .color(SkinUtils.getColor(R.color.line))
            .size(DisplayUtils.dp2px(0.5f))
            .marginResId(R.dimen.common_item_margin, R.dimen.dp_0)
            .build())

        vMonthly.adapter = monthlyAdapter
    }

    /**
     * Returns false when the fragment is hosted by GeneralSettingActivity, which turns off
     * vertical scrolling in both vehicle lists.
     */
    private fun isVerticalScrollEnabled(): Boolean {
        return activity !is GeneralSettingActivity
    }

    private fun updateEmailSetting(type: String, isEnabled: Boolean) {
        // Replaces the injected repository with the one held by the account service before each
        // request.
        mUserConfigManager = mUserManager.userConfigManager
        var single = if (isEnabled) {
            mUserConfigManager.enableEmailMileage(type)
        } else {
            mUserConfigManager.disableEmailMileage(type)
        }
        // After the account-level setting is saved, the same value is written to every vehicle
        // through updateForType; an error in either step goes to onError.
        single.flatMap {
            updateForType(type, isEnabled)
        }.compose(RxFactory.async())
            .compose(RxFactory.waiting())
            .compose(bindToDestroy())
            .subscribe(object : CancellableObserver<List<Boolean>>() {
                override fun onUnhandledError(throwable: Throwable) {
                    ToastUtils.show(R.string.failed)
                }

                // On failure the flags are unchanged, so refreshUi(true) puts both switches back
                // to them with setCheckedSilently and reloads the lists.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    refreshUi(true);
                }

                // The result list is not read; success only stores the new flag, which reloads and
                // redraws everything through refreshUi.
                override fun onNext(result: List<Boolean>) {

                    setTypeEnabled(type, isEnabled)
                    ToastUtils.show(R.string.successful)
                }
            })
    }

    /**
     * Saves both report choices for the vehicle at position; if the id taken from weeklyItems is
     * unknown to the manager, nothing is sent.
     */
    private fun updateVehicleConfig(position: Int, weekConfig: Boolean, monthConfig: Boolean) {
        val vehicle = mVehicleManager.getVehicle(weeklyItems[position].getVehicleId())
                ?: return
        vehicle.vehicleConfigManager.setMileageEmailConfig(weekConfig, monthConfig)
            .compose(RxFactory.async())
            .compose(RxFactory.waiting())
            .compose(bindToDestroy())
            .subscribe(object : CancellableObserver<VehicleConfigWrapper>() {
                override fun onUnhandledError(throwable: Throwable) {
                    ToastUtils.show(R.string.failed)
                }

                // On error both rows at position are marked with setSelectedError and the lists
                // are redrawn; disableUnselectedTypes then runs just as on success.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    Timber.e(e.message)
                    weeklyItems[position].setSelectedError()
                    monthlyItems[position].setSelectedError()
                    weeklyAdapter?.notifyDataSetChanged()
                    monthlyAdapter?.notifyDataSetChanged()
                    disableUnselectedTypes()
                }

                // Rows are updated from the config returned by the save, not from the requested
                // values; if this leaves every vehicle unselected for a type,
                // disableUnselectedTypes turns that type's flag off.
                override fun onNext(config: VehicleConfigWrapper) {
                    weeklyItems[position].setSelected(config.isMileageEmailWeekly)
                    monthlyItems[position].setSelected(config.isMileageEmailMonthly)
                    weeklyAdapter?.notifyDataSetChanged()
                    monthlyAdapter?.notifyDataSetChanged()
                    disableUnselectedTypes()

                    ToastUtils.show(R.string.successful)
                }
            })
    }

    /**
     * Rebuilds both lists from storage and syncs the switches and list visibility to weeklyEnabled
     * and monthlyEnabled. With tagError true the switches are set through setCheckedSilently;
     * otherwise isChecked is assigned, and the listeners' comparison with the flags keeps that
     * assignment from sending a request.
     */
    private fun refreshUi(tagError: Boolean) {
        // Cleared before loadVehicles(false) appends fresh items; without this each refresh would
        // add every vehicle's rows again.
        weeklyItems.clear()
        monthlyItems.clear()
        loadVehicles(false)
        if (tagError) {
            item_mileage_email_monthly.setCheckedSilently(monthlyEnabled)
            item_mileage_email_weekly.setCheckedSilently(weeklyEnabled)
        } else {
            item_mileage_email_monthly.isChecked = monthlyEnabled
            item_mileage_email_weekly.isChecked = weeklyEnabled
        }
        if (weeklyEnabled) {
            vWeekly.visibility = View.VISIBLE
        } else {
            vWeekly.visibility = View.GONE
        }
        if (monthlyEnabled) {
            vMonthly.visibility = View.VISIBLE
        } else {
            vMonthly.visibility = View.GONE
        }
        // Per-vehicle lists are hidden when there is at most one vehicle
        if ((vehicles?.size ?: 0 <= 1)) {
            vWeekly.visibility = View.GONE
            vMonthly.visibility = View.GONE
        }
        weeklyAdapter?.notifyDataSetChanged()
        monthlyAdapter?.notifyDataSetChanged()
    }

    /**
     * Writes the monthly choice to every vehicle and collects each per-vehicle result; flatMap
     * merges the results, so list order is not tied to vehicle order. With no vehicles it succeeds
     * with an empty list.
     */
    private fun updateAllMonthly(isSelected: Boolean): Single<List<Boolean>> {
        return Observable
            .fromIterable(mVehicleManager.listVehicle())
            .flatMap {
                it.vehicleConfigManager.updateMileageEmailMonthlyConfig(isSelected)
            }.toList()
    }

    /**
     * Weekly counterpart of updateAllMonthly, with the same ordering and empty-list behaviour.
     */
    private fun updateAllWeekly(isSelected: Boolean): Single<List<Boolean>> {
        return Observable
            .fromIterable(mVehicleManager.listVehicle())
            .flatMap {
                it.vehicleConfigManager.updateMileageEmailWeeklyConfig(isSelected)
            }.toList()
    }

    /**
     * Any type other than "weekly" is treated as monthly.
     */
    private fun updateForType(type: String, isSelected: Boolean): Single<List<Boolean>> {
        return if (type == "weekly") {
            updateAllWeekly(isSelected)
        } else {
            updateAllMonthly(isSelected)
        }
    }

    /**
     * Counts unselected rows per type and switches a type off when all its rows are unselected. An
     * empty list counts as all unselected: 0 unselected of 0 rows turns the type off. Flags are
     * never turned on here.
     */
    private fun disableUnselectedTypes() {
        val weeklyEnabledCount = weeklyItems.count { !it.selected }
        val monthlyEnabledCount = monthlyItems.count { !it.selected }
        if (weeklyEnabledCount == weeklyItems.size) {
            setTypeEnabled("weekly", false)
        }
        if (monthlyEnabledCount == monthlyItems.size) {
            setTypeEnabled("monthly", false)
        }
    }

    /**
     * Same "weekly"/other split as updateForType; each call reloads through refreshUi, so when
     * both types are switched off in disableUnselectedTypes the lists reload twice.
     */
    private fun setTypeEnabled(type: String, isSelected: Boolean) {
        if (type == "weekly") {
            weeklyEnabled = isSelected
        } else {
            monthlyEnabled = isSelected
        }
        // Any stored flag change is shown at once, including hiding or showing that type's list.
        refreshUi(false)
    }

    /**
     * Appends one weekly and one monthly row per vehicle and only ever sets the enabled flags to
     * true; loading never sets a flag to false.
     */
    private fun loadVehicles(isInit: Boolean) {
        val tempVehicles = mVehicleManager.listVehicle()
        // Sorting by createAt ascending fixes the row order: the vehicle created first becomes row
        // 0 in both lists.
        tempVehicles.sortWith(Comparator { o1, o2 -> o1.createAt.compareTo(o2.createAt) })
        // Each vehicle's config is read with blockingGet inside map, so that vehicle's rows are
        // added only after its config has been fetched.
        Observable.fromIterable(tempVehicles)
            .compose(bindToDestroy())
            .map { it to it.vehicleConfigManager.vehicleConfig.blockingGet() }
            .compose(RxFactory.async())
            .doOnNext { (vehicle, config) ->
                weeklyItems.add(VehicleSelectItem(vehicle.id, vehicle.name, vehicle.avatar, config.isMileageEmailWeekly))
                monthlyItems.add(VehicleSelectItem(vehicle.id, vehicle.name, vehicle.avatar, config.isMileageEmailMonthly))
                if (config.isMileageEmailWeekly) {
                    weeklyEnabled = true
                }
                if (config.isMileageEmailMonthly) {
                    monthlyEnabled = true
                }
            }
            .doFinally {
                // Adapters and RecyclerView setup happen only on the first load; later loads only
                // notify the existing adapters.
                if (isInit) {
                    setupRecyclerViews()
                    refreshUi(false)
                } else {
                    weeklyAdapter?.notifyDataSetChanged()
                    monthlyAdapter?.notifyDataSetChanged()
                }
            }
            .subscribe(LogErrorObserver())

        // Assigned after subscribe returns; refreshUi reads its size to decide whether the
        // per-vehicle lists are shown.
        vehicles = tempVehicles

    }
}
