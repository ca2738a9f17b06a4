/*
 * Lists the user's wallets in a RecyclerView and routes taps on its items. The injected presenter
 * loads wallets through getWallets and answers through showWallets, which passes the list to the
 * adapter. onCreate builds the adapter before asking for data, and onNewIntent asks again. The
 * empty placeholder item opens AddWalletActivity, and a wallet item opens
 * WalletInformationActivity with that wallet.
 */
package us.tallerio.zus.mine.ui.wallet

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import us.tallerio.zus.R
import us.tallerio.zus.app.ZusApplication
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.mine.entity.WalletList
import us.tallerio.zus.mine.ui.adapter.WalletManagementAdapter
import us.tallerio.zus.mine.ui.presenter.WalletManagementContract
import us.tallerio.zus.mine.ui.view.IWalletManagementView
import us.tallerio.zus.mine.ui.withdrawal.data.CurrencyType

/**
 * Wallet management page
 */

class WalletManagementActivity : ZusActivity(), IWalletManagementView {

    /**
     * This is filled by component.inject in injectComponent, and because it is lateinit, any use
     * before then throws.
     */
    @Inject
    lateinit var mPresenter: WalletManagementContract

    private lateinit var mAdapter: WalletManagementAdapter


    override fun getLayoutResId(): Int {
        return R.layout.activity_wallet_management
    }

    companion object {

        fun start() {
            val application = ZusApplication.context
            val intent = Intent(application, WalletManagementActivity::class.java)
            // The activity is started from the application context, so Android requires
            // FLAG_ACTIVITY_NEW_TASK here.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            application.startActivity(intent)
        }
    }

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle(R.string.mining_setting_wallet_management)

        // initView must run first, because showWallets writes to the lateinit adapter and would
        // throw if the presenter answered before the adapter was set.
        initView()
        initData()
    }

    /**
     * When an existing instance is reused, the wallet list is reloaded instead of showing the old
     * data.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        initData()
    }

    private fun initView() {
        mAdapter = WalletManagementAdapter()
        mAdapter.setNoWalletItemClickListener {
            // The placeholder always opens wallet creation for CurrencyType.CAR.
            AddWalletActivity.start(CurrencyType.CAR)
        }
        mAdapter.setHasWalletItemClickListener { WalletInformationActivity.start(it)
        }

        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter
    }

    private fun initData() {
        mPresenter.getWallets()
    }

    override fun showWallets(entity: WalletList) {
        mAdapter.setData(entity.dataList)
    }
}
