package us.tallerio.zus.account.ui.event

/**
 * Posted when the user has typed the email that a Facebook account without one needs.
 */
class FulfillEmailEvent(val email: String)
