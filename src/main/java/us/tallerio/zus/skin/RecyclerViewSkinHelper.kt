/*
 * Keeps a RecyclerView's background in step with the active skin. The background resource id is
 * read once from the layout attributes, and each applySkin call resolves it again through
 * SkinCompatVectorResources and sets it on the view.
 */
package us.tallerio.zus.skin

import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import skin.support.content.res.SkinCompatVectorResources
import skin.support.widget.SkinCompatHelper
import us.tallerio.zus.R

class RecyclerViewSkinHelper(private val view: RecyclerView) : SkinCompatHelper() {

    private var backgroundResId: Int = 0

    override fun applySkin() {
        // Both 0 and -1 mean there is no background to skin. A view without one keeps whatever
        // background it already has.
        if (backgroundResId == 0 || backgroundResId == -1) {
            return
        }

        val backgroundDrawable = SkinCompatVectorResources.getDrawableCompat(view.context, backgroundResId)
        view.background = backgroundDrawable
    }

    fun loadFromAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val a = view.context.obtainStyledAttributes(attrs, R.styleable.RecyclerViewSkin, defStyleAttr, 0)
        try {
            var id = a.getResourceId(R.styleable.RecyclerViewSkin_android_background, -1)
            id = checkResourceId(id)
            backgroundResId = id
        } finally {
            a.recycle()
        }
        applySkin()
    }
}
