/*
 * Drives a timeline screen for whichever vehicle is current and offers a dialog for adding records
 * by hand. initTimeline listens for vehicle changes. Each change cancels the previous stream,
 * stops the old vehicle's query, and starts a new stream that emits the file cache first and then
 * throttled live results. The saved manager and stream handle are the shared state that
 * loadMoreTimeline and refreshTimeline act on, so both do nothing until a vehicle change has
 * arrived. showCreateParkingDialog looks up the subscription before building the options dialog.
 */
package us.tallerio.zus.timeline.ui.presenter

import android.content.Context
import android.location.Location
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.afollestad.materialdialogs.MaterialDialog

import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.Serializable
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import us.tallerio.base.presenter.BasePresenter
import us.tallerio.base.util.SkinUtils
import us.tallerio.tracker.ModuleEvent
import us.tallerio.zus.R
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.app.dialog.UpgradeToPremiumDialog
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.receipt.add.AddReceiptActivity
import us.tallerio.zus.rx.RxLocator
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.subscription.data.SubscriptionRepository
import us.tallerio.zus.timeline.data.entity.TLDeviceEntity
import us.tallerio.zus.timeline.data.entity.TLEntity
import us.tallerio.zus.timeline.data.entity.TLNativeAdsEntity
import us.tallerio.zus.timeline.data.entity.TLParkingEntity
import us.tallerio.zus.timeline.data.entity.TLParkingHeaderEntity
import us.tallerio.zus.timeline.domain.TimelineInteractor
import us.tallerio.zus.timeline.ui.view.ITimelineView
import us.tallerio.zus.timeline.utils.FileCache
import us.tallerio.zus.vehiclemanagement.service.record.details.VehicleServiceRecordDetailsActivity

/**
 * The view comes from the constructor, while the two lateinit dependencies are field-injected and
 * must be set before any method runs.
 */
