/*
 * Lets the user edit the start and end of each work-hours row held in the activity-wide
 * AutoClassifyViewModel. workHoursData fills the adapter, and tapping a row's start or end opens a
 * TimePickerDialog preset to that value. A picked time that keeps the start no later than the end
 * is written into the row's entity. The row is then rebound and the adapter's whole list goes back
 * to the view model. Any other picked time shows an alert.
 */
package us.tallerio.zus.mileage.ui.activity.classify.fragments

import android.app.TimePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.TimePicker
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import java.util.Calendar
import java.util.Date
import us.tallerio.base.util.SkinUtils
import us.tallerio.base.widget.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import us.tallerio.zus.R
import us.tallerio.zus.base.ZusFragment
import us.tallerio.zus.mileage.ui.activity.classify.adapter.WorkHoursListAdapter
import us.tallerio.zus.mileage.ui.activity.classify.viewmodel.AutoClassifyViewModel
import us.tallerio.zus.util.TimeUtils
import trip.WorkHoursEntity

class AutoClassifyFromTimeFragment : ZusFragment(R.layout.fragment_auto_classify_time) {

    private val viewModel: AutoClassifyViewModel by activityViewModels()
    /**
     * Reused by every timeToPair call, which reads only the hour and minute from it in the
     * device's default time zone.
     */
    private val calendar by lazy { Calendar.getInstance() }
    /**
     * The adapter outlives the view. Each new view binds its RecyclerView to it in onViewCreated
     * and releases it in onDestroyView.
     */
    private val adapter by lazy {
        WorkHoursListAdapter().apply itemAdapter@{
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.tv_start -> {
                        pickTime(true, position)
                    }

                    R.id.tv_end -> {
                        pickTime(false, position)
                    }
                }
            }
        }
    }


    // A new start may not be later than the end, a new end not earlier than the start.
    private fun isValidTime(isStart: Boolean, hourOfDay: Int, minute: Int, start: Pair<Int, Int>, end: Pair<Int, Int>): Boolean {
        // Equal times pass: with an end of 17:30, a start of 17:30 is accepted and 17:31 is
        // rejected.
        if (isStart) {
            if (hourOfDay < end.first || hourOfDay == end.first && minute <= end.second) {
                return true
            }
        } else {
            // With a start of 09:00, an end of 08:59 fails both tests and returns false.
            if (start.first < hourOfDay || hourOfDay == start.first && start.second <= minute) {
                return true
            }
        }
        return false
    }

    private fun timeToPair(timeInMillis: Long): Pair<Int, Int> {
        // The date part of the stored millis is dropped, so only the local hour and minute are
        // compared and shown.
        calendar.timeInMillis = timeInMillis

        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)

        return (hour to minute)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.recycler_view).apply {
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(requireContext())
                    .color(SkinUtils.getColor(requireContext(), R.color.line))
                    .marginResId(R.dimen.common_item_margin, R.dimen.dp_0)
                    .build()
            )
            adapter = this@AutoClassifyFromTimeFragment.adapter
        }
        viewModel.workHoursData.observe(viewLifecycleOwner) {
            onWorkHoursChanged(it)
        }
    }

    override fun onDestroyView() {
        view?.findViewById<RecyclerView>(R.id.recycler_view)?.adapter = null
        super.onDestroyView()
    }

    private fun onWorkHoursChanged(data: List<WorkHoursEntity>) {
        adapter.setNewData(data)
    }

    private fun showInvalidTimeDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.alert)
            .setMessage(R.string.error_tip_work_hours_time_pick)
            .setPositiveButton(R.string.ok, null)
            .create()
            .show()
    }

    private fun pickTime(isStart: Boolean, position: Int) {
        // Returns quietly when the position has no item.
        val itemData = adapter.getItem(position) ?: return

        val formattedStart = timeToPair(itemData.start)
        val formattedEnd = timeToPair(itemData.end)

        // The dialog opens on the value being edited: the start for tv_start and the end for
        // tv_end.
        val startHour = if (isStart) formattedStart.first else formattedEnd.first
        val startMinute = if (isStart) formattedStart.second else formattedEnd.second

        // The start and end pairs are captured now, so validation compares against the values as
        // they were when the dialog opened.
        TimePickerDialog(requireContext(), { timePicker, hourOfDay, minute ->
            onTimeSet(isStart, formattedStart, formattedEnd, itemData, position, timePicker, hourOfDay, minute)
        }, startHour, startMinute, TimeUtils.is24H()).show()
    }

    private fun onTimeSet(isStart: Boolean, start: Pair<Int, Int>, end: Pair<Int, Int>, itemData: WorkHoursEntity, position: Int, timePicker: TimePicker, hour: Int, minute: Int) {
        // The new value is the current moment with its hour and minute replaced, so it carries
        // today's date and the current seconds.
        val date = Date().apply {
            hours = hour
            minutes = minute
        }

        if (isValidTime(isStart, hour, minute, start, end)) {
            if (isStart) {
                itemData.start = date.time
            } else {
                itemData.end = date.time
            }
            // The clicked view id goes along as the payload of the row change.
            adapter.notifyItemChanged(position, if (isStart) R.id.tv_start else R.id.tv_end)
            // The full list is sent, not just the edited row.
            viewModel.updateWorkHoursList(adapter.data)
        } else {
            showInvalidTimeDialog()
        }
    }


}
