/*
 * Supplies fixed OBD command strings, returning a new array on each call; ObdCommandObservable
 * loads default() into every polling cycle.
 */
package us.tallerio.zus.obd.data.ble.elm327

object ObdCommandLists {
    fun modes(): Array<String> {
        return arrayOf(
                "0A",
                "0200",
                "050100",
                "0600",
                "07",
                "0800",
                "0900",
                "0A00"
        )
    }

    fun surpports(): Array<String> {
        return arrayOf("01 00", "01 20", "01 40", "01 60", "01 80", "01 A0")
    }

    fun default(): Array<String> {
        return arrayOf("010D", "010C", "0104", "0105", "0111")
    }
}
