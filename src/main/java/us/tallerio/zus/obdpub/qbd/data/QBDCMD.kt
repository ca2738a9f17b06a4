/*
 * Pairs each adapter command with the prefix its response starts with, and maps a raw response
 * line back to its command by prefix match.
 */
package us.tallerio.zus.obdpub.qbd.data

enum class QBDCMD(val cmd: String, val dataPrefix: String) {
    DATA("", "BD\$V"),
    GET_DTC("ATDTC", "#ATDTC\$DTC"),
    CLEAR_DTC("ATFCDTC", "#ATFCDTC"),
    VERSION("ATV", "#ATV"),
    VIN("ATINFO", "#ATINFO"),

    SPEED("ATM10D", "#ATM10D"),
    RPM("ATM10C", "#ATM10C"),
    LOAD("ATM104", "#ATM104"),
    COOLANT_TEMP("ATM105", "#ATM105"),
    ATRV("ATRV", "#ATRV");

    companion object {
        fun fromData(data: String): QBDCMD? {
            if (data.isEmpty()) {
                return null
            }
            // The first constant in declaration order whose prefix matches wins; no match gives
            // null.
            QBDCMD.values().forEach {
                if (data.startsWith(it.dataPrefix)) {
                    return it
                }
            }
            return null
        }
    }
}
