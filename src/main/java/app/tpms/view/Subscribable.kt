/*
 * Lets a component start and stop its subscription on demand.
 */
package app.tpms.view

interface Subscribable {

    fun startSubscribe()

    fun stopSubscribe()
}
