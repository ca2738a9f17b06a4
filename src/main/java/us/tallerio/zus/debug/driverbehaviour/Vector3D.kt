/*
 * Holds a mutable 3D vector; xy blends the components as 0.3·x + 0.7·y, so x=10, y=20 gives 17.
 */
package us.tallerio.zus.debug.driverbehaviour

import java.math.BigDecimal

data class Vector3D(var x: Float, var y: Float, var z: Float) {

    val xy: Float
        get() = (x * 0.3 + y * 0.7).toFloat()

    override fun toString(): String {
        return "Vector3D(x=${BigDecimal(x.toString())}, y=${BigDecimal(y.toString())}, z=${BigDecimal(z.toString())})"
    }
}
