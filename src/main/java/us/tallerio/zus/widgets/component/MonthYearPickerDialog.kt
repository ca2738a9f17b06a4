/*
 * Shows a dialog with a year wheel and a month wheel and reports the pair through
 * OnMonthYearPickListener when the user confirms. Each show call rebuilds the wheels. Years run
 * from minYear() up to the current year, months run from 0 to 11 and display localized full names,
 * and both wheels start at the constructor's values. Cancelling reports nothing.
 */
package us.tallerio.zus.widgets.component

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.NumberPicker

import androidx.annotation.IdRes

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog

import java.util.Calendar

import us.tallerio.util.DateFormatCache
import us.tallerio.zus.R
import us.tallerio.zus.app.dialog.DialogFactory

class MonthYearPickerDialog(private val context: Context,
                            private val year: Int, private val month: Int,
                            private val beforeYears: Int? = null,
                            private val onMonthYearPickListener: OnMonthYearPickListener?) {
    companion object {
        private const val MIN_YEAR = 2016

        private const val MODE_BOTH = 1000
        private const val MODE_YEAR_ONLY = 2000
        private const val MODE_MONTH_ONLY = 3000

        /**
         * Reads both wheels at confirm time, so the listener gets what the user scrolled to rather
         * than the starting values. The month is 0-based, like Calendar.MONTH.
         */
        private fun onDialogConfirmed(owner: MonthYearPickerDialog, yearPicker: NumberPicker, monthPicker: NumberPicker, materialDialog: MaterialDialog, action: DialogAction) {
            if (owner.onMonthYearPickListener != null) {

                val year = yearPicker.value
                val month = monthPicker.value
                owner.onMonthYearPickListener!!.onMonthYearPick(year, month)
            }
        }
    }

    private val calendar = Calendar.getInstance()
    private val currentYear = calendar[Calendar.YEAR]
    private var pickerMode = MODE_BOTH

    private fun setupPicker(contentView: View, @IdRes pickId: Int,
                            minValue: Int, maxValue: Int, defaultValue: Int,
                            displayedValues: Array<String>? = null): NumberPicker {

        // The view under pickId must be a CustomNumberPicker. The range is set before the value so
        // the value is fitted to the new bounds. A null displayedValues shows plain numbers.
        val picker = contentView.findViewById<CustomNumberPicker>(pickId)
        picker.minValue = minValue
        picker.maxValue = maxValue
        picker.value = defaultValue
        picker.displayedValues = displayedValues
        picker.setNumberPickerDividerColor(picker)

        return picker
    }

    /**
     * A beforeYears of 3 starts the wheel three years before the current year, which gives four
     * choices, and 0 leaves only the current year.
     */
    private fun minYear(): Int {
        return if (beforeYears == null || beforeYears < 0) {
            MIN_YEAR
        } else currentYear - beforeYears
    }

    fun show() {
        val contentView = LayoutInflater.from(context).inflate(R.layout.dialog_month_year_picker, null)
        val yearPicker = setupPicker(contentView, R.id.year_picker, minYear(), currentYear, year)
        // Keeps scrolling from wrapping the newest year around to the oldest.
        yearPicker.wrapSelectorWheel = false

        val sdf = DateFormatCache.getSimpleDataFormat("MMMM")
        // The day is forced to 1 first. Otherwise, on the 31st, a shorter month such as February
        // would roll into the next month and its name would repeat.
        val months = Array(12) { i ->
            calendar[Calendar.DAY_OF_MONTH] = 1
            calendar[Calendar.MONTH] = i
            sdf.format(calendar.time)
        }

        val monthPicker = setupPicker(contentView, R.id.month_picker, 0, 11, month, months)

        // The single-field modes each hide one wheel, and in MODE_BOTH both wheels stay visible.
        when (pickerMode) {
            MODE_MONTH_ONLY -> yearPicker.visibility = View.GONE
            MODE_YEAR_ONLY -> monthPicker.visibility = View.GONE
        }

        DialogFactory.create(context)
                .customView(contentView, true)
                .positiveText(R.string.confirm)
                .onPositive { materialDialog, dialogAction ->
                    onDialogConfirmed(this@MonthYearPickerDialog, yearPicker, monthPicker, materialDialog, dialogAction)
                }
                .negativeText(R.string.cancel)
                .show()
    }

    interface OnMonthYearPickListener {
        fun onMonthYearPick(year: Int, month: Int)
    }
}
