/*
 * Shows the withdrawal records for one currency. onCreate reads the CurrencyType extra, builds the
 * list through initView, then calls getData with the currency's label. getData converts each
 * fetched record into a WithdrawalDetailModel and passes the list to showRecords, which replaces
 * the adapter's contents. start launches the screen from the application context, passing the
 * currency under the "type" key.
 */
package us.tallerio.zus.mine.ui.withdrawal

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import withdrawal.api.WithdrawalApi
import us.tallerio.zus.R
import us.tallerio.zus.app.ZusApplication
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.mine.ui.withdrawal.adapter.WithdrawalRecordAdapter
import us.tallerio.zus.mine.ui.withdrawal.data.CurrencyType
import us.tallerio.zus.mine.ui.withdrawal.data.model.WithdrawalDetailModel
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver

class WithdrawalRecordActivity : ZusActivity() {

    private lateinit var mCurrencyType: CurrencyType
    override fun injectComponent(component: ZusComponent) {
    }

    override fun getLayoutResId(): Int = R.layout.activity_mining_withdrawal_record

    private lateinit var mAdapter: WithdrawalRecordAdapter

    /**
     * Each call replaces the whole list; results are never appended.
     */
    private fun showRecords(list: List<WithdrawalDetailModel>) {
        mAdapter.update(list)
    }

    fun getData(currencyType: String) {
        // The stream is tied to the activity through bindToLifecycle. Only onNext is overridden,
        // so each emitted list goes straight to showRecords.
        WithdrawalApi.getWithdrawalRecords(currencyType)
            .compose(RxFactory.listConverter(::WithdrawalDetailModel))
            .compose(RxFactory.async())
            .compose(RxFactory.waiting())
            .compose(bindToLifecycle())
            .subscribe(object : CancellableObserver<List<WithdrawalDetailModel>>() {
                override fun onNext(result: List<WithdrawalDetailModel>) {
                    showRecords(result)
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.withdrawal_records)
        // If the "type" extra is absent, onCreate returns here. The screen then keeps only its
        // title: no adapter is set and no request is made.
        mCurrencyType = intent.getSerializableExtra("type") as CurrencyType? ?: return
        // initView must run before getData, because showRecords uses the lateinit mAdapter.
        initView()
        getData(mCurrencyType.label)
    }

    fun initView() {
        mAdapter = WithdrawalRecordAdapter()
        findViewById<RecyclerView>(R.id.recycleView).setAdapter(mAdapter)
        findViewById<RecyclerView>(R.id.recycleView).setLayoutManager(LinearLayoutManager(this))
    }

    companion object {
        fun start(currencyType: CurrencyType) {
            val intent = Intent(ZusApplication.context, WithdrawalRecordActivity::class.java)
            intent.putExtra("type", currencyType)
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
            // non-activity context such as the application context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            ZusApplication.context.startActivity(intent)
        }
    }
}
