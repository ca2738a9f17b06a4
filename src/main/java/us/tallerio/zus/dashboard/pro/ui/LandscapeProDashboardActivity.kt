/*
 * A full-screen landscape dashboard that hosts LandscapeProDashboardFragment, shows an HH:mm clock
 * and follows the device's rotation. An OrientationDetector feeds a SideOrientationObserver.
 * Landscape codes rotate the screen, while portrait codes and the close button call exitLandscape.
 * exitLandscape disables the detector, forces portrait, hides the layout, removes the fragment and
 * finishes after 200 ms. The clock subscription is created in onResume and disposed in onPause.
 */
package us.tallerio.zus.dashboard.pro.ui

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import java.text.SimpleDateFormat
import java.util.concurrent.TimeUnit

import us.tallerio.base.rx.RxVoid
import us.tallerio.base.activity.BaseActivity
import us.tallerio.zus.R
import us.tallerio.zus.app.ZusApplication
import us.tallerio.zus.rx.transformer.RxSchedulers
import us.tallerio.zus.dashboard.pro.domain.OrientationDetector
import us.tallerio.zus.dashboard.pro.domain.SideOrientationObserver
import us.tallerio.zus.util.LanguageUtil
import us.tallerio.util.ScreenUtils

class LandscapeProDashboardActivity : BaseActivity() {

    private lateinit var orientationListener: OrientationDetector

    private lateinit var fragment: LandscapeProDashboardFragment

    private var timeTick: Disposable? = null

    /**
     * Formats the 24-hour clock in the app's chosen locale, for example 14:05.
     */
    private val timeFormat = SimpleDateFormat("HH:mm", LanguageUtil.customLocale)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the extra is absent, plain landscape is used. start always supplies the value it was
        // given.
        requestedOrientation = intent.getIntExtra(EXTRA_SCREEN_ORIENTATION_CONFIG, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)

        orientationListener = OrientationDetector(this)
        // Follow landscape rotations, leave the screen when the device turns to portrait
        val observer = SideOrientationObserver().apply {
            // Any code other than these four leaves the orientation unchanged.
            setObserver { code ->
                when (code) {
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE ->
                        requestedOrientation = code

                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT ->
                        exitLandscape()

                    ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE ->
                        requestedOrientation = code

                    ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT ->
                        exitLandscape()
                }
            }
        }
        orientationListener.setOnOrientationChangedListener(observer)
        orientationListener.enable()

        findViewById<ImageView>(R.id.ivFinish).setOnClickListener { exitLandscape() }

        fragment = LandscapeProDashboardFragment()

        // Adds the fragment after a 100 ms delayed emission tied to the activity's lifetime.
        // commitAllowingStateLoss avoids the exception a plain commit throws once state has been
        // saved.
        Observable.just(RxVoid)
                .delay(100, TimeUnit.MILLISECONDS)
                .compose(bindToDestroy())
                .compose(RxSchedulers.async())
                .subscribe(Consumer {
                    supportFragmentManager.beginTransaction()
                            .add(R.id.container, fragment)
                            .commitAllowingStateLoss()
                })
    }

    private fun exitLandscape() {
        // The detector is stopped first, so later rotation events cannot set a landscape
        // orientation again or repeat this exit.
        orientationListener.disable()
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // The root is hidden immediately, so the layout is not visible while the screen turns to
        // portrait during the 200 ms wait.
        findViewById<RelativeLayout>(R.id.rootView).visibility = View.INVISIBLE
        supportFragmentManager
                .beginTransaction()
                .remove(fragment)
                .commitAllowingStateLoss()

        // After 200 ms, the posted runnable runs on the main thread. overridePendingTransition(0,
        // 0) after finish suppresses the exit animation.
        findViewById<TextView>(R.id.tvTime).postDelayed({
            finish()
            overridePendingTransition(0, 0)
        }, 200)
    }

    override fun onResume() {
        super.onResume()
        ScreenUtils.keepScreenOn(getActivity()!!)
        ScreenUtils.enterFullScreen(this)

        // The time is set right away because interval emits its first tick only after one second.
        findViewById<TextView>(R.id.tvTime).run {
            text = timeFormat.format(System.currentTimeMillis())

            // The subscription is kept in the field so that onPause can dispose of it. Each resume
            // creates a new one.
            timeTick = Observable.interval(1, TimeUnit.SECONDS)
                    .compose(bindToDestroy())
                    .compose(RxSchedulers.async())
                    .subscribe(TimeTickConsumer(this, this@LandscapeProDashboardActivity))
        }
    }

    override fun onPause() {
        // Disposing and clearing here keeps repeated resume and pause cycles from stacking clock
        // subscriptions.
        timeTick?.dispose()
        timeTick = null
        super.onPause()
    }

    override fun onDestroy() {
        // The detector is disabled before the base teardown, so no orientation callback reaches a
        // destroyed activity.
        orientationListener.disable()
        super.onDestroy()
        // Leaves the requested orientation as portrait if the activity ends while still in a
        // landscape mode.
        if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_landscape_pro_dashboard
    }

    fun getTrackerPageName(): String? {
        return null
    }

    /**
     * Ignores the tick count and formats the current time on each emission, so the label shows the
     * real clock rather than elapsed seconds.
     */
    private class TimeTickConsumer internal constructor(private val view: TextView, private val activity: LandscapeProDashboardActivity) : Consumer<Long> {

        override fun accept(aLong: Long) {
            view.text = activity.timeFormat.format(System.currentTimeMillis())
        }

    }

    companion object {

        private const val EXTRA_SCREEN_ORIENTATION_CONFIG = "screen_orientation_config"

        /**
         * Takes an ActivityInfo orientation constant, such as
         * SCREEN_ORIENTATION_REVERSE_LANDSCAPE, which becomes the initial requested orientation.
         */
        fun start(screenOrientationConfig: Int) {
            val i = Intent(ZusApplication.getInstance(), LandscapeProDashboardActivity::class.java)
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            i.putExtra(EXTRA_SCREEN_ORIENTATION_CONFIG, screenOrientationConfig)
            ZusApplication.getInstance().startActivity(i)
        }
    }
}
