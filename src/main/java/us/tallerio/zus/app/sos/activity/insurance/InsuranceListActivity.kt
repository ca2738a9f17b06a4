/*
 * Builds the "save on insurance" list from three sources: mileage subscription status, a savings
 * URL from the common config, and partner insurance results for the current vehicle. Single.zip
 * waits for all three and combines them into one ordered list. That list goes into an
 * InsuranceListAdapter; an error shows the empty view instead. A native ad is created only for
 * users without a mileage subscription. pendingAdItem holds the ad until the adapter takes it, so
 * destroyAds or the error path can still release an ad that never reached the list.
 */
package us.tallerio.zus.app.sos.activity.insurance

import android.content.Context
import android.content.Intent
import android.os.Bundle
import us.tallerio.zus.safety.data.model.ListItem
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_save_on_insurance.*
import us.tallerio.entity.sos.InsuranceSavingResult
import us.tallerio.tracker.ModuleEvent
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.account.AccountService
import us.tallerio.zus.app.ad.NativeAdItem
import us.tallerio.zus.app.data.model.InsuranceDescEntity
import us.tallerio.zus.app.data.model.InsuranceTallerioEntity
import us.tallerio.zus.app.data.model.InsuranceTitleEntity
import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider
import us.tallerio.zus.app.sos.data.InsuranceApi
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.subscription.data.SubscriptionRepository

class InsuranceListActivity : ZusActivity(R.layout.activity_save_on_insurance) {
    companion object {
        var enable: Boolean = false

        /**
         * The event is logged after the launch request, and only when a name is given.
         */
        fun start(context: Context, eventName: String?) {
            context.startActivity(Intent(context, InsuranceListActivity::class.java))
            if (eventName != null) {
                ModuleEvent(eventName).log()
            }
        }
    }

    @Inject
    lateinit var currentVehicleProvider: CurrentVehicleProvider

    @Inject
    lateinit var mUserManager: AccountService

    @Inject
    lateinit var mSubscriptionDao: SubscriptionRepository

    /**
     * Cleared once the adapter owns the ad, so the same ad is never destroyed through both this
     * field and the adapter list.
     */
    private var pendingAdItem: NativeAdItem? = null

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.save_on_insurance)

        loadSavingsContent()
    }

    override fun onDestroy() {
        destroyAds()
        super.onDestroy()
    }


    /**
     * Releases each native ad in the list, and a loaded ad that never reached the list. Nothing
     * else happens if the adapter was never set, as after an error or with no vehicle.
     */
    private fun destroyAds() {
        pendingAdItem?.destroy()
        pendingAdItem = null
        val adapter = recyclerView?.adapter
        if (adapter is InsuranceListAdapter) {
            adapter.list.forEach {
                if (it is NativeAdItem) {
                    it.destroy()
                }
            }
        }
    }

    private fun trackSavingResults(data: List<ListItem>) {
        // Only InsuranceSavingResult entries are reported to gaEventDisplay under the "save_page"
        // label; the title and description items are dropped.
        data.filter { it is InsuranceSavingResult }.map { it as InsuranceSavingResult }
                .run { InsuranceSavingResult.gaEventDisplay(this, "save_page") }
    }

    private fun loadSavingsContent() {
        val imei = currentVehicleProvider.get()?.id
        // With no current vehicle, nothing is requested and the adapter is never set.
        if (imei == null) {
            emptyView.show(true)
        } else {
            // If any one of the three sources fails, the whole zip fails and goes to onError.
            Single.zip(
                    mSubscriptionDao.getSubscriptionInfo()
                            .map { it.isMileageSubscribed }
                            .observeOn(AndroidSchedulers.mainThread())
                            .map {
                                if (it.not()) {
                                    val item = NativeAdItem(ResourceUtils.getString(R.string.unit_id_save_on_insurance_page))
                                    item.loadAd(this)
                                    pendingAdItem = item
                                    return@map listOf(item)
                                } else return@map emptyList<ListItem>()
                            },
                    mUserManager.commonConfigJava
                            .subscribeOn(Schedulers.io())
                            .map {
                                // A missing URL becomes an empty string, which the combiner then
                                // skips because it is blank.
                                val data = InsuranceTallerioEntity(it.insuranceSavingsUrl ?: "")
                                return@map data
                            },
                    InsuranceApi
                            .jerryInsurance(imei)
                            .subscribeOn(Schedulers.io())
                            .map {
                                // A non-empty result list is wrapped between a partners title and
                                // a US-only note, so 3 results become 5 items; an empty list
                                // passes through unchanged and the combiner adds nothing for it.
                                if (!it.isEmpty()) {
                                    val data = ArrayList<ListItem>()
                                    it.forEach {
                                        // Every partner result is tagged with dataType 2 before it
                                        // is added.
                                        it.dataType = 2
                                    }
                                    data.add(InsuranceTitleEntity(R.string.car_insurance_partners, R.drawable.icon_partners, false))
                                    data.addAll(it)
                                    data.add(InsuranceDescEntity(R.string.service_only_in_the_united_states))
                                    return@map data
                                } else return@map it

                            },
                    Function3<List<ListItem>, InsuranceTallerioEntity, List<ListItem>, List<ListItem>> { t1, t2, t3 ->
                        return@Function3 ArrayList<ListItem>().apply {
                            if (t2.url.isNotBlank()) {
                                add(t2)
                            }
                            if (!t3.isEmpty()) {
                                // The partner section is tracked as a whole, so each saving result
                                // is reported once.
                                addAll(ArrayList<ListItem>().apply {
                                    addAll(t3)
                                    trackSavingResults(this)
                                })
                            }

                            if (!t1.isEmpty()) {
                                addAll(t1)
                            }
                            add(object : ListItem {
                                override val itemType: Int get() {
                                    return 6
                                }
                            })
                        }
                    }).observeOn(AndroidSchedulers.mainThread())
                    .compose(RxFactory.waiting())
                    .compose(bindToDestroy())
                    .subscribe(object : CancellableObserver<List<ListItem>>() {
                        override fun onError(e: Throwable) {
                            super.onError(e)
                            // On error the ad never reached the adapter, so it is released here
                            // and cleared so destroyAds does not release it again.
                            pendingAdItem?.destroy()
                            pendingAdItem = null
                            emptyView.show(true)
                        }

                        override fun onSuccess(data: List<ListItem>) {
                            if (data.isNotEmpty()) {
                                recyclerView.adapter = InsuranceListAdapter(data)
                                // The adapter list now holds the ad, so destroyAds reaches it
                                // through the adapter instead.
                                pendingAdItem = null
                            } else {
                                emptyView.show(true)
                            }
                        }
                    })
        }
    }
}
