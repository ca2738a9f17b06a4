/*
 * Shows a pull-to-refresh withdraw screen. One summary row from headerAdapter sits above the
 * withdraw records from listAdapter. Each load goes through the refresh layout. onRefreshing asks
 * the presenter for data, and the presenter answers through onGetData and refreshComplete.
 * showAccountDialog checks that the account looks like an email, and only a confirmed account
 * reaches presenter.submit. After a successful withdrawal, onWithdrawSuccessful runs the same
 * refresh path again.
 */
package us.tallerio.zus.bucks.activity.withdraw

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.ConcatAdapter
import app.bucks.BucksWithdrawRecord
import com.ajguan.library.EasyRefreshLayout
import com.ajguan.library.LoadModel
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_bucks_withdraw.*
import us.tallerio.entity.bucks.BucksResult
import us.tallerio.util.CommonUtil
import us.tallerio.zus.R
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.bucks.adapter.BucksWithdrawAdapter
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.widgets.FixedEasyRefreshLayout
import us.tallerio.zus.widgets.LineDividerDecoration

class BucksWithdrawActivity : ZusActivity(R.layout.activity_bucks_withdraw), BucksWithdrawContract.View,
        EasyRefreshLayout.EasyEvent {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, BucksWithdrawActivity::class.java))
        }
    }

    @Inject
    lateinit var presenter: BucksWithdrawContract.Presenter

    /**
     * Lazy, so presenter is read when the adapter is first used rather than while the activity is
     * constructed, when the lateinit field is not yet set.
     */
    private val headerAdapter by lazy { BucksWithdrawAdapter.HeaderAdapter(presenter) }
    private val listAdapter by lazy { BucksWithdrawAdapter.ListAdapter() }

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle(R.string.withdraw)

        initViews()

        initData()
    }

    private fun initData() {
        // Data is not requested here directly: the refresh layout drives onRefreshing, so the
        // first load and the reload after a withdrawal pass the same guard.
        refresh_layout.autoRefresh()
    }

    private fun initViews() {
        refresh_layout.addEasyEvent(this)
        // Load-more is off, which is why onLoadMore is empty; the whole list comes from one
        // request.
        refresh_layout.setLoadMoreModel(LoadModel.NONE)
        refresh_layout.setEnablePullToRefresh(true)
        refresh_layout.setRefreshHeadView(
                LayoutInflater.from(this)
                        .inflate(R.layout.time_line_refresh_head_view, refresh_layout, false)
        )

        recycler_view.addItemDecoration(LineDividerDecoration(intArrayOf(0), false, false))
        // Adapter order sets row order, so the header row always comes before the records.
        recycler_view.adapter = ConcatAdapter(headerAdapter, listAdapter)
    }

    override fun refreshComplete() {
        refresh_layout.refreshComplete()
    }

    override fun onRefreshing() {
        // Skips the request when pull-to-refresh is disabled or a load is already running, so
        // overlapping requests are not started.
        if (refresh_layout.isEnablePullToRefresh && !refresh_layout.isLoading)
            presenter.requestData()
    }

    override fun onLoadMore() {

    }

    override fun onGetData(data: BucksResult, list: List<BucksWithdrawRecord>) {
        // Wraps the single summary in a list so the header adapter shows exactly one row.
        headerAdapter.setList(listOf(data))
        listAdapter.setList(list)
    }

    override fun showAccountDialog(account: String) {
        // Same guard as onRefreshing, so no dialog opens while data is loading.
        if (refresh_layout.isEnablePullToRefresh && !refresh_layout.isLoading) {
            // A string failing CommonUtil.checkEmail gets only an alert and is never submitted; a
            // passing one is submitted unchanged, and only after the user confirms.
            if (CommonUtil.checkEmail(account)) {
                DialogFactory.create(this)
                        .title(R.string.notice)
                        .content(getString(R.string.please_confirm_your_paypal_account, account))
                        .positiveText(R.string.confirm)
                        .onPositive { _, _ ->
                            presenter.submit(account)
                        }
                        .negativeText(R.string.discard)
                        .show()
            } else {
                DialogFactory.create(this)
                        .title(R.string.alert)
                        .content(R.string.withdraw_account_error_tips)
                        .positiveText(R.string.got_it)
                        .show()
            }
        }
    }

    override fun showAlreadyAssociatedErrorDialog() {
        DialogFactory.create(this)
                .title(R.string.failed)
                .content(R.string.withdraw_error_associated)
                .positiveText(R.string.got_it)
                .show()
    }

    override fun onWithdrawSuccessful() {
        DialogFactory.createSuccessful(this)
                .content(R.string.withdraw_successful)
                .show()

        // Reloads the summary and records so the screen reflects the completed withdrawal.
        initData()
    }
}
