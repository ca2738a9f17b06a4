/*
 * Lists country mileage rates, marks the one matching the user's saved country code, and lets the
 * user switch country, open a rate's detail, or open custom rate editing. initData loads the list
 * once from onCreate and installs the adapter. Row taps go through confirmCountryChange to
 * saveCountryCode, which writes the code and then flips the selection flags in the adapter's
 * existing data. A successful country save and an OK result from the custom screen both post
 * RateCountryChangeEvent, but only the custom path also closes this screen.
 */
package us.tallerio.zus.mileage.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import config3.VehicleConfigImpl
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import us.tallerio.base.util.SkinUtils
import us.tallerio.base.widget.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import us.tallerio.entity.mileage.CountryMileageRateResult
import us.tallerio.tracker.ModuleEvent
import us.tallerio.util.DisplayUtils
import us.tallerio.util.ToastUtils
import us.tallerio.zus.R
import us.tallerio.zus.account.AccountService
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.mileage.data.TripApi
import us.tallerio.zus.mileage.ui.adapter.MileageRatesListAdapter
import us.tallerio.zus.mileage.ui.event.RateCountryChangeEvent
import us.tallerio.zus.mileage.util.MileageHelper
import us.tallerio.zus.rx.ViewClicks
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.util.ZendeskHelper
import us.tallerio.zus.widgets.itemview.RightArrowItemView

class MileageRateActivity : ZusActivity(R.layout.activity_mileage_rates_setting) {
    /**
     * The custom screen sets RESULT_OK only after its save succeeds, so a cancelled or backed-out
     * edit posts nothing and leaves this list open.
     */
    private val resultLauncher = starterLauncher { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            EventBus.getDefault().post(RateCountryChangeEvent())
            finish() // 关闭此页面，回到上个页面
        }
    }

    /**
     * Read by initData and saveCountryCode, so injection through injectComponent has to be done
     * before onCreate reaches initData.
     */
    @Inject
    lateinit var mUserManager: AccountService

    companion object Starter {
        fun start(context: Context) {
            context.startActivity(Intent(context, MileageRateActivity::class.java))
        }
    }

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.mileage_rates)
        initView()
        initData()
        ModuleEvent("mileage_country_list").log()
    }

    @SuppressLint("CheckResult")
    private fun initView() {
        // Half-dp divider lines between rows, inset by the common item margin on one side and by
        // zero on the other.
        findViewById<RecyclerView>(R.id.recycler_view).addItemDecoration(
            HorizontalDividerItemDecoration.Builder(this)
                .color(SkinUtils.getColor(R.color.line))
                .size(DisplayUtils.dp2px(0.5f))
                .marginResId(R.dimen.common_item_margin, R.dimen.dp_0)
                .build()
        )

        ViewClicks.clicks(findViewById<TextView>(R.id.tv_customize))
            .subscribe {
                openCustomRateScreen()
            }

        ViewClicks.clicks(findViewById<RightArrowItemView>(R.id.item_what_is_mileage_rate))
            .subscribe {
                openDistanceArticle()
            }

        ViewClicks.clicks(findViewById<LinearLayout>(R.id.llTips)).subscribe {
            ZendeskHelper(this).openArticle(360057335631L)
        }
    }


    private fun openCustomRateScreen() {
        MileageRateCustomActivity.starter(this, resultLauncher)
    }

    private fun openDistanceArticle() {
        ZendeskHelper(this).openArticle(360037304691L)
    }


    private fun initData() {
        val currentCountryCode = mUserManager.userConfigManager.userConfig.mileageCountryCode

        // Each rate gets isSelected true only when its country equals the saved code, so with a
        // saved code of "GB" just the "GB" row is marked. A null list becomes an empty one, so the
        // adapter still receives a list.
        TripApi.getGetCountryMileageRates()
            .map { result ->
                result.mileageRateList?.onEach {
                    it.isSelected = it.country == currentCountryCode
                } ?: emptyList()
            }
            .compose(RxFactory.async())
            .compose(RxFactory.waiting())
            .compose(bindToDestroy())
            .subscribe(object : CancellableObserver<List<CountryMileageRateResult.CountryMileageRate>>() {
                override fun onSuccess(data: List<CountryMileageRateResult.CountryMileageRate>) {
                    val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
                    val adapter = MileageRatesListAdapter(data).apply {
                        // Child-view clicks open that rate's detail screen whether or not the row
                        // is selected.
                        setOnItemChildClickListener { _, _, position ->
                            getItem(position)?.let { item ->
                                MileageRateDetailActivity.starter(this@MileageRateActivity, item)
                            }
                        }

                        // Tapping the already selected row, or a row whose country is null, does
                        // nothing; any other row asks for confirmation before saving.
                        setOnItemClickListener { _, _, position ->
                            getItem(position)?.let { item ->
                                val countryCode = item.country
                                if (!item.isSelected && countryCode != null) {
                                    confirmCountryChange(countryCode)
                                }
                            }
                        }
                    }
                    recyclerView.adapter = adapter
                }

                // Without the list there is nothing to show, so closing the failure dialog also
                // finishes the activity.
                override fun onError(e: Throwable) {
                    DialogFactory.showOperationFailed(this@MileageRateActivity) { dialog, _ ->
                        dialog.dismiss()
                        finish()
                    }
                }
            })

        // Set at once from the saved code rather than after the request. The Customize label is
        // highlighted only when the code is exactly "CUSTOM".
        findViewById<TextView>(R.id.tv_customize).setTextColor(
            if (currentCountryCode == "CUSTOM") {
                SkinUtils.getColor(R.color.active_text_or_icon)
            } else {
                SkinUtils.getColor(R.color.normal_text_or_icon)
            }
        )
    }


    /**
     * Only the positive button leads to saveCountryCode; the negative button saves nothing.
     */
    private fun confirmCountryChange(countryCode: String) {
        DialogFactory.create(this)
            .title(R.string.attention)
            .content(R.string.set_mileage_rate_tips)
            .positiveText(R.string.change)
            .negativeText(R.string.dismiss)
            .onPositive { material, _ ->
                material.dismiss()
                saveCountryCode(countryCode)
            }
            .show()
    }

    private fun saveCountryCode(countryCode: String?) {
        if (countryCode == null) return

        // Logged before the request, so the event is recorded even when the save later fails.
        ModuleEvent("mileage_set_rate")
            .put("country", countryCode)
            .log()

        mUserManager.userConfigManager.setMileageCountryCode(countryCode)
            .compose(RxFactory.async())
            .compose(RxFactory.waiting())
            .compose(bindToDestroy())
            .subscribe(object : CancellableObserver<VehicleConfigImpl>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    DialogFactory.showOops(this@MileageRateActivity)
                }

                // Selection is updated in place on the adapter's current data: with countryCode
                // "CA", every row except "CA" is cleared. If no adapter was installed because
                // loading failed, this step is skipped, but the unit, event and toast still run.
                override fun onNext(value: VehicleConfigImpl) {
                    (findViewById<RecyclerView>(R.id.recycler_view).adapter as MileageRatesListAdapter?)?.let { adapter ->
                        adapter.data?.onEach {
                            it.isSelected = it.country == countryCode
                        }
                        adapter.notifyDataSetChanged()
                    }

                    //设置单位
                    MileageHelper.getInstance().setDistanceUnit(value.mileageCustomDistanceUnit)

                    // Unlike the custom path, the screen stays open after this event, so the user
                    // sees the new selection.
                    EventBus.getDefault().post(RateCountryChangeEvent())
                    ToastUtils.show(R.string.successful)
                }
            })
    }
}
