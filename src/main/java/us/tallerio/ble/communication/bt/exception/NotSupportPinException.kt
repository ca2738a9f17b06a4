/*
 * Exception whose fixed message says automatic pairing is not supported.
 */
package us.tallerio.ble.communication.bt.exception

class NotSupportPinException : Exception("not support auto pairing")
