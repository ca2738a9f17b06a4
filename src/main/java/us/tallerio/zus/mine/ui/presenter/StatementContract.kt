/*
 * Declares loading a statement for a currency type that may be null.
 */
package us.tallerio.zus.mine.ui.presenter

interface StatementContract {
    fun getStatement(currencyType: String?)
}
