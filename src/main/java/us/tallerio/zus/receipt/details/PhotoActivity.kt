/*
 * Shows one image full-screen in a zoomable PhotoView, loaded with the current session token. The
 * image URL arrives as the "info" string extra. starter builds that intent, and it can also add a
 * shared-element transition. onCreate closes the screen when the extra is missing or the load
 * callback reports null. onResume hides the system bars again after a short delay.
 */
package us.tallerio.zus.receipt.details

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.github.chrisbanes.photoview.PhotoView
import us.tallerio.base.util.loadByToken
import us.tallerio.zus.R
import us.tallerio.zus.api.common.ApiConfig
import us.tallerio.zus.app.tool.LoadingManager
import us.tallerio.zus.base.ZusActivity

class PhotoActivity : ZusActivity(R.layout.activity_photo) {

    /**
     * Does nothing without a view. Otherwise it lets content draw behind the system bars and hides
     * them, so a swipe from the edge only shows them briefly.
     */
    private fun hideSystemBars(view: View?) {
        if (view == null) {
            return
        }
        WindowCompat.setDecorFitsSystemWindows(window, false)
        WindowInsetsControllerCompat(window, view).let { controller ->
            controller.hide(WindowInsetsCompat.Type.systemBars())
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }

    private fun hideSystemBarsDelayed() {
        hideSystemBars(findViewById<PhotoView>(R.id.photoView))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val url = intent.getStringExtra("info")
        if (url == null) {
            finish()
            return
        }

        LoadingManager.show()
        // The loading indicator is hidden on every callback, but the activity closes only when the
        // callback argument is null. A missing session token is passed as an empty string.
        findViewById<PhotoView>(R.id.photoView).loadByToken(this, url, ApiConfig.parseSessionToken ?: "") {
            LoadingManager.hide()
            if (it == null) {
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Hiding is posted 500 ms later on each resume, so the bars disappear again after the user
        // returns to this screen.
        findViewById<PhotoView>(R.id.photoView).postDelayed({
            hideSystemBarsDelayed()
        }, 500L)
    }

    override fun useToolbar(): Boolean = false

    companion object {
        fun starter(context: Context, url: String, transitionView: View? = null) {
            val transitionName = transitionView?.transitionName
            // A scene transition needs both an Activity context and a view with a transition name.
            // Without either, options is null and the activity starts with no shared-element
            // animation.
            val options = if (transitionName != null && context is Activity) {
                ActivityOptions.makeSceneTransitionAnimation(
                    context, transitionView, transitionName
                ).toBundle()
            } else {
                null
            }
            context.startActivity(Intent(context, PhotoActivity::class.java).apply {
                putExtra("info", url)
            }, options)
        }
    }
}
