/*
 * Reads colors, drawables and resource ids through the skin-support library so that they follow
 * the applied skin. It also picks seekbar tints, popup styles and Lottie asset paths by the stored
 * skin name. Overloads without a Context use the context held by SkinCompatManager, read on first
 * use, so SkinCompatManager must be initialised before they run. The lowercased skin name drives
 * each choice: an empty name means no skin is applied, and "light" selects the light variants.
 */
package us.tallerio.base.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatSeekBar
import kotlin.jvm.JvmStatic
import skin.support.SkinCompatManager
import skin.support.content.res.SkinCompatResources
import skin.support.utils.SkinPreference
import us.tallerio.base.R

object SkinUtils {


    /**
     * Lazy, so the object can be loaded before SkinCompatManager is set up; the context is read
     * once on first access and then reused.
     */
    private val appContextLazy: Lazy<Context> = lazy {
        SkinCompatManager.getInstance().context
    }

    /**
     * Used by every overload that takes no Context.
     */
    val context: Context
        get() = appContextLazy.value


    @JvmStatic
    fun getDrawable(context: Context, @DrawableRes res: Int): Drawable? {
        return SkinCompatResources.getDrawable(context, res)
    }

    @JvmStatic
    fun getDrawable(@DrawableRes res: Int): Drawable? {
        return getDrawable(context, res)
    }

    @JvmStatic
    @ColorInt
    fun getColor(context: Context, @ColorRes res: Int): Int {
        // A failed lookup returns black instead of throwing.
        return try {
            SkinCompatResources.getColor(context, res)
        } catch (e: Exception) {
            Color.BLACK
        }
    }

    @JvmStatic
    @ColorInt
    fun getColor(@ColorRes res: Int): Int {
        return getColor(context, res)
    }

    @JvmStatic
    fun getColorStateList(id:Int) : ColorStateList{
        // Unlike getColor, a failed lookup here is not caught.
        return SkinCompatResources.getColorStateList(context, id);
    }

    @JvmStatic
    fun getSkinResId(id: Int): Int {
        // Returns the id of the resource that replaces the given default id in the active skin.
        return SkinCompatResources.getInstance().getTargetResId(context, id)
    }

    @JvmStatic
    fun getSkinResId(context: Context, id: Int): Int {
        return SkinCompatResources.getInstance().getTargetResId(context, id);
    }

    @JvmStatic
    fun setSwitchColor(view: View) {
    }

    @JvmStatic
    fun getSkinName() : String {
        // The name is lowercased, so the comparisons below use lowercase literals such as "light".
        return SkinPreference.getInstance().skinName.lowercase() ?: ""
    }

    @JvmStatic
    fun getSkinSwitch() : Boolean {
        // True whenever any skin is applied, that is, whenever the name is non-empty.
        return !TextUtils.isEmpty(getSkinName())
    }

    @JvmStatic
    fun setLinearLayoutDivider(ll: LinearLayout, dividerResID: Int) {
        ll.dividerDrawable = getDrawable(dividerResID)
    }

    @JvmStatic
    fun getDrawable(context: Context, @DrawableRes res: Int, colorRes: Int) : Drawable? {
        // Returns the skinned drawable tinted with the skinned color, or null when the drawable
        // cannot be resolved.
        return when (val d = getDrawable(context, res)) {
            null -> null
            else -> {
                d.setTint(SkinCompatResources.getColor(context, colorRes))
                d //return
            }
        }
    }
    @JvmStatic
    fun setPopMenuBgStyle(light : Int, other : Int) : Int {
        // For example, skin "light" returns light; any other name, including the empty default,
        // returns other.
        return when (getSkinName()) {
            "light" -> {
                light
            }
            else -> {
                other
            }
        }
    }
    fun setSeekbarStyle(seekbar : AppCompatSeekBar, colorStateListResId : Int){
        val name = getSkinName()
        // With no skin applied, the seekbar keeps its current tints.
        if (TextUtils.equals("", name)) {
            return
        }
        val colorStateList = getColorStateList(colorStateListResId)
        // Only the light skin retints the thumb, progress and progress background, all with the
        // same color list; other skins leave the seekbar as it is.
        when (name) {
            "light" -> {
                seekbar.thumbTintList = colorStateList
                seekbar.progressBackgroundTintList = colorStateList
                seekbar.progressTintList = colorStateList
            }
            else -> {
            }
        }
    }



