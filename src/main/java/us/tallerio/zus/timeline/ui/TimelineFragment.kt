package us.tallerio.zus.timeline.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.ajguan.library.EasyRefreshLayout
import com.ajguan.library.LoadModel
import events.NewCardEvent
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import us.tallerio.zus.R
import us.tallerio.zus.base.ZusFragment
import us.tallerio.zus.databinding.FragmentTimelineBinding
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.timeline.data.entity.TLEntity
import us.tallerio.zus.timeline.ui.adapter.TLAdapter
import us.tallerio.zus.timeline.ui.event.TLDeleteVideoEvent
import us.tallerio.zus.timeline.ui.event.TLManualParkingGuideEvent
import us.tallerio.zus.timeline.ui.presenter.TimelinePresenter
import us.tallerio.zus.timeline.ui.view.ITimelineView
import us.tallerio.zus.widgets.indicators.TimeLineHeaderView

/**
 * The timeline feed of the current vehicle. Pulling down refreshes it, pulling on past the second
 * level opens the manual recording dialog, and reaching the end loads older cards.
 */
class TimelineFragment : ZusFragment(R.layout.fragment_timeline), ITimelineView, EasyRefreshLayout.EasyEvent {

    @Inject
    lateinit var mPresenter: TimelinePresenter

    private val adapter = TLAdapter(this)

    private var binding: FragmentTimelineBinding? = null

    private var refreshHead: TimeLineHeaderView? = null

    override val isEventBusEnabled: Boolean
        get() = true

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentTimelineBinding.bind(view)
        this.binding = binding
        binding.recyclerView.adapter = adapter

        // A new head for each view, as a view can be attached to one refresh layout only.
        val head = TimeLineHeaderView(requireContext()).apply { layoutParams = ViewGroup.LayoutParams(-1, -2) }
        refreshHead = head
        binding.refreshLayout.addEasyEvent(this)
        binding.refreshLayout.setRefreshHeadView(head)
        binding.refreshLayout.setLoadMoreModel(LoadModel.ADVANCE_MODEL)

        mPresenter.initTimeline()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        refreshHead = null
    }

    override fun onRefreshing() {
        if (refreshHead?.refreshLevel == 2) {
            // Pulled past the second level: record by hand instead of refreshing.
            mPresenter.showCreateParkingDialog(requireContext())
            refreshComplete()
        } else {
            mPresenter.refreshTimeline()
        }
    }

    override fun onLoadMore() {
        mPresenter.loadMoreTimeline()
    }

    /**
     * The cached list comes first; the pull and load-more end only with a live list.
     */
    override fun refreshTimeline(result: List<TLEntity>, isCache: Boolean) {
        val list = binding?.recyclerView
        val atTop = (list?.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() == 0
        adapter.setList(result)
        // A card put first (the trip being logged, which a tap ends) is inserted above the row the
        // list keeps in place: a list showing its top scrolls back to it, so the card shows.
        if (atTop) list?.scrollToPosition(0)
        if (!isCache) {
            refreshComplete()
            loadMoreComplete()
        }
    }

    override fun loadMoreComplete() {
        binding?.refreshLayout?.loadMoreComplete()
    }

    override fun refreshComplete() {
        binding?.refreshLayout?.refreshComplete()
    }

    override fun refreshError() {
        refreshComplete()
        loadMoreComplete()
    }

    /**
     * Another vehicle: its cards replace the old ones, so the list is emptied and pulled again.
     */
    override fun resetAndAutoRefresh() {
        adapter.clear()
        binding?.refreshLayout?.autoRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: TLManualParkingGuideEvent) {
        mPresenter.showCreateParkingDialog(requireContext())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: TLDeleteVideoEvent) {
        mPresenter.refreshTimeline()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: NewCardEvent) {
        mPresenter.refreshTimeline()
    }
}
