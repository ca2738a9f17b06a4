/*
 * Shows a tips card for the auto-saving center whose body text, image and click target all come
 * from one AutoSavingType. The type is read from XML attributes at construction, or set later
 * through setType. A click opens whatever clickUrl holds at that moment, so the card always opens
 * the page of the type it last displayed.
 */
package us.tallerio.zus.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import us.tallerio.zus.R
import us.tallerio.zus.util.UrlOpener

/**
 * Auto Saving Center
 */
class AutoSavingCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TipsImageCardView(context, attrs, defStyleAttr) {
    var clickUrl: String? = null

    init {
        // With no attrs, or an index outside the enum's values (for example 7 when there are fewer
        // entries), getOrNull yields null and the card falls back to BATTERY.
        val type = attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.AutoSavingCard).let { ta ->
                // the card type is the first styleable attribute
                val typeIndex = ta.getInt(0, 0)
                // The TypedArray is recycled right after the single read, before the enum lookup.
                ta.recycle()
                AutoSavingType.values().getOrNull(typeIndex)
            }
        } ?: AutoSavingType.BATTERY

        // The title and icon are the same for every type, so they are set once here rather than in
        // setType.
        setTitle(R.string.auto_saving_center, R.drawable.ic_pig)
        setType(type)

        setOnClickListener {
            openClickUrl(it)
        }
    }

    /**
     * Content, image and clickUrl are updated together so the click target stays in step with what
     * the card shows.
     */
    fun setType(type: AutoSavingType) {
        setContent(contentResIdOf(type))
        setImage(imageResIdOf(type))
        clickUrl = urlOf(type)
    }

    private fun urlOf(type: AutoSavingType): String {
        return type.url
    }

    @StringRes
    private fun contentResIdOf(type: AutoSavingType): Int {
        return type.contentResId
    }

    @DrawableRes
    private fun imageResIdOf(type: AutoSavingType): Int {
        return type.imgResId
    }

    private fun openClickUrl(clickView: View) {
        // The current clickUrl is passed through as is, including when it is null.
        clickUrl.also {
            UrlOpener.openUrl(clickView.context, it)
        }
    }
}
