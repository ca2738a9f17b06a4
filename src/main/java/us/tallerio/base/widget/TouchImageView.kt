package us.tallerio.base.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.github.chrisbanes.photoview.PhotoView

/**
 * An image that pinches, pans and double-taps to zoom once setTouchable(true) lets touches through.
 */
class TouchImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : PhotoView(context, attrs) {

    private var touchable = true

    fun setTouchable(touchable: Boolean) {
        this.touchable = touchable
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean = touchable && super.onTouchEvent(event)
}
