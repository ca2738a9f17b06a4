package us.tallerio.zus.dashboard.pro.widget.tadpole

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet

/**
 * The line of one key, keeping the newest maxCount points; x counts the points appended.
 */
class TadpoleDataSet(key: TadpoleKey, private val maxCount: Int) : LineDataSet(ArrayList<Entry>(), key.name) {
    private var nextX = 0f

    init {
        color = key.color
        lineWidth = 1.5f
        setDrawCircles(false)
        setDrawValues(false)
        isHighlightEnabled = false
    }

    /** Writes several values that replace the old points at commit. */
    inner class Batch {
        private val pending = ArrayList<Float>()

        fun add(value: Float) {
            pending.add(value)
        }

        fun commit() {
            clear()
            pending.forEach { append(it) }
        }
    }

    fun addTo(data: LineData) {
        data.addDataSet(this)
    }

    fun append(value: Float) {
        values.add(Entry(nextX++, value))
        while (values.size > maxCount) values.removeAt(0)
        notifyDataSetChanged()
    }

    override fun clear() {
        values.clear()
        nextX = 0f
        notifyDataSetChanged()
    }

    fun newBatch() = Batch()
}
