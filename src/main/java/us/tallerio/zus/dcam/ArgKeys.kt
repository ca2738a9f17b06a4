/*
 * Holds the constant string argKey for use within this package.
 */
package us.tallerio.zus.dcam

object ArgKeys {
    const val argKey = "zus:arg"
}
