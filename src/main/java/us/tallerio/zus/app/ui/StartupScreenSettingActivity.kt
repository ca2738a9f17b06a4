package us.tallerio.zus.app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import us.tallerio.tracker.ModuleEvent
import us.tallerio.zus.AppRes
import us.tallerio.zus.R
import us.tallerio.zus.app.ui.adapter.StartupScreen
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.rx.ViewClicks
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.util.StartupScreenUtil

class StartupScreenSettingActivity : ZusActivity(R.layout.activity_startup_screen_setting) {

    companion object Launcher {
        fun start(context: Context?) {
            // A null context does nothing, and the click event is not logged.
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
        // Every view here needs a branch in onClick, or its clicks are ignored.
        ViewClicks.clickVararg(arrayOf<View>(
            findViewById<TextView>(AppRes.ViewIds.timelineOption),
            findViewById<TextView>(AppRes.ViewIds.dashboardOption),
            findViewById<TextView>(AppRes.ViewIds.mileageOption),
            findViewById<TextView>(AppRes.ViewIds.safetyOption),

            findViewById<TextView>(AppRes.ViewIds.bucksOption),

            findViewById<TextView>(AppRes.ViewIds.backupCameraOption),
            findViewById<TextView>(AppRes.ViewIds.dashCamOption)
        )) { view -> onClick(view) }
    }

    private fun initView() {
        StartupScreenUtil.getInstance().customStartupValue
            .compose(RxFactory.async())
            .compose(bindToDestroy())
            .subscribe(object : CancellableObserver<String>() {
                override fun onNext(result: String) {
                    // Stored values are enum names, except the two camera screens, which are saved
                    // as literal strings that must match those written in onClick. Any
                    // unrecognised value falls back to the timeline option.
                    val view = when (result) {
                        StartupScreen.Timeline.name -> findViewById<TextView>(AppRes.ViewIds.timelineOption)
                        StartupScreen.Dashboard.name -> findViewById<TextView>(AppRes.ViewIds.dashboardOption)

                        StartupScreen.BUCKS.name -> findViewById<TextView>(AppRes.ViewIds.bucksOption)

                        StartupScreen.Mileage.name -> findViewById<TextView>(AppRes.ViewIds.mileageOption)
                        StartupScreen.Safety.name -> findViewById<TextView>(AppRes.ViewIds.safetyOption)
                        "Backup Camera" -> findViewById<TextView>(AppRes.ViewIds.backupCameraOption)
                        "Dash Cam" -> findViewById<TextView>(AppRes.ViewIds.dashCamOption)

                        else -> findViewById<TextView>(AppRes.ViewIds.timelineOption)
                    }

                    alignIndicator(view)
                }
            })
    }

    // Vertically centers the selection indicator on the chosen option.
    private fun alignIndicator(anchorView: View) {
        // Constraining both top and bottom to the same anchor centers the indicator on it.
        val layoutParams = (findViewById<ImageView>(AppRes.ViewIds.selectedIndicator).layoutParams as ConstraintLayout.LayoutParams).also {
            it.topToTop = anchorView.id
            it.bottomToBottom = anchorView.id
        }

        // Editing the params object in place does not relayout the view by itself; without this
        // call the indicator stays where it was.
        findViewById<ImageView>(AppRes.ViewIds.selectedIndicator).requestLayout()
    }

    fun onClick(view: View) {
        // A click from any view not listed here returns without saving or moving the indicator.
        val startupName = when (view) {
            findViewById<TextView>(AppRes.ViewIds.timelineOption) -> StartupScreen.Timeline.name
            findViewById<TextView>(AppRes.ViewIds.dashboardOption) -> StartupScreen.Dashboard.name
            findViewById<TextView>(AppRes.ViewIds.mileageOption) -> StartupScreen.Mileage.name
            findViewById<TextView>(AppRes.ViewIds.safetyOption) -> StartupScreen.Safety.name

            findViewById<TextView>(AppRes.ViewIds.bucksOption) -> StartupScreen.BUCKS.name

            // initView matches these literals when restoring. Changing either makes earlier saved
            // choices show as timeline.
            findViewById<TextView>(AppRes.ViewIds.backupCameraOption) -> "Backup Camera"
            findViewById<TextView>(AppRes.ViewIds.dashCamOption) -> "Dash Cam"

            else -> return
        }

        StartupScreenUtil.getInstance().saveCustomStartup(startupName)

        // The indicator moves at once from the clicked view instead of reading the saved value
        // back.
        alignIndicator(view)
    }
}
