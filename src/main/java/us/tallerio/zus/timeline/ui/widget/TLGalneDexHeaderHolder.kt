/*
 * Shows the parking header card and refreshes it every second. onBind starts an interval
 * observable whose subscription is kept in timerDisposable, and each tick redraws the parking text
 * from the bound item. onRecycled disposes that subscription, and bindToDestroy links the stream
 * to the holder's destroy lifecycle. A tap logs an event and opens GalneDexActivity.
 */
package us.tallerio.zus.timeline.ui.widget

import android.annotation.SuppressLint
import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import us.tallerio.base.util.SkinUtils
import us.tallerio.tracker.ModuleEvent
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.galnedex.ui.activity.GalneDexActivity
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.timeline.data.entity.TLParkingHeaderEntity
import us.tallerio.zus.timeline.ui.adapter.TLViewHolder
import us.tallerio.zus.util.TimeUtils

class TLGalneDexHeaderHolder(parent: ViewGroup) : TLViewHolder<TLParkingHeaderEntity>(parent, R.layout.tl_widget_car_finder_header) {

    /**
     * Holds the subscription from the latest bind so onRecycled can stop it.
     */
    private var timerDisposable: Disposable? = null

    override fun onCreated() {
        itemView.setOnClickListener {
            ModuleEvent("timeline_parking_click").log()
            context.startActivity(Intent(context, GalneDexActivity::class.java))
        }
    }

    /**
     * Stops the ticking when the holder is recycled, so the timer no longer updates a row that
     * shows other data.
     */
    override fun onRecycled() {
        timerDisposable?.dispose()
    }


    @SuppressLint("SetTextI18n")
    override fun onBind(item: TLParkingHeaderEntity) {
        // An initial delay of zero makes the first tick fire at once, so the text is filled in
        // right away rather than one second later.
        Observable.interval(0, 1, TimeUnit.SECONDS)
            .compose(RxFactory.async())
            .compose(bindToDestroy())
            .subscribe(object : CancellableObserver<Long>() {

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    // The disposable is captured when the subscription starts, which comes before
                    // any tick.
                    timerDisposable = d
                }

                override fun onNext(result: Long) {
                    // Each tick redraws from the same item captured at bind time, so the countdown
                    // or relative time stays current.
                    updateParkingText(item)
                }
            })
    }

    private fun updateParkingText(item: TLParkingHeaderEntity) {
        // With a parking alarm, the card shows the time remaining until triggerTime in the alert
        // color. For example, a trigger 90,000 ms ahead formats 90,000 ms.
        if (item.hasParkingAlarm()) {
            containerView.findViewById<TextView>(R.id.tvParkingTime).setTextColor(SkinUtils.getColor(context, R.color.alert_text_or_icon))
            containerView.findViewById<TextView>(R.id.tvParkingTime).text = TimeUtils.formatTimestampToClockFormat(item.triggerTime - System.currentTimeMillis())
            containerView.findViewById<TextView>(R.id.tvParkingTimeDesc).text = ResourceUtils.getString(R.string.left)
        } else {
            containerView.findViewById<TextView>(R.id.tvParkingTime).setTextColor(SkinUtils.getColor(context, R.color.active_text_or_icon))
            containerView.findViewById<TextView>(R.id.tvParkingTime).text = item.cardTimeStr
            containerView.findViewById<TextView>(R.id.tvParkingTimeDesc).text = TimeUtils.DateFormatter.formatTimeAgo(item.cardTime).toString()
        }
    }
}
