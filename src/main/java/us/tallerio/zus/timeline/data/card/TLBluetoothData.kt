package us.tallerio.zus.timeline.data.card

/**
 * The Bluetooth prompt card: its text is fixed, so it carries nothing.
 */
class TLBluetoothData
