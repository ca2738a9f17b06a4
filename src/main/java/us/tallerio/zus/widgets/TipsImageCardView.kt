/*
 * Builds a padded vertical card with a title, optional icon, description and cover image, filled
 * from XML attributes or from the setters. The init block reads the styleable and then calls the
 * same setters the app uses. Parts left unset keep the visibility the layout gives them. A
 * resource id of -1 means "none" throughout.
 */
package us.tallerio.zus.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.google.android.material.imageview.ShapeableImageView
import kotlin.jvm.JvmOverloads
import skin.support.widget.SkinCompatLinearLayout
import us.tallerio.base.util.SkinUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.tool.imageloader.ZusImageLoader

open class TipsImageCardView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : SkinCompatLinearLayout(context, attrs, defStyleAttr) {

    init {
        setBackgroundColor(SkinUtils.getColor(R.color.card_background))
        val dp14 = resources.getDimensionPixelSize(R.dimen.dp_14)
        setPadding(dp14, dp14, dp14, dp14)
        orientation = VERTICAL

        LayoutInflater.from(context).inflate(R.layout.widget_tips_image_card_view, this)

        // Without attributes nothing is read, and every part keeps its layout state.
        attrs?.let {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.TipsImageCardView)
            // Indices into the TipsImageCardView styleable
            val title = ta.getString(3)
            val content = ta.getString(0)
            val icon = ta.getResourceId(1, -1)
            val image = ta.getResourceId(2, -1)
            ta.recycle()

            // A title is applied when either text or an icon is given; a null title then clears
            // the text.
            if (title != null || icon != -1) {
                setTitle(title, icon)
            }
            content?.let {
                setContent(it)
            }
            if (image != -1) {
                setImage(image)
            }
        }
    }

    /**
     * A null content hides the description; any string, the empty one included, shows it.
     */
    fun setContent(content: String?) {
        if (content == null) {
            findViewById<TextView>(R.id.tv_desc).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_desc).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_desc).text = content
        }
    }

    fun setImage(@DrawableRes drawRes: Int) {
        // -1 hides the cover; any other id is loaded and shown.
        if (drawRes == -1) {
            findViewById<ShapeableImageView>(R.id.iv_card_cover).visibility = View.GONE
        } else {
            findViewById<ShapeableImageView>(R.id.iv_card_cover).setImageResource(drawRes)
            findViewById<ShapeableImageView>(R.id.iv_card_cover).visibility = View.VISIBLE
        }
    }

    fun setImageUrl(url: String?) {
        // A null or blank url hides the cover instead of loading anything.
        if (url.isNullOrBlank()) {
            findViewById<ShapeableImageView>(R.id.iv_card_cover).visibility = View.GONE
        } else {
            ZusImageLoader.display(url, findViewById<ShapeableImageView>(R.id.iv_card_cover))
            findViewById<ShapeableImageView>(R.id.iv_card_cover).visibility = View.VISIBLE
        }
    }

    fun setTitle(title: String?, @DrawableRes icon: Int) {
        // With icon -1 the previous compound drawable is left in place.
        if (icon != -1) {
            findViewById<TextView>(R.id.tv_title).setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
        }
        findViewById<TextView>(R.id.tv_title).text = title
    }

    fun setTitle(@StringRes title: Int, @DrawableRes icon: Int) {
        if (icon != -1) {
            // This overload fetches the icon through SkinUtils with the normal_text_or_icon color,
            // unlike the String overload, which sets the raw resource.
            val resource = SkinUtils.getDrawable(context, icon, R.color.normal_text_or_icon)
            findViewById<TextView>(R.id.tv_title).setCompoundDrawablesRelativeWithIntrinsicBounds(resource, null, null, null)
        }
        findViewById<TextView>(R.id.tv_title).setText(title)
    }

    /**
     * Unlike setContent(String?), this always shows the description.
     */
    fun setContent(@StringRes content: Int) {
        findViewById<TextView>(R.id.tv_desc).setText(content)
        if (findViewById<TextView>(R.id.tv_desc).visibility == View.GONE) {
            findViewById<TextView>(R.id.tv_desc).visibility = View.VISIBLE
        }
    }
}
