/*
 * Hosts the wallet-editing screen and shows either the name editor or the address editor fragment.
 * start() stores the edit type in a companion field, puts the wallet in the intent under
 * KEY_WALLET and launches the activity from the application context. onCreate reads that field to
 * choose which fragment to add to R.id.container, and copies the wallet into the fragment's
 * arguments. start() must therefore run before the activity is created.
 */
package us.tallerio.zus.mine.ui.wallet

import android.content.Intent
import android.os.Bundle
import us.tallerio.zus.R
import us.tallerio.zus.app.ZusApplication
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.mine.data.model.WalletBO

class WalletEditActivity : ZusActivity() {

    override fun injectComponent(component: ZusComponent) {

    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_wallet_edit
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragment(savedInstanceState)
    }

    private fun initFragment(savedInstanceState: Bundle?) {

        // When there is saved state, the fragment manager restores the fragment it already added,
        // so returning here avoids adding a second copy to the container.
        if (savedInstanceState != null) {
            return
        }

        // Any edit type other than the two constants falls back to the name editor.
        when (mEditType) {
            EDIT_WALLET_NAME -> addNameFragment()
            EDIT_WALLET_ADDRESS -> addAddressFragment()
            else -> addNameFragment()
        }
    }

    private fun addAddressFragment() {
        val fragment = WalletEditAddressFragment()
        val bundle = Bundle()
        // The wallet is passed on from the launching intent. If the extra is missing, null is
        // stored and the fragment skips wiring its inputs.
        bundle.putSerializable(KEY_WALLET, intent.getSerializableExtra(KEY_WALLET) as WalletBO?)
        fragment.arguments = bundle
        supportFragmentManager.beginTransaction()
                .add(R.id.container, fragment)
                .commitAllowingStateLoss()
    }

    private fun addNameFragment() {
        val fragment = WalletEditNameFragment()
        val bundle = Bundle()
        bundle.putSerializable(KEY_WALLET, intent.getSerializableExtra(KEY_WALLET) as WalletBO?)
        fragment.arguments = bundle
        supportFragmentManager.beginTransaction()
                .add(R.id.container, fragment)
                .commitAllowingStateLoss()
    }

    companion object {
        const val KEY_WALLET = "key_wallet"
        const val EDIT_WALLET_NAME = "edit_wallet_name"
        const val EDIT_WALLET_ADDRESS = "edit_wallet_address"
        // Set by start() before the activity is launched
        private lateinit var mEditType: String
        fun start(editType: String, wallet: WalletBO) {
            mEditType = editType
            val intent = Intent(ZusApplication.getContext(), WalletEditActivity::class.java)
            intent.putExtra(WalletEditActivity.KEY_WALLET, wallet)
            // NEW_TASK is needed because the launch uses the application context, not an activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            ZusApplication.getContext().startActivity(intent)
        }
    }
}
