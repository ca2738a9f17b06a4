/*
 * Declares renaming a wallet from form fields; the id may be null.
 */
package us.tallerio.zus.mine.ui.presenter

interface WalletEditNameContract {
    fun editWalletName(map: HashMap<String, String>, id: String?)
}
