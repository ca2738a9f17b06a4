/*
 * Hosts FirmwareSendFragment as the single fragment of a container layout and hands it this
 * activity's intent extras as its arguments. When the screen is opened from
 * DCamOTAAttentionActivity, those extras include the vehicle id under "zus:arg".
 */
package us.tallerio.zus.dcam.ota.view

import android.content.Intent
import android.os.Bundle
import us.tallerio.base.activity.BaseActivity
import us.tallerio.zus.R
import us.tallerio.zus.app.ZusApplication

class DCamOTAUpdateActivity : BaseActivity() {

    companion object {
        private const val FIRMWARE_TAG = "TAG_SEND_FIRMWARE"

        fun start(bundle: Bundle) {
            val intent = Intent(ZusApplication.getInstance(), DCamOTAUpdateActivity::class.java)
            intent.putExtras(bundle)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            ZusApplication.getInstance().startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle(R.string.dcam_ota_firmware_update)

        FirmwareSendFragment().also {
            it.arguments = intent.extras

            // The tag lets the fragment be found later. commitAllowingStateLoss lets the
            // transaction proceed even if state has already been saved.
            supportFragmentManager.beginTransaction()
                    .replace(R.id.only_fragment_container, it, FIRMWARE_TAG)
                    .commitAllowingStateLoss()
        }
    }

    override fun getLayoutResId() = R.layout.activity_only_frag_container

    fun getTrackerPageName(): String? = null
}
