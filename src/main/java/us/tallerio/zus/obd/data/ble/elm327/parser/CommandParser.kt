/*
 * Base for parsers that expose a command, its PID and an optional float reading.
 */
package us.tallerio.zus.obd.data.ble.elm327.parser

import us.tallerio.db.model.dashboard.CommandType

abstract class CommandParser {

    abstract val command: String
    abstract val pid: String

    abstract fun getResult(type: CommandType? = null): Float?
}
