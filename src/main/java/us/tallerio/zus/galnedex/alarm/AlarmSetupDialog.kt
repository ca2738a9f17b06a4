/*
 * Offers a list dialog of preset alarm durations and posts the chosen one as a Duration event on
 * the default EventBus. The "more options" entry opens a 24-hour time picker instead, and its hour
 * and minute are posted as a duration, not as a clock time. The cancel entry only closes the list.
 * The entries are built lazily from the context's resources the first time show runs, and a
 * RecyclerView adapter hands each tapped entry's millisecond value back to the callback set up in
 * show.
 */
package us.tallerio.zus.galnedex.alarm

import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import us.tallerio.base.adapter.BaseRecyclerAdapter
import us.tallerio.base.adapter.BaseRecyclerHolder
import us.tallerio.util.DisplayUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider
import app.telemetry.Duration

class AlarmSetupDialog(private val context: Context) {

    @Inject lateinit var mVehicleProvider: CurrentVehicleProvider

    // Label and duration in millis; 0 opens the time picker, -1 is the cancel entry
    private val items by lazy {
        val resources = context.resources
        val pairs = arrayListOf<Pair<Any, Long>>()
        // Each preset pairs a localised plural label with the same amount in milliseconds; for
        // example, 30 minutes is 1800000.
        pairs += Pair(resources.getQuantityString(R.plurals.minute, 30, 30), TimeUnit.MINUTES.toMillis(30))
        pairs += Pair(resources.getQuantityString(R.plurals.hour, 1, 1), TimeUnit.HOURS.toMillis(1))
        pairs += Pair(resources.getQuantityString(R.plurals.hour, 2, 2), TimeUnit.HOURS.toMillis(2))
        pairs += Pair(resources.getQuantityString(R.plurals.hour, 3, 3), TimeUnit.HOURS.toMillis(3))
        pairs += Pair(resources.getString(R.string.more_options), 0L)
        pairs += Pair(resources.getString(R.string.cancel), -1L)
        pairs
    }

    /**
     * Each row shows an entry's label and, when tapped, passes that entry's millisecond value to
     * the callback.
     */
    private class AlertTimeAdapter(items: MutableList<Pair<Any, Long>>, val callback: (Long) -> Unit)
        : BaseRecyclerAdapter<Pair<Any, Long>>(items) {

        inner class Holder(val textView: TextView) : BaseRecyclerHolder<Pair<Any, Long>>(textView), View.OnClickListener {

            init {
                textView.setOnClickListener(this)
            }

            override fun onBind(item: Pair<Any, Long>) {
                val text = item.first
                // An Int label is treated as a string resource id, and anything else is shown
                // through toString. The labels built above are already Strings.
                if (text is Int) {
                    textView.setText(text)
                } else {
                    textView.text = text.toString()
                }
            }

            override fun onClick(v: View) {
                // A holder that has not been bound yet has no item, so the tap is ignored.
                val item = item ?: return
                callback(item.second)
            }
        }

        override fun onCreateViewHolderImpl(parent: ViewGroup, viewType: Int): Holder {
            // The inflated layout root is cast to TextView, so that layout's root must be a
            // TextView or this cast throws.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_sos_merge, parent, false) as TextView
            return Holder(view)
        }
    }


    fun show() {
        val rv = RecyclerView(context)
        rv.layoutManager = LinearLayoutManager(context)
        rv.setPadding(0, 0, 0, DisplayUtils.dp2px(4f))

        val builder = AlertDialog.Builder(context)
                .setTitle(R.string.set_alarm_title)
                .setMessage(R.string.alarm_count_down_dialog_hint)
                .setView(rv)
        // The dialog is created before the adapter, so the click callback can capture it and close
        // it.
        val dialog = builder.create()

        rv.adapter = AlertTimeAdapter(items) {
            // Any choice closes the list dialog. A value of 0 opens the time picker instead of
            // posting; -1 only closes it; any other value is posted as a Duration.
            if (it == 0L) {
                showCustomTimePicker()
            } else if (it != -1L) {
                EventBus.getDefault().post(Duration(it))
            }
            dialog.dismiss()
        }

        dialog.show()
    }

    private fun showCustomTimePicker() {
        // The picked time is treated as a length of time. For example, 1:30 posts 3600000 +
        // 1800000 = 5400000 ms. The picker starts at 0:00, so saving without changing it posts a
        // Duration of 0.
        val dialog = TimePickerDialog(context, TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
            EventBus.getDefault().post(Duration(TimeUnit.HOURS.toMillis(hourOfDay.toLong()) + TimeUnit.MINUTES.toMillis(minute.toLong())))
        }, 0, 0, true)
        // The buttons are relabelled, and the picker itself is passed as their listener, so Save
        // still runs the OnTimeSetListener above and Cancel just closes.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.save), dialog)
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.cancel), dialog)
        dialog.show()
    }

    companion object {
        fun newInstance(context: Context) = AlarmSetupDialog(context)
    }
}
