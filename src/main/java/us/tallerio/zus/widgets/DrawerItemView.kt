/*
 * Builds a drawer row from a layout that holds an icon and a title, reading an initial title and
 * icon resource from XML attributes. The icon view is made visible only when an icon is supplied,
 * whether from XML, a resource id or a non-empty URL. The XML icon resource is remembered and
 * passed to the image loader together with any URL set later.
 */
package us.tallerio.zus.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import skin.support.constraint.SkinCompatConstraintLayout
import us.tallerio.zus.R
import us.tallerio.zus.app.tool.imageloader.ZusImageLoader
import us.tallerio.zus.util.ViewStyler

class DrawerItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : SkinCompatConstraintLayout(context, attrs, defStyle) {

    private var title: String? = null
    @DrawableRes
    private var iconResId: Int = -1

    init {
        LayoutInflater.from(context).inflate(R.layout.item_drawer_setting, this)
        ViewStyler.init(this)
        attrs?.let {
            val array = context.obtainStyledAttributes(it, R.styleable.DrawerItemView)
            title = array.getString(1)
            // Index 1 is the title and index 0 the icon resource; -1 means no icon was given.
            iconResId = array.getResourceId(0, -1)
            array.recycle()
        }

        if (iconResId != -1) {
            findViewById<ImageView>(R.id.img_icon).apply {
                setImageResource(iconResId)
                visibility = View.VISIBLE
            }
        }

        findViewById<TextView>(R.id.txt_title).text = title
    }

    /**
     * Reads the TextView, so the result reflects setTitle calls rather than the XML title kept in
     * the field.
     */
    fun getTitle(): String? = findViewById<TextView>(R.id.txt_title).text.toString()

    fun setIcon(imgUrl: String?) {
        // A null or empty URL leaves the icon and its visibility unchanged.
        if (imgUrl.isNullOrEmpty()) {
            return
        }

        findViewById<ImageView>(R.id.img_icon).visibility = View.VISIBLE
        if (iconResId != -1) {
            ZusImageLoader.display(imgUrl, iconResId, findViewById<ImageView>(R.id.img_icon))
        } else {
            ZusImageLoader.display(imgUrl, findViewById<ImageView>(R.id.img_icon))
        }
    }

    fun setTitle(title: String?) {
        findViewById<TextView>(R.id.txt_title).text = title
    }

    fun setTitle(@StringRes resId: Int) {
        setTitle(resources.getString(resId))
    }

    /**
     * Does not update iconResId, so a URL set later still uses the XML resource.
     */
    fun setIcon(@DrawableRes id: Int) {
        findViewById<ImageView>(R.id.img_icon).apply {
            visibility = View.VISIBLE
            setImageResource(id)
        }
    }
}
