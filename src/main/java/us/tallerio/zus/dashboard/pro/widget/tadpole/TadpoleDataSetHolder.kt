/*
 * Wraps one TadpoleDataSet of maxCount points for a key and exposes the single-value, batch and
 * clear operations that TadpoleChart uses.
 */
package us.tallerio.zus.dashboard.pro.widget.tadpole

import com.github.mikephil.charting.charts.LineChart

class TadpoleDataSetHolder(maxCount: Int, key: TadpoleKey) {
    private val dataSet = TadpoleDataSet(key, maxCount)

    fun addToChart(chart: LineChart) {
        dataSet.addTo(chart.data)
    }

    fun batchUpdate(values: FloatArray) {
        val writer = dataSet.newBatch()
        // Values go through one writer and are committed together.
        values.forEach { writer.add(it) }
        writer.commit()
    }

    fun reset() {
        dataSet.clear()
    }

    fun update(value: Float) {
        dataSet.append(value)
    }
}
