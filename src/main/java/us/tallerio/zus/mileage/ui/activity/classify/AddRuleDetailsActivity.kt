/*
 * Lets the user create or edit one auto-classify rule: a start region, an end region, a trip-type
 * tab and a purpose. All of these live in a single AutoClassifyLocationDO that every handler
 * changes in place. onCreate either builds a fresh object stamped with the current time and
 * vehicle id, or takes the one passed in the "info" extra. It then fills the views and wires the
 * clicks. Region picks come back through two result launchers and the purpose through an EventBus
 * PickPurposeEvent; each writes into the shared object and then re-checks whether Save may be
 * enabled.
 */
package us.tallerio.zus.mileage.ui.activity.classify

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import us.tallerio.db.model.mileage.AutoClassifyLocationDO
import us.tallerio.db.model.mileage.PurposeDO
import us.tallerio.util.ToastUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.mileage.data.MileageRepository
import us.tallerio.zus.mileage.data.PurposeRepositoryImpl
import us.tallerio.zus.mileage.ui.activity.classify.data.RegionInfo
import us.tallerio.zus.mileage.ui.event.PickPurposeEvent
import us.tallerio.zus.mileage.ui.list.PurposePickerFragment
import us.tallerio.zus.mileage.data.model.MileageTrip
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.widgets.GeneralBottomButton
import us.tallerio.zus.widgets.indicators.CustomTabLayout

class AddRuleDetailsActivity : ZusActivity(R.layout.activity_add_rule_details) {

    @Inject
    lateinit var mMileageRepo: MileageRepository

    @Inject
    lateinit var mCurrentVehicleProvider: CurrentVehicleProvider
    /**
     * Assigned in onCreate before initViews and bindClickListeners run, so any read before that
     * throws; the launcher callbacks and the event handler all change this same object.
     */
    private lateinit var locationInfo: AutoClassifyLocationDO

    /**
     * Copies the picked region's name, coordinates and radius into the start (f-prefixed) fields
     * and the from label. A non-OK result, missing data or a missing "info" parcelable returns
     * early and leaves both unchanged.
     */
    private val pickStartLauncher = starterLauncher { result ->
        if (result.resultCode != Activity.RESULT_OK) return@starterLauncher
        val data = result.data ?: return@starterLauncher
        val info = data.getParcelableExtra<RegionInfo>("info") ?: return@starterLauncher

        findViewById<TextView>(R.id.tv_from_value).text = info.name
        locationInfo.fName = info.name
        locationInfo.fLat = info.lat
        locationInfo.fLng = info.lng
        locationInfo.fRadius = info.radius
        updateSaveState()
    }

    /**
     * Same as the start launcher, but writes the end (t-prefixed) fields and the to label.
     */
    private val pickEndLauncher = starterLauncher { result ->
        if (result.resultCode != Activity.RESULT_OK) return@starterLauncher
        val data = result.data ?: return@starterLauncher
        val info = data.getParcelableExtra<RegionInfo>("info") ?: return@starterLauncher

        findViewById<TextView>(R.id.tv_to_value).text = info.name
        locationInfo.tName = info.name
        locationInfo.tLat = info.lat
        locationInfo.tLng = info.lng
        locationInfo.tRadius = info.radius
        updateSaveState()
    }

    /**
     * Save is enabled only when both region labels are non-empty, a tab is selected and a purpose
     * type is set. The labels are read from the TextViews rather than from the object, so a new
     * rule with only a start region picked stays disabled.
     */
    private fun updateSaveState() {
        val saveButton: Button = findViewById<GeneralBottomButton>(R.id.btn_save)
        saveButton.isEnabled = !findViewById<TextView>(R.id.tv_from_value).text.isNullOrEmpty() &&
                !findViewById<TextView>(R.id.tv_to_value).text.isNullOrEmpty() &&
                findViewById<CustomTabLayout>(R.id.tabLayout).selectedTab != null &&
                locationInfo.purposeType.isNotEmpty()
    }

    private fun bindClickListeners() {
        findViewById<GeneralBottomButton>(R.id.btn_save).setOnClickListener { saveLocation() }

        findViewById<ConstraintLayout>(R.id.btn_from).setOnClickListener {
            // Passes null instead of a region when either stored start coordinate is NaN.
            SelectRegionActivity.launcher.startForResult(it.context, toStartRegion(locationInfo), pickStartLauncher)
        }
        findViewById<ConstraintLayout>(R.id.btn_to).setOnClickListener {
            SelectRegionActivity.launcher.startForResult(it.context, toEndRegion(locationInfo), pickEndLauncher)
        }
        findViewById<ConstraintLayout>(R.id.layPurposeValue).setOnClickListener {
            // The picked purpose does not come back here; it arrives as a PickPurposeEvent handled
            // by onEventMainThread.
            PurposePickerFragment.Factory.create(MileageTrip.factory.TYPE_UNCLASSIFIED).show(this@AddRuleDetailsActivity)
        }
        findViewById<TextView>(R.id.tvRemove).setOnClickListener {
            // Deletes the rule behind a waiting transformer and is bound to destroy. On completion
            // it reports RESULT_OK and closes; on error it shows the oops dialog and the screen
            // stays open.
            mMileageRepo.deleteAutoClassifyLocation(locationInfo)
                    .compose(RxFactory.waiting<Any>())
                    .compose(bindToDestroy<Any>())
                    .subscribe(object : CancellableObserver<Any>() {
                        override fun onComplete() {
                            ToastUtils.show(R.string.successful)
                            setResult(Activity.RESULT_OK)
                            finish()
                        }

                        override fun onError(e: Throwable) {
                            DialogFactory.showOops(this@AddRuleDetailsActivity)
                        }
                    })
        }
    }

