package app.numeric

import android.graphics.drawable.ColorDrawable
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity

/**
 * Colours a screen's action bar, such as the mining screens' title bar.
 */
object ActionBarHelper {

    /**
     * Does nothing on a screen without an action bar.
     */
    @JvmStatic
    fun setBackground(activity: AppCompatActivity, @ColorInt color: Int) {
        activity.supportActionBar?.setBackgroundDrawable(ColorDrawable(color))
    }
}
