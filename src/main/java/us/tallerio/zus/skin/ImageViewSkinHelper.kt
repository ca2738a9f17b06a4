/*
 * Reapplies a skin-resolved image tint to an ImageView. loadFromAttributes reads the source, tint
 * and skinHasTint attributes once and then runs applySkin. applySkin runs again when the skin
 * framework triggers it or when setImageDrawable or setImageResource is called. A tint is set only
 * while hasDrawable is false, a tint resource id is present and the view currently holds a
 * drawable.
 */
package us.tallerio.zus.skin

import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import androidx.core.widget.ImageViewCompat
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatHelper
import us.tallerio.zus.R

class ImageViewSkinHelper(private val view: ImageView) : SkinCompatHelper() {

    private var imageResId: Int = 0
    private var tintResId: Int = 0
    private var hasTint: Boolean = false
    /**
     * This field is public so the owning view can set it, and while it is true applySkin returns
     * at once and changes nothing.
     */
    var hasDrawable: Boolean = false
    private var imageDrawable: Drawable? = null

    private fun ensureColorFilter() {
        if (view.colorFilter != null) return
        if (view.imageTintList != null) {
            return
        }
        if (view.drawable?.colorFilter != null) return
    }

    /**
     * The early returns set the precedence: hasDrawable first, then a zero tint id. On the tint
     * path, the color state list is looked up through SkinCompatResources on every call, so it
     * follows whichever skin is active.
     */
    override fun applySkin() {
        if (hasDrawable) return
        if (tintResId == 0) return
        if (hasTint) {
            ensureColorFilter()
        } else {
            // When the view has no drawable this stays null, and the tint list is not set on this
            // pass.
            imageDrawable = view.drawable?.mutate()
            imageDrawable?.let {
                val colorStateList = SkinCompatResources.getColorStateList(view.context, tintResId)
                ImageViewCompat.setImageTintList(view, colorStateList)
            }
        }
    }

    fun loadFromAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val a = view.context.obtainStyledAttributes(attrs, R.styleable.ImageViewSkin, defStyleAttr, 0)
        try {
            imageResId = checkResourceId(a.getResourceId(R.styleable.ImageViewSkin_android_src, 0))
            // When android:src yields 0 or -1, the helper falls back to srcCompat.
            if (imageResId == 0 || imageResId == -1) {
                imageResId = a.getResourceId(R.styleable.ImageViewSkin_srcCompat, 0)
            }
            tintResId = checkResourceId(a.getResourceId(R.styleable.ImageViewSkin_android_tint, 0))
            hasTint = a.getBoolean(R.styleable.ImageViewSkin_skinHasTint, false)
        } finally {
            a.recycle()
        }
        applySkin()
    }

    /**
     * A null drawable is ignored entirely, so no skin pass runs for it.
     */
    fun setImageDrawable(drawable: Drawable?) {
        if (drawable != null) {
            imageDrawable = drawable
            applySkin()
        }
    }

    fun setImageResource(resId: Int) {
        imageResId = resId
        applySkin()
    }
}
