/*
 * Declares the single action for submitting a new wallet's form fields.
 */
package us.tallerio.zus.mine.ui.presenter

interface AddWalletContract {
    fun addWallet(map: HashMap<String, String>)
}
