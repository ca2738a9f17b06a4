/*
 * Shows one vehicle's receipts for one year, fed by two server calls. refresh requests receipt
 * page 1 and the category summary in parallel, zips them into one list with section headers and
 * replaces the adapter data. loadMore asks for the page after currentPage and appends it.
 * currentPage is shared state set from each response's pageNo, so until a refresh has succeeded,
 * loadMore requests page 1. Reloads happen when the view is created, when the empty text is tapped
 * and when the details screen returns RESULT_OK.
 */
package us.tallerio.zus.receipt.list.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import app.db.factory.TimeUtils
import app.receipt.ReceiptDataEntity
import app.receipt2.ReceiptCategoryAmount
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import us.tallerio.db.model.receipt.ReceiptDetailsResult
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.api.common.PagesResponseData
import us.tallerio.zus.api.service.ReceiptService
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.base.ZusFragment
import us.tallerio.zus.mine.ui.widget.LoadMoreView
import us.tallerio.zus.receipt.ReceiptCategory
import us.tallerio.zus.receipt.details.ReceiptDetailsActivity
import us.tallerio.zus.receipt.list.ReceiptListActivity
import us.tallerio.zus.receipt.list.adapter.ReceiptsListAdapter
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.util.ZendeskHelper
import us.tallerio.zus.widgets.TipsImageCardView

class ReceiptListFragment : ZusFragment(R.layout.fragment_receipt_list) {

	/**
	 * Last page number the server reported, written by both refresh and loadMore.
	 */
	private var currentPage = 0
	/**
	 * Without a vehicle_id argument the requests are sent with an empty id.
	 */
	private val vehicleId by lazy { arguments?.getString("vehicle_id") ?: "" }
	/**
	 * The position argument is passed as a year to getTimeRangeOfYear, whose first and second
	 * values bound every request; the current year is used only when the fragment has no arguments
	 * bundle.
	 */
	private val timeRange by lazy {
		TimeUtils.getTimeRangeOfYear(arguments?.getInt("position") ?: ReceiptListActivity.getCurrentYear())
	}

	private val adapter by lazy {
		ReceiptsListAdapter().apply {
			setLoadMoreView(LoadMoreView())
			// The lazy adapter is first read in onViewCreated, after the view exists, so this
			// lookup can find the RecyclerView.
			setOnLoadMoreListener(requestLoadMoreListener, view?.findViewById(R.id.recyclerView))
			onItemClickListener = BaseQuickAdapter.OnItemClickListener { _, clickedView, position ->
				getItem(position)?.data.let {
					// Only receipt rows open the details screen; header and summary rows hold
					// other data and ignore clicks.
					if (it is ReceiptDetailsResult) ReceiptDetailsActivity.starter(
						requireContext(), it, launcher, clickedView.findViewById(R.id.imageView)
					)
				}
			}
		}
	}

	private val requestLoadMoreListener = BaseQuickAdapter.RequestLoadMoreListener {
		loadMore()
	}

	private fun onLoadMoreError(errorMsg: String?) {
		adapter.loadMoreFail()
	}

	private fun onLoadResult(
		result: List<ReceiptDataEntity<*>>?,
		hasMore: Boolean
	) {
		// A failed refresh also lands here with null, showing the empty container so its text can
		// be tapped to retry.
		if (result.isNullOrEmpty()) {
			view?.findViewById<View>(R.id.emptyContainer).show()
			view?.findViewById<View>(R.id.recyclerView).gone()
		} else {
			adapter.setNewData(result)
			view?.findViewById<View>(R.id.emptyContainer).gone()
			view?.findViewById<View>(R.id.recyclerView).show()
		}

		// Load more is driven only by the first page's hasMore flag.
		adapter.setEnableLoadMore(hasMore)
		if (!hasMore) {
			adapter.disableLoadMoreIfNotFullPage()
		}
	}

	private fun appendPage(result: List<ReceiptDataEntity<ReceiptDetailsResult>>?, hasMore: Boolean) {
		// loadMoreComplete is called only when rows arrived, so an empty page ends loading instead
		// of leaving it pending.
		if (!result.isNullOrEmpty()) {
			adapter.addData(result)
			adapter.loadMoreComplete()
		}

		if (result.isNullOrEmpty() || !hasMore) {
			adapter.loadMoreEnd()
		}
	}

