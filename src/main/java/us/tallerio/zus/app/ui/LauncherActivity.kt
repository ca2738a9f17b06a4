/*
 * Launcher screen that runs at startup. It goes fullscreen, clears two device preferences and,
 * until an install referrer has been recorded, asks the Play install referrer service where the
 * install came from. A launch with no FIRST_ZUS key shows a guide fragment and waits for a
 * GuideFinishEvent on the event bus; other launches show the launcher image at once. Both paths
 * end in checkLoginAndNavigate, which checks login asynchronously, hands on any notice from the
 * launching intent, and finishes this activity.
 */
package us.tallerio.zus.app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.DeadObjectException
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import kotlinx.android.synthetic.main.activity_launcher.*
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.dashboard.item.GuideFinishEvent
import us.tallerio.db.zuslog.ZusLogger
import us.tallerio.tracker.ModuleEvent
import us.tallerio.util.TextHelper
import us.tallerio.zus.R
import us.tallerio.zus.account.AccountService
import us.tallerio.zus.app.AppNavigator
import us.tallerio.zus.app.notice.NoticeHandler
import us.tallerio.zus.app.notice.strategy.NoticeExecutor
import us.tallerio.zus.app.tool.PreferenceHelper
import us.tallerio.zus.app.ui.launcher.NewUserGuideFragment
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import javax.inject.Inject

class LauncherActivity : ZusActivity(R.layout.activity_launcher) {

    @Inject
    lateinit var mUserManager: AccountService
    @Inject
    lateinit var mSPRepository: PreferenceHelper

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    /**
     * The title feature and fullscreen flags are set before super.onCreate, because a window
     * feature must be requested before any content is set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        ZusLogger.zus("LauncherActivity onCreate")
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            resetDeviceState()
            // The flag is set false only after a non-empty referrer has been logged, so an empty
            // referrer or a failed connection leads to another request on a later launch.
            if (mSPRepository.getBoolean(FIRST_GA_INSTALL_KEY, true)) {
                try {
                    requestInstallReferrer()
                } catch (ignored: DeadObjectException) {
                    // play store down, will try it later
                }
            }
        }
        // Only the presence of the key is checked, not its value; the guide-finish handler writes
        // it.
        if (!mSPRepository.containsKey(FIRST_ZUS_KEY)) {
            // The image is hidden so that the guide fragment is what the user sees.
            image.visibility = View.GONE
            showNewUserGuide()
        } else {
            showLauncherImage()
        }
    }

    /**
     * These two device preferences are reset on every launch, before the referrer check.
     */
    private fun resetDeviceState() {
        mSPRepository.putString("device_type", "")
        mSPRepository.putBoolean("device_status", false)
    }

    private fun requestInstallReferrer() {
        val referrerClient = InstallReferrerClient.newBuilder(applicationContext).build()
        referrerClient.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                when (responseCode) {
                    InstallReferrerClient.InstallReferrerResponse.OK -> {
                        // Connection established
                        referrerClient.installReferrer?.run {
                            // TextHelper.getMapKeyValue splits the referrer string into key/value
                            // pairs, and each pair becomes a parameter of one "download_source"
                            // event.
                            if (installReferrer.length > 0) {
                                @Suppress("MagicNumber")
                                ModuleEvent("download_source").apply {
                                    TextHelper.getMapKeyValue(installReferrer).forEach {
                                        put(it.key, it.value)
                                    }
                                    log()
                                }
                                mSPRepository.putBoolean(FIRST_GA_INSTALL_KEY, false)
                            }
                        }
                        // This runs only for the OK response code, whether or not a referrer was
                        // found.
                        referrerClient.endConnection()
                    }
                }

            }

            override fun onInstallReferrerServiceDisconnected() {

            }
        })
    }

    private fun showLauncherImage() {
        image.visibility = View.VISIBLE
        checkLoginAndNavigate()
    }

    private fun showNewUserGuide() {
        NewUserGuideFragment().also { newUserGuideFragment ->
            addFragment(newUserGuideFragment)
        }
    }

    /**
     * commitAllowingStateLoss lets the add go through even after the activity state has been
     * saved.
     */
    private fun addFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
                .add(R.id.lancher_container, fragment)
                .show(fragment)
                .commitAllowingStateLoss()
    }

    /**
     * Runs on the main thread when the guide finishes. It stores FIRST_ZUS so later launches skip
     * the guide, then starts the same login check as the image path.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: GuideFinishEvent?) {
        mSPRepository.putBoolean(FIRST_ZUS_KEY, true)
        checkLoginAndNavigate()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // The image is shown again after recreation only when the restored bundle has SHOWN_KEY
        // set to true.
        if (savedInstanceState.getBoolean(SHOWN_KEY)) {
            image.show()
        }
    }

    override fun useToolbar(): Boolean {
        return false
    }

    // The guide's end arrives as a GuideFinishEvent.
    override fun isEventBusEnabled(): Boolean = true

    fun isBackEnabled(): Boolean {
        return true
    }

    /**
     * Not calling super means back presses are dropped while the guide or the login check is
     * running.
     */
    override fun onBackPressed() {
        // do nothing
    }

    /**
     * Not-logged-in path: the entry activity is restarted, then NoticeExecutor runs the notice
     * data read from the launching intent, and this activity finishes.
     */
    private fun handleNoticeAndFinish() {
        AppNavigator(activity).restartEntryActivity()
        val noticeData = NoticeHandler.NoticeIntents.getNoticeData(intent)
        NoticeExecutor(noticeData, this).execute()
        finish()
    }

    /**
     * Logged-in path: NoticeHandler copies the notice from the launching intent into
     * MainActivity's restart intent, which is then started.
     */
    private fun startMainWithNotice() {
        startActivity(NoticeHandler.NoticeIntents.transformNoticeIntent(intent, MainActivity.makeRestartIntent(this)))
        finish()
    }

    /**
     * alreadyLoggedIn emits a Boolean through the RxFactory.async transformer. true leads to
     * startMainWithNotice; false leads to handleNoticeAndFinish.
     */
    private fun checkLoginAndNavigate() {
        mUserManager.alreadyLoggedIn()
            .compose(RxFactory.async())
            .subscribe(object : CancellableObserver<Boolean>() {
                override fun onNext(result: Boolean) {
                    if (result) {
                        startMainWithNotice()
                    } else {
                        handleNoticeAndFinish()
                    }
                }
            })

    }

    /**
     * Holds the preference keys used above and the helpers that build or start an intent for this
     * activity.
     */
    companion object Navigator {
        private const val SHOWN_KEY = "isShown"
        private const val FIRST_ZUS_KEY = "FIRST_ZUS"
        private const val FIRST_GA_INSTALL_KEY = "FIRST_GA_INSTALL"


        fun getIntent(context: Context): Intent {
            return Intent(context, LauncherActivity::class.java)
        }

        fun start(context: Context) {
            context.startActivity(getIntent(context))
        }
    }
}
