/*
 * Lifecycle contract for presenters; init has an empty default.
 */
package us.tallerio.base.presenter

interface Presenter {

    fun init() {
    }

    fun start()

    fun stop()

    fun destroy()
}
