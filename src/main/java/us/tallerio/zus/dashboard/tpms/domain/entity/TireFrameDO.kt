/*
 * Holds one snapshot of up to four tires keyed by tire index, along with a separate changed flag
 * for each tire. update hands raw packets to TireSensorParser.parse, which writes straight into
 * this frame's map, while the insert methods add tires directly. compareTo only says whether two
 * frames match. Callers set and read the changed flags, and only insertEmptySingleTireDO also sets
 * them itself.
 */
package us.tallerio.zus.dashboard.tpms.domain.entity

import android.util.SparseArray
import android.util.SparseBooleanArray
import java.io.Serializable
import us.tallerio.db.entity.tpms.SingleTireDO
import us.tallerio.zus.dashboard.tpms.TireSensorParser

class TireFrameDO : Serializable, Comparable<TireFrameDO> {

    private val mBooleanArray = SparseBooleanArray(4)
    private val mSingleTireMap = SparseArray<SingleTireDO>(4)

    init {
        mBooleanArray.clear()
        mSingleTireMap.clear()
    }


    companion object {
        /**
         * One shared instance: anything that updates or inserts into it changes it for every
         * holder.
         */
        @JvmField
        val EMPTY_TIRE_FRAME: TireFrameDO = TireFrameDO()
    }


    /**
     * A null packet is ignored. Parsing can add or replace tires but never touches the changed
     * flags.
     */
    fun update(value: ByteArray?, helper: TireSensorParser) {
        value ?: return
        helper.parse(value, mSingleTireMap)
    }


    /**
     * Returns only 0 or -1, so it tells whether two frames match, not which one comes first.
     */
    override fun compareTo(other: TireFrameDO): Int {
        // frames holding different numbers of tires differ; the tires both hold are compared in order
        val tires = this.tireListClockwise
        val otherTires = other.tireListClockwise
        var changed = tires.size != otherTires.size
        for (index in 0 until minOf(tires.size, otherTires.size)) {
            changed = changed || tires[index].compareTo(otherTires[index]) != 0
        }
        return if (changed) {
            -1
        } else {
            0
        }
    }


    override fun toString(): String {
        return "TireFrameDO{" +
                "mBooleanArray=" + mBooleanArray +
                ", mSingleTireMap=" + mSingleTireMap +
                '}'
    }

    /**
     * Missing tires are skipped, so with only keys 0 and 2 the tire with key 2 sits at position 1.
     */
    val tireListClockwise: List<SingleTireDO> get() {
        val tireList = ArrayList<SingleTireDO>()
        // tires are listed in ascending key order, so a full frame lists tire n at position n
        for (i in 0 until mSingleTireMap.size()) {
            tireList.add(mSingleTireMap.valueAt(i))
        }
        return tireList
    }

    /**
     * True once the map holds four distinct keys, whatever their values.
     */
    fun isFrameAvailable(): Boolean {
        return mSingleTireMap.size() >= 4
    }


    /**
     * 所有胎压数据为0x00000000; a missing tire reads as an empty one
     */

    fun isFrameDefault(): Boolean {
        return mSingleTireMap.get(0, createEmpty(0)).isSingleTireDefault() &&
                mSingleTireMap.get(1, createEmpty(1)).isSingleTireDefault() &&
                mSingleTireMap.get(2, createEmpty(2)).isSingleTireDefault() &&
                mSingleTireMap.get(3, createEmpty(3)).isSingleTireDefault()
    }

    /**
     * Overwrites all four tires with zero values and marks every tire changed.
     */
    fun insertEmptySingleTireDO() {
        var index = 0
        while (index <= 3) {
            mSingleTireMap.put(index, createEmpty(index))
            index++
        }
        setAllTireChanged()
    }

    fun createEmpty(index: Int): SingleTireDO {
        return SingleTireDO(index, 0f, 0f, false, false, false)
    }


    /**
     * An index outside 0..3 is dropped without notice; otherwise any tire already at that index is
     * replaced.
     */
    fun insertSingleTireDO(singleTireDO: SingleTireDO) {
        if (singleTireDO.index <= 3 && singleTireDO.index >= 0) {
            mSingleTireMap.put(singleTireDO.index, singleTireDO)
        }
    }


    /**
     * BooleanArray 用于记录标注某胎压数据是否与上一次保存数据一致
     */

    fun hasTireChanged(): Boolean {
        var anyTrue: Boolean = false
        for (i in 0..3) {
            anyTrue = anyTrue || isTireChanged(i)
        }
        return anyTrue
    }

    /**
     * True only when all four flags are set, so a new frame reports false.
     */
    fun isAllTireChanged(): Boolean {
        var allTrue: Boolean = true
        for (i in 0..3) {
            allTrue = allTrue && isTireChanged(i)
        }
        return allTrue
    }

    fun setAllTireChanged() {
        var index = 0
        while (index <= 3) {
            mBooleanArray.put(index, true)
            index++
        }
    }

    fun isTireChanged(tireIndex: Int): Boolean {
        return mBooleanArray.get(tireIndex, false)
    }

    fun setTireChanged(tireIndex: Int, changed: Boolean) {
        mBooleanArray.put(tireIndex, changed)
    }


}
