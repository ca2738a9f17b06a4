/*
 * Thins a voltage curve for charting in the manner of Ramer–Douglas–Peucker, keeping only points
 * that stray from a straight line by at least epsilon. compress turns a list into entries whose x
 * is the index. compressEntry runs the recursion, which collects split points, then adds both
 * ends, sorts by x and drops entries with a repeated x.
 */
package us.tallerio.zus.util

import com.github.mikephil.charting.data.Entry

object PointCompressor {

    //voltage invisible error distance
    private const val epsilon = 0.0005f

    private class XComparator : Comparator<Entry> {
        override fun compare(a: Entry, b: Entry): Int = compareValues(a.x, b.x)
    }

    private fun compressRecursive(list: List<Entry>, resultList: MutableList<Entry>, dMax: Float) {

        var dmax = 0.0f
        var index = 0
        var maxIndex = -1


        // A non-positive threshold keeps every point of this range.
        if (dMax <= 0.0f) {
            resultList.addAll(list)
            return
        }

        if (list.size < 3) {
            return
        }

        val startPoint = list.first()
        val endPoint = list.last()

        // The end points score 0 against their own line.
        for (e in list) {
            val d = perpendicularDistance(e, startPoint, endPoint)
            if (d > dmax) {
                maxIndex = index
                dmax = d
            }
            index++
        }
        if (dmax >= dMax) {
            resultList.add(list[maxIndex])
            // Both halves share the split point: with 5 points and maxIndex 2, they are indices
            // 0..2 and 2..4.
            val recResults1 = list.take(maxIndex + 1)
            val recResults2 = list.drop(maxIndex)

            compressRecursive(recResults1, resultList, dMax)
            compressRecursive(recResults2, resultList, dMax)

        }
    }

    private fun distance(p1: Entry, p2: Entry): Float {

        val a1 = p1.x
        val b1 = p1.y

        val a2 = p2.x
        val b2 = p2.y

        if (a1 == a2 && b1 == b2) return 0f

        if (a1 == a2) {
            return Math.abs(b1 - b2)
        }

        if (b1 == b2) {
            return Math.abs(a1 - a2)
        }

        val a = Math.pow(Math.abs(a1 - a2).toDouble(), 2.0).toFloat()
        val b = Math.pow(Math.abs(b1 - b2).toDouble(), 2.0).toFloat()

        return Math.sqrt((a + b).toDouble()).toFloat()
    }

    //height of the triangle over the side lineStart-lineEnd, via Heron's formula
    private fun perpendicularDistance(pt: Entry, lineStart: Entry, lineEnd: Entry): Float {
        val a = distance(pt, lineStart)
        val b = distance(pt, lineEnd)
        val c = distance(lineStart, lineEnd)

        val result = (a + b + c) / 2f
        // Heron's area times 2 over the base gives the height: for pt (1,1) on the line
        // (0,0)-(2,0), a=b≈1.414, c=2, the half-perimeter is about 2.414, the area is 1 and the
        // height is 1.
        val s = Math.sqrt((result * (result - a) * (result - b) * (result - c)).toDouble()).toFloat() * 2f / c

        return s
    }

    fun compress(voltages: List<Float>): List<Entry> {
        val entryList = ArrayList<Entry>(voltages.size)
        for ((index, voltage) in voltages.withIndex()) {
            entryList.add(Entry(index.toFloat(), voltage))
        }
        return compressEntry(entryList)
    }

    fun compressEntry(list: List<Entry>): List<Entry> {

        if (list.size < 3) {
            return list
        }

        val tempList = mutableListOf<Entry>()
        compressRecursive(list, tempList, epsilon)
        // The recursion only records split points, in visit order, so both ends are added here and
        // sorting restores x order.
        tempList.add(0, list.first())
        tempList.add(list.last())
        //sort it with x
        if (tempList.size > 1) tempList.sortWith(XComparator())

        val xSet = HashSet<Float>()
        val compressList = ArrayList<Entry>()

        // Keeps the first entry for each x value.
        for (found: Entry in tempList) {

            if (xSet.add(found.x)) {
                compressList.add(found)
            }
        }
        return compressList
    }

}
