/*
 * A RecyclerView that takes part in skin switching. Each constructor builds a
 * RecyclerViewSkinHelper and hands it the layout attributes, and each applySkin call is forwarded
 * to that helper.
 */
package us.tallerio.zus.skin

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import skin.support.widget.SkinCompatSupportable

class SkinRecyclerView : RecyclerView, SkinCompatSupportable {
    companion object {
        private const val TAG = "SkinRecyclerView"
    }

    /**
     * Nullable, since it is assigned only in loadAttributes. The safe calls skip it until then.
     */
    private var skinHelper: RecyclerViewSkinHelper? = null

    /**
     * A null context fails at `!!` with a NullPointerException before the superclass is built.
     * Constructors without defStyleAttr pass 0.
     */
    constructor(context: Context?) : super(context!!) {
        loadAttributes(null, 0)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        loadAttributes(attrs, 0)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr) {
        loadAttributes(attrs, defStyleAttr)
    }

    private fun loadAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        skinHelper = RecyclerViewSkinHelper(this)
        skinHelper?.loadFromAttributes(attrs, defStyleAttr)
    }

    override fun applySkin() {
        skinHelper?.applySkin()
    }
}
