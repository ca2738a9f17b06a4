/*
 * Holds an AppStateProvider that init must set before any play call. playAutomatically asks it
 * whether the app is in the foreground. In the foreground it shows an alert fragment through
 * AlerterCenter; otherwise it posts the notice through NoticeSender. Passing null to init still
 * fails the check.
 */
package us.tallerio.zus.app.notice

import android.os.Bundle
import javax.inject.Inject
import us.tallerio.zus.app.ZusApplication
import us.tallerio.zus.app.notice.data.Notice
import us.tallerio.zus.app.tool.alarm.AlerterCenter

/**
 * NoticePlayer is a place to decide whether the notice shows in background(use notification) or fore ground(use dialog).
 */
class NoticePlayer @Inject constructor() {

    /**
     * Stays null until init; checkInitialized throws IllegalStateException while it is null.
     */
    private var stateProvider: AppStateProvider? = null

    private fun checkInitialized() {
        stateProvider ?: error("call init before play anything")
    }

    private fun sendIfBackground(notice: Notice?) {
        notice ?: return
        val provider = stateProvider

        // A null provider gives null rather than false, so nothing is sent and no exception is
        // thrown.
        if (provider?.isForeground() == false) {
            checkInitialized()
            NoticeSender.sendNotice(notice)
        }
    }

    private fun alertIfForeground(fragmentClass: Class<out AlerterCenter.AlertFragment>, bundle: Bundle) {
        checkInitialized()

        // Only an explicit false skips the alert.
        if (false == stateProvider?.isForeground()) {
            return
        }
        AlerterCenter.alert(ZusApplication.context, fragmentClass, bundle)
    }

    fun init(appStateProvider: AppStateProvider?) {
        stateProvider = appStateProvider
    }

    fun playAutomatically(fragmentClass: Class<out AlerterCenter.AlertFragment>, bundle: Bundle, notice: Notice?) {
        checkInitialized()
        val iAmForeground = stateProvider?.isForeground() == true
        if (iAmForeground) {
            alertIfForeground(fragmentClass, bundle)
        } else {
            sendIfBackground(notice)
        }
    }

    interface AppStateProvider {
        fun isForeground(): Boolean
    }
}
