/*
 * Declares the request for the combined mining balance list.
 */
package us.tallerio.zus.mine.ui.presenter

interface MiningBalanceContract {
    fun getBalanceUnified()
}
