/*
 * Holds one day's work window under a title key. Only the hour and minute of start and end matter,
 * because isWorkHours moves them onto the trip's own date before comparing. createDefaultList
 * supplies 9:00–18:00 on weekdays and zero-length midnight windows on weekends. parseTitle turns
 * the title into display text through string resources.
 */
package trip

import android.content.Context
import android.content.res.Resources.NotFoundException
import com.google.gson.annotations.SerializedName
import java.util.Calendar
import java.util.Locale

data class WorkHoursEntity(
    @SerializedName("title") private var title: String,
    @SerializedName("start") var start: Long,
    @SerializedName("end") var end: Long) {
    companion object FACTORY {
        fun createDefaultList():List<WorkHoursEntity>{
            // Built on today's date; seconds and milliseconds keep their current values, which
            // isWorkHours never reads.
            val instance = Calendar.getInstance()
            instance.set(Calendar.HOUR_OF_DAY, 9)
            instance.set(Calendar.MINUTE, 0);
            val start = instance.timeInMillis
            instance.set(Calendar.HOUR_OF_DAY, 18)
            instance.set(Calendar.MINUTE, 0);
            val end = instance.timeInMillis

            // With start equal to end, the weekend window is empty, so isWorkHours always returns
            // false for it.
            instance.set(Calendar.HOUR_OF_DAY, 0)
            instance.set(Calendar.MINUTE, 0);
            val notWork = instance.timeInMillis

            return listOf(
                WorkHoursEntity("monday", start, end),
                WorkHoursEntity("tuesday", start, end),
                WorkHoursEntity("wednesday", start, end),
                WorkHoursEntity("thursday", start, end),
                WorkHoursEntity("friday", start, end),
                WorkHoursEntity("saturday", notWork, notWork),
                WorkHoursEntity("sunday", notWork, notWork))
        }
    }
    /**
     * Compares time of day only; the weekday is not checked. The window is open at start and
     * closed at end: with 9:00–18:00, a trip ending at 9:00:40 gives false and one ending at
     * 18:00:40 gives true.
     */
    fun isWorkHours(tripEndTime: Long): Boolean{
        val tripTime = Calendar.getInstance()
        tripTime.timeInMillis = tripEndTime

        val start = Calendar.getInstance()
        start.timeInMillis = this.start

        val startHour = start.get(Calendar.HOUR_OF_DAY)
        val startMinute= start.get(Calendar.MINUTE)

        // Reusing the trip time gives the window the trip's date, seconds and milliseconds.
        start.timeInMillis = tripEndTime
        start.set(Calendar.HOUR_OF_DAY, startHour)
        start.set(Calendar.MINUTE, startMinute)

        val end = Calendar.getInstance()
        end.timeInMillis = this.end

        val endHour = end.get(Calendar.HOUR_OF_DAY)
        val endMinute = end.get(Calendar.MINUTE)

        end.timeInMillis = tripEndTime
        end.set(Calendar.HOUR_OF_DAY, endHour)
        end.set(Calendar.MINUTE, endMinute)
        return tripTime.after(start) && (tripTime.before(end) || tripTime == end)
    }

    //translation of work hours.
    fun parseTitle(context: Context): String {
        if (title.isBlank()) return ""
        // getIdentifier yields 0 for an unknown name, and getString(0) then throws
        // NotFoundException, which sends control to the fallback.
        val titleRes = context.resources.getIdentifier(title, "string", context.packageName)
        return try {
            context.resources.getString(titleRes)
        } catch (ignore: NotFoundException) {
            // For example, "monday" becomes "Monday".
            title.capitalize(Locale.ROOT)
        }
    }


}
