/*
 * Names the seven menu entry kinds; none of them carries data.
 */
package us.tallerio.zus.app.ui.adapter

enum class ItemEvent {
    GENERAL_SETTING,
    GALNEDEX,
    MILEAGE_LOG,
    ACTIVITY,
    BLOCK_CHAIN,
    SUBSCRIPTION_REDEMPTION,
    HELP_SUPPORT
}
