/*
 * Shows a dialog with a date picker and a time picker that start from an epoch-millisecond time,
 * and reports the edited time through a callback. Both pickers write into one shared Calendar
 * through this class's listener methods. Confirming reads that Calendar's millis and then
 * dismisses. Cancelling never calls the callback, and touches outside the dialog do not close it.
 */
package us.tallerio.zus.mileage.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import android.widget.TextView
import android.widget.TimePicker
import androidx.appcompat.app.AppCompatDialog
import java.util.Calendar
import kotlinx.android.synthetic.main.dialog_date_and_time_picker.*
import us.tallerio.zus.R

class DateAndTimePickerDialog(context: Context, val time: Long, val callback: (Long) -> Unit) :
        AppCompatDialog(context), DatePicker.OnDateChangedListener, TimePicker.OnTimeChangedListener {
    /**
     * Holds the time being edited. Only the date, hour and minute fields are ever set, so the
     * seconds and milliseconds of the original time carry through to the callback.
     */
    private val calendar: Calendar = Calendar.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_date_and_time_picker)
        setCanceledOnTouchOutside(false)

        // Must run before the pickers are initialised, because they take their starting values
        // from this calendar.
        calendar.timeInMillis = time

        datePicker.init(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH),
                this)
        // value is read but not used
        datePicker.maxDate
        timePicker.currentHour = calendar.get(Calendar.HOUR_OF_DAY)
        timePicker.currentMinute = calendar.get(Calendar.MINUTE)
        timePicker.setOnTimeChangedListener(this)

        tv_btn_cancel.setOnClickListener { onCancelClick(it) }
        tv_btn_confirm.setOnClickListener { onConfirmClick(it) }
    }

    override fun onDateChanged(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, monthOfYear)
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
    }

    override fun onTimeChanged(view: TimePicker, hourOfDay: Int, minute: Int) {
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
        calendar.set(Calendar.MINUTE, minute)
    }

    private fun onCancelClick(v: View?) {
        dismiss()
    }

    private fun onConfirmClick(v: View?) {
        callback.invoke(calendar.timeInMillis)
        dismiss()
    }
}
