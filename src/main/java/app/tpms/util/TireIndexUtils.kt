package app.tpms.util

/**
 * Tire indexes run clockwise from the left front (0): 0 and 1 are the front tires, 2 and 3 the
 * rear ones. The settings keep one value for the front and one for the rear.
 */
object TireIndexUtils {
    /** The positions TpmsSettings reads its gates by: 1 front, 2 rear. */
    private const val FRONT = 1
    private const val REAR = 2

    @JvmStatic
    fun isFrontTire(tireIndex: Int): Boolean = tireIndex == 0 || tireIndex == 1

    @JvmStatic
    fun formatTireIndex(tireIndex: Int): Int = if (isFrontTire(tireIndex)) FRONT else REAR
}