class TimelinePresenterImpl @Inject
constructor(view: ITimelineView) : BasePresenter<ITimelineView>(view), TimelinePresenter {

    @Inject
    lateinit var mVehicleManager: VehicleManager
    @Inject
    lateinit var mSubscriptionDao: SubscriptionRepository

    // Null until the first vehicle change, which makes paging and refresh no-ops until then.
    private var timelineManager: TimelineInteractor? = null
    // Handle of the active per-vehicle stream, so that only one stream feeds the view.
    private var disposable: Disposable? = null

    // Set by refreshTimeline and cleared by the next emission that gets cached; that happens
    // inside a coroutine off the main thread.
    private var refreshRequested = false

    override fun initTimeline() {
        mVehicleManager.currentVehicleChanges()
                .compose(RxFactory.async())
                .compose(bindToDestroy())
                .subscribe(object : CancellableObserver<VehicleManager.VehicleChange>() {
                    override fun onNext(vc: VehicleManager.VehicleChange) {
                        // Without this, the old vehicle's stream would keep overwriting the new
                        // vehicle's list.
                        disposable?.dispose()

                        vc.previousVehicle?.timelineManager?.stopQuery()

                        val vid = vc.newVehicle.id
                        // True only for the first item delivered, which is the cache emission from
                        // startWith.
                        var isFirstEmission = true
                        mView?.resetAndAutoRefresh()
                        // Live results subscribe after 500 ms and emit at most once a second,
                        // keeping the latest, so the cache always reaches the view first.
                        vc.newVehicle.timelineManager.watchTimeline()
                                .delaySubscription(500, TimeUnit.MILLISECONDS)
                                .throttleLatest(1, TimeUnit.SECONDS, true)
                                .startWith { observer ->
                                    // emit the cached timeline first
                                    val cache: List<TLEntity>? = if (vid != null) FileCache.loadCache("timeline_$vid") else null
                                    // A null vehicle id or a missing cache yields an empty list,
                                    // so the view still gets a first emission.
                                    observer.onNext(cache ?: listOf())
                                    observer.onComplete()
                                }
                                .observeOn(Schedulers.io())
                                .doOnNext { timeline ->
                                    GlobalScope.launch {
                                        // For example, after refreshTimeline a 12-entry list is
                                        // saved and the flag cleared, while a 10-entry list is
                                        // skipped and leaves the flag set.
                                        if (vid != null && refreshRequested && timeline is Serializable && timeline.size > 10) {
                                            refreshRequested = false
                                            // A filtered copy is saved, so the list passed to the
                                            // view keeps every entry.
                                            val copy = ArrayList(timeline)
                                            // entries of these types are not cached
                                            copy.removeAll { it is TLDeviceEntity || it is TLParkingEntity || it is TLParkingHeaderEntity || it is TLNativeAdsEntity }
                                            FileCache.saveCache("timeline_$vid", copy)
                                        }
                                    }
                                }
                                .compose(RxFactory.async())
                                .compose(bindToDestroy())
                                .subscribe(object : CancellableObserver<List<TLEntity>>() {
                                    override fun onError(e: Throwable) {
                                        super.onError(e)
                                        mView?.refreshError()
                                    }

                                    override fun onSubscribe(d: Disposable) {
                                        super.onSubscribe(d)
                                        // Kept so the next vehicle change can dispose this stream.
                                        disposable = d
                                    }

                                    override fun onNext(timeline: List<TLEntity>) {
                                        mView?.refreshTimeline(timeline, isFirstEmission)
                                        isFirstEmission = false
                                    }
                                })
                        // Assigned after subscribing, so later paging and refresh calls go to the
                        // new vehicle.
                        timelineManager = vc.newVehicle.timelineManager
                    }
                })
    }

    override fun loadMoreTimeline() {
        val manager = timelineManager ?: return
        if (manager.couldLoadMore()) {
            manager.loadMoreTimeline()
        } else {
            // With no further pages, the view is told that loading has finished without asking the
            // manager.
            mView?.loadMoreComplete()
        }
    }

    override fun refreshTimeline() {
        // The flag is set first because the refreshed data only arrives later, through the
        // timeline stream.
        refreshRequested = true
        timelineManager?.refreshTimeline()
    }

    override fun showCreateParkingDialog(context: Context) {
        checkSubscriptionAndShowDialog(context)
    }

    private fun checkSubscriptionAndShowDialog(context: Context) {
        // A failed lookup counts as not subscribed, so the dialog still opens, showing the
        // non-premium choices.
        mSubscriptionDao.getSubscriptionInfo()
                .map { it.isMileageSubscribed }
                .onErrorReturnItem(false)
                .compose(RxFactory.async())
                .subscribe(object : CancellableObserver<Boolean>() {
                    override fun onSuccess(isPremium: Boolean) {
                        showCreateParkingOptions(context, isPremium)
                    }
                })
    }

    private fun locateAndCreateParking() {
        // The first location fix becomes the manual parking spot; after ten seconds without a fix
        // the request ends with an error.
        RxLocator.locate()
                .timeout(10, TimeUnit.SECONDS)
                .compose(RxFactory.async())
                .compose(RxFactory.waiting())
                .compose(bindToDestroy())
                .firstOrError()
                .subscribe(object : CancellableObserver<Location>() {
                    override fun onNext(location: Location) {
                        // The fix is dropped if no vehicle is current when it arrives.
                        val v = mVehicleManager.currentVehicle() ?: return
                        v.galneDexManager.createLastParkingFromManual(location)
                    }
                })
    }

    private fun showCreateParkingOptions(context: Context, isPremium: Boolean) {
        ModuleEvent("car_finder_manual_update_dialog_display").log()
        // Each option dismisses the dialog before starting its own flow.
        val dialog = DialogFactory.create(context)
                .customView(R.layout.dialog_create_parking_or_logging, true)
                .negativeText(R.string.cancel)
                .title(R.string.record_manually)
                .show()
        (dialog.findViewById(R.id.iv_upload_receipt) as AppCompatImageView).setImageDrawable(SkinUtils.getDrawable(
                context, R.drawable.ic_upload_receipt, R.color.active_text_or_icon))
        (dialog.findViewById(R.id.container_upload_receipt) as LinearLayout).setOnClickListener { view ->
            dialog.dismiss()
            // Receipt upload is for premium users only; everyone else gets the upgrade dialog.
            if (isPremium) {
                AddReceiptActivity.starter(view.context, 2)
            } else {
                UpgradeToPremiumDialog.show(context, 6041220334221L)
            }
        }
        (dialog.findViewById(R.id.iv_premium_icon) as AppCompatImageView).setImageResource(if (isPremium) R.drawable.icon_golden_medal else R.drawable.icon_grey_medal)
        (dialog.findViewById(R.id.container_create_parking) as LinearLayout).setOnClickListener { v ->
            dialog.dismiss()
            locateAndCreateParking()
        }

        val manager = mVehicleManager.currentVehicle()?.mileageManager
        // While logging runs, the option is greyed and gets no click listener, so it can't be
        // started twice.
        if (manager?.isRunning() == true) { // disable mileage option
            val description = SkinUtils.getColor(R.color.description_text)
            (dialog.findViewById(R.id.tv_start_logging) as TextView).setTextColor(description)
            (dialog.findViewById(R.id.iv_start_logging) as ImageView).setImageDrawable(SkinUtils.getDrawable(context, R.drawable.icon_mileage_green, R.color.description_text))
        } else {
            val drawColor = SkinUtils.getColor(R.color.active_text_or_icon)
            (dialog.findViewById(R.id.tv_start_logging) as TextView).setTextColor(drawColor)
            (dialog.findViewById(R.id.iv_start_logging) as ImageView).setImageDrawable(SkinUtils.getDrawable(context, R.drawable.icon_mileage_green, R.color.active_text_or_icon))
            (dialog.findViewById(R.id.container_start_logging) as LinearLayout).setOnClickListener { v ->
                dialog.dismiss()
                this.startManuallyMileage()
            }
        }
        (dialog.findViewById(R.id.iv_add_service_record) as ImageView).setImageDrawable(SkinUtils.getDrawable(
                context, R.drawable.ic_add_service_record, R.color.active_text_or_icon))
        (dialog.findViewById(R.id.container_add_service_record) as LinearLayout).setOnClickListener { v ->
            dialog.dismiss()
            // The id passed is null when no vehicle is current.
            VehicleServiceRecordDetailsActivity.starter(v.context, mVehicleManager.currentVehicle()?.id)
        }
    }

    private fun startManuallyMileage() {
        // Does nothing without a current vehicle or its manual mileage manager.
        mVehicleManager.currentVehicle()?.manuallyMileageManager?.startMileage()
    }
}
