/*
 * A SkinCompatLinearLayout that also owns a DividerSkinHelper. Each constructor creates the helper
 * and loads its attributes, and each skin change runs the base layout's skinning first and then
 * the helper's.
 */
package us.tallerio.zus.skin

import android.content.Context
import android.util.AttributeSet
import skin.support.widget.SkinCompatLinearLayout

class SkinDividerLinearLayout : SkinCompatLinearLayout {

    private var skinHelper: DividerSkinHelper? = null

    constructor(context: Context?) : super(context) {
        initSkinHelper(null, 0)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initSkinHelper(attrs, 0)

    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initSkinHelper(attrs, defStyleAttr)
    }

    private fun initSkinHelper(attrs: AttributeSet?, defStyleAttr: Int) {
        skinHelper = DividerSkinHelper(this).apply {
            loadFromAttributes(attrs, defStyleAttr)
        }
    }

    override fun applySkin() {
        super.applySkin()
        // Because of the safe call, a skin pass that arrives before initSkinHelper has assigned
        // the helper is skipped instead of failing.
        skinHelper?.applySkin()
    }

    companion object {
        private const val TAG = "SkinDividerLinearLayout"
    }
}
