/*
 * Converts between two-letter tire position codes and numeric tire indexes, and reorders indexes
 * for a per-axle sequence. Indexes run 0 front left, 1 front right, 2 rear right, 3 rear left;
 * unknown codes and indexes fall back to rear left.
 */
package us.tallerio.db.util

object TirePositions {
    private const val FRONT_LEFT = "fl"
    private const val FRONT_RIGHT = "fr"
    private const val REAR_RIGHT = "rr"
    private const val REAR_LEFT = "rl"

    /**
     * Gives the left-then-right order for each axle, so the two rear indexes swap places relative
     * to their numbering.
     */
    val tireIndexList: List<Int>
        get() = listOf(
            0,  //left front
            1,  //right front
            3,  //left rear
            2 //right rear
        )

    fun position2TireIndex(position: String?): Int {
        return when (position) {
            FRONT_LEFT -> 0
            FRONT_RIGHT -> 1
            REAR_RIGHT -> 2
            REAR_LEFT -> 3
            else -> 3
        }
    }

    @JvmStatic
    fun tireIndex2Position(tireIndex: Int): String {
        return when (tireIndex) {
            0 -> FRONT_LEFT
            1 -> FRONT_RIGHT
            2 -> REAR_RIGHT
            else -> REAR_LEFT
        }//3

    }

    /**
     * Swaps 2 and 3, so position 2 gives index 3; values outside 0..3 pass through unchanged.
     */
    fun position2TireIndex(position: Int): Int {
        return when (position) {
            0 -> 0
            1 -> 1
            2 -> 3
            3 -> 2
            else -> position
        }

    }
}
