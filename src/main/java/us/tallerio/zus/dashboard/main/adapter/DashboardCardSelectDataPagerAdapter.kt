/*
 * Pager adapter in which each page is a list of dashboard items shown in its own inner
 * RecyclerView. createBaseViewHolder sets up the inner list once per holder: adapter, layout
 * manager, divider, the shared click listener and one recycled-view pool shared by all pages.
 * convert then sorts the page's items by their localized names and hands them to that inner
 * adapter.
 */
package us.tallerio.zus.dashboard.main.adapter

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import java.text.Collator
import java.text.RuleBasedCollator
import us.tallerio.base.util.SkinUtils
import us.tallerio.base.widget.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import us.tallerio.zus.R
import us.tallerio.zus.dashboard.customizable.bean.CustomDashboardItemBean
import us.tallerio.zus.util.LanguageUtil

class DashboardCardSelectDataPagerAdapter(
        list: List<List<CustomDashboardItemBean>>,
        private val childItemClickListener: BaseQuickAdapter.OnItemClickListener
) : BaseQuickAdapter<List<CustomDashboardItemBean>, BaseViewHolder>(R.layout.layout_recycler_view, list) {

    /**
     * One pool for every page, so item views can be reused when moving between pages.
     */
    private val recycledViewPool = RecyclerView.RecycledViewPool()

    override fun convert(helper: BaseViewHolder, item: List<CustomDashboardItemBean>?) {
        if (item == null) return
        val context = helper.itemView.context
        // A collator for the current locale orders names by that language's rules instead of raw
        // character codes. It is rebuilt on every bind, so a locale change is picked up.
        val kc = Collator.getInstance(LanguageUtil.getCurrentLocale(context)) as RuleBasedCollator
        // The sort compares the resolved string-resource names. It returns a new list, and the
        // page's own list keeps its order.
        val sortedList: List<CustomDashboardItemBean> = item.sortedWith(Comparator<CustomDashboardItemBean> { o1, o2 ->
            val s1 = context.getString(o1.nameResByPidAndType)
            val s2 = context.getString(o2.nameResByPidAndType)
            kc.compare(s1, s2)
        })
        // The nullable cast means a page whose inner list has no adapter is skipped without error.
        helper.getView<RecyclerView>(R.id.recycler_view).adapter.let {
            (it as DashboardDataConfigurationListAdapter?)?.setNewData(sortedList)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun createBaseViewHolder(view: View?): BaseViewHolder {
        view?.findViewById<RecyclerView>(R.id.recycler_view)?.let {
            val adapter = DashboardDataConfigurationListAdapter()
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(it.context)
            val decoration = HorizontalDividerItemDecoration.Builder(it.context)
                    .color(SkinUtils.getColor(it.context, R.color.line))
                    .marginResId(R.dimen.common_item_margin, R.dimen.dp_0).build()
            it.addItemDecoration(decoration)
            // Every page's rows report clicks to the single listener given to the constructor.
            adapter.onItemClickListener = childItemClickListener
            it.setRecycledViewPool(recycledViewPool)
        }
        // The inner list is set up before the base class builds the holder, so convert always
        // finds the adapter in place.
        return super.createBaseViewHolder(view)
    }
}
