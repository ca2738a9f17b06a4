/*
 * Shows a padded vertical card of repair shops, where tapping a row opens that shop's detail
 * screen by its id. `setData` makes the card visible and first shows at most three shops. When
 * there are more, a "more" button appends the remaining shops to the same adapter once and then
 * hides itself.
 */
package us.tallerio.zus.safety.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import skin.support.widget.SkinCompatButton
import us.tallerio.base.util.SkinUtils
import us.tallerio.base.widget.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import us.tallerio.db.model.timeline.TLRepairShopDo
import us.tallerio.sdk.map.core.model.LatLng
import us.tallerio.util.DisplayUtils
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.safety.ui.activity.repairshopdetail.RepairShopDetailActivity
import us.tallerio.zus.safety.ui.adapter.RepairShopsListAdapter

class IssueDetailRepairShopCardView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val adapter = RepairShopsListAdapter(R.layout.item_repair_shops)

    init {
        orientation = VERTICAL
        // Padding is read from a dimension resource and applied equally to all four sides.
        val p = ResourceUtils.getDimen(R.dimen.dp_14)
        setPadding(p, p, p, p)
        setBackgroundColor(SkinUtils.getColor(context, R.color.card_background))
        LayoutInflater.from(context).inflate(R.layout.widget_issue_detail_repair_shop_card, this)

        findViewById<RecyclerView>(R.id.recycler_view).run {
            // Inside `run`, a bare `adapter` is the RecyclerView's property, so the field is
            // reached through the qualified `this`.
            this@IssueDetailRepairShopCardView.adapter.let {
                adapter = it
            }
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(context)
                    .color(SkinUtils.getColor(R.color.line))
                    .size(DisplayUtils.dp2px(0.5f)).build()
            )
        }

        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position)?.let {
                RepairShopDetailActivity.Companion.start(context, it.id)
            }
        }
    }

    fun setData(list: List<TLRepairShopDo>, myLatLng: LatLng) {
        if (list.isEmpty()) return

        visibility = VISIBLE

        // Show the first three shops; the button reveals the rest
        if (list.size > 3) {
            findViewById<SkinCompatButton>(R.id.btn_more).let {
                it.visibility = VISIBLE
                it.setOnClickListener { _ ->
                    adapter.addData(list.takeLast(list.size - 3))
                    it.visibility = GONE
                }
            }
        } else {
            // Hiding the button here also removes one left showing by an earlier, longer list.
            findViewById<SkinCompatButton>(R.id.btn_more).visibility = GONE
        }

        adapter.setMyLatLng(myLatLng)
        // `setNewData` replaces the whole list, dropping any shops added earlier by the button.
        adapter.setNewData(list.take(3))
    }
}
