/*
 * Shows the wallets handed over by the withdrawal screen and returns the one the user taps. start
 * packs a currency type and a wallet list into the intent and launches this screen for result.
 * onCreate reads the currency type before initView, because initView needs it for the icon, then
 * fills the list or shows an empty message. A tap returns the adapter's callback value under
 * "index" with RESULT_OK and closes the screen, and the add menu item opens wallet creation for
 * the current currency.
 */
package us.tallerio.zus.mine.ui.withdrawal

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import java.io.Serializable
import kotlinx.android.synthetic.main.activity_wallet_address.*
import us.tallerio.zus.R
import us.tallerio.zus.app.ZusApplication
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.mine.data.model.WalletBO
import us.tallerio.zus.mine.ui.wallet.AddWalletActivity
import us.tallerio.zus.mine.ui.withdrawal.adapter.WalletAddressAdapter
import us.tallerio.zus.mine.ui.withdrawal.data.CurrencyType
import us.tallerio.zus.timeline.utils.CoinIcon

class WalletAddressActivity : ZusActivity(R.layout.activity_wallet_address) {
    companion object {
        private const val EXTRA_CURRENCY_TYPE = "currency_type"
        private const val EXTRA_WALLET_BO_LIST = "wallet_bo_list"
        private const val REQUEST_CODE_SELECT_WALLET = 100

        fun start(activity: AppCompatActivity, currencyType: CurrencyType, walletBOList: List<WalletBO>) {
            val intent = Intent(ZusApplication.getContext(), WalletAddressActivity::class.java);
            intent.putExtra(EXTRA_CURRENCY_TYPE, currencyType)
            // The cast picks the Serializable putExtra overload, and initView reads the list back
            // with getSerializableExtra under the same key.
            intent.putExtra(EXTRA_WALLET_BO_LIST, walletBOList as Serializable)
            // The caller receives the chosen index in its onActivityResult under this request
            // code.
            activity.startActivityForResult(intent, REQUEST_CODE_SELECT_WALLET)
        }
    }

    private var currencyType: CurrencyType? = null

    private fun initView() {
        // A missing extra gives null, which the check below handles the same way as an empty list.
        val walletBOList = intent.getSerializableExtra(EXTRA_WALLET_BO_LIST) as MutableList<WalletBO>?
        if (walletBOList.isNullOrEmpty()) {
            tvWalletAddressEmpty.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
        } else {
            tvWalletAddressEmpty.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE

            // Without a currency type the adapter gets 0 as its icon; otherwise the icon is looked
            // up by the name of the currency's wallet type.
            val icon = if (currencyType == null) 0 else CoinIcon.getIconBySymbol(currencyType?.walletType?.name)
            recyclerView.layoutManager = LinearLayoutManager(this)
            val adapter = WalletAddressAdapter(walletBOList, icon)
            // Select the last wallet unless exactly one is already checked
            if (walletBOList.count { it.isChecked } != 1) {
                // For example, with three wallets and none checked, the third becomes checked;
                // this runs before the adapter is attached, so the first bind already shows it.
                walletBOList.last().isChecked = true
            }
            adapter.itemClickCallBack = {
                val intent = Intent()
                intent.putExtra("index", it)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            recyclerView.adapter = adapter
        }
    }

    override fun injectComponent(component: ZusComponent) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.choose_withdrawal_address)
        currencyType = intent.getSerializableExtra(EXTRA_CURRENCY_TYPE) as CurrencyType?
        initView()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_withdrawal_address, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_add -> {
                currencyType?.let {
                    // The item is reported as handled even when no currency type was passed, and
                    // in that case nothing opens.
                    AddWalletActivity.start(it)
                }
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }
}
