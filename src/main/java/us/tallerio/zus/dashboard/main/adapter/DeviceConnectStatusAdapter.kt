/*
 * Shows dashboard connection messages (Bluetooth, location permission and device countdown cards)
 * in a RecyclerView, choosing each row's view from the item's MessageType. Adding a DEVICE item
 * starts its timer, and removing one cancels it. Adding or removing by position publishes the new
 * item count through itemCountPublish. Each bound DEVICE row subscribes to the item's countdown
 * stream and removes the item when that stream completes. Tapping a row opens MessageCardDialog,
 * which is given this same adapter, so the dialog shows the same items.
 */
package us.tallerio.zus.dashboard.main.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dashboard.databinding.ItemBinder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import java.util.ArrayList
import java.util.Collections
import javax.inject.Inject
import app.dashboard.model.CountdownTimer
import us.tallerio.base.adapter.BaseRecyclerAdapter
import us.tallerio.base.adapter.BaseRecyclerHolder
import us.tallerio.base.view.BaseView
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.ComponentProxy
import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider
import us.tallerio.zus.app.domain.interfactor.DeviceManager
import us.tallerio.zus.dashboard.main.dialog.MessageCardDialog
import us.tallerio.zus.dashboard.main.widget.DeviceConnectStatusView
import us.tallerio.zus.dashboard.model.MessageType
import us.tallerio.zus.mine.ui.widget.LocationPermissionTipView
import us.tallerio.zus.rx.DisposeTrigger
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.timeline.ui.widget.BluetoothConnectView

/**
 * The backing list is synchronized, so add and remove calls made off the main thread do not
 * corrupt it.
 */
class DeviceConnectStatusAdapter(baseView: BaseView<*>) : BaseRecyclerAdapter<CountdownTimer>(Collections.synchronizedList(ArrayList<CountdownTimer>()), baseView = baseView) {

    /**
     * A BehaviorSubject replays the latest count to new subscribers, and serializing it lets
     * onNext calls from several threads arrive one at a time.
     */
    val itemCountPublish: Subject<Int> = BehaviorSubject.create<Int>().toSerialized()

    /**
     * The dialog is built on the first row tap and shares this adapter instead of copying the
     * items.
     */
    private val dialogLazy = lazy {

        MessageCardDialog().apply {
            setAdapter(this@DeviceConnectStatusAdapter)
        }

    }

    private val dialog by dialogLazy

    private fun getDeviceManager(): DeviceManager? {
        return mProvider.get()?.deviceManager
    }

    @Inject
    lateinit var mProvider: CurrentVehicleProvider

    @Inject
    lateinit var mDisposableConnection: DisposeTrigger

    init {
        // Injection must run here, before any lateinit field is read, or that access throws.
        ComponentProxy.getInstance().inject(this)
    }

    fun dispose() {
        // Ends every countdown subscription that was composed with this trigger's bind().
        mDisposableConnection.dispose()
    }

    /**
     * The view type is the MessageType ordinal, or -1 when the item or its type is null.
     */
    override fun getItemViewTypeImpl(position: Int): Int = getItem(position)?.messageType?.ordinal
            ?: -1

    override fun add(item: CountdownTimer, position: Int?) {
        super.add(item, position)
        item.apply {

            // Only DEVICE items count down, so only they need a running timer.
            if (item.messageType == MessageType.DEVICE) {
                startTimer()
            }
        }
        itemCountPublish.onNext(itemCount)
    }

    /**
     * An unknown view type gets a plain View.
     */
    override fun onCreateViewHolderImpl(parent: ViewGroup, viewType: Int): Holder {
        val view = when (viewType) {
            MessageType.BLUETOOTH.ordinal -> BluetoothConnectView(parent.context)
            MessageType.LOCATION.ordinal -> LocationPermissionTipView(parent.context, R.string.location_access_required_to_display_data)
            MessageType.DEVICE.ordinal -> DeviceConnectStatusView(parent.context)
            else -> View(parent.context)
        }
        // a parent tagged true shows the items inside the message dialog
        return Holder(view, parent.tag == true)
    }

    override fun remove(item: CountdownTimer) {
        super.remove(item)
        item.apply {
            // Mirrors add: the DEVICE timer is cancelled so it stops ticking for a removed item.
            when (messageType) {
                MessageType.DEVICE -> cancelTimer()
                else -> {
                }
            }
        }
    }

    override fun remove(position: Int) {
        super.remove(position)
        itemCountPublish.onNext(itemCount)
    }

    inner class Holder(view: View, showInDialog: Boolean = false) : BaseRecyclerHolder<CountdownTimer>(view), View.OnClickListener {
        private val binding: ItemBinder = containerView as ItemBinder

        var disposable: Disposable? = null

        init {
            containerView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // In the list, tapping the row opens the dialog. Inside the dialog, rows get vertical
            // padding and multi-line text instead.
            if (!showInDialog) {
                containerView.setOnClickListener(this)
            } else {
                ResourceUtils.getDimen(R.dimen.dp_12).let { padding ->
                    binding.getContentLayout().setPadding(0, padding, 0, padding)
                }
                binding.getTextContent().setSingleLine(false)
            }
        }

        private fun clearDisposable() {
            disposable?.dispose()
            disposable = null
        }

        @SuppressLint("SetTextI18n")
        private fun updateCountDown(countDown: Int) {
            containerView.findViewById<TextView>(R.id.tvCountDown).run {
                setText("($countDown)")
            }
        }

        override fun onRecycled() {
            clearDisposable()

        }

        override fun onBind(item: CountdownTimer) {
            item.run {
                this@Holder.item = this
                // A reused holder must stop listening to its previous item's countdown before
                // binding the new one.
                clearDisposable()
                when (itemViewType) {
                    MessageType.BLUETOOTH.ordinal -> {

                    }
                    MessageType.LOCATION.ordinal -> {

                    }
                    MessageType.DEVICE.ordinal -> {
                        binding.bind(this, getDeviceManager())

                        // Shows the current value right away rather than waiting for the next
                        // tick. For example, a value of 5 is shown as "(5)".
                        updateCountDown(countDown.get())

                        // Binding to the trigger lets dispose() end this stream, and observeOn
                        // keeps the view updates on the main thread.
                        countDownPublishSubject.compose(mDisposableConnection.bind())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(object :CancellableObserver<Int>(){
                                    override fun onComplete() {
                                        // A finished countdown removes its own item, which also
                                        // cancels the timer through remove.
                                        remove(item)
                                    }
                                    override fun onNext(sec: Int) {
                                        updateCountDown(sec)
                                    }

                                    override fun onSubscribe(d: Disposable) {
                                        super.onSubscribe(d)
                                        // Keeps the subscription so clearDisposable can cancel it
                                        // on rebind or recycle.
                                        disposable = d
                                    }
                                })

                        containerView.findViewById<ImageView>(R.id.ivClose).setOnClickListener(this@Holder)
                    }
                    else -> {
                    }
                }
            }
        }

        override fun onClick(v: View) {
            v.run {
                when (this) {
                    containerView.findViewById<View>(R.id.ivClose) -> {
                        // The close icon cancels the timer but does not remove the item itself.
                        item?.cancelTimer()
                    }
                    containerView -> {
                        // The dialog opens only when the base view supplies a child fragment
                        // manager, and the class name is used as the fragment tag.
                        baseView?.getChildFragmentManager()?.run {
                            dialog.show(this, MessageCardDialog::class.java.name)
                        }
                    }
                    else -> {
                    }
                }
            }
        }

    }
}
