package us.tallerio.util

/**
 * [MathUtils] contains util methods which are about mathematical operations.
 */
object MathUtils {
    /**
     * @param lower lower edge
     * @param value number
     * @param upper upper edge
     * @return value between 'lower' and 'upper' (including)
     */
    fun confine(lower: Float, value: Float, upper: Float): Float {
        // If lower is greater than upper, upper wins because min is applied last, e.g. confine(5,
        // 3, 2) returns 2.
        return Math.min(Math.max(lower, value), upper)
    }

    /**
     * @param lower lower edge
     * @param value number
     * @param upper upper edge
     * @return value between 'lower' and 'upper' (including)
     */
    fun confine(lower: Int, value: Int, upper: Int): Int {
        return Math.min(Math.max(lower, value), upper)
    }

    /**
     * @param asc  - 1 to select the largest, -1 to select the smallest
     * @param nums numbers
     * @return max/min number with given order
     */
    private fun <T : Comparable<T>> selectExtreme(asc: Int, vararg nums: T): T? {
        // Empty input gives null instead of throwing.
        if (nums.size == 0) {
            return null
        }

        var ret: T? = nums[0]
        for (i in 1 until nums.size) {
            val t = nums[i]
            // The comparison is strict, so among equal extremes the first one is kept; asc = -1
            // flips the sign so the smallest wins.
            if (t.compareTo(ret!!) * asc > 0) {
                ret = t
            }
        }
        return ret
    }

    /**
     * @param values numbers
     * @return max number
     */
    fun <T : Comparable<T>> max(vararg values: T): T? {
        return selectExtreme(1, *values)
    }

    /**
     * @param values numbers
     * @return min number
     */
    fun <T : Comparable<T>> min(vararg values: T): T? {
        return selectExtreme(-1, *values)
    }
}
