/*
 * Lets a view show one top value string or clear it.
 */
package app.tpms.view

interface TopValueView {

    fun setTopValue(value: String)

    fun clearValue()
}
