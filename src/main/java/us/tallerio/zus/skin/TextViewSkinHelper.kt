/*
 * Skins the four compound drawables of a TextView and tints them all with one color.
 * loadFromAttributes reads the side drawable ids and the tint id, resolving the start/left and
 * right/end fallbacks, and then calls applySkin. Each later applySkin call resolves the drawables
 * and the color again from the active skin and sets them on the view. The fields hold only
 * resource ids, so the drawables are fetched anew on every pass.
 */
package us.tallerio.zus.skin

import android.util.AttributeSet
import android.widget.TextView
import skin.support.content.res.SkinCompatResources
import skin.support.content.res.SkinCompatVectorResources
import skin.support.widget.SkinCompatHelper
import us.tallerio.zus.R

class TextViewSkinHelper(private val view: TextView) : SkinCompatHelper() {

    private var leftDrawableResId: Int = 0
    private var rightDrawableResId: Int = 0
    private var topDrawableResId: Int = 0
    private var bottomDrawableResId: Int = 0

    private var tintColorResId: Int = 0

    /**
     * A side whose id is 0 or -1 becomes null. For example, with left set to a drawable, the other
     * three sides at 0 and a tint present, only the left drawable is loaded and tinted, and the
     * other three sides are passed as null.
     */
    private fun applyCompoundDrawables() {
        val leftDrawable = if (leftDrawableResId != -1 && leftDrawableResId != 0) {
            SkinCompatVectorResources.getDrawableCompat(view.context, leftDrawableResId)
        } else {
            null
        }

        val topDrawable = if (topDrawableResId != -1 && topDrawableResId != 0) {
            SkinCompatVectorResources.getDrawableCompat(view.context, topDrawableResId)
        } else {
            null
        }
        val rightDrawable = if (rightDrawableResId != -1 && rightDrawableResId != 0) {
            SkinCompatVectorResources.getDrawableCompat(view.context, rightDrawableResId)
        } else {
            null
        }
        val bottomDrawable = if (bottomDrawableResId != -1 && bottomDrawableResId != 0) {
            SkinCompatVectorResources.getDrawableCompat(view.context, bottomDrawableResId)
        } else {
            null
        }
        // The tint is optional, and without it each drawable keeps its own colors. With it,
        // setTint gives every non-null side the same single color.
        if (tintColorResId != -1 && tintColorResId != 0) {
            val color = SkinCompatResources.getColor(view.context, tintColorResId)
            leftDrawable?.setTint(color)
            bottomDrawable?.setTint(color)
            rightDrawable?.setTint(color)
            topDrawable?.setTint(color)

        }
        // This check looks only at != 0. So if one side holds -1, the call still happens and that
        // side is passed as null. If all four ids are 0, the view's existing compound drawables
        // are left untouched.
        if (leftDrawableResId != 0 || topDrawableResId != 0 || rightDrawableResId != 0 || bottomDrawableResId != 0) {
            // With intrinsic bounds, each drawable is sized to its own intrinsic width and height.
            view.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, topDrawable, rightDrawable, bottomDrawable)
        }
    }

    override fun applySkin() {
        applyCompoundDrawables()
    }

    fun loadFromAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val a = view.context.obtainStyledAttributes(attrs, R.styleable.TextViewSkin, defStyleAttr, 0)
        try {
            // skinDrawableStart sets the left drawable. skinDrawableLeft is read only if left is still 0
            // afterwards.
            if (a.hasValue(R.styleable.TextViewSkin_skinDrawableStart)) {
                // If the attribute is present but its value is not a resource reference,
                // getResourceId returns the -1 default instead of 0.
                leftDrawableResId = checkResourceId(a.getResourceId(R.styleable.TextViewSkin_skinDrawableStart, -1))
            }
            if (leftDrawableResId == 0) {
                if (a.hasValue(R.styleable.TextViewSkin_skinDrawableLeft)) {
                    leftDrawableResId = checkResourceId(a.getResourceId(R.styleable.TextViewSkin_skinDrawableLeft, -1))
                }
            }
            if (a.hasValue(R.styleable.TextViewSkin_skinDrawableTop)) {
                topDrawableResId = checkResourceId(a.getResourceId(R.styleable.TextViewSkin_skinDrawableTop, -1))
            }
            if (a.hasValue(R.styleable.TextViewSkin_skinDrawableBottom)) {
                bottomDrawableResId = checkResourceId(a.getResourceId(R.styleable.TextViewSkin_skinDrawableBottom, -1))
            }
            if (a.hasValue(R.styleable.TextViewSkin_skinDrawableRight)) {
                rightDrawableResId = checkResourceId(a.getResourceId(R.styleable.TextViewSkin_skinDrawableRight, -1))
            }
            // Right works the same way: skinDrawableRight first, and skinDrawableEnd only while right is
            // still 0.
            if (rightDrawableResId == 0) {
                if (a.hasValue(R.styleable.TextViewSkin_skinDrawableEnd)) {
                    rightDrawableResId = checkResourceId(a.getResourceId(R.styleable.TextViewSkin_skinDrawableEnd, -1))
                }
            }
            if (a.hasValue(R.styleable.TextViewSkin_skinDrawableTint)) {
                tintColorResId = checkResourceId(a.getResourceId(R.styleable.TextViewSkin_skinDrawableTint, -1))
            }
        } finally {
            a.recycle()
        }
        applySkin()
    }
}
