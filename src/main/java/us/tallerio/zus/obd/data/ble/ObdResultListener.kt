/*
 * Receives each kind of parsed OBD result: normal readings through the parser, trouble codes,
 * other-mode replies with their command, the VIN, and support flags.
 */
package us.tallerio.zus.obd.data.ble

import app.obd.command.ObdResponse
import us.tallerio.zus.obd.data.ble.elm327.parser.CommandParser

interface ObdResultListener {
    fun onParseNormalData(commandParser: CommandParser)
    fun onParseDTCData(result: List<String>)
    fun onParseOtherMode(command: String, result: String)
    fun onParseVinCodeData(result: String)
    fun onParseSupportData(result: ObdResponse<HashMap<String, Boolean>>)
}
