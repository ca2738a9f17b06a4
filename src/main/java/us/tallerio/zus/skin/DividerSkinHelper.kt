/*
 * Keeps a LinearLayout's divider in step with the active skin: loadFromAttributes stores the
 * android:divider resource id once, and each applySkin call reloads the drawable from that id
 * through the skin library's vector-aware lookup.
 */
package us.tallerio.zus.skin

import android.util.AttributeSet
import android.widget.LinearLayout
import skin.support.content.res.SkinCompatVectorResources
import skin.support.widget.SkinCompatHelper
import us.tallerio.zus.R

class DividerSkinHelper(private val view: LinearLayout) : SkinCompatHelper() {
    private var dividerResId = 0

    override fun applySkin() {
        // Both 0 and the -1 default passed to getResourceId mean no divider was resolved, so the
        // layout's current divider is left alone.
        if (dividerResId != 0 && dividerResId != -1) {
            val drawableCompat = SkinCompatVectorResources.getDrawableCompat(view.context, dividerResId)
            view.dividerDrawable = drawableCompat
        }
    }

    fun loadFromAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val a = view.context.obtainStyledAttributes(attrs,
                R.styleable.SkinDividerHelper, defStyleAttr, 0)
        try {
            // divider drawable resource
            dividerResId = a.getResourceId(R.styleable.SkinDividerHelper_android_divider, -1)
            dividerResId = checkResourceId(dividerResId)
        } finally {
            a.recycle()
        }
        // Applying right after loading means the view shows the skinned divider from the start,
        // not only after the next skin change.
        applySkin()
    }
}
