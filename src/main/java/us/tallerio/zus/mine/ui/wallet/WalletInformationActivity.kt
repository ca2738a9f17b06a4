/*
 * Shows the details of one WalletBO that arrives as an intent extra, filling labelled rows with
 * its type, name, address and added date. start puts the wallet into the intent. onCreate and
 * onNewIntent both pass their intent to initView, which fills the rows and wires the clicks.
 * Tapping the name or address row opens WalletEditActivity with an edit-mode string and the same
 * wallet.
 */
package us.tallerio.zus.mine.ui.wallet

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import java.util.Locale
import us.tallerio.zus.R
import us.tallerio.zus.app.ZusApplication
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.mine.data.model.WalletBO
import us.tallerio.zus.mine.ui.widget.WalletInfoItemView

class WalletInformationActivity : ZusActivity() {

    override fun getLayoutResId(): Int {
        return R.layout.activity_wallet_information
    }

    companion object {

        private const val WALLET_KEY = "key_wallet"

        fun start(wallet: WalletBO) {
            val application = ZusApplication.context
            val intent = Intent(application, WalletInformationActivity::class.java)
            intent.putExtra(WALLET_KEY, wallet)
            // The intent is started from the application context rather than from an activity, and
            // Android requires FLAG_ACTIVITY_NEW_TASK to do that.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            application.startActivity(intent)
        }
    }

    override fun injectComponent(component: ZusComponent) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle(R.string.wallet_information)

        initView(intent)
    }

    /**
     * When an existing instance is reused, the rows are redrawn from the newly delivered intent.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        initView(intent)
    }

    fun initView(intent: Intent?) {
        // If the intent is null or the wallet extra is missing, this returns early and leaves the
        // rows as they were.
        val wallet = intent?.getSerializableExtra(WALLET_KEY) as WalletBO? ?: return

        // The type is upper-cased using the device's default locale.
        findViewById<WalletInfoItemView>(R.id.itemWalletType).setInformationText(wallet.type.toUpperCase(Locale.getDefault()))
        findViewById<WalletInfoItemView>(R.id.itemWalletName).setInformationText(wallet.name)
        // An empty address skips formatting, so the address row keeps whatever text it already
        // had.
        if (!TextUtils.isEmpty(wallet.address)) {
            findViewById<WalletInfoItemView>(R.id.itemWalletAddress).setInformationText(formatAddress(wallet.address))
        }
        findViewById<WalletInfoItemView>(R.id.itemWalletAddress).setMaxLines(2)
        findViewById<WalletInfoItemView>(R.id.itemWalletDate).setInformationText(wallet.addedDate)

        findViewById<WalletInfoItemView>(R.id.itemWalletName).setOnClickListener { view -> editWalletName(wallet, view) }

        findViewById<WalletInfoItemView>(R.id.itemWalletAddress).setOnClickListener { view -> editWalletAddress(wallet, view) }
    }

    // Splits the address into two lines at its middle
    private fun formatAddress(walletAddress: String): String {
        // For an odd length the extra character goes to the second line: "abcdefg" has half 3,
        // giving "abc" and "defg".
        val half = walletAddress.length / 2
        val firstHalf = walletAddress.substring(0, half)
        val secondHalf = walletAddress.substring(half, walletAddress.length)
        return firstHalf + "\n" + secondHalf
    }

    private fun editWalletName(walletBO: WalletBO, view: View) {
        WalletEditActivity.start("edit_wallet_name", walletBO)
    }

    private fun editWalletAddress(walletBO: WalletBO, view: View) {
        WalletEditActivity.start("edit_wallet_address", walletBO)
    }

}
