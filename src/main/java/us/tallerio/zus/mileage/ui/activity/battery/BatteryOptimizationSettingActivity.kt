/*
 * Walks the user through a fixed series of screens about the phone's battery optimization setting,
 * reusing one layout whose icon, up to three text lines and bottom button are rewritten for each
 * step. Each step method passes its own resources and a local action class to showStep, and each
 * button press moves on one step, ending with finish on the done screen. onResume picks the entry
 * step whenever the screen returns: on API 23 and up, the fix step if the app is not exempt and
 * the second step if it is; on older versions, the fourth step.
 */
package us.tallerio.zus.mileage.ui.activity.battery

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ArrayRes
import androidx.annotation.DrawableRes
import androidx.annotation.RequiresApi
import androidx.annotation.StringRes

import us.tallerio.zus.R
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.util.BatteryOptimizationHelper
import us.tallerio.zus.widgets.GeneralBottomButton

class BatteryOptimizationSettingActivity : ZusActivity() {

    companion object {

        /**
         * No extras are passed, because onResume chooses the first step.
         */
        fun starter(context: Context) {
            val intent = Intent(context, BatteryOptimizationSettingActivity::class.java)
            context.startActivity(intent)
        }
    }


    override fun injectComponent(component: ZusComponent) {}

    override fun getLayoutResId(): Int {
        return R.layout.activity_battery_optimization_setting
    }

    private fun runAction(action: () -> Unit, view: View) {
        action()
    }

    /**
     * Callers guard this with an SDK_INT check to match the RequiresApi annotation.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun requestIgnoreBatteryOptimization() {
        BatteryOptimizationHelper.requestIgnoreBatteryOptimizations(this)
    }

    private fun showFixBatteryStep() {
        class FixBatteryStepAction : () -> Unit {

            override fun invoke() {
                // If the request throws, the flow moves on to the second step instead of staying
                // here. Below API 23 it jumps straight to the fourth step.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    try {
                        requestIgnoreBatteryOptimization()
                    } catch (e: Exception) {
                        showSecondStep()
                    }
                } else {
                    skipToFourthStep()
                }
            }
        }


        showStep(R.drawable.ic_warning_big, R.array.check_mobile_settings_content1, R.string.fix_it, FixBatteryStepAction())
    }

    private fun showSecondStep() {
        class SecondStepAction : () -> Unit {

            override fun invoke() {
                showThirdStep()
            }
        }

        showStep(R.drawable.ic_success_big, R.array.check_mobile_settings_content2, R.string.next, SecondStepAction())
    }

    private fun showThirdStep() {
        class ThirdStepAction : () -> Unit {

            override fun invoke() {
                showFourthStep()
            }
        }

        showStep(R.drawable.ic_warning_big, R.array.check_mobile_settings_content3, R.string.got_it, ThirdStepAction())
    }

    private fun showFourthStep() {
        class FourthStepAction : () -> Unit {

            override fun invoke() {
                showDoneStep()
            }
        }

        showStep(R.drawable.ic_success_big, R.array.check_mobile_settings_content4, R.string.next, FourthStepAction())
    }

    private fun showDoneStep() {
        class FinishStepAction : () -> Unit {

            override fun invoke() {
                finish()
            }
        }

        showStep(R.drawable.ic_all_done_big, R.array.check_mobile_settings_content5, R.string.done, FinishStepAction())
    }

    private fun skipToFourthStep() {
        showFourthStep()
    }

    /**
     * Maps array entries by position: index 0 goes to the title, and indexes 1 and 2 go to the two
     * description lines. Later entries are dropped. A blank entry hides its view, so ["Title", "",
     * "More"] shows the title and tv_desc2 and hides tv_desc1.
     */
    private fun showStep(@DrawableRes titleRes: Int
            , @ArrayRes arrayRes: Int, @StringRes btnTextRes: Int
            , action: () -> Unit) {

        findViewById<ImageView>(R.id.iv_icon).setImageResource(titleRes)

        // Hidden first so that a step whose array has fewer than three entries does not keep the
        // previous step's second description.
        findViewById<TextView>(R.id.tv_desc2).visibility = View.GONE
        for ((index, text) in resources.getStringArray(arrayRes).withIndex()) {
            val textView: TextView? = when (index) {
                0 -> findViewById<TextView>(R.id.txt_title)
                1 -> findViewById<TextView>(R.id.tv_desc1)
                2 -> findViewById<TextView>(R.id.tv_desc2)
                else -> null
            }
            if (!text.isBlank()) {
                textView?.text = text
                textView?.visibility = View.VISIBLE
            } else {
                textView?.visibility = View.GONE
            }
        }

        findViewById<GeneralBottomButton>(R.id.btn_action).apply {
            setText(btnTextRes)
            // Replaces the previous step's listener, so a press runs only the current step's
            // action.
            setOnClickListener { view -> runAction(action, view) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.check_mobile_settings)
    }

    /**
     * Runs on first show and on every return, for example from the system battery dialog, so the
     * step shown follows the current setting.
     */
    override fun onResume() {
        super.onResume()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val isIgnoringOptimization = try {
                BatteryOptimizationHelper.isIgnoringBatteryOptimizations(this@BatteryOptimizationSettingActivity)
            } catch (ignored: Exception) {
                ignored.printStackTrace()
                true
            }

            if (isIgnoringOptimization) {
                showSecondStep()
            } else {
                showFixBatteryStep()
            }
        } else {
            skipToFourthStep()
        }
    }
}
