package config

import org.greenrobot.eventbus.EventBus

/**
 * Switches the main screen to a page: the main activity shows the page of the tab posted.
 */
object PageEvents {

    fun showPage(tab: TabInfo) {
        EventBus.getDefault().post(tab)
    }
}
