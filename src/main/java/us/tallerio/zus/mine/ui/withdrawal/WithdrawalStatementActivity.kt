/*
 * Shows the account summary and a paged statement of mining income for one currency, with a button
 * that opens the withdrawal screen. onCreate calls initData. initData reads the MiningBalanceBO
 * extra, sets the title and account info, resolves the CurrencyType, attaches a header and the
 * adapter, then requests the first page. The injected presenter receives the currency label and
 * answers through showMoreIncome or loadMoreError. The adapter's load-more listener calls
 * loadStatement for each later page.
 */
package us.tallerio.zus.mine.ui.withdrawal

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.ZusApplication
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.mine.data.model.MiningBalanceBO
import us.tallerio.zus.mine.entity.MiningIncomeEntity
import us.tallerio.zus.mine.ui.adapter.MiningIncomeAdapter
import us.tallerio.zus.mine.ui.presenter.StatementContract
import us.tallerio.zus.mine.ui.view.IWithdrawalStatementView
import us.tallerio.zus.mine.ui.widget.AccountInfoView
import us.tallerio.zus.mine.ui.widget.MiningHeadView
import us.tallerio.zus.mine.ui.widget.MiningLoadMoreView
import us.tallerio.zus.mine.ui.withdrawal.data.CurrencyType
import us.tallerio.zus.widgets.GeneralBottomButton

class WithdrawalStatementActivity : ZusActivity(R.layout.activity_withdrawal_statement), IWithdrawalStatementView {

    /**
     * Stays null until initData resolves it; while it is null, loadStatement passes a null label
     * to the presenter.
     */
    private var currencyType: CurrencyType? = null

    @Inject
    lateinit var mPresenter: StatementContract

    /**
     * Built lazily on its first use in initData, so the findViewById lookup for the load-more
     * listener runs after super.onCreate.
     */
    private val mAdapter: MiningIncomeAdapter by lazy {
        MiningIncomeAdapter(ArrayList()).apply {
            setHeaderAndEmpty(false)
            setEnableLoadMore(true)
            setLoadMoreView(MiningLoadMoreView())
            setOnLoadMoreListener({ loadStatement() }, findViewById<RecyclerView>(R.id.recycler_view))
        }
    }

    // Shown when there are no statement entries
    private val emptyView: View by lazy {
        // Inflated against the list's parent only to get layout params; attachToRoot is false, so
        // the adapter decides where the view appears.
        layoutInflater.inflate(R.layout.item_empty_view, findViewById<RecyclerView>(R.id.recycler_view).parent as ViewGroup, false)
    }

    private fun initData() {
        // Without the extra, initData returns at once: no title, no account info, no list.
        val miningBalanceBO = intent.getSerializableExtra(MINING_BALANCE_BO_KEY) as MiningBalanceBO? ?: return
        title = miningBalanceBO.currencyType

        findViewById<AccountInfoView>(R.id.accountInfoView).setAccountInfo(this, miningBalanceBO)

        // If the currency string matches no CurrencyType, the account info stays on screen. The
        // list is not set up, nothing is loaded, and the withdrawal button gets no click listener.
        val mCurrencyType = CurrencyType.getCurrencyType(miningBalanceBO.currencyType) ?: return
        currencyType = mCurrencyType

        mAdapter.addHeaderView(MiningHeadView.get(this).setText(ResourceUtils.getString(R.string.statement)).view)

        findViewById<RecyclerView>(R.id.recycler_view).setLayoutManager(LinearLayoutManager(this))
        findViewById<RecyclerView>(R.id.recycler_view).setAdapter(mAdapter)
        // Fetches only the first page here; every later page comes through the adapter's load-more
        // listener.
        loadStatement()

        findViewById<GeneralBottomButton>(R.id.btnWithdrawal).setOnClickListener { view -> navigateToWithdrawal(mCurrencyType, view) }
    }

    override fun onInitialized() {
    }

    private fun loadStatement() {
        mPresenter.getStatement(currencyType?.label)
    }

    private fun navigateToWithdrawal(currencyType: CurrencyType, view: View?) {
        WithdrawalActivity.start(currencyType)
    }

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }

    /**
     * Each page is appended before its state is chosen. Example: hasMore true gives
     * loadMoreComplete, so paging continues. A first page of 0 items with hasMore false leaves the
     * data empty, so the empty view is shown. A page of 5 items with hasMore false gives
     * loadMoreEnd.
     */
    override fun showMoreIncome(list: List<MiningIncomeEntity>, hasMore: Boolean) {
        mAdapter.addData(list)
        when {
            hasMore -> mAdapter.loadMoreComplete()
            mAdapter.data.size == 0 -> {
                mAdapter.setNewData(null)
                mAdapter.setEmptyView(emptyView)
            }
            else -> mAdapter.loadMoreEnd()
        }
    }

    /**
     * An error with nothing loaded yet shows the empty view instead of a failed load-more footer.
     * Once rows exist, loadMoreFail is used instead.
     */
    override fun loadMoreError() {
        if (mAdapter.data.size == 0) {
            mAdapter.setNewData(null)
            mAdapter.setEmptyView(emptyView)
        } else {
            mAdapter.loadMoreFail()
        }
    }

    companion object {
        /**
         * The same key is used by start to store the extra and by initData to read it back.
         */
        private const val MINING_BALANCE_BO_KEY = "mining_balance_bo"

        fun start(miningBalanceBO: MiningBalanceBO) {
            val intent = Intent(ZusApplication.context, WithdrawalStatementActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra(MINING_BALANCE_BO_KEY, miningBalanceBO)
            ZusApplication.context.startActivity(intent)
        }
    }
}