    @JvmStatic
    @SuppressLint("SoonBlockedPrivateApi", "DiscouragedPrivateApi", "UseCompatLoadingForDrawables")
    fun setEditTextCursorColor(editText : EditText){
        // From API 29 the cursor drawable has a public setter, so the skinned white cursor shape
        // is set directly, for every skin including none.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            editText.textCursorDrawable = getDrawable(R.drawable.color_cursor_white_shape);
        } else {
            // Older platforms have no public API, so the cursor drawables are tinted through reflection
            if (TextUtils.equals("", getSkinName())) {
                return
            }
            // The accent color is read through the skin, so the reflected cursor follows the
            // applied skin too.
            val color = getColor(R.color.colorAccentEdit)
            // Any reflection failure, such as a field that is missing or blocked, is swallowed and
            // the cursor keeps its default look.
            try {
                val f = TextView::class.java.getDeclaredField("mCursorDrawableRes")
                f.isAccessible = true
                val cursorID = f.getInt(editText)

                val fe = TextView::class.java.getDeclaredField("mEditor")
                fe.isAccessible = true

                // mEditor holds TextView's internal editor object, and that object's class
                // declares the cursor drawable array.
                val o : Any = fe.get(editText);
                val fd = o.javaClass.getDeclaredField("mCursorDrawable")
                fd.isAccessible = true

                // The editor's field receives a two-element array, filled with two separately
                // loaded copies of the cursor resource so each copy is tinted on its own.
                val drawables = arrayOfNulls<Drawable>(2).apply {
                    fun Int.getDrawable() = editText.context.resources.getDrawable(this)

                    this[0] = cursorID.getDrawable()
                    this[1] = cursorID.getDrawable()

                    // SRC_IN keeps the cursor's shape and replaces its color with the accent
                    // color.
                    this[0]?.setColorFilter(PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
                    this[1]?.setColorFilter(PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));

                    fd.set(o, this);
                }

            } catch (ignored: Throwable) {
            }
        }
    }

    @JvmStatic
    fun getLottieName(res : String) : String{
        val name = getSkinName()
        var myRes = res
        // Maps a Lottie JSON path to its light-skin variant when the skin is "light"; for example,
        // "lottie/safety/data.json" becomes "lottie/safety_light/data.json". Unknown paths and
        // other skins return res unchanged.
        when (myRes) {
            "lottie/mileage/data.json" -> {
                myRes = when(name){
                    "light" -> {
                        "lottie/mileage_light/data.json";
                    }
                    else -> {
                        res
                    }
                }

            }
            "lottie/timeline/data.json" -> {
                myRes = when(name){
                    "light" -> {
                        "lottie/timeline_light/data.json";
                    }
                    else -> {
                        res
                    }
                }
            }
            "lottie/safety/data.json" -> {
                myRes = when(name){
                    "light" -> {
                        "lottie/safety_light/data.json";
                    }
                    else -> {
                        res
                    }
                }
            }
            "lottie/dashboard/data.json" -> {
                myRes = when(name){
                    "light" -> {
                        "lottie/dashboard_light/data.json";
                    }
                    else -> {
                        res
                    }
                }
            }
            "lottie/bucks/data.json" -> {
                // The bucks animation resolves to the same path for every skin.
                myRes = when(name){
                    else -> {
                        res
                    }
                }
            }
        }
        return myRes
    }

    @JvmStatic
    fun getLottieFolder(res : String) : String{
        val name = getSkinName()
        var myRes = res
        // The same mapping applied to each animation's images folder, so a JSON path and its
        // folder switch to the light variant together.
        when (res) {
            "lottie/mileage/images" -> {
                myRes = when(name){
                    "light" -> {
                        "lottie/mileage_light/images";
                    }
                    else -> {
                        res
                    }
                }
            }
            "lottie/timeline/images" -> {
                myRes = when(name){
                    "light" -> {
                        "lottie/timeline_light/images";
                    }
                    else -> {
                        res
                    }
                }
            }
            "lottie/safety/images" -> {
                myRes = when(name){
                    "light" -> {
                        "lottie/safety_light/images";
                    }
                    else -> {
                        res
                    }
                }
            }
            "lottie/dashboard/images" -> {
                myRes = when(name){
                    "light" -> {
                        "lottie/dashboard_light/images";
                    }
                    else -> {
                        res
                    }
                }
            }
            "lottie/bucks/images" -> {
                myRes = when(name){
                    else -> {
                        res
                    }
                }
            }
        }
        return myRes
    }

}

fun View.setSwitchColor() = SkinUtils.setSwitchColor(this)
