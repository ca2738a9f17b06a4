/*
 * An image view from the skin support library that also hands its attributes, image changes and
 * skin switches to an ImageViewSkinHelper. Setting a bitmap or drawable marks hasDrawable true.
 * Setting a resource id marks it false and passes the id on to the helper.
 */
package us.tallerio.zus.skin

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ColorFilter
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import skin.support.widget.SkinCompatImageView

@Suppress("LeakingThis")
class SkinCompatTintImageView : SkinCompatImageView {
    private var tintHelper: ImageViewSkinHelper? = null

    constructor(context: Context?) : super(context) {
        init(null, 0)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs, defStyleAttr)
    }

    /**
     * This runs after the superclass constructor, so any image set during that constructor finds
     * tintHelper null and the safe calls skip it.
     */
    private fun init(attrs: AttributeSet?, defStyleAttr: Int) {
        tintHelper = ImageViewSkinHelper(this)
        tintHelper?.loadFromAttributes(attrs, defStyleAttr)
    }

    override fun applySkin() {
        super.applySkin()
        tintHelper?.applySkin()
    }

    override fun setColorFilter(cf: ColorFilter?) {
        super.setColorFilter(cf)
    }

    override fun setImageBitmap(bm: Bitmap?) {
        super.setImageBitmap(bm)
        tintHelper?.hasDrawable = true
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        tintHelper?.hasDrawable = true
    }

    override fun setImageResource(resId: Int) {
        super.setImageResource(resId)
        tintHelper?.hasDrawable = false
        tintHelper?.setImageResource(resId)
    }
}
