/*
 * Plain screen that only sets its layout and title; it injects nothing and holds no state.
 */
package us.tallerio.zus.dcam.ui.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import us.tallerio.zus.R
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.di.component.ZusComponent

class DcamLEDBuzzerButtonInfoActivity : ZusActivity(R.layout.activity_dc_led_buzzer_button_info) {

    override fun injectComponent(component: ZusComponent) {
        // empty
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle(R.string.dc_title_led_buzzer_button)
    }

    companion object Launcher {

        /**
         * Opens the screen with an explicit intent carrying no extras.
         */
        fun starter(context: Context) {
            context.startActivity(Intent(context, DcamLEDBuzzerButtonInfoActivity::class.java))
        }
    }

}
