/*
 * Holds one orientation sample as three mutable angles (azimuth, pitch and roll) with a readable
 * string form.
 */
package us.tallerio.zus.debug.driverbehaviour

/**
 * data model for orientation
 */
data class RotationBean(var azimuth: Float,
                        var pitch: Float,
                        var roll: Float) {
    override fun toString(): String {
        return "RotationBean(azimuth=$azimuth, pitch=$pitch, roll=$roll)"
    }

}
