package us.tallerio.zus.widgets

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/**
 * A scroll view that stays where the user left it when a child takes focus (an edit text
 * showing its keyboard, a view being laid out again), instead of scrolling that child into view.
 */
class NoScrollFocusScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    NestedScrollView(context, attrs, defStyleAttr) {

    override fun computeScrollDeltaToGetChildRectOnScreen(rect: Rect?): Int = 0
}
