/*
 * Contract for receivers of raw OBD text: an identifying tag plus a callback for each incoming
 * string.
 */
package us.tallerio.zus.obd.domain

interface ObdDataListener {
    fun getTag(): String

    fun onDataReceived(data: String)
}
