/*
 * Renders one service reminder card. bind takes a ServiceReminderBO and derives the next service
 * odometer and date by adding the mileage interval and the month interval to the last service. It
 * turns the distance and time still left into percentages of those intervals. The smaller
 * percentage drives the progress ring and its color, while each percentage also colors its own
 * counter. Distances go through MileageHelper for unit conversion before comma formatting. Time
 * math uses entity.currentTime rather than the system clock, so the result depends on the entity
 * alone.
 */
package us.tallerio.zus.timeline.ui.widget

import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.content.Context
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import kotlinx.android.synthetic.main.widget_service_reminder.view.*
import skin.support.constraint.SkinCompatConstraintLayout
import us.tallerio.base.util.SkinUtils
import us.tallerio.db.model.service_reminder.ServiceReminderBO
import us.tallerio.util.DateFormatCache
import us.tallerio.util.NumberFormatUtils
import us.tallerio.zus.R
import us.tallerio.zus.mileage.util.MileageHelper
import us.tallerio.zus.vehiclemanagement.service.data.VehicleServiceTasks

class ServiceReminderView @JvmOverloads constructor(context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0) : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {
	/**
	 * Inflating with this view as root attaches the card's children directly to this layout, and
	 * bind reaches them through the synthetic imports.
	 */
	init {
		setBackgroundColor(SkinUtils.getColor(context, R.color.card_background))
		val dp_14 = resources.getDimensionPixelSize(R.dimen.dp_14)
		setPadding(dp_14, dp_14, dp_14, dp_14)
		LayoutInflater.from(context).inflate(R.layout.widget_service_reminder, this)
	}

	/**
	 * Lazy, so the formatter is fetched once per view, on the first bind.
	 */
	private val sdf by lazy { DateFormatCache.getSimpleDataFormat("MMM dd") }

	override fun applySkin() {
		super.applySkin()
	}

	fun bind(entity: ServiceReminderBO) {
		val mileageHelper = MileageHelper.getInstance()

		val mileageRemaining = mileageRemaining(entity)
		val daysUntilService = daysUntilService(entity)
		val serviceTaskName = entity.serviceTask

		// A zero mileage interval gives 0 percent, which forces the due-now state below; otherwise
		// 250 left of a 1000 interval gives 25.
		val mileageRemainingPercent = if (entity.intervalMileage == 0.0) {
			0
		} else {
			(mileageRemaining * 100 / entity.intervalMileage).roundToInt()
		}

		val timeRemainingPercent = timeRemainingPercent(entity)

		// The more urgent measure wins: 40 percent of mileage left but 10 percent of time left
		// shows 10.
		val percent = minOf(mileageRemainingPercent, timeRemainingPercent)

		progress.progress = percent.toFloat()
		val progressColor = colorForPercent(percent)
		progress.setTextColor(progressColor)
		progress.progressColor = progressColor

		days.setTextColor(colorForPercent(timeRemainingPercent))

		val iconResId = VehicleServiceTasks.parseIconResourcesId(
			serviceTaskName)
		val iconDrawable = SkinUtils.getDrawable(context, iconResId, R.color.normal_text_or_icon)
		serviceTaskIcon.setCompoundDrawablesRelativeWithIntrinsicBounds(
			iconDrawable, null, null, null)
		serviceTaskIcon.text = serviceTaskName

		// At zero or below only the due-now label stays; the else branch must make the counters
		// visible again so a later bind on the same view shows them.
		if (percent <= 0) {
			remainingMileage.setTextColor(progressColor)
			remainingMileage.text = resources.getString(R.string.due_now)
			mileageUnit.visibility = View.GONE
			remainingDays.visibility = View.GONE
			daysUnit.visibility = View.GONE
			days.visibility = View.GONE
		} else {
			remainingMileage.setTextColor(colorForPercent(mileageRemainingPercent))
			mileageUnit.visibility = View.VISIBLE
			remainingDays.visibility = View.VISIBLE
			daysUnit.visibility = View.VISIBLE
			days.visibility = View.VISIBLE

			remainingMileage.text = NumberFormatUtils
				.addComma(
					mileageHelper.distanceIntInUnit(mileageRemaining).roundToLong())

			mileageUnit.text = mileageHelper.getDisplayUnit()

			days.text = daysUntilService.toString()
		}

		// Set in both states, so the next-service line also appears when service is due now.
		val nextServiceMileage = mileageHelper.distanceIntInUnit(nextServiceMileage(entity))
		val nextServiceMileageText = NumberFormatUtils
			.addComma(nextServiceMileage.roundToLong())

		nextService.text = resources.getString(
			R.string.next_service_time,
			nextServiceMileageText,
			mileageHelper.getDisplayUnit(),
			sdf.format(nextServiceTimeMillis(entity))
		)
	}

	/**
	 * Exactly 5 percent already counts as alert.
	 */
	private fun colorForPercent(percent: Int): Int {
		return if (percent > 5) {
			SkinUtils.getColor(context, R.color.active_text_or_icon)
		} else {
			SkinUtils.getColor(context, R.color.alert_text_or_icon)
		}
	}

	private fun daysUntilService(entity: ServiceReminderBO): Long {
		val now = entity.currentTime
		val nextServiceTimeMillis = nextServiceTimeMillis(entity)

		// Past dates clamp to 0 days; toDays truncates, so 36 hours left shows 1.
		return TimeUnit.MILLISECONDS.toDays(max(0L, nextServiceTimeMillis - now))
	}

	/**
	 * The interval is the real length of intervalTime months from the last service, so month
	 * lengths vary; 15 days left of a 30-day interval gives 50, and a zero interval returns 0,
	 * which reads as due now.
	 */
	private fun timeRemainingPercent(entity: ServiceReminderBO): Int {
		val now = entity.currentTime

		val calendar = Calendar.getInstance()
		calendar.timeInMillis = entity.lastServiceDate
		calendar.add(Calendar.MONTH, entity.intervalTime)
		val nextServiceTimeMillis = calendar.timeInMillis

		val interval = calendar.timeInMillis - entity.lastServiceDate
		if (interval == 0L) {
			return 0
		}

		val timeRemaining = max(0L, nextServiceTimeMillis - now)
		return (timeRemaining * 100f / interval).roundToInt()
	}

	private fun mileageRemaining(entity: ServiceReminderBO): Double {
		val currentMileage = entity.currentMileage
		val nextServiceMileage = nextServiceMileage(entity)
		// Clamped so an odometer past the service point shows 0, not a negative distance.
		return max(0.0, nextServiceMileage - currentMileage)
	}

	private fun nextServiceTimeMillis(entity: ServiceReminderBO): Long {
		val calendar = Calendar.getInstance()
		calendar.timeInMillis = entity.lastServiceDate
		calendar.add(Calendar.MONTH, entity.intervalTime)
		return calendar.timeInMillis
	}

	private fun nextServiceMileage(entity: ServiceReminderBO): Double {
		return entity.lastServiceOdometer + entity.intervalMileage
	}
}
