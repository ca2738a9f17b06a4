/*
 * Turns car and person locations, compass azimuth and screen rotation into distances, accuracy
 * ranges, display strings, nearby decisions and sector indices. setCarAndPeopleLocation stores
 * distance and accuracies and derives the tangent and its sector. updateAzimuth smooths the
 * heading, and updateRotation snaps the rotation to 18-degree sectors with hysteresis. Results go
 * out through three serialized BehaviorSubjects, so a new subscriber gets the latest value at
 * once. Until setDistanceUnit receives a meter unit, every figure is in feet and miles.
 */
package us.tallerio.zus.galnedex.domain

import android.location.Location
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject
import kotlin.math.roundToInt
import us.tallerio.entity.galnedex.GalneDexUnit
import us.tallerio.util.CommonUtil
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R

class DirectionTracker @Inject
constructor() : GalneDexStateSwitcher {

    private var sectorCache = 0

    // findSector is for rotation to find the sector direction
    private var previousSector = -1

    // -1 means no sector yet. Only updateRotation replaces this value, and previousSector takes
    // the old value first.
    private var sector = -1

    var tangent: Float = 0f
        private set

    private var distanceMeters: Float = 0f

    private var tangentSector = 9

    private var rotationDegree: Float = 0f

    private val smoother = HeadingSnapper()

    private val azimuthSubject = BehaviorSubject.create<Float>().toSerialized()

    private val tangentSubject = BehaviorSubject.create<Pair<Int, Int>>().toSerialized()

    private val locationSubject = BehaviorSubject.create<Pair<Location, Location>>().toSerialized()

    private var distanceUnit: GalneDexUnit? = null

    // Seeds the azimuth with 0 and the sector pair with (9, -1), so subscribers never wait for a
    // first value.
    init {
        azimuthSubject.onNext(0.0f)
        emitTangentSector()
    }

    private fun computeTangentDegree(): Float {
        return try {
            // Reads distanceMeters and both accuracies, so callers must set those first.
            CommonUtil.commonTangentDegree(distanceMeters.toDouble(), carAccuracy.toDouble(), peopleAccuracy.toDouble()).toFloat()
        } catch (e: Exception) {
            if (e is CommonUtil.InterSectionException) 180f else 0f
        }
    }

    private fun roundToNearestFive(distance: Float): Int {
        return roundToMultiple(distance, 5)
    }

    private fun roundToMultiple(distance: Float, integer: Int): Int {
        // Rounds to the nearest multiple, with halves going up: 12.4 with 5 gives 10, and 12.5
        // gives 15.
        return (distance / integer).roundToInt() * integer
    }

    private fun roundToNearestTen(distance: Float): Int {
        return roundToMultiple(distance, 10)
    }

    private fun getDistanceInUnit(): Float {
        return if (unitIsMeter()) distanceMeters else toFeet(distanceMeters)
    }

    private fun angleDifference(degree1: Float, degree2: Float): Float {
        val diff = Math.abs(degree1 - degree2)
        // Gives the shortest angle around the circle, in 0..180: 350 and 10 give 20.
        return if (diff >= 180) 360 - diff else diff
    }

    fun directionChanges(): Observable<Float> {
        return azimuthSubject.hide()
    }

    override fun enterNearby(): Boolean {
        // Below 15 m counts as nearby, while leaving needs more than 19.5 m, so distances in
        // between keep the current state.
        return distanceMeters < NEARBY_THRESHOLD
    }

    // Averages the two accuracies, then rounds to 5 m with a floor of 5, or to 10 ft with a floor
    // of 10. Accuracies 8 and 4 give 6 m, shown as 5, or 19.7 ft, shown as 20.
    val aroundDistance: Int get() {
        return if (unitIsMeter()) {
            Math.max(5, roundToNearestFive(getAverageAccuracy()))
        } else {
            Math.max(10, roundToNearestTen(getAverageAccuracy()))
        }
    }


    private fun getAverageAccuracy(): Float {
        val accuracy = (carAccuracy + peopleAccuracy) / 2
        return if (!unitIsMeter()) toFeet(accuracy) else accuracy
    }

    private var peopleAccuracy = 0f

    private var carAccuracy = 0f

    // Works like aroundDistance but uses the sum of the accuracies: 8 + 4 = 12 m gives 10 m, or
    // 39.4 ft gives 40 ft.
    val diffRange: Int get() {
        return if (unitIsMeter()) {
            Math.max(5, roundToNearestFive(peopleAccuracy + carAccuracy))
        } else {
            Math.max(10, roundToNearestTen(toFeet(peopleAccuracy + carAccuracy)))
        }
    }

    // Takes meters and converts them when the unit is feet: 10 becomes 33 ft.
    override fun getDisplayDistanceInt(distance: Int): String {
        return if (unitIsMeter()) distance.toString() + ResourceUtils.getString(R.string.distance_unit_meter)
        else toFeet(distance.toFloat()).roundToInt().toString() + ResourceUtils.getString(R.string.distance_unit_ft)
    }

    // Returns a number and a unit. Beyond 1000 m or 5280 ft it switches to km or miles, using the
    // one-digit format under 10 and the zero-digit format from 10 up. Otherwise it rounds to 5 m
    // or 15 ft. A negative distance gives the unavailable text.
    val distanceAndUnitFormat: Array<String> get() {
        val formatInfo = arrayOf("", "")

        val roundValue: Int
        val strings: IntArray
        val navMetric: Int
        if (!unitIsMeter()) {
            navMetric = 5280
            roundValue = 15
            strings = intArrayOf(R.string.distance_unit_ft, R.string.distance_unit_mile)
        } else {
            navMetric = 1000
            roundValue = 5
            strings = intArrayOf(R.string.distance_unit_meter, R.string.distance_unit_kilometer)
        }

        if (this.getDistanceInUnit() >= 0) {
            if (this.getDistanceInUnit() > navMetric) {
                val length = this.getDistanceInUnit() / navMetric.toFloat()
                if (length >= 10) {
                    formatInfo[0] = ResourceUtils.getString(R.string.format_distance_zero_digit, length)
                } else {
                    formatInfo[0] = ResourceUtils.getString(R.string.format_distance_one_digit, length)
                }
                formatInfo[1] = ResourceUtils.getString(strings[1])
            } else {
                // 37 m gives 35 and 38 m gives 40.
                formatInfo[0] = ResourceUtils.getString(R.string.format_distance_zero_digit, roundToMultiple(this.getDistanceInUnit(), roundValue).toFloat())
                formatInfo[1] = ResourceUtils.getString(strings[0])
            }
        } else {
            formatInfo[0] = ResourceUtils.getString(R.string.format_distance_unavailable)
            formatInfo[1] = ResourceUtils.getString(strings[0])
        }
        return formatInfo
    }

    // Has three slots. For km or miles it shows a whole number capped at 999 and puts "+" in the
    // third slot when rounding went up: 2.6 km gives 3 with "+", and 2.4 km gives 2 with null. In
    // near range, the second slot holds an accuracy text built from diffRange instead of a unit.
    val distanceAndUnitFormatNew: Array<String?> get() {
        val formatInfo = arrayOfNulls<String>(3)

        val roundValue: Int
        val navMetric: Int
        val strings: IntArray
        if (!unitIsMeter()) {
            navMetric = 5280
            strings = intArrayOf(R.string.distance_unit_ft, R.string.distance_unit_mile)
            roundValue = 15
        } else {
            strings = intArrayOf(R.string.distance_unit_meter, R.string.distance_unit_kilometer)
            roundValue = 5
            navMetric = 1000
        }

        if (this.getDistanceInUnit() >= 0) {
            if (this.getDistanceInUnit() > navMetric) {
                val length = this.getDistanceInUnit() / navMetric.toFloat()
                val round = length.roundToInt()
                if (round > length) {
                    formatInfo[2] = "+"
                }
                formatInfo[0] = (if (round > 999) 999 else round).toString()
                formatInfo[1] = ResourceUtils.getString(strings[1])
            } else {
                formatInfo[0] = ResourceUtils.getString(R.string.format_distance_zero_digit, roundToMultiple(this.getDistanceInUnit(), roundValue).toFloat())
                formatInfo[1] = if (unitIsMeter()) ResourceUtils.getString(R.string.compass_location_acc_meter, diffRange) else ResourceUtils.getString(R.string.compass_location_acc_feet, diffRange)
            }
        } else {
            formatInfo[0] = ResourceUtils.getString(R.string.format_distance_unavailable)
            formatInfo[1] = ResourceUtils.getString(strings[0])
        }
        return formatInfo
    }

    val distanceInMeter: Float
        get() = distanceMeters

    fun locationChanges(): Observable<Pair<Location, Location>> {
        return locationSubject.hide()
    }

    fun sectorDegreeChanges(): Observable<Pair<Int, Int>> {
        return tangentSubject.hide()
    }

    // Ignored unless both locations exist. Accuracies are floored at 1 m, and distance and
    // accuracies are stored before the tangent is computed from them. The new tangent sector is
    // not emitted here, only with the next rotation change or unit change.
    fun setCarAndPeopleLocation(carLocation: Location?, peopleLocation: Location?) {
        if (carLocation == null || peopleLocation == null) return
        carAccuracy = Math.max(carLocation.accuracy, 1.0f)
        peopleAccuracy = Math.max(peopleLocation.accuracy, 1.0f)
        distanceMeters = carLocation.distanceTo(peopleLocation)
        tangent = computeTangentDegree()
        tangentSector = findTangentSector(tangentSector, tangent)
        locationSubject.onNext(Pair(carLocation, peopleLocation))
    }

    // Re-emits the current sector pair right away.
    fun setDistanceUnit(unit: GalneDexUnit?) {
        distanceUnit = unit
        emitTangentSector()
    }

    override fun shouldToDirectionFromNearby(): Boolean {
        return distanceMeters > NEARBY_THRESHOLD + 4.5f
    }

    override fun shouldToNearbyFromDirection(): Boolean {
        return distanceMeters < NEARBY_THRESHOLD
    }

    fun unitIsMeter(): Boolean {
        return distanceUnit != null && distanceUnit!!.isMeter
    }

    fun updateAzimuth(azimuth: Float) {
        val normalizeDegree = normalizeDegree(azimuth)
        val heading = smoother.execute(normalizeDegree)
        azimuthSubject.onNext(heading)
    }

    fun updateRotation(rotation: Float) {
        val normalizeDegree = normalizeDegree(rotation)
        // Only moves of more than 5 degrees count: from 100, a new 104 is ignored and 106 is
        // accepted. The test is not circular, so a move from 359 to 1 counts as a change.
        if (isRotationChanged(rotationDegree, normalizeDegree)) {
            rotationDegree = normalizeDegree
            previousSector = sector
            sector = findSector(normalizeDegree)
            emitTangentSector()
        }
    }

    // Sectors are multiples of 18 from 0 to 342. Without a previous sector, it snaps to the
    // nearest one: 100 gives floor(109 / 18) = 6, so 108, and 355 wraps to 0. With a previous
    // sector, it walks from that sector in the direction of the move and keeps the first sector
    // within 18 degrees. So a previous 108 and a raw 120 stay at 108, where plain snapping would
    // give 126. After 20 misses it falls back to snapping.
    private fun findSector(rawDegree: Float): Int {
        val calSector = Math.floor((rawDegree + 9).toDouble() / 18.0f).toInt()
        val normalDegree = (calSector * 18) % 360

        if (previousSector >= 0) {
            var step = 18

            if (!isAtDegree(previousSector.toFloat(), rawDegree)) {
                step = -step
            }

            var i = 0
            while (true) {
                if (isWithinSector(rawDegree, ((previousSector + i * step + 360) % 360).toFloat())) {
                    return (previousSector + i * step + 360) % 360
                }
                i++
                if (i > 19) {
                    return normalDegree
                }
            }
        } else
            return normalDegree
    }

    @Suppress("MemberVisibilityCanBePrivate")
    private fun isWithinSector(tempDegree: Float, grid: Float): Boolean {
        val halfSector = 18f
        val nearest360 = 360f
        // Together, the two bounds mean the raw degree lies within 18 degrees of grid on either
        // side.
        return angleDifference(tempDegree, (grid + halfSector) % nearest360) <= 36 &&
                angleDifference(tempDegree, (grid - halfSector + nearest360) % nearest360) <= 36
    }


    // for rotation to check is the same start point degree
    @Suppress("MemberVisibilityCanBePrivate")
    private fun isAtDegree(start: Float, next: Float): Boolean {
        // True when next is reached from start by turning upward by at most 180 degrees: start 350
        // and next 10 give 370 % 360 = 10.
        val diff = start + angleDifference(start, next)
        return Math.abs(diff % 360 - next) < 0.0001f
    }

    private fun isRotationChanged(originRotation: Float, targetRotation: Float): Boolean {
        return targetRotation < originRotation - 5 || targetRotation > originRotation + 5
    }

    private fun toFeet(meter: Float): Float {
        return meter / 0.3048f
    }

    private fun normalizeDegree(degree: Float): Float {
        // Maps any angle into 0..360: -30 gives 330.
        return (degree % 360 + 360) % 360
    }


    private fun emitTangentSector() {
        tangentSubject.onNext(Pair(tangentSector, sector))
    }

    companion object {

        private val NEARBY_THRESHOLD = 15.0f

        // keeps the last sector while the tangent stays within its range, otherwise picks a new one
        private fun findTangentSector(lastTangentSector: Int, tangentDegree: Float): Int {
            var tangentSector = lastTangentSector
            // Keeps the last sector while the tangent lies in ((last - 2) * 18 - 9, last * 18 +
            // 9]. Last 5 covers (45, 99], so 95 stays at 5 even though a fresh pick would give 7.
            if (lastTangentSector == 0 ||
                    !(tangentDegree > (lastTangentSector - 2) * 18 - 9) ||
                    !(tangentDegree <= lastTangentSector * 18 + 9)) {
                if (tangentDegree > 126f) {
                    tangentSector = 9
                } else if (tangentDegree > 90f) {
                    tangentSector = 7
                } else if (tangentDegree > 54f) {
                    tangentSector = 5
                } else {
                    tangentSector = 3
                }
            }
            return tangentSector
        }
    }
}
