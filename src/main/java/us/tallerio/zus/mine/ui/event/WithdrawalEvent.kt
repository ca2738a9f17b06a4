/*
 * Serializable payload whose single read-only success flag is fixed at construction.
 */
package us.tallerio.zus.mine.ui.event

import java.io.Serializable

class WithdrawalEvent(val isWithdrawalSuccess: Boolean) : Serializable
