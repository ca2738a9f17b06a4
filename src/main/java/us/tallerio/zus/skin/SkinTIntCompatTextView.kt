/*
 * Extends the skin library's text view with a TextViewSkinHelper that reads its own attributes at
 * construction. applySkin runs the parent's skinning first and then the helper's. Both
 * initialisation and each skin pass are logged at error level.
 */
package us.tallerio.zus.skin

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import skin.support.widget.SkinCompatTextView

class SkinTIntCompatTextView : SkinCompatTextView {
    companion object {
        private const val TAG = "CustomTextView3"
    }

    /**
     * The safe calls let applySkin run even while the helper is still unassigned.
     */
    private var skinHelper: TextViewSkinHelper? = null

    constructor(context: Context?) : super(context) {
        loadAttributes(null, 0)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        loadAttributes(attrs, 0)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        loadAttributes(attrs, defStyleAttr)
    }

    private fun loadAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        Log.e(TAG, "init")
        skinHelper = TextViewSkinHelper(this)
        skinHelper?.loadFromAttributes(attrs, defStyleAttr)
    }

    override fun applySkin() {
        // The parent's skinning runs first, so the helper's settings are applied on top of it.
        super.applySkin()
        Log.e(TAG, "applySkin")
        skinHelper?.applySkin()
    }
}
