/*
 * Draws a row of starCount star bitmaps for a fractional rating: filled stars for the whole part,
 * empty stars for the rest, and a clipped filled star over the fractional slot. Bitmaps, spacing
 * and the starting value come only from XML attributes in init. setStars changes the value and
 * redraws. The measured size is fixed by bitmap size and spacing and ignores the measure specs.
 */
package us.tallerio.zus.safety.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.View
import us.tallerio.base.util.SkinUtils
import us.tallerio.zus.R

class StarsView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var starsValue = 0F
    private val starPaint = Paint(Paint.FILTER_BITMAP_FLAG)

    private var fullStarBitmap: Bitmap? = null
    private var emptyStarBitmap: Bitmap? = null
    private var starSpacing = 0
    private var starWidth = 0
    private var starHeight = 0
    private var starCount = 5

    init {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.StarsView)
            // The full star has no default; if it is missing or not a BitmapDrawable it stays null
            // and onDraw draws nothing.
            val fullStar = (typedArray.getDrawable(R.styleable.StarsView_starFull) as BitmapDrawable?)?.bitmap
            val emptyStar = (SkinUtils.getDrawable(context,
                    typedArray.getResourceId(R.styleable.StarsView_starEmpty, R.drawable.icon_star_empty)) as BitmapDrawable?)?.bitmap
            starSpacing = typedArray.getDimensionPixelSize(R.styleable.StarsView_starSpacing, 0)
            starsValue = typedArray.getFloat(R.styleable.StarsView_starValue, 0F)
            typedArray.recycle()
            fullStarBitmap = fullStar
            emptyStarBitmap = emptyStar
            if (fullStar != null && emptyStar != null) {
                // Each slot takes the larger of the two bitmaps so that both fit; if either bitmap
                // is null, width and height stay 0.
                starWidth = fullStar.width.coerceAtLeast(emptyStar.width)
                starHeight = fullStar.height.coerceAtLeast(emptyStar.height)
            }
        }
    }

    /**
     * Left edge of a slot; with width 20 and spacing 4, index 2 starts at 48.
     */
    private fun starOffset(index: Int): Int {
        return index * (starWidth + starSpacing)
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        val fullStar = fullStarBitmap ?: return
        val emptyStar = emptyStarBitmap ?: return

        // Values above starCount are capped; a negative value gives 0 full stars and a
        // non-positive fraction, so only empty stars are drawn.
        val value = starsValue.coerceAtMost(starCount.toFloat())

        val fullStarCount = value.toInt()
        // For 3.6 this gives 3 full stars and about 0.6 of a star.
        val partialStars = value - fullStarCount

        // Full stars
        repeat(fullStarCount) {
            canvas.drawBitmap(fullStar, starOffset(it).toFloat(), 0f, starPaint)
        }

        // Empty stars
        if (fullStarCount < starCount) {
            (fullStarCount until starCount).forEach {
                canvas.drawBitmap(emptyStar, starOffset(it).toFloat(), 0f, starPaint)
            }
        }

        // Partial star
        if (partialStars > 0) {
            val x = starOffset(fullStarCount)
            // Takes the left part of the full star; 0.6 of a 20 px bitmap is 12 px wide.
            val rect = Rect(0, 0, (partialStars * fullStar.width).toInt(), fullStar.height)
            // The destination is as tall as starHeight, so a full star shorter than the empty one
            // is stretched vertically here.
            canvas.drawBitmap(fullStar, rect, Rect(x, 0, x + rect.right, starHeight), starPaint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // No spacing follows the last star: 5 stars of width 20 with spacing 4 give 5*24-4 = 116
        // px.
        setMeasuredDimension(starCount * (starWidth + starSpacing) - starSpacing, starHeight)
    }

    fun setStars(stars: Float) {
        // An unchanged value skips the redraw.
        if (starsValue != stars) {
            starsValue = stars
            invalidate()
        }
    }
}
