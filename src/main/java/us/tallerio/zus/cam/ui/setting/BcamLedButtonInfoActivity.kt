/*
 * Shows a fixed information screen about the camera's LED button, with its content coming entirely
 * from the layout and title. starter can launch it from any Context, and injectComponent does
 * nothing because the screen uses no injected fields.
 */
package us.tallerio.zus.cam.ui.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import us.tallerio.zus.R
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.di.component.ZusComponent

class BcamLedButtonInfoActivity : ZusActivity(R.layout.activity_bc_led_button_info) {
    companion object {

        fun starter(context: Context) {
            context.startActivity(Intent(context, BcamLedButtonInfoActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.bc_title_led_button)
    }

    override fun injectComponent(component: ZusComponent) {
    }
}
