/*
 * Shows a single image full screen as the target of a shared-element transition. onCreate
 * postpones the enter transition, makes a TouchImageView the whole content, and init picks how to
 * show the EXTRA_IMAGE extra. A File or a resource id is shown at once and becomes touchable. A
 * string URL gets a spinner overlay: a tap on it closes the screen, and it is removed when Glide
 * delivers the image. Launcher.start builds the launching intent and, when given a view, a
 * scene-transition bundle.
 */
package us.tallerio.base.activity

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.io.File
import kotlin.LazyThreadSafetyMode
import us.tallerio.base.widget.TouchImageView
import us.tallerio.util.DisplayUtils

open class ImageActivity : BaseActivity(), View.OnClickListener, View.OnLongClickListener {
    /**
     * Set to a File, an Int, or a string only after its load succeeded, and left null while a URL
     * is still loading.
     */
    private var image: Any? = null

    /**
     * Created on first use on the main thread. Touch stays off until a source is known to be
     * shown.
     */
    private val imageView: TouchImageView by lazy(LazyThreadSafetyMode.NONE) {
        TouchImageView(this).also {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Uses the same name that start read from the clicked view, so the shared-element
                // animation can pair the two views.
                it.transitionName = intent.getStringExtra("transitionName")
            }
            it.setTouchable(false)
        }
    }

    private fun init() {
        val bundle = intent.extras
        if (bundle == null) {
            imageView.setTouchable(true)
        } else {
            // With extras but no EXTRA_IMAGE, the run branch below makes the empty view touchable.
            bundle[EXTRA_IMAGE]?.also { c ->
                if (showImageSource(c))
                    startPostponedEnterTransition()
                else {
                    // A 30 dp spinner is centred inside an overlay that fills the root.
                    val size = DisplayUtils.dp2px(30f)
                    val overlay = FrameLayout(this)
                    overlay.addView(ProgressBar(this),
                            FrameLayout.LayoutParams(size, size, Gravity.CENTER))
                    // While loading, any tap closes the viewer through onClick, and long presses
                    // are swallowed.
                    overlay.setOnClickListener(this)
                    overlay.setOnLongClickListener(this)
                    // The overlay covers the whole root.
                    rootView.addView(overlay, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT))

                    // A blank string starts no load, so the overlay and spinner stay until the
                    // user taps.
                    if (c is String && !c.isBlank()) {
                        Glide.with(this).load(c).addListener(object :
                                RequestListener<Drawable> {
                            override fun onLoadFailed(e: GlideException?, model: Any?,
                                                      target: Target<Drawable>?,
                                                      isFirstResource: Boolean): Boolean {
                                return false
                            }

                            override fun onResourceReady(resource: Drawable?, model: Any?,
                                                         target: Target<Drawable>?, dataSource:
                                                         DataSource?, isFirstResource: Boolean):
                                    Boolean {
                                // The listener may fire after the user has already left. The check
                                // keeps the views of a finishing activity unchanged.
                                if (!isFinishing) {
                                    imageView.setTouchable(true)
                                    rootView.removeView(overlay)
                                    image = c
                                }
                                // Returning false lets Glide still put the drawable into imageView
                                // itself.
                                return false
                            }
                        }).into(imageView)
                    }
                    // Starts the transition without waiting for the network load, so the animation
                    // never blocks on it.
                    startPostponedEnterTransition()
                }
            } ?: run {
                imageView.setTouchable(true)
            }

        }
    }

    /**
     * Returns true only for sources shown right away, File through Glide or Int as a resource. A
     * String returns false so that init adds the overlay and load listener.
     */
    private fun showImageSource(o: Any): Boolean {
        if (o is File) {
            Glide.with(this).load(o).into(imageView)
            image = o
            imageView.setTouchable(true)
            return true
        } else if (o is Int) {
            imageView.setImageResource(o)
            image = o
            imageView.setTouchable(true)
            return true
        } else if (o is String) {
            Glide.with(this).load(o).into(imageView)
        }
        return false
    }

    override fun onClick(v: View) {
        onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        postponeEnterTransition()
        super.setContentView(imageView)
        init()
    }

    /**
     * Returning true consumes the long press so nothing else reacts to it.
     */
    override fun onLongClick(v: View): Boolean {
        return true
    }

    companion object Launcher {
        const val EXTRA_IMAGE = "image_big"

        /**
         * A null url starts nothing. Without a view, no options bundle is passed and the activity
         * opens with no shared-element animation.
         */
        fun start(activity: Activity, url: String?, view: View? = null) {
            if (url == null) return
            val intent = Intent(activity, ImageActivity::class.java)
            intent.putExtra(ImageActivity.EXTRA_IMAGE, url)
            intent.putExtra("transitionName", view?.transitionName)
            activity.startActivity(intent, view?.let {
                ActivityOptionsCompat.makeSceneTransitionAnimation(
                        activity, Pair<View, String>(it, it.transitionName)).toBundle()
            })
        }
    }
}
