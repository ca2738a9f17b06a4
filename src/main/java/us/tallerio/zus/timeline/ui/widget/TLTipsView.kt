/*
 * Fills a timeline tip card from a tips entity: an icon from the entity type's picture resource, a
 * title, and formatted tip text. The tap action is handed to the entity itself, run with this
 * view's context. Unlike the cached lookups in other widgets, the views are found again on every
 * bind.
 */
package us.tallerio.zus.timeline.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import us.tallerio.zus.R
import us.tallerio.zus.timeline.data.entity.TLTipsEntity

/**
 * Timeline widget for tips
 */

class TLTipsView : TLBaseView<TLTipsEntity> {

    constructor(context: Context) : super(context) {}

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {}

    override fun getLayoutId(): Int {
        return R.layout.tl_widget_tips
    }

    override fun bindData() {
        findViewById<ImageView>(R.id.imgTips).setImageResource(data.type.pic)

        val title = findViewById<TextView>(R.id.tvTipsTitle)
        title.setText(data.tipContent)

        val tips = findViewById<TextView>(R.id.tvTips)
        tips.text = data.formatTips()

        // The entity decides what a tap does, and data is read when the click happens, not when
        // the listener is set.
        setOnClickListener { data.doExecute(context) }
    }
}