    private fun saveLocation() {
        val tabLayout: CustomTabLayout = findViewById(R.id.tabLayout)
        // The rule type is the selected tab's position, falling back to 0 when no tab is selected;
        // initViews selects the tab from this same stored value.
        locationInfo.type = tabLayout.selectedTab?.let { it.position } ?: 0
        // On success it reports RESULT_OK and closes the screen; on failure it only shows the oops
        // dialog, so the user can retry.
        mMileageRepo.insertAutoClassifyLocation(locationInfo)
                .compose(RxFactory.waiting())
                .compose(bindToDestroy())
                .subscribe(object : CancellableObserver<AutoClassifyLocationDO>() {
                    override fun onError(e: Throwable) {
                        DialogFactory.showOops(this@AddRuleDetailsActivity)
                    }

                    override fun onSuccess(result: AutoClassifyLocationDO) {
                        ToastUtils.show(R.string.successful)
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                })
    }

    private fun showPurpose(purpose: PurposeDO?) {
        // A null purpose leaves the purpose views as they are.
        purpose ?: return
        PurposeRepositoryImpl.setView(findViewById<ConstraintLayout>(R.id.btnPurpose), findViewById<TextView>(R.id.tvPurpose), findViewById<AppCompatImageView>(R.id.iv_purpose), purpose)
    }

    private fun toStartRegion(info: AutoClassifyLocationDO): RegionInfo? {
        // NaN in either coordinate yields null, so no region is offered to the picker.
        if (info.fLat.isNaN() || info.fLng.isNaN()) return null
        return RegionInfo(info.fName, info.fLat, info.fLng, info.fRadius)
    }

    private fun toEndRegion(info: AutoClassifyLocationDO): RegionInfo? {
        if (info.tLat.isNaN() || info.tLng.isNaN()) return null
        return RegionInfo(info.tName, info.tLat, info.tLng, info.tRadius)
    }

    private fun initViews() {
        findViewById<TextView>(R.id.tv_from_value).text = locationInfo.fName
        findViewById<TextView>(R.id.tv_to_value).text = locationInfo.tName

        val tabLayout: CustomTabLayout = findViewById(R.id.tabLayout)
        val tabList = arrayOf(
                tabLayout.newTab(R.string.one_way, 1),
                tabLayout.newTab(R.string.round_trip, 0))

        // Selecting by locationInfo.type makes an edited rule reopen on the tab whose position
        // saveLocation stored.
        tabLayout.addTabs(tabList, selectedPosition = locationInfo.type)
        // Tab clicks change the selection, which is one of the Save conditions, so the state is
        // rechecked.
        tabLayout.onTabClickListener = { updateSaveState() }

        // Rebuilds a purpose from the stored value, type and icon so that an edited rule shows its
        // saved purpose.
        showPurpose(PurposeDO(locationInfo.purposeValue, locationInfo.purposeType).apply { icon = locationInfo.purposeIcon })

        updateSaveState()
    }

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra means add mode; any object present means edit mode.
        val info = intent.getSerializableExtra("info") as AutoClassifyLocationDO?
        val vid = mCurrentVehicleProvider.get()?.id ?: ""

        if (info == null) {
            setTitle(R.string.add_rule)
            locationInfo = AutoClassifyLocationDO().also { acldo ->
                acldo.time = System.currentTimeMillis()
                acldo.vehicleId = vid
            }
            findViewById<TextView>(R.id.tvRemove).visibility = View.GONE
        } else {
            setTitle(R.string.edit_a_rule)
            locationInfo = info
            // Remove is offered only when editing an existing rule.
            findViewById<TextView>(R.id.tvRemove).apply { underline() }.visibility = View.VISIBLE
        }

        initViews()
        bindClickListeners()

    }

    override fun isEventBusEnabled(): Boolean = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(purposeEvent: PickPurposeEvent) {
        val purpose = purposeEvent.purpose
        // A null purpose clears type and value to empty strings, which disables Save in
        // updateSaveState.
        locationInfo.purposeType = purpose?.type ?: ""
        locationInfo.purposeValue = purpose?.purpose ?: ""
        locationInfo.purposeIcon = purpose?.icon

        showPurpose(purpose)
        updateSaveState()
    }

    /**
     * Both entry points put the rule under "info", the key onCreate reads, so passing null opens
     * the screen in add mode.
     */
    companion object AddRuleDetailsLauncher {
        fun start(context: Context, data: AutoClassifyLocationDO?) {
            Intent(context, AddRuleDetailsActivity::class.java).apply {
                putExtra("info", data)
            }.run {
                context.startActivity(this)
            }
        }

        fun startForResult(context: Context, data: AutoClassifyLocationDO?, launcher: ActivityResultLauncher<Intent>) {
            Intent(context, AddRuleDetailsActivity::class.java).apply {
                putExtra("info", data)
            }.run {
                launcher.launch(this)
            }
        }
    }
}
