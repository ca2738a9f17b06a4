/*
 * Takes degree readings plus raw axis values; setObserver installs the callback that
 * implementations invoke.
 */
package us.tallerio.zus.dashboard.pro.domain

interface OrientationChangedListener {
    fun onOrientationChanged(orientation: Int, values: FloatArray)

    fun setObserver(observer: (Int) -> Unit)
}
