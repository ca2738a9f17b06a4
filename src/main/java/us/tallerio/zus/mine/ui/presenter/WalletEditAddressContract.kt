/*
 * Declares updating a wallet's address from form fields, keyed by wallet id.
 */
package us.tallerio.zus.mine.ui.presenter

interface WalletEditAddressContract {
    fun editWalletAddress(map: HashMap<String, String>, id: String)
}
