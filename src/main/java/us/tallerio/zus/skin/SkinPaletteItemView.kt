/*
 * A horizontal row that shows a color's title and an editable hex value, built from the
 * paletteTitle and paletteColor attributes. On inflation it turns the color resource into a
 * SkinColor, taken either from the state the user theme manager has stored or from the resource
 * itself, and puts its text into the edit field. value reads and writes that field, and
 * valueChanges streams its edits.
 */
package us.tallerio.zus.skin

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.Observable
import skin.support.content.res.SkinCompatUserThemeManager
import skin.support.widget.SkinCompatEditText
import skin.support.widget.SkinCompatLinearLayout
import skin.support.widget.SkinCompatTextView
import us.tallerio.base.util.SkinUtils
import us.tallerio.zus.R

class SkinPaletteItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : SkinCompatLinearLayout(context, attrs, defStyleAttr) {
    /**
     * This is set only when the view is inflated with attributes; reading it otherwise throws.
     */
    lateinit var generateData: SkinColor

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setBackgroundColor(SkinUtils.getColor(R.color.card_background))

        LayoutInflater.from(context)
                .inflate(R.layout.widget_skin_palette, this)

        // 14dp is converted to pixels, so at density 2 this is 28.
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14f, resources.displayMetrics).toInt()
        setPadding(padding, padding, padding, padding)

        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.SkinPaletteItemView)
            val title = array.getString(R.styleable.SkinPaletteItemView_paletteTitle)
            title?.let { findViewById<SkinCompatTextView>(R.id.tv_skin_title).text = it }
            generateData = createGenerateData(array.getResourceId(R.styleable.SkinPaletteItemView_paletteColor, 0))
            findViewById<SkinCompatEditText>(R.id.et_skin_color).setText(generateData.color)
            // The typed array is recycled only after every attribute has been read.
            array.recycle()
        }
    }

    private fun createGenerateData(@ColorRes colorResId: Int): SkinColor {
        val state = SkinCompatUserThemeManager.get().getColorState(colorResId)
        val generateData = SkinColor().apply { this.colorRes = colorResId }
        if (state == null) {
            generateData.name = resources.getResourceEntryName(colorResId)
            // With no stored state, the color becomes 8 hex digits and the alpha pair is dropped:
            // 0x0A1B2C3D gives "a1b2c3d", which is padded to "0a1b2c3d" and then cut to "1b2c3d".
            generateData.value = Integer.toHexString(SkinUtils.getColor(colorResId)).padStart(8, '0').substring(2)
        } else {
            generateData.name = state.colorName
            val d = state.colorDefault
            if (!TextUtils.isEmpty(d)) {
                // "#RRGGBB" keeps its six digits, and "#AARRGGBB" is split into value and alpha;
                // any other length leaves both unset.
                if (d.length == 7) {
                    generateData.value = d.substring(1)
                } else if (d.length == 9) {
                    generateData.value = d.substring(3)
                    generateData.alpha = d.substring(1, 3)
                }
            }
        }

        return generateData
    }

    var value: CharSequence?
        get() = findViewById<SkinCompatEditText>(R.id.et_skin_color).text
        set(value) {
            findViewById<SkinCompatEditText>(R.id.et_skin_color).setText(value)
            // The cursor is moved to the end of the new text.
            findViewById<SkinCompatEditText>(R.id.et_skin_color).setSelection(findViewById<SkinCompatEditText>(R.id.et_skin_color).length())
        }

    /**
     * textChanges emits the current text on subscribe, so a skip of 1 drops that first value and
     * passes on only later edits.
     */
    fun valueChanges(skip: Long = 0): Observable<CharSequence> = RxTextView.textChanges(findViewById<SkinCompatEditText>(R.id.et_skin_color))
            .skip(skip)
}
