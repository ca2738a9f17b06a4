/*
 * Styles views at runtime: it tints an EditText cursor and turns a view into a padded card with
 * the theme's selectable background as its foreground. On Android Q and later the cursor drawable
 * is set through the public API. Older releases reach TextView's private cursor fields by
 * reflection, and any failure there is logged and ignored.
 */
package us.tallerio.zus.util

import android.annotation.SuppressLint
import android.content.res.TypedArray
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import us.tallerio.db.zuslog.ZusLogger
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R

object ViewStyler {

    /**
     * Read from resources on the first init call and reused; a zero dimension would be read again
     * each time.
     */
    private var cachedMargin = 0

    @JvmStatic
    @SuppressLint("SoonBlockedPrivateApi", "DiscouragedPrivateApi", "UseCompatLoadingForDrawables")
    fun setEditTextCursorColor(editText: EditText, @DrawableRes drawable: Int, @ColorRes colorRes: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            editText.textCursorDrawable = ResourceUtils.getDrawable(drawable)
            return
        }
        val currentColor = ResourceUtils.getColor(colorRes)
        try {
            val fCursorDrawableRes = TextView::class.java.getDeclaredField("mCursorDrawableRes")
            fCursorDrawableRes.isAccessible = true
            // Reads the resource id of the cursor drawable the EditText already uses, so the
            // tinted copies keep its shape.
            val mCursorDrawableRes = fCursorDrawableRes.getInt(editText)

            val fEditor = TextView::class.java.getDeclaredField("mEditor")
            fEditor.isAccessible = true
            val editor = fEditor[editText]

            val fCursorDrawable = editor.javaClass.getDeclaredField("mCursorDrawable")
            fCursorDrawable.isAccessible = true

            // The editor's field holds a two-element Drawable array; both copies get an SRC_IN
            // filter so the cursor shape is filled with the chosen color.
            val drawables = arrayOfNulls<Drawable>(2)
            drawables[0] = editText.context.resources.getDrawable(mCursorDrawableRes)
            drawables[1] = editText.context.resources.getDrawable(mCursorDrawableRes)
            drawables[0]?.setColorFilter(PorterDuffColorFilter(currentColor, PorterDuff.Mode.SRC_IN))
            drawables[1]?.setColorFilter(PorterDuffColorFilter(currentColor, PorterDuff.Mode.SRC_IN))
            fCursorDrawable[editor] = drawables
        } catch (throwable: Throwable) {
            ZusLogger.skin("EditText cursor skin error")
        }
    }

    fun init(view: View) {
        if (cachedMargin == 0) {
            cachedMargin = view.resources.getDimensionPixelSize(R.dimen.common_item_margin)
        }
        view.setPadding(cachedMargin, cachedMargin, cachedMargin, cachedMargin)
        view.setBackgroundResource(R.color.card_background)
        // View.foreground exists only from API 23 (M), so older releases get only the padding and
        // background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val outValue = TypedValue()
            view.context.theme.resolveAttribute(
                android.R.attr.selectableItemBackground,
                outValue,
                true)
            val attrs = intArrayOf(android.R.attr.selectableItemBackground)

            var drawableAttrs: TypedArray? = null
            var drawable: Drawable? = null
            try {
                drawableAttrs = view.context.obtainStyledAttributes(outValue.resourceId, attrs)
                drawable = drawableAttrs.getDrawable(0)
            } catch (t: Throwable) {
                t.printStackTrace()
            } finally {
                // The TypedArray is recycled even if reading fails; on failure drawable stays null
                // and the foreground is cleared.
                drawableAttrs?.recycle()
            }
            view.foreground = drawable
        }
    }
}
