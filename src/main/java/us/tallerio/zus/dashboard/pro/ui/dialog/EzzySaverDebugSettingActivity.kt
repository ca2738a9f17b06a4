/*
 * Lets a tester view and overwrite four EzzySaver gate values: the GPS accuracy in
 * GateAccuracySettings and the speed, RPM and acceleration thresholds in GateThresholdSettings. On
 * create, each input field's hint shows the value currently held, and when the user presses back
 * the typed numbers are parsed and written straight into those settings objects.
 */
package us.tallerio.zus.dashboard.pro.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import kotlinx.android.synthetic.main.activity_ezzy_saver_debug_setting.*
import us.tallerio.base.activity.BaseActivity
import us.tallerio.zus.R
import us.tallerio.zus.obd.data.saver.gate.GateAccuracySettings
import us.tallerio.zus.obd.data.saver.gate.GateThresholdSettings

class EzzySaverDebugSettingActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setActionTitle("EzzySaver 参数调节")
        setHints()
    }

    @SuppressLint("SetTextI18n")
    private fun setHints() {
        edtGateGPS.hint = "当前GPS精度:${GateAccuracySettings.GATE_ACCURACY}"
        edtGateSpeed.hint = "当前速度阈值:${GateThresholdSettings.GATE_SPEED}"
        edtGateRPM.hint = "当前转速阈值:${GateThresholdSettings.GATE_RPM}"
        edtGateHard.hint = "当前加速度阈值:${GateThresholdSettings.GATE_HARD}"
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the default back handling. Each field is read on its own, so an empty field
        // or text that is not a float, such as "1.5x", leaves that setting as it was while the
        // other fields are still applied.
        edtGateGPS.apply {
            if (text.isNotEmpty()) {
                text.toString().toFloatOrNull()?.let { GateAccuracySettings.GATE_ACCURACY = it }
            }
        }
        edtGateSpeed.apply {
            if (text.isNotEmpty()) {
                text.toString().toFloatOrNull()?.let { GateThresholdSettings.GATE_SPEED = it }
            }
        }
        edtGateHard.apply {
            if (text.isNotEmpty()) {
                text.toString().toFloatOrNull()?.let { GateThresholdSettings.GATE_HARD = it }
            }
        }
        edtGateRPM.apply {
            if (text.isNotEmpty()) {
                text.toString().toFloatOrNull()?.let { GateThresholdSettings.GATE_RPM = it }
            }
        }
    }

    override fun getLayoutResId() = R.layout.activity_ezzy_saver_debug_setting

    fun getTrackerPageName() = ""

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, EzzySaverDebugSettingActivity::class.java))
        }
    }
}
