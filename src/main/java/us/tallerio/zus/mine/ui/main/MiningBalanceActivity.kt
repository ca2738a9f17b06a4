/*
 * Lists mining balance entries in a RecyclerView and opens a withdrawal statement screen for a
 * tapped entry. The injected presenter fetches data through getBalanceUnified and answers through
 * showBalance, which hands the list to the adapter. The fetch is requested from onCreate,
 * onInitialized and onNewIntent.
 */
package us.tallerio.zus.mine.ui.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import us.tallerio.zus.R
import us.tallerio.zus.app.ZusApplication
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.mine.entity.MiningBalanceList
import us.tallerio.zus.mine.ui.adapter.MiningBalanceAdapter
import us.tallerio.zus.mine.ui.presenter.MiningBalanceContract
import us.tallerio.zus.mine.ui.view.IMiningBalanceView
import us.tallerio.zus.mine.ui.withdrawal.WithdrawalStatementActivity

class MiningBalanceActivity : ZusActivity(), IMiningBalanceView {

    /**
     * Filled in by injectComponent; as a lateinit, any use before injection throws.
     */
    @Inject lateinit var mPresenter: MiningBalanceContract

    /**
     * Assigned in onCreate; showBalance would throw if results arrived before that.
     */
    private lateinit var mAdapter: MiningBalanceAdapter

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onInitialized() {
        mPresenter.getBalanceUnified()
    }

    override fun getLayoutResId() = R.layout.activity_mining_balance

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.balance)

        mAdapter = MiningBalanceAdapter(this)
        mAdapter.setItemClickCallback { miningBalanceEntity ->
            WithdrawalStatementActivity.start(miningBalanceEntity)
        }

        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = mAdapter

        // Requested only after the adapter is attached, so showBalance has somewhere to put
        // results.
        mPresenter.getBalanceUnified()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Reloads balances when an existing instance receives a new intent.
        mPresenter.getBalanceUnified()
    }

    override fun showBalance(miningBalanceEntity: MiningBalanceList) {
        mAdapter.setData(miningBalanceEntity.miningBalanceBOList)
    }

    companion object {
        fun start(context: Context) {
            // The intent is built from the application context, while the caller's context
            // launches it.
            context.startActivity(Intent(ZusApplication.context, MiningBalanceActivity::class.java))
        }
    }
}