	private fun loadMore() {
		ReceiptService.receiptList(
			vehicleId, timeRange.first, timeRange.second,
			currentPage + 1
		)
			.map { result ->
				currentPage = result.pageNo
				val data = result.datas ?: emptyList()
				ArrayList<ReceiptDataEntity<ReceiptDetailsResult>>(data.size).apply {
					data.forEach {
						add(ReceiptDataEntity(it))
					}
				} to result.hasMore
			}
			.compose(RxFactory.async())
			.compose(bindToDestroy())
			.subscribe(object : CancellableObserver<Pair<ArrayList<ReceiptDataEntity<ReceiptDetailsResult>>, Boolean>>() {
				override fun onError(e: Throwable) {
					onLoadMoreError(e.message)
				}

				override fun onSuccess(result: Pair<ArrayList<ReceiptDataEntity<ReceiptDetailsResult>>, Boolean>) {
					appendPage(result.first, result.second)
				}
			})
	}

	fun refresh() {
		val receiptList = ReceiptService.receiptList(
			vehicleId, timeRange.first, timeRange.second, 1
		)
			.subscribeOn(Schedulers.io())
			.map { result ->
				val data = result.datas
				// Only the first page is sorted, newest first. Pages appended by
				// loadMore keep the server order.
				if (data != null && data.size > 1) {
					// Sorts by createTime with the largest value first, so the newest receipts
					// lead.
					result.datas = data.sortedByDescending { it.createTime }
				}
				result
			}

		val receiptSummary = ReceiptService.receiptSummary(
			vehicleId, timeRange.first, timeRange.second
		)
			.subscribeOn(Schedulers.io())
			.map { summary ->
				val categoryList = summary.categoryList
				// Builds the summary rows: each category gets a display name from its receiptType,
				// rows are ordered by amount, then a Total row holding totalAmount follows. For
				// amounts 10 and 30 the rows are 30, 10, Total.
				if (categoryList.isNullOrEmpty()) emptyList<ReceiptCategoryAmount>() else {
					ArrayList<ReceiptCategoryAmount>().apply {
						categoryList.forEach {
							it.name = ResourceUtils.getString(ReceiptCategory.getNameFromType(it.receiptType))
						}
						addAll(categoryList.sortedByDescending { it.amount })
						add(
							ReceiptCategoryAmount(
								ResourceUtils.getString(R.string.total),
								summary.totalAmount
							)
						)
					}
				}
			}

		Single.zip(receiptList, receiptSummary,
			BiFunction<PagesResponseData<ReceiptDetailsResult>, List<ReceiptCategoryAmount>, Pair<ArrayList<ReceiptDataEntity<*>>, Boolean>> { result, summary ->
				currentPage = result.pageNo

				val data = result.datas
				// Two extra slots leave room for the summary and receipts headers.
				val listData = ArrayList<ReceiptDataEntity<*>>((data?.size ?: 0) + summary.size + 2).apply {
					// A header is added only when its section has rows, so an empty section leaves
					// no orphan title.
					if (summary.isNotEmpty()) {
						add(ReceiptDataEntity(R.string.summary))
						summary.forEach {
							add(ReceiptDataEntity(it))
						}
					}

					if (!data.isNullOrEmpty()) {
						add(ReceiptDataEntity(R.string.receipts))
						data.forEach {
							add(ReceiptDataEntity(it))
						}
					}
				}

				listData to result.hasMore
			})
			.observeOn(AndroidSchedulers.mainThread())
			.compose(RxFactory.waiting())
			.compose(bindToDestroy())
			.subscribe(object : CancellableObserver<Pair<ArrayList<ReceiptDataEntity<*>>, Boolean>>() {
				override fun onError(e: Throwable) {
					// Either call failing fails the zip, so the whole screen shows the error
					// dialog and the empty state.
					DialogFactory.showOops(requireContext())
					onLoadResult(null, false)
				}

				override fun onSuccess(result: Pair<ArrayList<ReceiptDataEntity<*>>, Boolean>) {
					onLoadResult(result.first, result.second)
				}
			})
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter

		refresh()

		requireView().findViewById<TipsImageCardView>(R.id.tipCardView).setOnClickListener {
			ZendeskHelper(it.context).openArticle(6041220334221L)
		}

		requireView().findViewById<TextView>(R.id.txt_empty).setOnClickListener {
			refresh()
		}
	}

	private val launcher = starterLauncher {
		// A RESULT_OK from the details screen reloads the list from page 1.
		if (it.resultCode == Activity.RESULT_OK) refresh()
	}

	companion object Factory {
		/**
		 * These keys must match the ones read by vehicleId and timeRange.
		 */
		fun newInstance(vehicleId: String, position: Int) = ReceiptListFragment().apply {
			arguments = Bundle().apply {
				putString("vehicle_id", vehicleId)
				putInt("position", position)
			}
		}
	}
}
