/*
 * Lists three message categories; declaration order fixes each constant's ordinal.
 */
package us.tallerio.zus.dashboard.model

enum class MessageType {
    DEVICE, BLUETOOTH, LOCATION
}
