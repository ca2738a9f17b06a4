package us.tallerio.zus.obd.data.ble.qbd

internal object DtcParser {

    /**
     * 解析dtc code
     * @param data 原始数据，","之后为以"&"分隔的 dtc code
     * @return 解析之后的 dtc code 列表，只保留长度为5且不含"0000"的 dtc code
     */
    fun parseDtc(data: String): List<String> {
        val dtcCodes = ArrayList<String>()
        // The text after the first comma. With no comma, the whole string is used.
        val tmpData = data.substringAfter(",")
        if (tmpData.isBlank()) {
            return dtcCodes
        }

        // Example: "X,P0301&P0000&P0420" gives [P0301, P0420]. P0000 contains "0000" and is
        // dropped.
        tmpData.split("&")
            .forEach {
                if (!it.isBlank() && it.length == 5 && !it.contains("0000")) {
                    dtcCodes.add(it)
                }
            }

        return dtcCodes
    }

}
