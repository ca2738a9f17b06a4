/*
 * Debug screen inflated from activity_admob_debug through the ZusActivity constructor and opened
 * through starter. Its two buttons get empty click handlers. It also carries helpers that convert
 * between dp and px.
 */
package us.tallerio.zus.debug

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import us.tallerio.zus.R
import us.tallerio.zus.base.ZusActivity

class AdMobDebugActivity : ZusActivity(R.layout.activity_admob_debug) {
    companion object {
        fun starter(context: Context) {
            context.startActivity(Intent(context, AdMobDebugActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both buttons currently have no action.
        findViewById<Button>(R.id.btn_loading).setOnClickListener { }
        findViewById<Button>(R.id.btn_refresh).setOnClickListener { }
    }

    fun convertDpToPx(context: Context, dp: Float): Float {
        // Multiplies by the screen density, so 8 dp at density 2.0 gives 16 px.
        return dp * context.resources.displayMetrics.density
    }

    fun convertPxToDp(context: Context, px: Float): Float {
        // Divides by the screen density, the inverse of convertDpToPx.
        return px / context.resources.displayMetrics.density
    }
}
