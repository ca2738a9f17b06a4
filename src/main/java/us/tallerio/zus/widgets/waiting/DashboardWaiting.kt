package us.tallerio.zus.widgets.waiting

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import us.tallerio.zus.R
import us.tallerio.zus.dashboard.model.ConnectDeviceType
import us.tallerio.zus.databinding.LayoutDashboardWaitingBinding

/**
 * Covers the dashboard while a connected device has not sent its first data yet. Each device type
 * waits on its own stream; the view hides once no connected device is still waiting.
 */
class DashboardWaiting @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutDashboardWaitingBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Device types still waiting, with the subscription to their data; null while no stream was
     * handed over.
     */
    private val waitingDevices = LinkedHashMap<ConnectDeviceType, Disposable?>()

    init {
        visibility = View.GONE
    }

    fun deviceReadDataChange(type: ConnectDeviceType, connected: Boolean, data: Observable<String>?) {
        waitingDevices.remove(type)?.dispose()
        if (!connected) {
            if (waitingDevices.isEmpty()) dismiss()
            else binding.contentTextView.text = resources.getString(R.string.receiving_data_from, waitingDevices.keys.first().name)
            return
        }
        // The first value of the stream ends the wait for this device.
        waitingDevices[type] = data?.take(1)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({ onDataArrived(type) }, { onDataArrived(type) })
        binding.contentTextView.text = resources.getString(R.string.receiving_data_from, type.name)
        visibility = View.VISIBLE
        binding.dotLoadingView.startAnimation()
    }

    private fun onDataArrived(type: ConnectDeviceType) {
        waitingDevices.remove(type)
        if (waitingDevices.isEmpty()) {
            dismiss()
        } else {
            binding.contentTextView.text = resources.getString(R.string.receiving_data_from, waitingDevices.keys.first().name)
        }
    }

    fun dismiss() {
        release()
        visibility = View.GONE
    }

    fun release() {
        waitingDevices.values.forEach { it?.dispose() }
        waitingDevices.clear()
        binding.dotLoadingView.stopAnimation()
    }
}
