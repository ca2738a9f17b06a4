/*
 * Shows a timeline card that reports the Bluetooth state through a NotificationCheckView that is
 * built in code instead of inflated from a layout. Binding subscribes to the BleStateManager state
 * stream and passes it through RxFactory.async and bindToDestroy. It keeps only the on and off
 * states, drops repeats, and pushes each change into the view. The subscription's Disposable is
 * kept so that recycling the holder can cancel it.
 */
package us.tallerio.zus.timeline.ui.widget

import android.bluetooth.BluetoothAdapter
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import io.reactivex.disposables.Disposable
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.tool.checker.ble.BleStateManager
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.timeline.data.entity.TLPermissionNoticeEntity
import us.tallerio.zus.timeline.ui.adapter.TLViewHolder
import us.tallerio.zus.widgets.notification.NotificationCheckView

class TLPermissionNoticeHolder(parent: ViewGroup) : TLViewHolder<TLPermissionNoticeEntity>(createView(parent)) {

    /**
     * Holds the current state subscription. It is set in onSubscribe and disposed in onRecycled.
     */
    private var disposable: Disposable? = null

    companion object {
        /**
         * Builds the item view at full width, with a height that wraps its content and a small top
         * margin. The parent's context is cast to ComponentActivity, so the list must sit in a
         * ComponentActivity or the cast throws ClassCastException.
         */
        private fun createView(parent: ViewGroup): NotificationCheckView {
            val view = NotificationCheckView(parent.context)
            val params = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.topMargin = ResourceUtils.getDimen(R.dimen.dp_0_5)
            view.layoutParams = params
            view.loadFromFragment(parent.context as ComponentActivity)
            return view
        }
    }

    // Only settled Bluetooth states (off or on) are passed on to the view
    private fun isStateActive(state: Int): Boolean {
        return state == BluetoothAdapter.STATE_ON || state == BluetoothAdapter.STATE_OFF
    }

    override fun onRecycled() {
        disposable?.dispose()
    }

    override fun onBind(item: TLPermissionNoticeEntity) {
        // createView always builds a NotificationCheckView, and this check guards the cast made
        // later in onNext.
        if (itemView is NotificationCheckView) {
            // The filter runs before distinctUntilChanged, so a turning state between two equal
            // settled states causes no update. For example, ON, TURNING_OFF, ON gives one ON.
            BleStateManager.INSTANCE.watchState()
                    .compose(RxFactory.async())
                    .compose(bindToDestroy())
                    .filter { isStateActive(it) }
                    .distinctUntilChanged()
                    .subscribe(object : CancellableObserver<Int>() {
                        override fun onSubscribe(d: Disposable) {
                            super.onSubscribe(d)
                            // Stored so that onRecycled can end this subscription when the holder
                            // is reused.
                            disposable = d
                        }

                        override fun onNext(result: Int) {
                            (itemView as NotificationCheckView).updateBluetoothState(result)
                        }
                    })
        }
    }

    override fun onViewAttachedToWindow() {
        super.onViewAttachedToWindow()
    }

    override fun onViewDetachedFromWindow() {
        super.onViewDetachedFromWindow()
    }

}
