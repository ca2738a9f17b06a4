/*
 * Lets the user choose which screen the app opens on. On create, the stored choice is loaded
 * through a reactive stream, matched to one of seven option views, and the checkmark image is
 * constrained onto that view. A click maps the view back to a screen name, saves it, and moves the
 * checkmark there. Five choices use StartupScreen entry names and two use literal strings, so both
 * `when` blocks must stay in step.
 */
package us.tallerio.zus.app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import us.tallerio.tracker.ModuleEvent
import us.tallerio.zus.R
import us.tallerio.zus.app.ui.adapter.StartupScreen
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.rx.ViewClicks
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.util.StartupScreenUtil

class StartupScreenSettingActivity : ZusActivity(R.layout.activity_startup_screen_setting) {

    companion object Launcher {
        /**
         * A null context returns early, so neither the event is logged nor the screen launched.
         */
        fun start(context: Context?) {
            context ?: return

            ModuleEvent("settings_default_screen_set_click").log()

            context.startActivity(Intent(context, StartupScreenSettingActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.setting_startup_screen)

        initView()
        initClick()
    }

    private fun initClick() {
        ViewClicks.clickVararg(*arrayOf<View>(
            findViewById<TextView>(R.id.timeline),
            findViewById<TextView>(R.id.dashboard),
            findViewById<TextView>(R.id.mileage),
            findViewById<TextView>(R.id.safety),

            findViewById<TextView>(R.id.bucks),

            findViewById<TextView>(R.id.tvBackupCamera),
            findViewById<TextView>(R.id.tvDashCam)
        )) { view -> onClick(view) }
    }

    private fun initView() {
        // The subscription is composed with bindToDestroy, and the checkmark is only moved when
        // onNext delivers a stored value.
        StartupScreenUtil.instance.getCustomStartupValue()
            .compose(RxFactory.async())
            .compose(bindToDestroy())
            .subscribe(object : CancellableObserver<String>() {
                override fun onNext(result: String) {
                    // Any value not listed, such as a name saved under another spelling, falls
                    // back to placing the checkmark on the Timeline option.
                    val view = when (result) {
                        StartupScreen.Timeline.name -> findViewById<TextView>(R.id.timeline)
                        StartupScreen.Dashboard.name -> findViewById<TextView>(R.id.dashboard)

                        StartupScreen.BUCKS.name -> findViewById<TextView>(R.id.bucks)

                        StartupScreen.Mileage.name -> findViewById<TextView>(R.id.mileage)
                        StartupScreen.Safety.name -> findViewById<TextView>(R.id.safety)
                        "Backup Camera" -> findViewById<TextView>(R.id.tvBackupCamera)
                        "Dash Cam" -> findViewById<TextView>(R.id.tvDashCam)

                        else -> findViewById<TextView>(R.id.timeline)
                    }

                    alignIndicator(view)
                }
            })
    }

    // Vertically centers the selection indicator on the chosen option.
    private fun alignIndicator(anchorView: View) {
        // The checkmark's existing layout params are changed in place, pointing both its top and
        // bottom constraints at the anchor's id.
        val layoutParams = (findViewById<ImageView>(R.id.iv_check).layoutParams as ConstraintLayout.LayoutParams).also {
            it.topToTop = anchorView.id
            it.bottomToBottom = anchorView.id
        }

        // requestLayout makes the edited constraints take effect on the next layout pass.
        findViewById<ImageView>(R.id.iv_check).requestLayout()
    }

    fun onClick(view: View) {
        // The clicked view is checked against each option view in turn, and a view that matches
        // none returns without saving anything.
        val startupName = when (view) {
            findViewById<TextView>(R.id.timeline) -> StartupScreen.Timeline.name
            findViewById<TextView>(R.id.dashboard) -> StartupScreen.Dashboard.name
            findViewById<TextView>(R.id.mileage) -> StartupScreen.Mileage.name
            findViewById<TextView>(R.id.safety) -> StartupScreen.Safety.name

            findViewById<TextView>(R.id.bucks) -> StartupScreen.BUCKS.name

            findViewById<TextView>(R.id.tvBackupCamera) -> "Backup Camera"
            findViewById<TextView>(R.id.tvDashCam) -> "Dash Cam"

            else -> return
        }

        // The checkmark moves straight after saving, without reading the stored value back.
        StartupScreenUtil.instance.saveCustomStartup(startupName)

        alignIndicator(view)
    }
}
