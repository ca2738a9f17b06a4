/*
 * Collects the text commands for a vehicle diagnostic adapter: AT setup commands, OBD-II requests
 * written as mode and PID hex, and monitor commands.
 */
package vehicle.signal

object ObdCommands {
    /**
     * This is the only command here that carries its own CRLF line ending.
     */
    const val readVersionAtCommand = "AT READVER\r\n"
    const val readVersionCommand = "RV"
    const val printDlcCommand = "AT D"
    const val resetCommand = "AT Z"
    const val echoOnCommand = "AT E1"
    const val linefeedOffCommand = "AT L0"
    const val spacesOffCommand = "AT S0"
    const val headersOnCommand = "AT H1"
    const val protocolAutoCommand = "AT SP 0"
    /**
     * Each 01 n0 request asks which of the next 32 PIDs are supported, stepping by 0x20.
     */
    const val pidSupported00Command = "01 00"
    const val pidSupported20Command = "01 20"
    const val pidSupported40Command = "01 40"
    const val pidSupported60Command = "01 60"
    const val pidSupported80Command = "01 80"
    const val pidSupportedA0Command = "01 A0"
    const val vehicleSpeedCommand = "01 0D"
    const val engineRpmCommand = "01 0C"

    /**
     * Mode 09 PID 02 requests the VIN, written without a space.
     */
    const val vinCommand = "0902"

    const val describeProtocolCommand = "ATDP"
    const val describeProtocolNumberCommand = "ATDPN"

    const val monitor10DCommand = "ATM10D"
    const val monitor10CCommand = "ATM10C"
    const val monitor104Command = "ATM104"
    const val monitor105Command = "ATM105"

    const val readVoltageCommand = "ATRV"
}
