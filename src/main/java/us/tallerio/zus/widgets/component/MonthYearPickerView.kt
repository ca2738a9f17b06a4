/*
 * Displays the selected month and year as text and opens MonthYearPickerDialog when tapped. The
 * calendar field holds the selection: it starts at today's month, seeds the dialog, and is
 * rewritten by updateMonthYearText, which also refreshes the text and notifies the listener.
 */
package us.tallerio.zus.widgets.component

import android.content.Context
import android.util.AttributeSet
import android.view.View

import java.util.Calendar

import skin.support.widget.SkinCompatTextView

import us.tallerio.util.DateFormatCache

class MonthYearPickerView : SkinCompatTextView, View.OnClickListener {
    /**
     * Read on each tap, so a change takes effect the next time the dialog opens.
     */
    var beforeYears: Int? = null

    private var selectedYear: Int = 0
    private var selectedMonth: Int = 0
    private var listener: OnMonthYearChangedListener? = null

    private val calendar = Calendar.getInstance()

    private val sdfLazy = lazy { DateFormatCache.getSimpleDataFormat("MMMM yyyy") }
    private val sdf by sdfLazy

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setOnClickListener(this)
        // Runs before any listener can be set, so this initial text triggers no notification.
        updateMonthYearText(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH))
    }

    private fun notifyMonthYearChanged() {
        // The arguments go month first, then year, which is the reverse of the dialog callback,
        // and the month is 0-based.
        listener?.onMonthYearChanged(selectedMonth, selectedYear)
    }

    override fun onClick(v: View) {
        MonthYearPickerDialog(context,
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH],
                beforeYears,
                object : MonthYearPickerDialog.OnMonthYearPickListener {
                    override fun onMonthYearPick(year: Int, month: Int) {
                        updateMonthYearText(year, month)
                    }
                }).show()
    }

    /**
     * Setting a listener does not report the current selection; only later updates do.
     */
    fun setOnMonthYearChangedListener(onMonthYearChangedListener: OnMonthYearChangedListener?) {
        this.listener = onMonthYearChangedListener
    }

    fun updateMonthYearText(year: Int, month: Int) {
        this.selectedYear = year
        this.selectedMonth = month

        // The day is set to 1 before the month, so a date like the 31st cannot push the calendar
        // into the following month.
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar[Calendar.YEAR] = year
        calendar[Calendar.MONTH] = month
        text = sdf.format(calendar.time)

        notifyMonthYearChanged()
    }

    interface OnMonthYearChangedListener {
        fun onMonthYearChanged(month: Int, year: Int)
    }
}
