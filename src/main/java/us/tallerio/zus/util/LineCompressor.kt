/*
 * Thins a line of MPAndroidChart Entry points with the Douglas-Peucker method, treating x and y as
 * plane coordinates. compress collects the inner points that lie at least dMax off the chord
 * between segment ends, then adds both ends, sorts by x and keeps one point per x.
 */
package us.tallerio.zus.util

import com.github.mikephil.charting.data.Entry
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.sqrt

object LineCompressor {
    private val DEFAULT_DMAX = 0.0005f

    /**
     * DouglasPeucker algorithm
     */
    private fun douglasPeucker(pointList: List<Entry>,
                               resultList: MutableList<Entry>,
                               dMax: Float): Unit {
        if (dMax <= 0f) {
            resultList.addAll(pointList)
            return
        }
        if (pointList.size < 3) {
            return
        }
        val firstPoint = pointList.first()
        val lastPoint = pointList.last()
        var maxIndex = -1
        var maxDistance = 0f
        // Every point is scanned, but both ends measure zero, so only an inner point can be
        // chosen.
        pointList.forEachIndexed { index, point ->
            val distance = perpendicularDistance(point, firstPoint, lastPoint)
            if (distance > maxDistance) {
                maxIndex = index
                maxDistance = distance
            }
        }
        // The chosen point becomes an end of both halves, where it measures zero and is not added
        // twice.
        if (maxDistance >= dMax) {
            resultList.add(pointList[maxIndex])
            douglasPeucker(pointList.take(maxIndex + 1), resultList, dMax)
            douglasPeucker(pointList.drop(maxIndex), resultList, dMax)
        }
    }

    /**
     * Points sharing an axis skip pow and sqrt.
     */
    private fun distance(point1: Entry, point2: Entry): Float {
        val x1 = point1.x
        val y1 = point1.y
        val x2 = point2.x
        val y2 = point2.y

        if (x1 == x2 && y1 == y2) return 0f
        if (x1 == x2) {
            return abs(y1 - y2)
        }
        if (y1 == y2) {
            return abs(x1 - x2)
        }

        val deltaX = (x1 - x2).toDouble().pow(2.0).toFloat()
        val deltaY = (y1 - y2).toDouble().pow(2.0).toFloat()
        return sqrt(deltaX + deltaY)
    }

    private fun perpendicularDistance(point: Entry, startPoint: Entry, endPoint: Entry): Float {
        val imagePoint = distance(point, startPoint)
        val startVector = distance(point, endPoint)
        val endVector = distance(startPoint, endPoint)

        // Heron's formula gives the triangle area from its three sides, and twice the area over
        // the start-to-end side is the height. Example: point (1,1) with ends (0,0) and (2,0)
        // gives sides √2, √2 and 2, p ≈ 2.414, area 1, result 2·1/2 = 1.
        val p = (imagePoint + startVector + endVector) / 2f
        val area = sqrt(p * (p - imagePoint) * (p - startVector) * (p - endVector))
        return 2 * area / endVector
    }

    fun compress(list: List<Entry>, dMax: Float = DEFAULT_DMAX): List<Entry> {
        if (dMax <= 0f) return list
        if (list.size < 3) return list
        val result = ArrayList<Entry>()
        douglasPeucker(list, result, dMax)

        // 保持两端
        result.add(0, list.first())
        result.add(list.last())
        // Sorting by x places the prepended first point and the appended last point among the kept
        // ones; the HashSet then drops any later point whose x was already seen.
        if (result.size > 1) {
            result.sortWith(EntryXComparator())
        }
        val xSet = HashSet<Float>()
        val newResult = ArrayList<Entry>()
        result.forEach { if (xSet.add(it.x)) newResult.add(it) }
        return newResult
    }

    private class EntryXComparator : Comparator<Entry> {
        override fun compare(o1: Entry, o2: Entry): Int {
            return compareValues(o1.x, o2.x)
        }
    }
}
