/*
 * Sets itself up as a self-contained vertical list of the app's features with no external setup.
 * It does this by installing its own layout manager, a ZusFeaturesListAdapter and a thin divider,
 * with colors taken through SkinUtils.
 */
package us.tallerio.zus.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.JvmOverloads
import us.tallerio.base.util.SkinUtils
import us.tallerio.base.widget.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import us.tallerio.util.DisplayUtils
import us.tallerio.zus.R

class ZusFeaturesListWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    init {
        setBackgroundColor(SkinUtils.getColor(R.color.card_background))
        layoutManager = LinearLayoutManager(context)
        adapter = ZusFeaturesListAdapter()
        // The divider is 0.5dp converted to pixels. It is inset on the left by common_item_margin
        // and by dp_0 on the right, so lines start at the item margin and reach the right edge.
        addItemDecoration(
            HorizontalDividerItemDecoration.Builder(context)
                .color(SkinUtils.getColor(context, R.color.line))
                .marginResId(R.dimen.common_item_margin, R.dimen.dp_0)
                .size(DisplayUtils.dp2px(0.5f))
                .build()
        )
    }
}
