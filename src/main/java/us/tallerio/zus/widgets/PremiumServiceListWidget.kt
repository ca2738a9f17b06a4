/*
 * A RecyclerView that sets itself up entirely in its constructor, so a layout only has to declare
 * it: card background, a LinearLayoutManager, a new PremiumServiceListAdapter and a thin divider
 * between rows.
 */
package us.tallerio.zus.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import us.tallerio.base.util.SkinUtils
import us.tallerio.base.widget.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import us.tallerio.util.DisplayUtils
import us.tallerio.zus.R

class PremiumServiceListWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    init {
        setBackgroundColor(SkinUtils.getColor(R.color.card_background))
        layoutManager = LinearLayoutManager(context)
        adapter = PremiumServiceListAdapter()
        // The divider uses the line color, margins from the common_item_margin and dp_0
        // dimensions, and a thickness of 0.5dp converted to pixels.
        addItemDecoration(
            HorizontalDividerItemDecoration.Builder(context)
                .color(SkinUtils.getColor(context, R.color.line))
                .marginResId(R.dimen.common_item_margin, R.dimen.dp_0)
                .size(DisplayUtils.dp2px(0.5f))
                .build()
        )
    }

}
